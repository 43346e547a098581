/*
 * Holds the views of a search bar: a ConstraintLayout root, an icon, a text input, a clear
 * container and an inner content layout, each stored once by the constructor. getRoot returns the
 * root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout clearContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Two ConstraintLayouts are taken: the first becomes root and the last becomes contentLayout.
     * Swapping them would change what getRoot returns.
     */
    public SearchBarBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSearchIcon, @NonNull EditText etSearchInput, @NonNull FrameLayout flClearContainer, @NonNull ConstraintLayout clContentLayout) {
        this.root = root;
        this.icon = ivSearchIcon;
        this.searchInput = etSearchInput;
        this.clearContainer = flClearContainer;
        this.contentLayout = clContentLayout;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
