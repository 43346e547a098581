/*
 * Applies a StickyHeadersLinearLayoutManager's pending scroll once, on the first global layout
 * after this listener is registered with the given ViewTreeObserver.
 */
package app.stickyheaders;

import android.view.ViewTreeObserver;

import com.renletix.obnetec.ui.adapters.stickyheaders.StickyHeadersLinearLayoutManager;

public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StickyHeadersLinearLayoutManager manager;
    public final ViewTreeObserver observer;

    public ScrollRestoreListener(StickyHeadersLinearLayoutManager manager, ViewTreeObserver observer) {
        this.manager = manager;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps this one-shot, since the scroll below starts another layout
        // pass.
        observer.removeOnGlobalLayoutListener(this);

        StickyHeadersLinearLayoutManager m = manager;

        // A position of -1 means nothing is pending; after scrolling, both fields go back to -1
        // and MIN_VALUE.
        if (m.pendingScrollPosition != -1) {
            m.scrollToPositionWithOffset(m.pendingScrollPosition, m.pendingScrollOffset);
            m.pendingScrollPosition = -1;
            m.pendingScrollOffset = Integer.MIN_VALUE;
        }
    }
}
