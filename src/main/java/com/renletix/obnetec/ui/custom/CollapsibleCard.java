/*
 * Builds a collapsible card by inflating its content layout into this frame and keeping references
 * to the title row, title text, description container and expand icon. Taps on the title row go to
 * a CollapsibleCardToggleListener, which receives both the card and its inflated content. The
 * setters only store the expanded flag and the state listener and change no views.
 */
package com.renletix.obnetec.ui.custom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.widget.CollapsibleCardToggleListener;

import colors.ColorResolver;

import com.renletix.maccabipregnancy.R;

public class CollapsibleCard extends FrameLayout {

    public final ImageView expandIcon;
    public final TextView cardTitle;
    public final LinearLayout cardDescription;
    public final View titleContainer;
    public ExpandDetailsList.ExpandStateListener expandStateListener;
    public boolean expanded = false;

    public CollapsibleCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Because the layout is attached to this card, inflate returns the card itself, so the
        // lookups below search the card's own view tree.
        final View cardContentView =
                LayoutInflater.from(context).inflate(R.layout.collapsible_card_content, this, true);
        this.titleContainer = cardContentView.findViewById(R.id.title_container);
        this.cardTitle = cardContentView.findViewById(R.id.card_title);
        this.cardDescription = cardContentView.findViewById(R.id.card_description);
        this.expandIcon = cardContentView.findViewById(R.id.expand_icon);

        // Tint the expand icon below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            expandIcon.setImageTintList(ColorResolver.getColorStateList(context, R.color.ocean_boat_blue));
        }

        titleContainer.setOnClickListener(new CollapsibleCardToggleListener(this, cardContentView));
    }

    public View getTitleContainer() {
        return titleContainer;
    }

    public void setExpandableStateListener(ExpandDetailsList.ExpandStateListener expandStateListener) {
        this.expandStateListener = expandStateListener;
    }

    public void setExpanded(boolean isExpanded) {
        expanded = isExpanded;
    }
}
