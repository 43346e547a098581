/*
 * Declares three no-argument callbacks, onShow, onHide and onDismiss, returning nothing.
 */
package app.sheet;

public interface BottomSheetActions {
    void onShow();
    void onHide();
    void onDismiss();
}
