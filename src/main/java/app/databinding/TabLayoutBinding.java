/*
 * Abstract data-binding base that keeps the TabLayout root passed in and registers zero local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    public TabLayoutBinding(Object obj, View view, TabLayout tabLayout) {
        super(obj, view, 0);
        this.tabLayout = tabLayout;
    }
}
