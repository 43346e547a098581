/*
 * Shows one lab test compared across results, split into a top list of two items and a second list
 * holding the rest. On resume, when the back stack holds two entries and the screen is portrait,
 * it builds a ComparePresenter with a CompareLoadState. It then either requests results for the
 * test from the api or, if compareData survived in saved state, redraws from that. Incoming data
 * passes through showResults into compareData, which setupToolbar and setupRecyclerViews read. A
 * click on the last compare row sets pendingScroll, which PendingScrollListener consumes on the
 * next layout.
 */
package labresults.compare;

import app.ui.ActionDispatcher;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.labactivity.LabActivityController;
import app.di5.ProductSource;
import app.dispatch.CallbackDispatcher;
import app.error.ErrorManager;
import app.feature.model.LabItem;
import app.labresults4.LabResultsState;
import app.labresults.GraphHeaderData;
import app.labresults.GraphHeaderModel;
import app.labresults.LabResultsPage;
import ui.labs.adapter.LabResultsAdapter;
import app.finder.ViewFinder;
import app.mapping.CallbackWrapper;
import app.tasks.DispatchRunnable;
import app.ui.widget.SectionDividerDecoration;

import com.renletix.obnetec.ObnetecApp;
import com.renletix.obnetec.api.model.common.RequestData;
import com.renletix.obnetec.ui.adapters.stickyheaders.StickyHeadersLinearLayoutManager;
import com.renletix.obnetec.ui.labresults.LabResultsActivity;
import com.renletix.maccabipregnancy.R;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Laboratory test compare view
 */
public class LabCompareFragment extends Fragment implements LabCompareView, ProductSource {



    /**
     * Both are handed to each new presenter and load state in onResume; labRepository supplies the
     * api used for the request.
     */
    public LabResultsState labRepository;
    public ErrorManager dataSource;


    public RecyclerView firstItemRecycler;
    public RecyclerView compareRecycler;

    public ViewFinder layoutHelper;
    public LabActivityController hostController;
    /**
     * Null until results arrive or saved state is restored. Its items list must hold at least two
     * entries for setupToolbar and setupRecyclerViews.
     */
    public GraphHeaderData compareData;

    /**
     * Set by itemListener when the last compare row is clicked, and cleared by
     * PendingScrollListener once it has acted.
     */
    public boolean pendingScroll;
    public ComparePresenter presenter;

    /**
     * PendingScrollListener reaches this fragment through this dispatcher's target and does
     * nothing while the field is null.
     */
    public ActionDispatcher layoutListener;



    public LabCompareFragment() {
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (compareData != null) {
            // Read back under the same key in onCreateView, so a recreated fragment redraws
            // without reloading.
            outState.putParcelable("receivedData", compareData);
        }

    }

    /**
     * closeScreen here only shows the host activity's loader; the load path calls it before the
     * request starts.
     */
    @Override
    public final void closeScreen() {
        ((LabResultsActivity) getActivity()).showLoader();
    }

    @Override
    public final void hideLoading() {
        ((LabResultsActivity) getActivity()).hideLoader();
    }


    @Override
    public final void showError() {
        Runnable task = new DispatchRunnable(this, 21);
        requireActivity().runOnUiThread(task);
    }

    @Override
    public final RequestData getRequestData() {
        Bundle bundle = requireArguments();
        // Missing string arguments come back as null and a missing id code as 0.
        int idCode = bundle.getInt("ARG_MEMBER_ID_CODE");
        String memId = bundle.getString("ARG_MEMBER_ID");
        String testId = bundle.getString("ARG_TEST_ID");
        String dateFrom = bundle.getString("ARG_FROM_DATE");
        String dateTo = bundle.getString("ARG_TO_DATE");
        String requestId = bundle.getString("ARG_REQUEST_ID");
        return new RequestData(null, idCode, memId, requestId, testId, dateFrom, dateTo);
    }

