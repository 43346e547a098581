/*
 * Binds a Toolbar layout that holds a FrameLayout and a RelativeLayout, each under two field
 * names. bind() finds both by id and throws if either is absent. c() returns the Toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

public final class ToolbarFrameBinding
implements z1.a_2 {
    @NonNull
    public final Toolbar root;
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout closeBtnFrame;
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * frame and closeBtnFrame are one view, and container and headerLayout are another.
     */
    public ToolbarFrameBinding(@NonNull Toolbar toolbar, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout) {
        this.root = toolbar;
        this.frame = frameLayout;
        this.closeBtnFrame = frameLayout;
        this.container = relativeLayout;
        this.headerLayout = relativeLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }

    @NonNull
    public static ToolbarFrameBinding bind(@NonNull View view) {
        // id is updated before each lookup, so the exception names the view that failed. Example:
        // if closeBtnFrame is found but headerLayout is not, the message carries headerLayout's
        // resource name.
        int id = R.id.closeBtnFrame;
        FrameLayout closeBtnFrame = ViewBindings.findChildViewById(view, id);
        if (closeBtnFrame != null) {
            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(view, id);
            if (headerLayout != null) {
                // The root must be a Toolbar; any other view type fails this cast.
                return new ToolbarFrameBinding((Toolbar) view, closeBtnFrame, headerLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
