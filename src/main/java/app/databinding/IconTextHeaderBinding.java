/*
 * Binds a RelativeLayout header made of an icon, two text views and a separator. bind() checks
 * each child id in turn and throws at once for the first one that is absent, so the exception
 * always names that id. When all four are found, it builds the binding around the cast root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

public final class IconTextHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView bottomTextView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subTopTextView;

    @NonNull
    public final View separatorView;

    /**
     * The parameters put iconView before bottomTextView, which differs from the field order.
     */
    public IconTextHeaderBinding(@NonNull final RelativeLayout relativeLayout,
            @NonNull final ImageView iconView,
            @NonNull final TextView bottomTextView,
            @NonNull final TextView subTopTextView,
            @NonNull final View separatorView) {
        this.rootView = relativeLayout;
        this.iconView = iconView;
        this.bottomTextView = bottomTextView;
        this.subTopTextView = subTopTextView;
        this.separatorView = separatorView;
    }

    @NonNull
    public static IconTextHeaderBinding bind(@NonNull final View view) {
        // id is set before each lookup only to build the message; each check throws immediately
        // instead of falling through.
        int id = R.id.ivIcon;
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvBottomText;
        final TextView textView = ViewBindings.findChildViewById(view, R.id.tvBottomText);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvSubTopText;
        final TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvSubTopText);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.vSeparator;
        // The separator is checked last; if it is missing, control falls to the throw after the
        // if.
        final View viewById = ViewBindings.findChildViewById(view, R.id.vSeparator);
        if (viewById != null) {
            // Throws ClassCastException if the root is not a RelativeLayout; all four views have
            // already been checked at this point.
            return new IconTextHeaderBinding((RelativeLayout) view, imageView, textView, textView2, viewById);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
