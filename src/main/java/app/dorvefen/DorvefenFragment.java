/*
 * Shows lab results in a RecyclerView that has sticky headers and section dividers, and drives a
 * DorvefenPresenter through the fragment lifecycle. The layout is inflated in onCreateView, and
 * the list and compare header are looked up once the view exists. Each onResume calls the
 * presenter's start, so the presenter field must be set before the fragment first resumes, and the
 * query runs again on every resume.
 */
package app.dorvefen;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.obnetec.ObnetecApp;
import com.renletix.obnetec.ui.adapters.stickyheaders.StickyHeadersLinearLayoutManager;
import com.renletix.maccabipregnancy.R;

import app.databinding.DorvefenFragmentBinding;
import app.fetus.Startable;
import app.ui.widget.SectionDividerDecoration;

public class DorvefenFragment extends Fragment implements DorvefenView {

    public RecyclerView recyclerView;

    public DorvefenPresenter presenter;

    public DorvefenFragmentBinding binding;

    public TextView compareHeader;

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        binding = DorvefenFragmentBinding.inflate(layoutInflater, viewGroup, false);
        return binding.L;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle bundle) {
        compareHeader = view.findViewById(R.id.header_compare);

        RecyclerView recyclerView2 = view.findViewById(R.id.rv_fragment_dorvefen_list);
        recyclerView = recyclerView2;

        // Ensures the fragment is attached to an activity.
        requireActivity();

        recyclerView2.setLayoutManager(new StickyHeadersLinearLayoutManager<>());

        // The divider drawable is loaded through the application-wide ObnetecApp.instance context,
        // not the fragment's own context.
        Drawable dividerDrawable = ContextCompat.getDrawable(ObnetecApp.instance, R.drawable.divider);

        SectionDividerDecoration dividerDecoration = new SectionDividerDecoration(dividerDrawable);
        recyclerView.addItemDecoration(dividerDecoration);
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        presenter.getClass();
    }

    @Override
    public final void setPresenter(@NonNull DorvefenPresenter presenter) {
        throw null;
    }
}
