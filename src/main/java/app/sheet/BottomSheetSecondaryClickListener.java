/*
 * Second set of click actions on the same shared BottomSheetViewModel. Every branch, including the
 * default, sets sheetVisibility to TRUE and then fires one event chosen by the action code: 0
 * fires closeHoursEvent, 1 fires openDetailsEvent, and any other value fires dismissEvent.
 */
package app.sheet;

import android.view.View;

import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet;

public final class BottomSheetSecondaryClickListener implements View.OnClickListener {
    public final int action;

    public BottomSheetSecondaryClickListener(int action) {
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
                // This writes the event directly rather than calling setSheetVisible, so isVisible
                // stays as it was and a later handleState call still acts on the old flag.
                viewModel.sheetVisibility.setValue(value);
                viewModel.closeHoursEvent.setValue(null);
                break;
            case 1:
                sharedViewModel = PregnancyAppMainScreenBottomSheet.sharedViewModel;
                viewModel = PregnancyAppMainScreenBottomSheet.SharedViewModelHolder.getSharedViewModel();
                value = Boolean.TRUE;
                viewModel.sheetVisibility.setValue(value);
                viewModel.openDetailsEvent.setValue(null);
                break;
            default:
                sharedViewModel = PregnancyAppMainScreenBottomSheet.sharedViewModel;
                viewModel = PregnancyAppMainScreenBottomSheet.SharedViewModelHolder.getSharedViewModel();
                value = Boolean.TRUE;
                viewModel.sheetVisibility.setValue(value);
                viewModel.dismissEvent.setValue(null);
                break;
        }
    }
}
