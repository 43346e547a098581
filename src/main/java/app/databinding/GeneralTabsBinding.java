/*
 * Inflates the general-tabs fragment layout and wraps its coordinator root, bottom sheet, tab
 * container, floating button, pager, tab strip and toolbar. The two-argument inflate inflates
 * without attaching and finds each required child by id. It fails fast with a NullPointerException
 * naming the first id that is absent. The three-argument inflate reuses it and attaches afterwards
 * if asked. c() returns the CoordinatorLayout root, and every field is set once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renletix.maccabipregnancy.R;
import com.renletix.maccabipregnancy.ui.common.views.pager.ScrollableTabLayout;
import com.renletix.maccabipregnancy.ui.common.views.pager.adapters.ViewPager2ContractFragmentStateAdapter;
import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class GeneralTabsBinding implements z1.a_2 {

    @NonNull
    public final CoordinatorLayout rootCoordinator;

    @NonNull
    public final FrameLayout bottomSheetLayout;

    @NonNull
    public final ConstraintLayout tabContainer;

    @NonNull
    public final FloatingActionButton floatingButton;

    /**
     * pagerAdapter and pager both receive the same pager view in the constructor, so either name
     * reaches one object.
     */
    @NonNull
    public final ViewPager2ContractFragmentStateAdapter pagerAdapter;

    @NonNull
    public final ViewPager2ContractFragmentStateAdapter pager;

    @NonNull
    public final ScrollableTabLayout tabLayout;

    @NonNull
    public final ToolbarView headerToolbar;

    public GeneralTabsBinding(@NonNull CoordinatorLayout rootCoordinator, @NonNull FrameLayout bottomSheetLayout,
                              @NonNull ConstraintLayout tabContainer, @NonNull FloatingActionButton floatingButton,
                              @NonNull ViewPager2ContractFragmentStateAdapter pagerAdapter,
                              @NonNull ScrollableTabLayout tabLayout, @NonNull ToolbarView headerToolbar) {
        this.rootCoordinator = rootCoordinator;
        this.bottomSheetLayout = bottomSheetLayout;
        this.tabContainer = tabContainer;
        this.floatingButton = floatingButton;
        this.pagerAdapter = pagerAdapter;
        this.pager = pagerAdapter;
        this.tabLayout = tabLayout;
        this.headerToolbar = headerToolbar;
    }

    @Override
    @NonNull
    public final View c() {
        return rootCoordinator;
    }

    /**
     * Builds the binding unattached first, then adds the root to parent only when attachToParent
     * is true. When it is true, parent must not be null.
     */
    @NonNull
    public static GeneralTabsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        GeneralTabsBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static GeneralTabsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the returned view is the layout root itself rather than parent,
        // which is what lets the next line cast it to CoordinatorLayout.
        View v = inflater.inflate(R.layout.pa_fragment_general_tabs, parent, false);
        // The layout's root must be a CoordinatorLayout; any other type fails here with
        // ClassCastException.
        CoordinatorLayout coordinator = (CoordinatorLayout) v;
        // Each lookup searches under the inflated root by id. For example, an absent
        // bottomSheetLayout yields "Missing required view with ID: " followed by that id's full
        // resource name from getResourceName.
        View bottomSheetLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.bottomSheetLayout);
        if (bottomSheetLayoutView == null) {
            String missingId = v.getResources().getResourceName(R.id.bottomSheetLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout tabContainerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.clTabContainer);
        if (tabContainerLayout == null) {
            String missingId = v.getResources().getResourceName(R.id.clTabContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FloatingActionButton fabView = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.floatingActionButton);
        if (fabView == null) {
            String missingId = v.getResources().getResourceName(R.id.floatingActionButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A view that has this id but is of another class throws ClassCastException here, rather
        // than the NullPointerException used when the view is absent.
        ViewPager2ContractFragmentStateAdapter view = (ViewPager2ContractFragmentStateAdapter) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.pager);
        if (view == null) {
            String missingId = v.getResources().getResourceName(R.id.pager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ScrollableTabLayout tabLayout = (ScrollableTabLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.tabLayout);
        if (tabLayout == null) {
            String missingId = v.getResources().getResourceName(R.id.tabLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tabsFrameLayout must also exist, or inflation fails at this check.
        FrameLayout tabsFrameLayoutView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.tabsFrameLayout);
        if (tabsFrameLayoutView == null) {
            String missingId = v.getResources().getResourceName(R.id.tabsFrameLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ToolbarView toolBarFrameLayoutView = (ToolbarView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.toolBarFrameLayout);
        if (toolBarFrameLayoutView == null) {
            String missingId = v.getResources().getResourceName(R.id.toolBarFrameLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new GeneralTabsBinding(coordinator, (FrameLayout) bottomSheetLayoutView, tabContainerLayout, fabView, view,
            tabLayout, toolBarFrameLayoutView);
    }
}
