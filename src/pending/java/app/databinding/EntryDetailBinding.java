/*
 * Data binding for an expandable entry row driven by an ItemEntryViewModel. Bound values fill an
 * icon, four text views and a clickable container, and a click listener toggles the model between
 * collapsed and expanded. Model field changes reach onChangeViewModel through n, which sets one
 * dirty bit per observed field; setViewModel sets bit 0 and k sets bit 5. g takes and clears the
 * flags under the binding's lock, reads only the values whose bits are set and writes only those
 * views. ExpandClickListener is made once, reused on later binds and pointed at the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.databinding.n_2;

import app.itementry.ItemEntryViewModel;
import com.renletix.obnetec.ObnetecApp;
import com.renletix.maccabipregnancy.R;

public final class EntryDetailBinding extends AbstractImageTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the headline view's id to binding index 7.
        sViewsWithIds.put(R.id.tv_entry_dorvefen_bacteria_headline, 7);
    }

    /**
     * Created on the first bind that has bit 0 or 5 set and a non-null model, then reused; each
     * such bind points its viewModel at the current model.
     */
    public ExpandClickListener expandListener;

    // Bit 0: view model, bits 1-4: its observable fields, bit 5: full rebind.
    public long dirtyFlags;

    public EntryDetailBinding(Object bindingComponent, View view, ImageView icon, TextView titleText, TextView subtitleText, TextView valueText, TextView labelText, LinearLayout container) {
        super(bindingComponent, view, icon, titleText, subtitleText, valueText, labelText, container);
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // mViewModel is read after the flags are taken. A model set after this point is still
        // drawn on a later pass, because setViewModel sets bit 0 again.
        ItemEntryViewModel itemEntryViewModel = this.mViewModel;

        String viewModelExtraCommentsText = null;
        String viewModelSubtitle;
        int containerVisibility;
        ExpandClickListener listener;
        String viewModelTitle;
        String viewModelFooter;
        int viewModelViewType;
        String viewModelStatusText;
        int viewModelExpandedState;

        // 0x3F covers all six bits. With none set, every value keeps its null or 0 default, and
        // each view write below is gated by its own mask as well.
        if ((dirtyFlags & 0x3FL) != 0L) {
            // Bit 0 or 5 with a model: the plain fields are read and the listener is prepared.
            // itemType 6 gives visibility 0 (View.VISIBLE); itemType 5 or lower gives 8
            // (View.GONE).
            if ((dirtyFlags & 0x21L) != 0L && itemEntryViewModel != null) {
                viewModelSubtitle = itemEntryViewModel.subtitle;
                containerVisibility = itemEntryViewModel.itemType > 5 ? 0 : 8;
                listener = this.expandListener;
                if (listener == null) {
                    listener = new ExpandClickListener();
                    this.expandListener = listener;
                }
                listener.viewModel = itemEntryViewModel;
                viewModelTitle = itemEntryViewModel.title;
                viewModelFooter = itemEntryViewModel.footer;
            } else {
                // No model: the listener is null, so the container's click handler is removed
                // below, and the container is left visible (0).
                viewModelSubtitle = null;
                listener = null;
                viewModelTitle = null;
                viewModelFooter = null;
                containerVisibility = 0;
            }
            // Each observable value is read only if its own bit, bit 0 or bit 5 is set: 0x23 for
            // viewType (field 23), 0x29 for statusText (8), 0x25 for extraCommentsText (4) and
            // 0x31 for expandedState (12).
            viewModelViewType = (dirtyFlags & 0x23L) != 0L && itemEntryViewModel != null ? itemEntryViewModel.viewType.g() : 0;
            viewModelStatusText = (dirtyFlags & 0x29L) != 0L && itemEntryViewModel != null ? itemEntryViewModel.statusText.g() : null;
            if ((dirtyFlags & 0x25L) != 0L && itemEntryViewModel != null) {
                viewModelExtraCommentsText = itemEntryViewModel.extraCommentsText.g();
            }
            if ((dirtyFlags & 0x31L) != 0L && itemEntryViewModel != null) {
                viewModelExpandedState = itemEntryViewModel.expandedState.g();
            } else {
                viewModelExpandedState = 0;
            }
        } else {
            viewModelSubtitle = null;
            listener = null;
            viewModelTitle = null;
            viewModelFooter = null;
            viewModelStatusText = null;
            viewModelExtraCommentsText = null;
            viewModelExpandedState = 0;
            containerVisibility = 0;
            viewModelViewType = 0;
        }

        // The icon's rotation in degrees is expandedState.g(); onClick passes 180 or 0 to that
        // field.
        if ((dirtyFlags & 0x31L) != 0L && ViewDataBinding.S >= 11) {
            this.icon.setRotation(viewModelExpandedState);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            // The title's max line count is viewType.g(). onClick passes 5 or Integer.MAX_VALUE to
            // that field, and without a model this writes 0.
            this.titleText.setMaxLines(viewModelViewType);
        }
        // The texts pair as written: titleText gets footer, valueText the model's title and
        // labelText subtitle. A null model also sets a null click listener on the container.
        if ((dirtyFlags & 0x21L) != 0L) {
            v0.a_2.a(this.titleText, viewModelFooter);
            v0.a_2.a(this.valueText, viewModelTitle);
            v0.a_2.a(this.labelText, viewModelSubtitle);
            this.container.setOnClickListener(listener);
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            v0.a_2.a(this.subtitleText, viewModelStatusText);
        }
        // The content description comes from extraCommentsText, the field to which onClick passes
        // the "extra" or "less" comments strings.
        if ((dirtyFlags & 0x25L) != 0L && ViewDataBinding.S >= 4) {
            this.container.setContentDescription(viewModelExtraCommentsText);
        }

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // 32 is bit 5, which every mask in g includes, so the next g rewrites every view.
            this.dirtyFlags = 32;
        }
        o();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the index setViewModel gives to r; other indexes are ignored and report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ItemEntryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a model field id to its dirty bit: 0 to 1, 23 to 2, 4 to 4, 8 to 8 and 12 to 16. An
     * unknown id returns false and marks nothing.
     */
    private boolean onChangeViewModel(ItemEntryViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ItemEntryViewModel ViewModel) {
        // Index 0 here is the one n dispatches on. Setting bit 0 below makes g reread every plain
        // and observable value.
        r(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        f(36);
        o();
    }

    /**
     * One instance per binding, shared across binds. Its viewModel is the model from the latest
     * bind that had bit 0 or 5 set and a non-null model.
     */
    public static final class ExpandClickListener implements View.OnClickListener {
        public ItemEntryViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            // The listener is attached only in g, after its viewModel is set to a non-null model.
            ItemEntryViewModel viewModel = this.viewModel;

            // The four observable fields are fetched first; the expanded flag then picks which set
            // of values they receive.
            boolean viewModel_expanded = viewModel.expanded;
            n_2 viewModel_viewType = viewModel.viewType;
            l_2<String> viewModel_extraCommentsText = viewModel.extraCommentsText;
            n_2 viewModel_expandedState = viewModel.expandedState;
            final l_2<String> viewModel_statusText = viewModel.statusText;

            // Collapse: passes the "present extra comments" string, 5, COLLAPSED_STATUS and 0 to
            // the fields g reads for the description, title line limit, status text and icon
            // rotation.
            if (viewModel_expanded) {
                // The flag is flipped before the fields are touched, so the next click takes the
                // other branch.
                viewModel.expanded = false;
                final String presentExtraComments = ObnetecApp.instance.getString(R.string.present_extra_comments);
                viewModel_extraCommentsText.h(presentExtraComments);

                viewModel_viewType.h(5);

                viewModel_statusText.h(ItemEntryViewModel.COLLAPSED_STATUS);
                viewModel_expandedState.h(0);

                // The ids given to f, 23, 8, 12 and 4, are the ids onChangeViewModel turns into
                // bits 1, 3, 4 and 2.
                viewModel.f(23);
                viewModel.f(8);
                viewModel.f(12);
                viewModel.f(12);
                viewModel.f(4);
            } else {
                // Expand: the same four fields get the "present less comments" string,
                // Integer.MAX_VALUE, EXPANDED_STATUS and 180.
                viewModel.expanded = true;
                final String presentLessComments = ObnetecApp.instance.getString(R.string.present_less_comments);

                viewModel_extraCommentsText.h(presentLessComments);

                viewModel_viewType.h(Integer.MAX_VALUE);
                viewModel_statusText.h(ItemEntryViewModel.EXPANDED_STATUS);

                viewModel_expandedState.h(180);

                viewModel.f(23);
                viewModel.f(8);
                viewModel.f(12);
                viewModel.f(4);
            }

        }
    }
}
