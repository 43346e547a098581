package app.errors

import app.error.ErrorManager
import app.mapping.ErrorMapper

/**
 * The selection sheet's view model when it is opened from the save-file dialog; it carries the
 * same events as ErrorAwareViewModel, under its own class so the two sheets keep separate
 * activity-scoped instances.
 */
class BottomSheetSelectionViewModelImpl(errorManager: ErrorManager, errorMapper: ErrorMapper) :
    ErrorAwareViewModel(errorManager, errorMapper)
