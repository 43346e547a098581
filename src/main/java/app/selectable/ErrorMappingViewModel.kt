package app.selectable

/** ErrorMappingViewModel: the name the first commit gives app.selectable.BaseViewModel. */
typealias ErrorMappingViewModel = app.selectable.BaseViewModel
