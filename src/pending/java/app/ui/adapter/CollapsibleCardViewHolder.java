/*
 * View holder for a collapsible card that shows a table entry; bind stores the entry and attaches
 * the expand listener to the card.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TableLayout;

import com.renletix.obnetec.ui.custom.CollapsibleCard;

import items.TableEntry;

import ui.labs.adapter.ItemViewHolder;

public final class CollapsibleCardViewHolder extends ItemViewHolder {
    /**
     * Replaced on each bind by the new data item.
     */
    public TableEntry entry;
    /**
     * The card, listener and table must be assigned before bind, which dereferences the card and
     * the table.
     */
    public CollapsibleCard card;
    public CardExpandListener expandListener;
    public TableLayout table;

    public CollapsibleCardViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bind(Object data) {
        entry = (TableEntry) data ;
        card.setExpandableStateListener(expandListener);
        table.getChildCount();
        throw null;
    }
}
