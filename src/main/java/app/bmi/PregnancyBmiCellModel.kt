/*
 * Wraps a string array of at least seven entries as a cell model, copying the first seven into
 * value0 to value6 and keeping a visibility number and a single-baby flag. equals, hashCode and
 * toString are built from the three constructor values only.
 */
package app.bmi

class PregnancyBmiCellModel(
    val arr: Array<String>,
    val visibile: Int = 0,
    val singleBabyCell: Boolean = true

) {
    val value0: String
    val value1: String
    val value2: String
    val value3: String
    val value4: String
    val value5: String
    val value6: String
    val singleBabyCellFlag: Boolean

    /**
     * An array shorter than seven entries throws ArrayIndexOutOfBoundsException here; a five-item
     * array fails at arr[5].
     */
    init {
        value0 = arr[0]
        value1 = arr[1]
        value2 = arr[2]
        value3 = arr[3]
        value4 = arr[4]
        value5 = arr[5]
        value6 = arr[6]
        singleBabyCellFlag = singleBabyCell
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PregnancyBmiCellModel) return false

        // the array is compared by reference, while hashCode uses its content
        if (arr != other.arr) return false
        if (visibile != other.visibile) return false
        if (singleBabyCell != other.singleBabyCell) return false

        return true
    }

    override fun hashCode(): Int {
        // Each later value is folded in with the usual multiply-by-31 step.
        var result = arr.contentHashCode()
        result = 31 * result + visibile
        result = 31 * result + singleBabyCell.hashCode()
        return result
    }

    override fun toString(): String {
        return "PregnancyAppBMICellModel(arr=${arr.contentToString()}, visibile=$visibile, singleBabyCell=$singleBabyCell)"
    }

}
