/*
 * Builds view-binding objects for this app's layouts, keyed by their layout resource id. The
 * static table turns a layout id into a key from 1 to 41, and the single-view getDataBinder
 * switches on that key. Each case checks the root view's tag against one expected string, gathers
 * child views with ViewDataBinding.mapBindings, builds the binding, marks it dirty, clears tags,
 * attaches it and calls k(). A layout missing from the table gets null, and collectDependencies
 * supplies the base adapters mapper alongside this one. The View[] overload always returns null or
 * throws.
 */
package com.renletix.obnetec;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renletix.obnetec.ui.custom.CollapsibleCard;
import com.renletix.obnetec.ui.custom.ExpandDetailsList;
import com.renletix.maccabipregnancy.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AddressBinding;
import app.databinding.ArrowLinearBinding;
import app.databinding.AttachedFileItemBinding;
import app.databinding.AvatarRowBinding;
import app.databinding.ButtonsTitleBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.CollapsibleCardBinding;
import app.databinding.CommunicationBinding;
import app.databinding.CompareItemBinding;
import app.databinding.DetailsBinding;
import app.databinding.DisclaimerBinding;
import app.databinding.DividerBinding;
import app.databinding.EntryDetailBinding;
import app.databinding.ExamItemWithRangeBinding;
import app.databinding.ExamResultItemBinding;
import app.databinding.ExamsItemBinding;
import app.databinding.ExpandDetailsBinding;
import app.databinding.ExpandDetailsBinding2;
import app.databinding.ExpandDetailsBindingFullImpl;
import app.databinding.ExpandDetailsBindingImpl;
import app.databinding.ExpandableDetailsBinding;
import app.databinding.FullScreenLoaderBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.ItemProviderBindingImpl;
import app.databinding.MedicationDrugInfoBinding;
import app.databinding.ProgressScaleBinding;
import app.databinding.RangeViewCompareBinding;
import app.databinding.ShiftInfoBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SpecializationBinding;
import app.databinding.TabLayoutBindingImpl;
import app.databinding.TableRowBinding;
import app.databinding.TextBaseBindingImpl;
import app.databinding.TimelineAppBarBinding;
import app.databinding.TimelineNotificationBinding;
import app.databinding.VisitInstructionsBinding;
import app.databinding.DorvefenFragmentBindingImpl;
import databinding.VitekIncludedBinding;
import app.databinding.WorkingHoursBinding;
import app.databinding.WorkingHoursBindingImpl;
import app.login.TaggedDispatcher;

