/*
 * Turns a view click into a request on the shared BottomSheetViewModel, with the branch picked by
 * the action code given at construction. Each click fetches the view model from
 * PregnancyAppMainScreenBottomSheet.SharedViewModelHolder. Codes 0 and 1, and any code other than
 * 2, push TRUE to sheetVisibility and then fire one event. Code 2 hands the decision to
 * handleState.
 */
package app.sheet;

import android.view.View;

import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * 0 fires openHoursEvent, 1 fires showFilterEvent, 2 calls handleState, and any other value
     * fires expandEvent.
     */
    public final int action;

    public BottomSheetClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetViewModel sharedViewModel;
        BottomSheetViewModel viewModel;
        Boolean value;
        switch (action) {
            case 0:
                sharedViewModel = PregnancyAppMainScreenBottomSheet.sharedViewModel;
                viewModel = PregnancyAppMainScreenBottomSheet.SharedViewModelHolder.getSharedViewModel();
                value = Boolean.TRUE;
                // Only sheetVisibility is written here, so isVisible and sheetHidden keep their
                // old values, unlike with setSheetVisible.
                viewModel.sheetVisibility.setValue(value);
                viewModel.openHoursEvent.setValue(null);
                break;
            case 1:
                sharedViewModel = PregnancyAppMainScreenBottomSheet.sharedViewModel;
                viewModel = PregnancyAppMainScreenBottomSheet.SharedViewModelHolder.getSharedViewModel();
                value = Boolean.TRUE;
                viewModel.sheetVisibility.setValue(value);
                viewModel.showFilterEvent.setValue(null);
                break;
            case 2:
                sharedViewModel = PregnancyAppMainScreenBottomSheet.sharedViewModel;
                viewModel = PregnancyAppMainScreenBottomSheet.SharedViewModelHolder.getSharedViewModel();
                // handleState does nothing when the sheet is already visible or the state is
                // neither 3 nor 4, so this branch may change nothing.
                viewModel.handleState();
                break;
            default:
                sharedViewModel = PregnancyAppMainScreenBottomSheet.sharedViewModel;
                viewModel = PregnancyAppMainScreenBottomSheet.SharedViewModelHolder.getSharedViewModel();
                value = Boolean.TRUE;
                viewModel.sheetVisibility.setValue(value);
                viewModel.expandEvent.setValue(null);
                break;
        }
    }
}
