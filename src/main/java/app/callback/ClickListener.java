package app.callback;

import android.view.View;

/**
 * The click listener that data binding writes for a layout's onClick expressions: a click on the view
 * calls the binding back with the source id that the binding gave this listener.
 */
public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onClick(int sourceId);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId);
    }
}