/**
 * Holds no instance fields; every instance reads the same static layoutIds table, which the static
 * initializer fills once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // maps layout resource ids to the keys used in getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(41);

    static {
        // Each layout resource gets a distinct positive key, 1 through 41, and each key has its
        // own case in getDataBinder. Keys must stay above zero because SparseIntArray.get returns
        // 0 for an absent layout, which getDataBinder treats as a layout this mapper does not
        // handle. For example, R.layout.fragment_dorvefen yields 1 and leads to case 1.
        layoutIds.put(R.layout.fragment_dorvefen, 1);
        layoutIds.put(R.layout.item_button_entry, 2);
        layoutIds.put(R.layout.item_cardiology_header, 3);
        layoutIds.put(R.layout.item_display_all_entry, 4);
        layoutIds.put(R.layout.item_doc_loader, 5);
        layoutIds.put(R.layout.item_entry_genetics, 6);
        layoutIds.put(R.layout.item_entry_dorvefen, 7);
        layoutIds.put(R.layout.item_family_member, 8);
        layoutIds.put(R.layout.item_hours_filter, 9);
        layoutIds.put(R.layout.item_lab_details_comments, 10);
        layoutIds.put(R.layout.item_lab_details_long, 11);
        layoutIds.put(R.layout.item_lab_details_numeric, 12);
        layoutIds.put(R.layout.item_lab_details_ranged, 13);
        layoutIds.put(R.layout.item_lab_details_short, 14);
        layoutIds.put(R.layout.item_lab_header, 15);
        layoutIds.put(R.layout.item_lab_irregularities, 16);
        layoutIds.put(R.layout.item_lab_long, 17);
        layoutIds.put(R.layout.item_lab_numeric, 18);
        layoutIds.put(R.layout.item_lab_ranged, 19);
        layoutIds.put(R.layout.item_lab_short, 20);
        layoutIds.put(R.layout.item_medications_task, 21);
        layoutIds.put(R.layout.item_members_list, 22);
        layoutIds.put(R.layout.item_paired, 23);
        layoutIds.put(R.layout.item_select_doctor_section_header, 24);
        layoutIds.put(R.layout.layout_screen_loader, 25);
        layoutIds.put(R.layout.layout_timeline_appbar_layout_top, 26);
        layoutIds.put(R.layout.layout_timeline_tabs, 27);
        layoutIds.put(R.layout.layout_visit_instructions, 28);
        layoutIds.put(R.layout.menu_child_item, 29);
        layoutIds.put(R.layout.menu_parent_item, 30);
        layoutIds.put(R.layout.range_view, 31);
        layoutIds.put(R.layout.row_service_provider_means_of_communication, 32);
        layoutIds.put(R.layout.row_service_provider_working_hours, 33);
        layoutIds.put(R.layout.view_checkable_disclaimer, 34);
        layoutIds.put(R.layout.view_service_provider_address, 35);
        layoutIds.put(R.layout.view_service_provider_means_of_communication, 36);
        layoutIds.put(R.layout.view_service_provider_specialization, 37);
        layoutIds.put(R.layout.view_service_provider_title, 38);
        layoutIds.put(R.layout.view_service_provider_working_hours_table, 39);
        layoutIds.put(R.layout.view_timeline_top_notification, 40);
        // This is the 41st entry, matching the initial capacity of 41 given to the SparseIntArray.
        // A new layout needs the next key, 42, plus a matching case in getDataBinder, or its
        // lookup reaches the final return null.
        layoutIds.put(R.layout.view_two_button_selector, 41);
    }

    /**
     * Lists the other mappers to consult alongside this one; the list always holds exactly one
     * mapper, a new instance on each call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        // The androidx base adapters mapper covers the library's own layouts, so those never need
        // an entry in layoutIds.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Returns null for a layout absent from layoutIds, throws RuntimeException when the root view
     * has no tag, throws IllegalArgumentException when the tag differs from the one string the
     * layout's case expects, and otherwise returns a freshly built binding for the view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing layout id yields the default 0. For example, R.layout.range_view yields 31,
        // while a layout from another module yields 0.
        int key = layoutIds.get(layoutId);
        // Zero means the layout is not in this table, and the method returns null without touching
        // the view.
        if (key > 0) {
            // The root view's plain tag, not a keyed tag, identifies which layout the view was
            // inflated from.
            Object tag = view.getTag();
            // A null tag on a layout this mapper owns is treated as a hard error rather than as a
            // mismatch. It fails before any case runs, so no case ever compares against null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case returns a binding or throws, so control leaves the switch only for a
                // key with no case.
                switch (key) {
                    // Root view is a ConstraintLayout; this is the only case that also maps an
                    // included layout.
                    case 1: {
                        // The tag must equal this exact string; the comparison is case-sensitive
                        // and never trims, so any other value falls through to the throw below.
                        if ("layout/fragment_dorvefen_0".equals(tag)) {
                            // Produces an array of 7 slots, where slot 0 is the root. The includes
                            // table lets one slot receive a nested binding instead of a view, and
                            // viewsWithIds lets views found by their resource id fill further
                            // slots.
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                                    DorvefenFragmentBindingImpl.includes, DorvefenFragmentBindingImpl.viewsWithIds);
                            // Each cast throws ClassCastException if a non-null slot holds a
                            // different widget type, so the slot numbers must stay in step with
                            // the layout file.
                            LinearLayout layout5 = (LinearLayout) bindings[5];
                            TextView text3 = (TextView) bindings[3];
                            TextView text2 = (TextView) bindings[2];
                            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                            RecyclerView list4 = (RecyclerView) bindings[4];
                            TextView text6 = (TextView) bindings[6];
                            // Index 1 holds the binding of the included layout. It is built
                            // because DorvefenFragmentBindingImpl.includes is passed to mapBindings.
                            // The cast fails if that slot ever holds a plain view.
                            VitekIncludedBinding include1 = (VitekIncludedBinding) bindings[1];
                            // Only the root layout and the included binding reach the constructor.
                            DorvefenFragmentBindingImpl binding = new DorvefenFragmentBindingImpl(component, view, layout0, include1);
                            // -1L sets all 64 bits of the flag word, so the new binding starts
                            // with every bit raised.
                            binding.dirtyFlags = -1L;
                            // Clears the root's tag only after mapBindings has read it; clearing
                            // it earlier would stop the view from being mapped.
                            binding.rootLayout.setTag(null);
                            // The check guards the assignment below, since a layout variant
                            // without the include leaves this field null.
                            ViewDataBinding child = binding.included;
                            if (child != null) {
                                // attach the included binding to its parent
                                child.R = binding;
                            }
                            // Stores the binding on the root view under the dataBinding id, a
                            // keyed tag separate from the plain tag that was just cleared.
                            view.setTag(R.id.dataBinding, binding);
                            // Called only after the binding is fully built, tagged and attached,
                            // and as the last step before returning.
                            binding.k();
                            return binding;
                        }
                        // The received tag is folded into the message, so the exception shows
                        // which value failed the match.
                        String message = TaggedDispatcher.concatObject(tag, "The tag for fragment_dorvefen is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Two slots: the FrameLayout root at 0 and a TextView at 1. No includes or id
                    // table is passed, so both slots come from tags alone.
                    case 2: {
                        if ("layout/item_button_entry_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                            TextView text1 = (TextView) bindings[1];
                            TextBaseBindingImpl binding = new TextBaseBindingImpl(component, view, text1);
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            ((FrameLayout) bindings[0]).setTag(null);
                            // Unlike case 1, this case hands the root view to q and never sets the
                            // dataBinding tag itself; the cases that pass the root to the
                            // constructor set that tag, and the rest call q.
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_button_entry is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // A single-view layout: mapBindings is asked for 1 slot, and slot 0 is both
                    // the root and the TextView the binding holds.
                    case 3: {
                        if ("layout/item_cardiology_header_0".equals(tag)) {
                            TextView text0 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            SingleTextBinding2 binding = new SingleTextBinding2(component, view, text0);
                            binding.dirtyFlags = -1L;
                            // Clearing the tag of textView here is the same as clearing the root's
                            // tag, since slot 0 is the root.
                            binding.textView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_cardiology_header is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Also a single-view layout, whose root is a CollapsibleCard; the cast fails
                    // if the layout's root changes type.
                    case 4: {
                        if ("layout/item_display_all_entry_0".equals(tag)) {
                            CollapsibleCard card0 = (CollapsibleCard) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            CollapsibleCardBinding binding = new CollapsibleCardBinding(component, view, card0);
                            binding.dirtyFlags = -1L;
                            // card is slot 0, so this clears the root's plain tag before the keyed
                            // dataBinding tag is set.
                            binding.card.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_display_all_entry is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Eight slots mapped partly by id through the binding's viewsWithIds table;
                    // the LinearLayout root sits in slot 0.
                    case 5: {
                        if ("layout/item_doc_loader_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                                    AttachedFileItemBinding.viewsWithIds);
                            LottieAnimationView animation6 = (LottieAnimationView) bindings[6];
                            FrameLayout frame4 = (FrameLayout) bindings[4];
                            ImageView image2 = (ImageView) bindings[2];
                            ImageView image5 = (ImageView) bindings[5];
                            LinearLayout layout0 = (LinearLayout) bindings[0];
                            RelativeLayout relative1 = (RelativeLayout) bindings[1];
                            TextView text7 = (TextView) bindings[7];
                            TextView text3 = (TextView) bindings[3];
                            // Only the root reaches the constructor; slots 1 to 7 are cast, which
                            // checks their types, but the binding does not receive them here.
                            AttachedFileItemBinding binding = new AttachedFileItemBinding(component, view, layout0);
                            binding.dirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_doc_loader is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Six slots with a LinearLayout root; the constructor receives the int 0
                    // rather than any of the cast views.
                    case 6: {
                        if ("layout/item_entry_genetics_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                                    TableRowBinding.viewsWithIds);
                            Button button5 = (Button) bindings[5];
                            TableLayout table1 = (TableLayout) bindings[1];
                            TableRow row2 = (TableRow) bindings[2];
                            TextView text3 = (TextView) bindings[3];
                            TextView text4 = (TextView) bindings[4];
                            TableRowBinding binding = new TableRowBinding(component, view, 0);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_entry_genetics is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Eight slots with a ConstraintLayout root at 0; six of the views go to the
                    // constructor.
                    case 7: {
                        if ("layout/item_entry_dorvefen_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                                    EntryDetailBinding.viewsWithIds);
                            ImageView image6 = (ImageView) bindings[6];
                            TextView text3 = (TextView) bindings[3];
                            TextView text5 = (TextView) bindings[5];
                            TextView text7 = (TextView) bindings[7];
                            TextView text1 = (TextView) bindings[1];
                            TextView text2 = (TextView) bindings[2];
                            LinearLayout layout4 = (LinearLayout) bindings[4];
                            // The constructor takes the views in this order: image6, text3, text5,
                            // text1, text2, layout4. The argument order follows the constructor,
                            // not the slot numbers, so reordering slots means updating this call.
                            // text7 is cast but not passed.
                            EntryDetailBinding binding = new EntryDetailBinding(component, view, image6, text3, text5, text1,
                                    text2, layout4);
                            binding.dirtyFlags = -1L;
                            // Every view handed to the constructor, plus the root, has its tag
                            // cleared here. A view added to the constructor call should have its
                            // tag cleared here too.
                            binding.image.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.firstText.setTag(null);
                            binding.secondText.setTag(null);
                            binding.thirdText.setTag(null);
                            binding.fourthText.setTag(null);
                            binding.detailsLayout.setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_entry_dorvefen is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Five slots; slot 4 is cast only to View, which succeeds for any widget type,
                    // so that slot is the one whose type this case does not check.
                    case 8: {
                        if ("layout/item_family_member_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                    AvatarRowBinding.viewsWithIds);
                            ImageView image2 = (ImageView) bindings[2];
                            ImageView image3 = (ImageView) bindings[3];
                            LinearLayout layout0 = (LinearLayout) bindings[0];
                            TextView text1 = (TextView) bindings[1];
                            View view4 = (View) bindings[4];
                            // The binding keeps the root and the TextView from slot 1; the two
                            // ImageViews and slot 4 are not passed.
                            AvatarRowBinding binding = new AvatarRowBinding(component, view, layout0, text1);
                            binding.dirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            binding.label.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_family_member is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Three slots and no id table, so all three views are found by tag.
                    case 9: {
                        if ("layout/item_hours_filter_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                            TextView text2 = (TextView) bindings[2];
                            TextView text1 = (TextView) bindings[1];
                            // text2 is passed before text1. Combined with the fields cleared next,
                            // the constructor fixes which slot becomes firstText and which
                            // secondText.
                            DetailsBinding binding = new DetailsBinding(component, view, text2, text1);
                            binding.dirtyFlags = -1L;
                            binding.firstText.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.secondText.setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_hours_filter is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Two slots: the LinearLayout root and an ExpandDetailsList at slot 1, the
                    // latter found through the binding's viewsWithIds table.
                    case 10: {
                        if ("layout/item_lab_details_comments_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                    ExpandableDetailsBinding.viewsWithIds);
                            ExpandDetailsList details1 = (ExpandDetailsList) bindings[1];
                            // As in case 6, the constructor receives 0 and no views; the binding
                            // is attached through q below.
                            ExpandableDetailsBinding binding = new ExpandableDetailsBinding(component, view, 0);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_details_comments is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // This case and the next ten delegate all view mapping to a two-argument
                    // constructor, so they skip the casts, the dirty flags, the tag clearing and
                    // the k() call seen in the other cases.
                    case 11: {
                        if ("layout/item_lab_details_long_0".equals(tag)) {
                            // Any work on the view happens inside this constructor; this case only
                            // checks the tag and returns what the constructor builds.
                            return new ExpandDetailsBindingImpl(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_details_long is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Numeric detail rows use a different binding class from case 11, even though
                    // both accept the same two arguments.
                    case 12: {
                        if ("layout/item_lab_details_numeric_0".equals(tag)) {
                            return new ExpandDetailsBindingFullImpl(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_details_numeric is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The ranged and short detail rows, this case and the next, each have their
                    // own class, so a shared tag would still produce separate binding types.
                    case 13: {
                        if ("layout/item_lab_details_ranged_0".equals(tag)) {
                            return new ExpandDetailsBinding(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_details_ranged is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    case 14: {
                        if ("layout/item_lab_details_short_0".equals(tag)) {
                            return new ExpandDetailsBinding2(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_details_short is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Four slots mapped with the binding's viewsWithIds table, on a LinearLayout
                    // root.
                    case 15: {
                        if ("layout/item_lab_header_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                    DividerBinding.viewsWithIds);
                            TextView text3 = (TextView) bindings[3];
                            TextView text2 = (TextView) bindings[2];
                            TextView text1 = (TextView) bindings[1];
                            // text2 goes in before text1, as in case 9; slot 3 is cast but not
                            // passed.
                            DividerBinding binding = new DividerBinding(component, view, text2, text1);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.firstText.setTag(null);
                            binding.secondText.setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_header is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The lab list rows, this case through case 20, each return whatever their
                    // binding's two-argument constructor builds, once the tag matches.
                    case 16: {
                        if ("layout/item_lab_irregularities_0".equals(tag)) {
                            return new ExamItemWithRangeBinding(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_irregularities is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    case 17: {
                        if ("layout/item_lab_long_0".equals(tag)) {
                            return new ExamResultItemBinding(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_long is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    case 18: {
                        if ("layout/item_lab_numeric_0".equals(tag)) {
                            return new ExamsItemBinding(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_numeric is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    case 19: {
                        if ("layout/item_lab_ranged_0".equals(tag)) {
                            return new RangeViewCompareBinding(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_ranged is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // item_lab_short is the last of the five consecutive lab list layouts, keys 16
                    // to 20, that share this pattern.
                    case 20: {
                        if ("layout/item_lab_short_0".equals(tag)) {
                            return new CompareItemBinding(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_lab_short is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The medications row follows the same two-argument pattern.
                    case 21: {
                        if ("layout/item_medications_task_0".equals(tag)) {
                            return new MedicationDrugInfoBinding(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_medications_task is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Three slots on a ConstraintLayout root: a CheckBox at 1 and a TextView at 2,
                    // found with the binding's viewsWithIds table.
                    case 22: {
                        if ("layout/item_members_list_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                    CheckableItemBinding.viewsWithIds);
                            CheckBox box1 = (CheckBox) bindings[1];
                            TextView text2 = (TextView) bindings[2];
                            // The constructor receives 0 and none of the views; attachment goes
                            // through q, as in the other int-argument cases.
                            CheckableItemBinding binding = new CheckableItemBinding(component, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_members_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Three tagged slots and no id table: the LinearLayout root and two TextViews.
                    case 23: {
                        if ("layout/item_paired_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                            LinearLayout layout0 = (LinearLayout) bindings[0];
                            TextView text1 = (TextView) bindings[1];
                            TextView text2 = (TextView) bindings[2];
                            // All three mapped views reach the constructor, and each gets its tag
                            // cleared below.
                            ShiftInfoBindingImpl binding = new ShiftInfoBindingImpl(component, view, layout0, text1, text2);
                            binding.dirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            binding.firstText.setTag(null);
                            binding.secondText.setTag(null);
                            // The root is both slot 0 and rootLayout, so its plain tag is already
                            // null when the keyed tag is stored here.
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_paired is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The section header returns its two-argument constructor's result, with no
                    // local mapping.
                    case 24: {
                        if ("layout/item_select_doctor_section_header_0".equals(tag)) {
                            return new SimpleTextBinding(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for item_select_doctor_section_header is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Four slots mapped with the binding's viewsWithIds table, on a
                    // ConstraintLayout root.
                    case 25: {
                        if ("layout/layout_screen_loader_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                    FullScreenLoaderBinding.viewsWithIds);
                            LottieAnimationView animation3 = (LottieAnimationView) bindings[3];
                            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                            ImageView image1 = (ImageView) bindings[1];
                            TextView text2 = (TextView) bindings[2];
                            // The binding keeps only the root; the Lottie view, the image and the
                            // text are cast but not passed.
                            FullScreenLoaderBinding binding = new FullScreenLoaderBinding(component, view, layout0);
                            binding.dirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for layout_screen_loader is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Eleven slots, the most of any AppBarLayout case; slot 0 is the AppBarLayout
                    // root and slot 1 a Toolbar.
                    case 26: {
                        if ("layout/layout_timeline_appbar_layout_top_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                                    TimelineAppBarBinding.viewsWithIds);
                            AppBarLayout appBar0 = (AppBarLayout) bindings[0];
                            Group group4 = (Group) bindings[4];
                            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                            ImageButton button10 = (ImageButton) bindings[10];
                            ImageButton button2 = (ImageButton) bindings[2];
                            ImageView image9 = (ImageView) bindings[9];
                            Toolbar toolbar1 = (Toolbar) bindings[1];
                            TextView text5 = (TextView) bindings[5];
                            TextView text6 = (TextView) bindings[6];
                            TextView text7 = (TextView) bindings[7];
                            TextView text8 = (TextView) bindings[8];
                            // Only the app bar root is passed; slots 1 to 10 are cast and
                            // type-checked, including a constraint Group and two ImageButtons.
                            TimelineAppBarBinding binding = new TimelineAppBarBinding(component, view, appBar0);
                            binding.dirtyFlags = -1L;
                            // appBar is slot 0, the root, so this clears the tag that matched the
                            // layout string above.
                            binding.appBar.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for layout_timeline_appbar_layout_top is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // A single-view layout with a TabLayout root, mapped into one slot by tag
                    // alone.
                    case 27: {
                        if ("layout/layout_timeline_tabs_0".equals(tag)) {
                            TabLayout tabs0 = (TabLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            TabLayoutBindingImpl binding = new TabLayoutBindingImpl(component, view, tabs0);
                            binding.dirtyFlags = -1L;
                            binding.tabs.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for layout_timeline_tabs is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Five slots on a ConstraintLayout root, mapped with the binding's
                    // viewsWithIds table.
                    case 28: {
                        if ("layout/layout_visit_instructions_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                    VisitInstructionsBinding.viewsWithIds);
                            ImageView image2 = (ImageView) bindings[2];
                            ImageView image3 = (ImageView) bindings[3];
                            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                            TextView text4 = (TextView) bindings[4];
                            TextView text1 = (TextView) bindings[1];
                            // Only the root is passed; the two ImageViews and two TextViews are
                            // cast but not kept.
                            VisitInstructionsBinding binding = new VisitInstructionsBinding(component, view, layout0);
                            binding.dirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for layout_visit_instructions is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Three tagged slots and no id table: a LinearLayout root, a TextView at 1 and
                    // an ImageView at 2.
                    case 29: {
                        if ("layout/menu_child_item_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                            ImageView image2 = (ImageView) bindings[2];
                            TextView text1 = (TextView) bindings[1];
                            // The image from slot 2 is passed before the label from slot 1; both
                            // get their tags cleared along with the root.
                            ImageLabelBinding binding = new ImageLabelBinding(component, view, image2, text1);
                            binding.dirtyFlags = -1L;
                            binding.image.setTag(null);
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.label.setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for menu_child_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Four slots on a LinearLayout root, with the binding's viewsWithIds table;
                    // slot 3 is a nested LinearLayout.
                    case 30: {
                        if ("layout/menu_parent_item_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                    ArrowLinearBinding.viewsWithIds);
                            ImageView image2 = (ImageView) bindings[2];
                            LinearLayout layout3 = (LinearLayout) bindings[3];
                            TextView text1 = (TextView) bindings[1];
                            // Only the TextView from slot 1 reaches the constructor; the root's
                            // tag is cleared through the array.
                            ArrowLinearBinding binding = new ArrowLinearBinding(component, view, text1);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.label.setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for menu_parent_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Fourteen slots, the most of any case here. Slot 0 is the ConstraintLayout
                    // root, slots 1 to 3 and 7 to 8 are TextViews, and the rest are cast only to
                    // View.
                    case 31: {
                        if ("layout/range_view_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                                    ProgressScaleBinding.viewsWithIds);
                            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                            TextView text1 = (TextView) bindings[1];
                            TextView text2 = (TextView) bindings[2];
                            TextView text3 = (TextView) bindings[3];
                            TextView text7 = (TextView) bindings[7];
                            TextView text8 = (TextView) bindings[8];
                            View view9 = (View) bindings[9];
                            View view10 = (View) bindings[10];
                            View view11 = (View) bindings[11];
                            View view4 = (View) bindings[4];
                            View view5 = (View) bindings[5];
                            View view6 = (View) bindings[6];
                            View view12 = (View) bindings[12];
                            View view13 = (View) bindings[13];
                            // Nine views are passed: the root, five TextViews and the plain views
                            // from slots 4 to 6. Slots 9 to 13 are cast but not passed, and the
                            // passed views are exactly those whose tags are cleared next.
                            ProgressScaleBinding binding = new ProgressScaleBinding(component, view, layout0, text1, text2,
                                    text3, text7, text8, view4, view5, view6);
                            binding.dirtyFlags = -1L;
                            // Nine tags are cleared, one for each field the constructor received;
                            // the count must match if a field is added.
                            binding.rootLayout.setTag(null);
                            binding.firstText.setTag(null);
                            binding.secondText.setTag(null);
                            binding.thirdText.setTag(null);
                            binding.fourthText.setTag(null);
                            binding.fifthText.setTag(null);
                            binding.firstSegment.setTag(null);
                            binding.secondSegment.setTag(null);
                            binding.thirdSegment.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for range_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Provider communication rows return their two-argument constructor's result
                    // with no local mapping.
                    case 32: {
                        if ("layout/row_service_provider_means_of_communication_0".equals(tag)) {
                            return new ItemProviderBindingImpl(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for row_service_provider_means_of_communication is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Four slots on a ConstraintLayout root, with three TextViews found through
                    // viewsWithIds.
                    case 33: {
                        if ("layout/row_service_provider_working_hours_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                    WorkingHoursBindingImpl.viewsWithIds);
                            TextView text1 = (TextView) bindings[1];
                            TextView text2 = (TextView) bindings[2];
                            TextView text3 = (TextView) bindings[3];
                            // Receives 0 instead of views, unlike WorkingHoursBinding's own case
                            // 39, which also passes 0 but maps a different slot set.
                            WorkingHoursBindingImpl binding = new WorkingHoursBindingImpl(component, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for row_service_provider_working_hours is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Four slots: a CheckBox at 1 and TextViews at 2 and 3 on a ConstraintLayout
                    // root.
                    case 34: {
                        if ("layout/view_checkable_disclaimer_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                    DisclaimerBinding.viewsWithIds);
                            CheckBox box1 = (CheckBox) bindings[1];
                            TextView text3 = (TextView) bindings[3];
                            TextView text2 = (TextView) bindings[2];
                            // The constructor receives 0 and none of the cast views; attachment is
                            // through q.
                            DisclaimerBinding binding = new DisclaimerBinding(component, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for view_checkable_disclaimer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The address view returns its two-argument constructor's result with no local
                    // mapping.
                    case 35: {
                        if ("layout/view_service_provider_address_0".equals(tag)) {
                            return new AddressBinding(component, view);
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for view_service_provider_address is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Four slots: an ImageView, a TextView and a TableLayout on a ConstraintLayout
                    // root, mapped with viewsWithIds.
                    case 36: {
                        if ("layout/view_service_provider_means_of_communication_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                    CommunicationBinding.viewsWithIds);
                            ImageView image1 = (ImageView) bindings[1];
                            TextView text2 = (TextView) bindings[2];
                            TableLayout table3 = (TableLayout) bindings[3];
                            // Receives 0 and none of the views, like the other int-argument
                            // constructors; the root's tag is cleared below through the array.
                            CommunicationBinding binding = new CommunicationBinding(component, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for view_service_provider_means_of_communication is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Four slots on a ConstraintLayout root, with an ImageView at 2 and TextViews
                    // at 1 and 3.
                    case 37: {
                        if ("layout/view_service_provider_specialization_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                    SpecializationBinding.viewsWithIds);
                            ImageView image2 = (ImageView) bindings[2];
                            TextView text1 = (TextView) bindings[1];
                            TextView text3 = (TextView) bindings[3];
                            // Only the TextView from slot 1 reaches the constructor, and its tag
                            // is cleared as label.
                            SpecializationBinding binding = new SpecializationBinding(component, view, text1);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.label.setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for view_service_provider_specialization is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Five tagged slots and no id table; all five reach the constructor.
                    case 38: {
                        if ("layout/view_service_provider_title_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
                            ImageView image1 = (ImageView) bindings[1];
                            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                            TextView text3 = (TextView) bindings[3];
                            TextView text4 = (TextView) bindings[4];
                            TextView text2 = (TextView) bindings[2];
                            // The argument order is image1, layout0, text3, text4, text2, which
                            // does not follow the slot numbers. The tags cleared below follow the
                            // binding's field names, so slot changes must be reflected in both
                            // places.
                            ImageTextBinding3 binding = new ImageTextBinding3(component, view, image1, layout0, text3, text4,
                                    text2);
                            binding.dirtyFlags = -1L;
                            binding.image.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.firstText.setTag(null);
                            binding.secondText.setTag(null);
                            binding.thirdText.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for view_service_provider_title is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Four slots: a TextView at 1 and two TableLayouts at 2 and 3 on a
                    // ConstraintLayout root.
                    case 39: {
                        if ("layout/view_service_provider_working_hours_table_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                    WorkingHoursBinding.viewsWithIds);
                            TableLayout table2 = (TableLayout) bindings[2];
                            TableLayout table3 = (TableLayout) bindings[3];
                            TextView text1 = (TextView) bindings[1];
                            // Receives 0; unlike case 33, this binding class gets its own
                            // viewsWithIds table for the two tables and the title text.
                            WorkingHoursBinding binding = new WorkingHoursBinding(component, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for view_service_provider_working_hours_table is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Three slots on a ConstraintLayout root, mapped with the binding's
                    // viewsWithIds table.
                    case 40: {
                        if ("layout/view_timeline_top_notification_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                                    TimelineNotificationBinding.viewsWithIds);
                            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                            ImageView image2 = (ImageView) bindings[2];
                            TextView text1 = (TextView) bindings[1];
                            // Only the root is passed; the TextView and ImageView are cast and
                            // type-checked but not kept.
                            TimelineNotificationBinding binding = new TimelineNotificationBinding(component, view, layout0);
                            binding.dirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for view_timeline_top_notification is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Five slots: a TextView at 1, Buttons at 2 and 3 and another TextView at 4,
                    // on a ConstraintLayout root.
                    case 41: {
                        if ("layout/view_two_button_selector_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                                    ButtonsTitleBinding.viewsWithIds);
                            Button button2 = (Button) bindings[2];
                            Button button3 = (Button) bindings[3];
                            TextView text1 = (TextView) bindings[1];
                            TextView text4 = (TextView) bindings[4];
                            // The constructor receives 0; the root's tag is cleared through the
                            // array and the binding is attached through q.
                            ButtonsTitleBinding binding = new ButtonsTitleBinding(component, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.k();
                            return binding;
                        }
                        String message = TaggedDispatcher.concatObject(tag, "The tag for view_two_button_selector is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                }

                // Reached only for a positive key without a case. Every key in layoutIds from 1 to
                // 41 has a case, so a new table entry without a matching case ends here with null.
                return null;
            }
        } else {
            // The layout is not in this table, so null reports that this mapper has no binding for
            // it and leaves the view untouched.
            return null;
        }
    }

    /**
     * Never builds a binding: it returns null for an empty array, for a layout absent from
     * layoutIds and for any tagged first view, and throws only when the first view of a known
     * layout has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the table lookup, so views[0] is never read out of
        // bounds.
        if (views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method: an unknown layout yields 0 and skips the tag
        // check.
        int key = layoutIds.get(layoutId);
        if (key > 0) {
            // Only the first view's tag is checked; the other views in the array are never read.
            Object tag = views[0].getTag();
            if (tag == null) {
                // A known layout whose first view has no tag fails here, just as in the
                // single-view method.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every known layout whose first view has a tag and for every unknown layout,
        // so no case in this class ever serves an array of views.
        return null;
    }
}
