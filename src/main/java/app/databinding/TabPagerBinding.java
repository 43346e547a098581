/*
 * Binds a ConstraintLayout screen with an included header, a pager view and a material TabLayout.
 * bind() finds the header first and wraps it with TabHeaderBinding.bind(), then finds the pager
 * and the tab strip. The root is cast to ConstraintLayout only when all three exist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renletix.maccabipregnancy.ui.common.views.pager.adapters.ViewPager2ContractFragmentStateAdapter;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding of the included header layout, not the header view itself.
     */
    @NonNull
    public final TabHeaderBinding headerView;

    @NonNull
    public final ViewPager2ContractFragmentStateAdapter pager;

    @NonNull
    public final TabLayout tabLayout;

    public TabPagerBinding(@NonNull final ConstraintLayout rootView,
                           @NonNull final TabHeaderBinding headerView,
                           @NonNull final ViewPager2ContractFragmentStateAdapter pager,
                           @NonNull final TabLayout tabLayout) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the included header, the pager and the tab strip; the first one missing throws,
     * naming its id.
     */
    @NonNull
    public static TabPagerBinding bind(@NonNull View view) {
        // id holds the id being sought. For example, a layout without R.id.tabLayout reaches the
        // throw with id set to tabLayout, and the message names it.
        int id = R.id.headerView;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // This runs before the pager and tab lookups, so anything it throws surfaces before
            // those views are checked.
            TabHeaderBinding headerBinding = TabHeaderBinding.bind(headerView);
            id = R.id.pager;
            ViewPager2ContractFragmentStateAdapter pager = ViewBindings.findChildViewById(view, id);
            if (pager != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                if (tabLayout != null) {
                    return new TabPagerBinding((ConstraintLayout) view, headerBinding, pager, tabLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
