package com.renletix.maccabipregnancy.ui.main.view.custom

/**
 * Observer callback that asks the home screen's personal area sheet to close, through the shared
 * sheet view model.
 */
object BottomSheetDismisser : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        PregnancyAppMainScreenBottomSheet.sharedViewModel.dismissEvent.call()
    }
}
