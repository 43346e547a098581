package app.followup2

/** The medical-record view model, under the name ResultCallback imports. */
typealias MedicalRecordViewModel = AlbeDorViewModel
