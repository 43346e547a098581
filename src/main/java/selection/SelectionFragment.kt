package selection

/** The single-choice bottom sheet, whose adapter holds the selection. */
typealias SelectionFragment = we.BottomSheetSelectionFragment
