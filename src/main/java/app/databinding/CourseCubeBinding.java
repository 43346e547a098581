/*
 * Binds a course cube layout whose root is a CardView holding a RecyclerView and two TextViews.
 * bind() looks up each required child by id and stops at the first one that is absent, throwing
 * with that id's resource name. c() returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.maccabipregnancy.R;

public final class CourseCubeBinding
implements z1.a_2 {
    @NonNull
    public final CardView card;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView topic;

    public CourseCubeBinding(@NonNull CardView cardView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.card = cardView;
        this.recycler = recyclerView;
        this.title = textView;
        this.topic = textView2;
    }

    @NonNull
    public static CourseCubeBinding bind(@NonNull View view) {
        // missingId always names the lookup that is about to fail or has failed. It begins at the
        // ConstraintLayout id, which is checked for presence only and is not stored.
        int missingId = R.id.clCourseCube;
        if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clCourseCube) != null) {
            // The root itself must be a CardView. Any other view type fails this cast with a
            // ClassCastException before the remaining child lookups run.
            CardView cardView = (CardView) view;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rvCourseCube);
            if (recyclerView != null) {
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCourseTitle);
                if (titleView != null) {
                    TextView topicView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCourseTopic);
                    if (topicView != null) {
                        return new CourseCubeBinding(cardView, recyclerView, titleView, topicView);
                    }
                    missingId = R.id.tvCourseTopic;
                } else {
                    missingId = R.id.tvCourseTitle;
                }
            } else {
                missingId = R.id.rvCourseCube;
            }
        }
        // Example: if clCourseCube and rvCourseCube exist but tvCourseTitle does not, missingId is
        // tvCourseTitle, and the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View c() {
        return this.card;
    }
}
