package ui.deferred;

import com.renletix.obnetec.ui.TestActivity;
import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet;

import app.sheet.BottomSheetViewModel;

/**
 * Runnable performing one of several UI actions chosen by id
 */
public final class DeferredUiAction implements Runnable {

    /**
     * Chosen at construction; id 0 runs the first branch, id 2 expands the sheet and every other id
     * runs the default branch.
     */
    public final int actionId;


    public DeferredUiAction(int id) {
        actionId = id;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                int i = TestActivity.initValue;
                break;
            case 2:
                // After the opening animation the sheet expands (state 3) and settles as it does
                // after closing.
                PregnancyAppMainScreenBottomSheet.sharedViewModel.stateChangeEvent.setValue(3);
                PregnancyAppMainScreenBottomSheet.sharedViewModel.setStateEvent.setValue(null);
                break;
            default:
                BottomSheetViewModel viewModel = PregnancyAppMainScreenBottomSheet.sharedViewModel;
                // State 4 (collapsed) is set on the shared view model before its payload is
                // cleared.
                viewModel.stateChangeEvent.setValue(4);
                viewModel.setStateEvent.setValue(null);
                break;
        }
    }
}
