/*
 * Runs on each global layout of the compare list. After a click on the list's last row, it asks
 * the adapter once to rebind that row.
 */
package labresults.compare;

import android.view.ViewTreeObserver;

/**
 * Global layout listener handling a pending update of the compare list
 */
public final class PendingScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LabCompareFragment instance;


    public PendingScrollListener(LabCompareFragment f) {
        instance = f;
    }

    @Override
    public final void onGlobalLayout() {
        if (instance.layoutListener != null && instance.pendingScroll) {
            // Clearing the flag first makes this act once per click rather than on every later
            // layout.
            instance.pendingScroll = false;
            LabCompareFragment ref = (LabCompareFragment) instance.layoutListener.getTarget();
            int pos = ref.compareRecycler.getAdapter().getItemCount() - 1;
            ref.compareRecycler.getAdapter().notifyItemRangeChanged(pos, 1, null);

        }
    }
}
