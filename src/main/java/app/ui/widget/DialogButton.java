package app.ui.widget;

/**
 * Holds a button's label resource and click callback. textResId 0 hides the button.
 */
public final class DialogButton {
    public ButtonListener listener;
    public int textResId;

    public interface ButtonListener {
        void onClick(ActionDialog actionDialog);
    }

    /** A button action: the same callback as ButtonListener, under the name its implementers use. */
    public interface DialogAction extends ButtonListener {
    }
}
