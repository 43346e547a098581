package com.renletix.obnetec.ui.adapters.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager of the lab-results lists. pendingScrollPosition and
 * pendingScrollOffset hold a scroll to restore after the next layout; -1 means none.
 *
 * @param <T> the adapter type whose rows it lays out.
 */
public class StickyHeadersLinearLayoutManager<T> extends LinearLayoutManager {

    public int pendingScrollPosition = -1;
    public int pendingScrollOffset = Integer.MIN_VALUE;

    public StickyHeadersLinearLayoutManager() {
        // LinearLayoutManager does not read the context.
        super(null);
    }
}
