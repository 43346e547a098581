package app.ui.adapter;

import com.renletix.obnetec.ui.custom.ExpandDetailsList;

/**
 * Ties an expand-state listener to one view holder. The holder stays reachable for as long as the
 * listener does.
 */
public final class CardExpandListener implements ExpandDetailsList.ExpandStateListener {

    public final CollapsibleCardViewHolder holder;

    public CardExpandListener(CollapsibleCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStateChanged(boolean isExpanded) {
        // Expanding or collapsing the card needs no update here.
    }
}
