package app.followup2

/**
 * How a medical-record row shows its value: as text, as yes/no, as "in week" (value "date;week"),
 * or as a weight in kilograms.
 */
enum class MedicalRecordItemStyle {
    BASIC,
    BOOLEAN,
    WEEK,
    WEIGHT;

    companion object {
        /** The styles under the names ResultCallback's medical-record rows use. */
        @JvmField
        val GENERAL_ITEM = BASIC

        @JvmField
        val HIGH_RISK = BOOLEAN

        @JvmField
        val ANTI_D = WEEK
    }
}
