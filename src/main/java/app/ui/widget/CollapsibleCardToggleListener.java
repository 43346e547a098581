/*
 * Toggles a CollapsibleCard between expanded and collapsed when clicked, and animates the change.
 * It updates the card's description visibility, icon, title text, accessibility label and
 * activated state. The card's expanded flag is flipped first, and every later step reads the new
 * value. The last step calls the card's expand-state listener if one is set.
 */
package app.ui.widget;

import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import com.renletix.obnetec.ui.custom.CollapsibleCard;
import com.renletix.obnetec.ui.custom.ExpandDetailsList;
import com.renletix.maccabipregnancy.R;

public final class CollapsibleCardToggleListener implements View.OnClickListener {
    public final CollapsibleCard card;
    public final View anchorView;

    public CollapsibleCardToggleListener(CollapsibleCard collapsibleCard, View view) {
        this.card = collapsibleCard;
        this.anchorView = view;
    }

    @Override
    public final void onClick(View view) {
        CollapsibleCard collapsibleCard = this.card;
        collapsibleCard.expanded = collapsibleCard.expanded ^ true;
        Transition inflateTransition = TransitionInflater.from(collapsibleCard.getContext()).inflateTransition(R.transition.info_card_toggle);
        boolean z = this.card.expanded;
        long j;
        // Expanding animates over 300 ms and collapsing over 200 ms.
        if (z) {
            j = 300;
        } else {
            j = 200;
        }
        inflateTransition.setDuration(j);
        // Must run before the view changes below, so the transition records the starting layout of
        // the anchor's parent and animates to the new one.
        TransitionManager.beginDelayedTransition((ViewGroup) this.anchorView.getParent(), inflateTransition);
        this.card.cardDescription.setVisibility(z ? 0 : 8);
        collapsibleCard = this.card;
        // Rotating 180 degrees turns the expand icon to point the other way while expanded.
        collapsibleCard.expandIcon.setRotation(z ? 180.0f : 0.0f);
        this.card.expandIcon.setActivated(z);
        this.card.cardTitle.setActivated(z);
        String string;
        if (z) {
            // When expanded, the title offers closing; when collapsed, it offers showing all, and
            // the content description changes to match.
            string = this.card.getContext().getString(R.string.closing);
            collapsibleCard = this.card;
            collapsibleCard.cardTitle.setContentDescription(collapsibleCard.getContext().getString(R.string.present_less_comments));
        } else {
            string = this.card.getContext().getString(R.string.show_all);
            collapsibleCard = this.card;
            collapsibleCard.cardTitle.setContentDescription(collapsibleCard.getContext().getString(R.string.present_extra_comments));
        }
        this.card.cardTitle.setText(string);
        collapsibleCard = this.card;
        ExpandDetailsList.ExpandStateListener expandStateListener = collapsibleCard.expandStateListener;
        if (expandStateListener != null) {
            expandStateListener.onStateChanged(collapsibleCard.expanded);
        }
    }
}
