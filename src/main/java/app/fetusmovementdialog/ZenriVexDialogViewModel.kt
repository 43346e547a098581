package app.fetusmovementdialog

/** fetusviewmodel.ZenriVexDialogViewModel under the name this package gave it (Kotlin files only). */
typealias ZenriVexDialogViewModel = fetusviewmodel.ZenriVexDialogViewModel
