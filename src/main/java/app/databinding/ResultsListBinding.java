/*
 * Inflates and wraps a page listing a folder's files. The root ConstraintLayout holds a content
 * layout, a NestedScrollView with a RecyclerView, a selection header and three no-result texts.
 * inflate finds each child by id in a fixed order and records each id before its lookup, so one
 * throw at the end can name whichever view is absent. On success the eight views are stored and c
 * returns the root. valueText holds the no-result title view and footerText the no-result note.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

public final class ResultsListBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView footerText;

    public ResultsListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull TextView headerText, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }


    /**
     * Inflates R.layout.pa_fragment_pregnancy_folder_files (a folder's page) and looks its views
     * up in order, throwing on the first one that is absent.
     */
    @NonNull
    public static ResultsListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater.inflate returns parent.
        // In that case the lookups search parent, and parent itself must be a ConstraintLayout for
        // the cast below.
        View view = inflater.inflate(R.layout.pa_fragment_pregnancy_folder_files, parent, attachToParent);
        // missingId is set before each lookup, so after any failed lookup it still names the view
        // that was not found.
        int missingId = R.id.clFolderContent;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, R.id.clFolderContent);
        if (contentLayout != null) {
            missingId = R.id.nsvFolderFiles;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, R.id.nsvFolderFiles);
            if (scrollView != null) {
                missingId = R.id.rvFolderFiles;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFolderFiles);
                if (recyclerView != null) {
                    missingId = R.id.tvFolderSelectionHeader;
                    TextView headerText = ViewBindings.findChildViewById(view, R.id.tvFolderSelectionHeader);
                    if (headerText != null) {
                        missingId = R.id.tvFolderNoResultSubtitle;
                        TextView subtitleText = ViewBindings.findChildViewById(view, R.id.tvFolderNoResultSubtitle);
                        if (subtitleText != null) {
                            missingId = R.id.tvFolderNoResultTitle;
                            TextView valueText = ViewBindings.findChildViewById(view, R.id.tvFolderNoResultTitle);
                            if (valueText != null) {
                                missingId = R.id.tvFolderNoResultNote;
                                TextView footerText = ViewBindings.findChildViewById(view, R.id.tvFolderNoResultNote);
                                if (footerText != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // lookups succeed; a root of another type throws
                                    // ClassCastException here.
                                    return new ResultsListBinding((ConstraintLayout) view, contentLayout, scrollView, recyclerView,
                                        headerText, subtitleText, valueText, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: the lookups succeed through the header, but tvFolderNoResultSubtitle is absent.
        // missingId still holds that id, and the message ends with its resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
