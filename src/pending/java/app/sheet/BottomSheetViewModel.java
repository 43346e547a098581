package app.sheet;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import app.livedata.SingleLiveEvent;

/**
 * Event hub for the main screen's bottom sheet. Click listeners push requests here and the sheet
 * observes them.
 */
public final class BottomSheetViewModel extends ViewModel {
    /**
     * Changed only by setSheetVisible. Direct writes to sheetVisibility leave it as it was.
     */
    public boolean isVisible;
    public boolean keepOpen;
    @NotNull
    public final SingleLiveEvent<Void> openEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Float> progressEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> hideEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> setStateEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> collapseRequest = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> peekRequest = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Integer> stateChangeEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Boolean> enabledEvent = new SingleLiveEvent<>();

    @NotNull
    public final SingleLiveEvent<Boolean> visibleEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Boolean> sheetVisibility = new SingleLiveEvent<>();

    @NotNull
    public final SingleLiveEvent<Void> openHoursEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> closeHoursEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> showFilterEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> clearFilterEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Boolean> sheetHidden = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> openDetailsEvent = new SingleLiveEvent<>();
    @NotNull
    public final SingleLiveEvent<Void> expandEvent = new SingleLiveEvent<>();

    @NotNull
    public final SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    public boolean isEnabled = true;
    /**
     * Starts at 4. handleState acts only on 3 and 4, so any other value makes it do nothing.
     */
    public int state = 4;

    // Unless the sheet is already visible, shows it and fires the request matching state 3 or 4.
    public final void handleState() {
        // Once isVisible is true, repeated calls do nothing until setSheetVisible(false) runs.
        if (!isVisible) {
            int currentState = state;
            if (currentState == 3) {
                setSheetVisible(true);
                peekRequest.setValue(null);
            } else if (currentState == 4) {
                setSheetVisible(true);
                // Only the state-4 path clears keepOpen. The state-3 path leaves it unchanged.
                keepOpen = false;
                collapseRequest.setValue(null);
            }
        }
    }

    /**
     * Keeps isVisible, sheetVisibility and sheetHidden in step. sheetHidden always gets the
     * opposite value.
     */
    public final void setSheetVisible(boolean visible) {
        isVisible = visible;
        sheetVisibility.setValue(visible);
        sheetHidden.setValue(!visible);
    }
}
