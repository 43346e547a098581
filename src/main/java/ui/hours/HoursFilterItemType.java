/*
 * List item that is never a header and always reports item_hours_filter as its type.
 */
package ui.hours;

import app.list.FlexibleAdapter;
import app.list.ListItem;

import com.renletix.maccabipregnancy.R;

public final class HoursFilterItemType implements ListItem {
    @Override
    public final boolean isHeader() {
        return false;
    }

    @Override
    public final int type(FlexibleAdapter adapter) {
        // The layout resource id doubles as the adapter view type.
        return R.layout.item_hours_filter;
    }
}
