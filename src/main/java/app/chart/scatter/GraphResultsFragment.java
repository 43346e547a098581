/*
 * Loads one lab test's results for a member once the view exists and draws them on the chart.
 * onViewCreated binds the two views and starts the request on an IO thread, with the result
 * delivered on the main thread to showResults. showResults sorts the results, sets the title from
 * the newest one, builds the points, hands the newest normal range to the renderer and pads the
 * axis. The subscription lives in the fragment's disposables, which onDestroyView clears, so a
 * late reply reaches no destroyed view.
 */
package app.chart.scatter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.renletix.maccabipregnancy.R;
import com.renletix.obnetec.api.model.lab.LabResultResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.di5.ProductSource;
import app.labresults4.LabResultsState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The graph page of the legacy lab results (ARG_MEMBER_ID_CODE, ARG_MEMBER_ID, ARG_TEST_ID): the
 * test's results, oldest first, as points of a scatter chart whose ScatterValueRenderer shades the
 * latest normal range and marks the values outside it.
 */
public class GraphResultsFragment extends Fragment implements ProductSource {

    /**
     * Must be assigned before onViewCreated, which reads its api without a null check.
     */
    public LabResultsState repository;
    public ScatterChart chart;
    public TextView titleView;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_graph_results, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        chart = view.findViewById(R.id.graphChart);
        titleView = view.findViewById(R.id.tvGraphTitle);
        Bundle args = requireArguments();
        // An error is only logged, so the chart then stays without data.
        disposables.add(repository.api.getLabResultsByTestId(args.getInt("ARG_MEMBER_ID_CODE"), args.getString("ARG_MEMBER_ID"), args.getString("ARG_TEST_ID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResults, Timber::e));
    }

    public void showResults(List<LabResultResponse> responses) {
        // With no results the title and chart are left untouched.
        if (responses.isEmpty()) return;
        List<LabResultResponse> results = new ArrayList<>(responses);
        // Undated results sort first, so the last element, used as latest, is the newest dated
        // result whenever any result has a date.
        results.sort(Comparator.comparing(LabResultResponse::getLabDate, Comparator.nullsFirst(Comparator.naturalOrder())));
        LabResultResponse latest = results.get(results.size() - 1);
        titleView.setText(latest.getTestDesc() + " (" + latest.getUnits() + ")");

        List<Entry> entries = new ArrayList<>();
        // Starting from the normal range keeps it on the axis even when every value lies inside
        // it; e.g. range 4 to 10 with values 3 and 12 gives min 3 and max 12.
        float min = (float) latest.getMinLim();
        float max = (float) latest.getMaxLim();
        for (int i = 0; i < results.size(); i++) {
            float value = (float) results.get(i).getResult();
            // The x value is the position in date order, not the date, so points are evenly spaced
            // whatever the gaps between tests.
            entries.add(new Entry(i, value));
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        ScatterDataSet dataSet = new ScatterDataSet(entries, latest.getTestDesc());
        dataSet.setDrawIcons(true);
        dataSet.setDrawValues(true);

        ScatterValueRenderer renderer = new ScatterValueRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        renderer.chart = chart;
        renderer.context = requireContext();
        // Only the newest result's limits are used, so older points are judged against the current
        // range.
        renderer.lowerLimit = (float) latest.getMinLim();
        renderer.upperLimit = (float) latest.getMaxLim();
        // Room below the lowest value, and above the highest for the value badges.
        float span = Math.max(max - min, 1f);
        chart.getAxisLeft().setAxisMinimum(min - span * 0.2f);
        chart.getAxisLeft().setAxisMaximum(max + span * 0.6f);
        chart.setRenderer(renderer);
        chart.setData(new ScatterData(dataSet));
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable if the fragment creates its view
        // again.
        disposables.clear();
        super.onDestroyView();
    }
}
