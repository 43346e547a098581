package app.followup2

/**
 * How a medical-record row shows its value: as text, as yes/no, as "in week" (value "date;week"),
 * or as a weight in kilograms.
 */
enum class MedicalRecordItemStyle {
    BASIC,
    BOOLEAN,
    WEEK,
    WEIGHT
}
