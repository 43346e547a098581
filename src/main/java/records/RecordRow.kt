package records

import app.followup2.MedicalRecordItemStyle

/**
 * One medical-record row: the title string resource, how the value is shown, and the value.
 */
data class RecordRow(val titleRes: Int, val style: MedicalRecordItemStyle, val value: String)

/** The name UserDetailsFromClicksCustomView gives a row. */
typealias FolderUpdate = RecordRow
