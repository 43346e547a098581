/*
 * Builds a binding for a list row by finding its views inside an already inflated tree. bind
 * checks ten required ids in a fixed order, and the first one missing ends the search with an
 * exception that names it. Five of the found views, plus the passed root, become fields; the other
 * five are only checked to exist. The constructor simply stores the views, and getRoot returns the
 * outer FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;
import app.binding.ViewBinding;

import com.renletix.maccabipregnancy.R;

public final class ItemMyListsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ConstraintLayout foregroundLayout;

    @NonNull
    public final FrameLayout foregroundFrame;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final TextView subText;

    public ItemMyListsBinding(@NonNull FrameLayout root, @NonNull AppCompatCheckBox cbMyLists, @NonNull ConstraintLayout clForeground, @NonNull FrameLayout flForeground, @NonNull TextView tvMainText, @NonNull TextView tvSubText) {
        this.root = root;
        this.checkBox = cbMyLists;
        this.foregroundLayout = clForeground;
        this.foregroundFrame = flForeground;
        this.mainText = tvMainText;
        this.subText = tvSubText;
    }

    /**
     * Expects view to be the row's root FrameLayout. A view of another type fails at the cast with
     * ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public static ItemMyListsBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so a failed check reports that exact one. For
        // example, a missing divider leaves id at R.id.divider.
        int id = R.id.cbMyLists;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewFinder.find(view, R.id.cbMyLists);
        if (checkBox != null) {
            id = R.id.clBackground;
            // This view is found but not stored, like the other checks that discard their result.
            // A null result counts as missing.
            if (((ConstraintLayout) ViewFinder.find(view, R.id.clBackground)) != null) {
                id = R.id.clForeground;
                ConstraintLayout foregroundLayout = (ConstraintLayout) ViewFinder.find(view, R.id.clForeground);
                if (foregroundLayout != null) {
                    id = R.id.clForegroundTexts;
                    if (((ConstraintLayout) ViewFinder.find(view, R.id.clForegroundTexts)) != null) {
                        id = R.id.clRoot;
                        if (((ConstraintLayout) ViewFinder.find(view, R.id.clRoot)) != null) {
                            id = R.id.divider;
                            if (ViewFinder.find(view, R.id.divider) != null) {
                                id = R.id.flForeground;
                                FrameLayout foregroundFrame = (FrameLayout) ViewFinder.find(view, R.id.flForeground);
                                if (foregroundFrame != null) {
                                    FrameLayout root = (FrameLayout) view;
                                    id = R.id.ivIcon;
                                    if (((ImageView) ViewFinder.find(view, R.id.ivIcon)) != null) {
                                        id = R.id.tvMainText;
                                        TextView mainText = (TextView) ViewFinder.find(view, R.id.tvMainText);
                                        if (mainText != null) {
                                            id = R.id.tvSubText;
                                            TextView subText = (TextView) ViewFinder.find(view, R.id.tvSubText);
                                            if (subText != null) {
                                                // Reached only when all ten lookups return non-null;
                                                // every other path falls through to the throw.
                                                return new ItemMyListsBinding(root, checkBox, foregroundLayout, foregroundFrame, mainText, subText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last attempted id into its full resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