    @Override
    public final void showResults(String firstItemText, String secondItemText, ArrayList<LabItem> items, boolean isFlagged) {
        // A fresh GraphHeaderData replaces any earlier one, and the toolbar and lists are rebuilt
        // from it before the accessibility announcement.
        compareData = new GraphHeaderData();
        compareData.flagged = isFlagged;
        compareData.items = items;
        compareData.title = firstItemText;
        compareData.subtitle = secondItemText;
        setupToolbar();
        setupRecyclerViews();
        requireView().announceForAccessibility(hostController.getToolbarTitle());
        ((TextView) requireView().findViewById(R.id.tvTestName)).setText(compareData.title);
        ((TextView) requireView().findViewById(R.id.tvResult)).setVisibility(View.VISIBLE);


    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement LabActivityController; any other host fails here
            // with a clearer message.
            hostController = (LabActivityController) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("The activity must implement LabActivityController");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            compareData = (GraphHeaderData) savedInstanceState.getParcelable("receivedData");
        }
        return inflater.inflate(R.layout.fragment_results_compare, container, false);
    }

    @Override
    public final void onDestroyView() {
        // Disposes any running request before the views go away, so no pending result reaches this
        // fragment after its view is gone.
        releaseLoad();
        super.onDestroyView();
    }

    private void releaseLoad() {
        // Calling this again after state has been cleared does nothing, since state is set to null
        // at the end.
        if (presenter != null && presenter.state != null) {
            ConsumerSingleObserver subscription = ((CompareLoadState) presenter.state).subscription;
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            presenter.state = null;
        }
    }

    @Override
    public final void onDetach() {
        hostController = null;
        super.onDetach();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Nothing is set up unless the back stack holds exactly two entries.
        if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() == 2) {
            // Outside portrait, the orientation is only requested and the toolbar redrawn. The
            // full setup runs in a later onResume once the screen is already portrait.
            if (requireActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (compareData != null) {
                    setupToolbar();
                }
            } else {
                View v = requireView();
                LabResultsState repo = labRepository;
                ErrorManager err = dataSource;
                // Any earlier request is disposed before its presenter is replaced.
                releaseLoad();

                presenter = new ComparePresenter(err);
                presenter.primary = this;
                presenter.view = this;
                CompareLoadState loadState = new CompareLoadState();
                loadState.presenter = presenter;
                loadState.interactor = repo;
                presenter.state = loadState;


                layoutHelper = new ViewFinder();

                compareRecycler = (RecyclerView) v.findViewById(R.id.recyclerViewCompareFragment);
                firstItemRecycler = (RecyclerView) v.findViewById(R.id.recyclerViewFirstItemCompareFragment);

                compareRecycler.setLayoutManager(new StickyHeadersLinearLayoutManager<>());
                SectionDividerDecoration sectionDivider = new SectionDividerDecoration(ContextCompat.getDrawable(ObnetecApp.instance, R.drawable.divider));
                // The divider is added only when the list has none, so repeated resumes with the
                // same view do not stack dividers.
                if (compareRecycler.getItemDecorationCount() == 0) compareRecycler.addItemDecoration(sectionDivider);

                firstItemRecycler.setLayoutManager(new StickyHeadersLinearLayoutManager<>());

                layoutListener = new ActionDispatcher(this, 9);

                hostController.setCurrentPage(LabResultsPage.LAB_COMPARE);

                // With no saved or delivered data a load starts; otherwise the screen is drawn
                // from compareData.
                if (compareData == null) {
                    ComparePresenter loader = presenter;
                    ((LabCompareView) loader.view).closeScreen();
                    CompareLoadState state = (CompareLoadState) loader.state;
                    RequestData data = ((LabCompareView) state.presenter.view).getRequestData();
                    LabResultsState interactor = state.interactor;
                    // Empty or missing dates fall back to fixed defaults. The dates are not part
                    // of this request but travel in data to the CallbackWrapper used in map.
                    data.setToDate(data.getToDate() != null && !data.getToDate().isEmpty() ? data.getToDate()
                            : "2018-01-01");
                    data.setFromDate(data.getFromDate() != null && !data.getFromDate().isEmpty() ? data.getFromDate()
                            : "2015-01-01");
                    int memberIdCode = data.getMemberIdCode();
                    String memberIdNumber = data.getMemberIdNumber();
                    String testId = data.getTestId();
                    // Work runs on the computation scheduler and results are observed on the main
                    // thread, where the dispatchers on the load state handle success and error.
                    Single request = interactor.api.getLabResultsByTest(memberIdCode, memberIdNumber, testId)
                            .map(new CallbackWrapper(interactor, 13, data)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
                    ActionDispatcher onSuccess = new ActionDispatcher(state, 10);
                    CallbackDispatcher onError = new CallbackDispatcher(state, 5);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    request.subscribe(observer);
                    // Kept on the load state so releaseLoad can dispose it.
                    state.subscription = observer;
                } else {
                    setupToolbar();
                    setupRecyclerViews();
                }
            }
        }
    }

    public final void setupToolbar() {
        GraphHeaderModel header = new GraphHeaderModel();
        header.title = getString(R.string.test_detail);
        // Masking with 0xffffff drops the alpha byte, so an opaque grey such as 0xFF555555 becomes
        // the hex text 555555 for the font tag.
        String color = Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.davy_grey) & 0xffffff);
        String title = compareData.title + " <font color='#" + color + "'>";
        String subtitle = compareData.subtitle;
        // The subtitle is HTML: the title, then the subtitle inside a font tag in that grey.
        header.subTitle = title + subtitle + "</font>";
        boolean isAbnormal = compareData.flagged;
        // items.get(1) throws if fewer than two items were delivered.
        String itemTitle = compareData.items.get(1).title;
        hostController.setHeader(header);
    }

    public final void setupRecyclerViews() {
        ArrayList<LabItem> firstItemList = new ArrayList<>();
        ArrayList<LabItem> comparableItems = new ArrayList<>();
        // The first two items go to the top list and the rest to the compare list, so five items
        // split into two and three. Only the compare list gets itemListener.
        firstItemList.addAll(compareData.items.subList(0, 2));
        comparableItems.addAll(compareData.items.subList(2, compareData.items.size()));
        LabResultsAdapter adapter = new LabResultsAdapter(getActivity(), firstItemList, layoutHelper, null);
        LabResultsAdapter adapter2 = new LabResultsAdapter(getActivity(), comparableItems, layoutHelper, itemListener);
        compareRecycler.setAdapter(adapter2);
        firstItemRecycler.setAdapter(adapter);
        // Each call registers another PendingScrollListener on the compare list's view tree.
        compareRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new PendingScrollListener(this));

    }

    public final LabResultsAdapter.ItemClickCallback itemListener = new LabResultsAdapter.ItemClickCallback() {
        @Override
        public final void onItemClick(int position, String test, String res, boolean isAbnormal) {
            // Only a click on the last row sets the flag; with three rows, that is position 2.
            if (position == compareRecycler.getAdapter().getItemCount() - 1) {
                pendingScroll = true;
            }
        }
    };

}
