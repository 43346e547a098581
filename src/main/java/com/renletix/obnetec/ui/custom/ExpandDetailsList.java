package com.renletix.obnetec.ui.custom;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletix.maccabipregnancy.R;

import java.util.ArrayList;

/**
 * List of text lines that can be shown partly, fully or not at all, with an open/close button.
 * Call bind before toggle or refreshItems.
 */
public class ExpandDetailsList extends LinearLayout {
    /**
     * Number of items shown while a step-expandable list is collapsed.
     */
    private static final int PLACEHOLDER = 5;
    public final TextView showAllButton;
    public final TextView commentsTitle;
    public final TextView itemsView;
    public final ImageView arrowIcon;
    /**
     * The clickable open/close button layout.
     */
    public final LinearLayout buttonsLayout;
    public final View rootView;
    public boolean collapsible;
    public ArrayList<String> allItems;
    public ArrayList<String> visibleItems;
    /**
     * A callback for when the item being displayed by this {@link ExpandDetailsList} expands/collapses completely.
     */
    public ExpandStateListener stateListener;
    public boolean hasHeader;

    /**
     * Binds the latest incoming data to this {@link ExpandDetailsList}.
     *
     * @param data              All the items to be shown.
     * @param isStepExpandable  true if only the first items are shown while collapsed.
     * @param isExpandableList  true if the header is shown.
     * @param listener          callback when expanding/collapsing is done.
     * @param alreadyExpanded   If true then this list will start showing its items immediately.
     * @param isLastCardInGuide If true then all items are shown without the open/close button.
     */
    public final void bind(final ArrayList<String> data, boolean isStepExpandable, boolean isExpandableList,
                           final ExpandStateListener listener, final boolean alreadyExpanded,
                           final boolean isLastCardInGuide) {
        stateListener = listener;
        hasHeader = isExpandableList;
        if (isExpandableList) {
            commentsTitle.setVisibility(VISIBLE);
        } else {
            commentsTitle.setVisibility(GONE);
        }
        collapsible = isStepExpandable;

        if (data != null && data.size() > 0) {
            setVisibility(VISIBLE);
            // Kept by reference, not copied; visibleItems may also point to this same list.
            allItems = data;

            // Show all items without the open/close button.
            if (isLastCardInGuide) {
                // Returns before the toggle listener and button text are set, so this path never
                // reports a state change.
                visibleItems = data;
                showAllButton.setVisibility(GONE);
                arrowIcon.setVisibility(GONE);
                refreshItems();
                return;
            }

            // Example: 8 items show the first 5 plus the button; 4 items show all 4 with no
            // button.
            if (isStepExpandable && data.size() > PLACEHOLDER) {
                visibleItems = new ArrayList<>(data.subList(0, PLACEHOLDER));
                showAllButton.setVisibility(VISIBLE);
                arrowIcon.setVisibility(VISIBLE);
            } else if (isStepExpandable &&
                    data.size() <= PLACEHOLDER) {
                visibleItems = data;
                showAllButton.setVisibility(GONE);
                arrowIcon.setVisibility(GONE);
            } else {
                // Non-step mode starts with no items and the header hidden; the first toggle shows
                // every item.
                visibleItems = new ArrayList<>();
                showAllButton.setVisibility(VISIBLE);
                arrowIcon.setVisibility(VISIBLE);
                commentsTitle.setVisibility(GONE);
            }

            buttonsLayout.setOnClickListener(toggleClickListener);

            refreshItems();
            // if we started from a state where it still has to be opened then open it immediately.
            if (alreadyExpanded) {
                // From the bound state, toggle always takes its expand branch, so it also calls
                // stateListener with true.
                toggle();
            } else {
                setOpenCloseButton(false);
            }
        } else {
            setVisibility(GONE);
        }
    }


    public interface ExpandStateListener {
        void onStateChanged(boolean expanded);
    }

