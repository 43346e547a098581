package app.list;

/**
 * A row of a FlexibleAdapter.
 */
public interface ListItem {

    /**
     * The layout resource of this item's row.
     */
    int type(FlexibleAdapter adapter);

    boolean isHeader();
}
