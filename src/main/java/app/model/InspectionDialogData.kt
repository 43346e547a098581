package app.model

/** The dialog data DialogHelper shows: the one enum lives in lobby. */
typealias InspectionDialogData = lobby.InspectionDialogData