    public ExpandDetailsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.expand_details_list, this, true);
        showAllButton = rootView.findViewById(R.id.textViewShowEverything);
        commentsTitle = rootView.findViewById(R.id.textViewCommentsTitle);
        itemsView = rootView.findViewById(R.id.textViewListContainer);
        arrowIcon = rootView.findViewById(R.id.imageViewArrow);
        buttonsLayout = rootView.findViewById(R.id.linearLayoutButtons);

        ViewGroup parent = (ViewGroup) commentsTitle.getParent();
        // Only views appearing under this parent skip the fade; other transitions stay. The parent
        // must have a LayoutTransition, or this throws.
        parent.getLayoutTransition().disableTransitionType(LayoutTransition.APPEARING);

    }

    /**
     * @param visible Toggles header visibility.
     */
    private void setHeader(boolean visible) {
        // The header only follows expand state in non-step mode; otherwise bind alone decides it.
        if (hasHeader && !collapsible) {
            if (visible) {
                commentsTitle.setVisibility(VISIBLE);
            } else {
                commentsTitle.setVisibility(GONE);
            }
        }
    }

    /**
     * Sets the open or close text, arrow rotation and content description of the button.
     *
     * @param open - true shows the close state, false shows the show all state.
     */
    private void setOpenCloseButton(boolean open) {
        if (open) {
            showAllButton.setText(getResources().getString(R.string.closing));
            arrowIcon.setRotation(-90);
            buttonsLayout
                    .setContentDescription(this.getContext().getString(R.string.present_less_comments));
        } else {
            showAllButton.setText(getResources().getString(R.string.show_all));
            arrowIcon.setRotation(90);
            buttonsLayout
                    .setContentDescription(this.getContext().getString(R.string.present_extra_comments));
        }
    }


    /**
     * Responsible for collapsing/expanding this list.
     */
    public final OnClickListener toggleClickListener = new OnClickListener() {
        @Override
        public final void onClick(View v) {
            toggle();
        }
    };

    /**
     * If this list is already collapsed or if no collapsing is needed then expand it.
     * If this list is currently expanded then collapse it.
     */
    public final void toggle() {
        // Needs allItems and visibleItems set by a bind with non-empty data.
        final int itemsCount = visibleItems.size();
        boolean fullyExpanded = false;
        // A fresh list, so clearing or refilling never changes allItems, which visibleItems may
        // share.
        visibleItems = new ArrayList<>();
        // With 8 step items: 5 visible expands to 8, 8 collapses to 5. Step lists of 5 or fewer
        // stay full on every toggle.
        if ((collapsible && itemsCount <= PLACEHOLDER) ||
                (!collapsible && itemsCount == 0)) {
            visibleItems.addAll(allItems);
            fullyExpanded = true;
            setHeader(true);
            setOpenCloseButton(true);
        } else {
            if (collapsible) {
                // Only reached with more than 5 visible, so allItems has at least 5 and subList
                // cannot go out of range.
                visibleItems = new ArrayList<>(allItems.subList(0, PLACEHOLDER));
                setHeader(false);
                setOpenCloseButton(false);
            } else {
                setHeader(false);
                setOpenCloseButton(false);
            }
        }

        refreshItems();
        if (stateListener != null) {
            stateListener.onStateChanged(fullyExpanded);
        }
    }

    /**
     * Shows the visible items, one per line.
     */
    public final void refreshItems() {
        StringBuilder tempsb = new StringBuilder();
        for (int i = 0; i < visibleItems.size(); i++) {
            // U+202A (left-to-right embedding) opens each line so its text starts in left-to-right
            // direction.
            tempsb.append("\u202a" + visibleItems.get(i));
            // Separators go only between items; an empty list sets empty text.
            if (i < visibleItems.size() - 1) {
                tempsb.append(System.lineSeparator());
            }
        }
        itemsView.setText(tempsb.toString());
    }
}
