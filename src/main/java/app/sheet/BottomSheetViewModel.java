/*
 * Holds a bottom sheet's state and the one-shot events passed between click listeners and
 * observers. Listeners fire the Void events directly. handleState and setSheetVisible keep the
 * plain isVisible field in step with the sheetVisibility and sheetHidden events. state starts at
 * 4, and handleState reacts only to states 3 and 4.
 */
package app.sheet;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.NotNull;

import app.event.SingleLiveEvent2;

public final class BottomSheetViewModel extends g0_2 {
    /**
     * Read by handleState; within this class only setSheetVisible changes it.
     */
    public boolean isVisible;
    /**
     * Cleared when handleState takes the state-4 path.
     */
    public boolean keepOpen;
    @NotNull
    public final SingleLiveEvent2<Void> openEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> closeEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Float> progressEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> hideEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> setStateEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> collapseRequest = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> peekRequest = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Integer> stateChangeEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Boolean> enabledEvent = new SingleLiveEvent2<>();

    @NotNull
    public final SingleLiveEvent2<Boolean> visibleEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Boolean> sheetVisibility = new SingleLiveEvent2<>();

    @NotNull
    public final SingleLiveEvent2<Void> openHoursEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> closeHoursEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> showFilterEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> clearFilterEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Boolean> sheetHidden = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> openDetailsEvent = new SingleLiveEvent2<>();
    @NotNull
    public final SingleLiveEvent2<Void> expandEvent = new SingleLiveEvent2<>();

    @NotNull
    public final SingleLiveEvent2<Void> dismissEvent = new SingleLiveEvent2<>();

    /** Set before navigationClickedEvent when the click opens a web page. */
    public final SingleLiveEvent2<Boolean> openWebViewEvent = new SingleLiveEvent2<>();

    /** The appointment button was clicked (SheetActions 3 observes it as clearFilterEvent). */
    public final SingleLiveEvent2<Void> navigationClickedEvent = clearFilterEvent;
    /**
     * Starts true and is not changed in this class.
     */
    public boolean isEnabled = true;
    /**
     * Starts at 4, so until something assigns it, handleState takes the collapseRequest path.
     */
    public int state = 4;

    // Unless the sheet is already visible, shows it and fires the request matching state 3 or 4.
    public final void handleState() {
        // When the sheet is already visible, nothing fires. Any state other than 3 or 4 also
        // leaves everything unchanged.
        if (!isVisible) {
            int currentState = state;
            if (currentState == 3) {
                setSheetVisible(true);
                peekRequest.setValue(null);
            } else if (currentState == 4) {
                setSheetVisible(true);
                keepOpen = false;
                collapseRequest.setValue(null);
            }
        }
    }

    /**
     * Sets the flag and both events together, so isVisible, sheetVisibility and sheetHidden agree
     * after each call.
     */
    public final void setSheetVisible(boolean visible) {
        isVisible = visible;
        sheetVisibility.setValue(visible);
        // Always the inverse of the visibility: passing true pushes true to sheetVisibility and
        // false here.
        sheetHidden.setValue(!visible);
    }
}
