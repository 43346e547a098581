/*
 * Holds arrays of integer attribute IDs grouped by use, plus one named alias for the tests list
 * view.
 */
package app.config;

public final class StyleableIds {

    public static final int[] firstAttrIds = {
            2130968643
    };

    public static final int[] secondAttrIds = {
            2130968723,
            2130968735,
            2130968739,
            2130969072,
            2130969725,
    };

    public static final int[] thirdAttrIds = {
            2130968993,
            2130968994,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
    };

    /**
     * testsListViewAttrs refers to this same array object, so a write to an element through either
     * name is seen through both.
     */
    public static final int[] fourthAttrIds = {
            2130969466
    };

    public static final int[] fifthAttrIds = {
            2130968629
    };

    public static final int[] sixthAttrIds = {
            2130969070,
            2130969190,
            2130969238,
    };

    public static final int[] seventhAttrIds = {
            2130969034,
            2130969035,
            2130969562,
    };

    /** The tests list view's attributes (index 0: the maximum number of visible tests). */
    public static final int[] testsListViewAttrs = fourthAttrIds;
}
