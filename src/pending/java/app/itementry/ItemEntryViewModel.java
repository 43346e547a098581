/*
 * A list-item view model for one entry with a title, subtitle and footer. It is never a header and
 * always uses the item_entry_dorvefen layout. Its observable fields hold the status and
 * extra-comments labels, which are read from app string resources, plus the collapsed and viewType
 * values for binding.
 */
package app.itementry;

import androidx.databinding.ObservableField;
import androidx.databinding.a_2;
import androidx.databinding.n_2;

import app.listadapter.FlexibleAdapter;
import app.listadapter.ListItem;

import com.renletix.obnetec.ObnetecApp;
import com.renletix.maccabipregnancy.R;

public final class ItemEntryViewModel extends a_2 implements ListItem {
    /**
     * These are read from ObnetecApp.instance when the class loads, so the app instance must exist
     * before the first use.
     */
    public static final String COLLAPSED = ObnetecApp.instance.getString(R.string.collapsed);
    public static final String EXPANDED = ObnetecApp.instance.getString(R.string.expanded);
    public final n_2 collapsed = new n_2(0);
    public final int defaultExpanded;
    public boolean expanded;
    public final String footer;
    public final ObservableField<String> statusText = new ObservableField<>(EXPANDED);
    public final String subtitle;
    public final String title;
    public final ObservableField<String> extraCommentsText = new ObservableField<>(ObnetecApp.instance.getString(R.string.present_extra_comments));
    public final n_2 viewType;

    @Override
    public int type(FlexibleAdapter adapter) {
        // The adapter argument is ignored, so every instance gives the same layout.
        return R.layout.item_entry_dorvefen;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    public ItemEntryViewModel(String title, String subtitle, String footer, int defaultExpanded) {
        this.viewType = new n_2(5);
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        // expanded always starts false, whatever value defaultExpanded holds.
        this.expanded = false;
        this.defaultExpanded = defaultExpanded;
    }
}
