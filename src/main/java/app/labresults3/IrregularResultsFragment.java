/*
 * Shows a member's irregular lab results in a sticky-header list with a summary header. On view
 * creation it links a ComparePresenter and an IrregularResultsController to itself, requests lab
 * results using the bundle's member and date arguments, and fetches customer info when none is
 * held. Results are delivered on the main thread through dispatchers aimed at the controller or
 * the fragment. onDestroyView releases both subscriptions and detaches the controller from the
 * presenter.
 */
package app.labresults3;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import user.ApiClient;
import app.di5.ProductSource;
import app.dispatch.CallbackDispatcher;
import app.error.ErrorManager;
import app.feature.model.LabItem;
import app.finder.ViewFinder;
import app.labactivity.LabActivityController;
import app.labresults.GraphHeaderData;
import app.labresults.GraphHeaderModel;
import app.labresults4.LabResultsMapper;
import app.labresults4.LabResultsState;
import ui.labs.adapter.LabResultsAdapter;
import app.ui.ActionDispatcher;
import app.ui.widget.SectionDividerDecoration;

import com.renletix.obnetec.ObnetecApp;
import com.renletix.obnetec.api.model.common.RequestData;
import com.renletix.obnetec.api.model.user.BasicCustomerInfo;
import com.renletix.obnetec.ui.adapters.stickyheaders.StickyHeadersLinearLayoutManager;
import com.renletix.obnetec.ui.labresults.LabResultsActivity;
import com.renletix.maccabipregnancy.R;

import labresults.compare.ComparePresenter;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.ArrayList;

public class IrregularResultsFragment extends Fragment implements IrregularResultsView, ProductSource {

    public RecyclerView recyclerView;
    public LinearLayout noDataLayout;
    public TextView greetingText;
    public LabActivityController activityController;
    public ComparePresenter presenter;
    public LabResultsState repository;
    public ViewFinder selectionState;
    public BasicCustomerInfo customerInfo;
    /**
     * Passed as the fourth argument of each RequestData built by getRequestData.
     */
    public String memberId;
    public ApiClient memberRepository;
    public ErrorManager userRepository;
    /**
     * Holds the customer info subscription; onDestroyView clears it rather than disposing it, so
     * the same container accepts new additions when the view is created again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lab_irregular_results, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        LabResultsState labResultsState = repository;
        ErrorManager errorManager = userRepository;

        // The presenter gets this fragment as both primary and view, and the controller as its
        // state, so the later steps reach the view and repository through it.
        ComparePresenter p = new ComparePresenter(errorManager);
        p.primary = this;
        p.view = this;

        IrregularResultsController c = new IrregularResultsController();
        c.presenter = p;
        c.repository = labResultsState;
        p.state = c;

        presenter = p;

        selectionState = new ViewFinder();
        // Casts the host again, restoring the reference that onDestroyView sets to null; a host
        // that is not a LabActivityController fails here with a ClassCastException.
        activityController = (LabActivityController) requireActivity();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewIrregularFragment);
        noDataLayout = (LinearLayout) view.findViewById(R.id.linearLayoutNoData);
        this.greetingText = (TextView) view.findViewById(R.id.textViewGreeting);

        this.recyclerView.setLayoutManager(new StickyHeadersLinearLayoutManager<>());
        recyclerView.addItemDecoration(new SectionDividerDecoration(
                        ContextCompat.getDrawable(ObnetecApp.instance, R.drawable.divider)
                )
        );

        ((IrregularResultsView) p.view).showLoading();
        IrregularResultsController controller = (IrregularResultsController) p.state;
        RequestData data = ((IrregularResultsView) controller.presenter.view).getRequestData();
        LabResultsState state = controller.repository;
        // missing dates fall back to a fixed default range
        data.setFromDate(data.getFromDate() != null && !data.getFromDate().isEmpty() ? data.getFromDate() : "2015-01-01");
        // A null or empty toDate, for example when ARG_TO_DATE is absent, becomes 2018-01-01;
        // getRequestData builds a new object each time, so the bundle keeps its original values.
        data.setToDate(data.getToDate() != null && !data.getToDate().isEmpty() ? data.getToDate() : "2018-01-01");
        int memberIdCode = data.getMemberIdCode();
        String memberIdNumber = data.getMemberIdNumber();
        String fromDate = data.getFromDate();
        String toDate = data.getToDate();
        Single request = state.api.getIrregularLabResults(memberIdCode, memberIdNumber, fromDate, toDate).map(new LabResultsMapper(state));
        Scheduler scheduler = Schedulers.computation();
        // The work runs on the computation scheduler and results arrive on the main thread, where
        // views may be touched.
        Single labResults = request.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        // ConsumerSingleObserver takes the success consumer first, so the ActionDispatcher with
        // code 17 gets results and the CallbackDispatcher with code 14 gets errors, both aimed at
        // the controller.
        ConsumerSingleObserver labResultsObserver = new ConsumerSingleObserver<>(new ActionDispatcher(controller, 17), new CallbackDispatcher(controller, 14));
        labResults.subscribe(labResultsObserver);
        // Stored on the controller so onDestroyView can dispose it; a result that arrives after
        // that never reaches the view.
        controller.disposable = labResultsObserver;

        BaseBundle arguments = requireArguments();
        int idCode = arguments.getInt("ARG_MEMBER_ID_CODE");
        String id = arguments.getString("ARG_MEMBER_ID");
        if (customerInfo == null) {
            // Even with observeOn placed before subscribeOn, the request still subscribes on the
            // computation scheduler and delivers on the main thread.
            Single customerRequest = memberRepository.getCustomerInfo(idCode, id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler);
            // Here the order flips: the CallbackDispatcher with code 13 gets the customer info and
            // the ActionDispatcher with code 16 gets the error, both aimed at this fragment.
            ConsumerSingleObserver customerObserver = new ConsumerSingleObserver<>(new CallbackDispatcher(this, 13), new ActionDispatcher(this, 16));
            customerRequest.subscribe(customerObserver);
            disposables.add(customerObserver);
        }
    }

    /**
     * The header model takes only name, value and range from the item, and its title always comes
     * from the last_irregular_lab_results string.
     */
    public final void showIrregularResults(@NonNull GraphHeaderData item) {
        GraphHeaderModel model = new GraphHeaderModel();
        model.title = getString(R.string.last_irregular_lab_results);
        model.name = item.name;
        model.value = item.value;
        model.range = item.range;
        activityController.showHeader(model);
    }

    /**
     * Needs the fragment attached to a LabResultsActivity; otherwise getActivity() returns null or
     * the cast throws.
     */
    @Override
    public final void showLoading() {
        ((LabResultsActivity) getActivity()).showLoader();
    }

    @Override
    public final void hideLoading() {
        ((LabResultsActivity) getActivity()).hideLoader();
    }

    /**
     * Builds a new RequestData on each call; a missing ARG_MEMBER_ID_CODE reads as 0 and a missing
     * string argument reads as null.
     */
    @Override
    public final RequestData getRequestData() {
        Bundle bundle = requireArguments();

        int memberIdCode = bundle.getInt("ARG_MEMBER_ID_CODE");
        String memberIdNumber = bundle.getString("ARG_MEMBER_ID");
        String fromDate = bundle.getString("ARG_FROM_DATE");
        String toDate = bundle.getString("ARG_TO_DATE");

        return new RequestData(null, memberIdCode, memberIdNumber, memberId, null, fromDate, toDate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            activityController = (LabActivityController) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("The activity must implement LabActivityController");
        }
    }

    /**
     * Expects a non-null list; an empty one swaps the list for the no-data layout and logs an
     * error, leaving the header unchanged.
     */
    @Override
    public final void showLabResults(ArrayList<LabItem> labItems) {
        if (labItems.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            Timber.e("setLabResults: No results");
        } else {

            GraphHeaderData h = new GraphHeaderData();
            h.items = labItems;
            showIrregularResults(h);
            // A tap opens the comparison of the tapped test.
            LabResultsAdapter.OnTestClickListener listener = (position, testId, testDescription, isDorvefen) ->
                    activityController.openCompareFragment(testId, testDescription);
            FragmentActivity activity = getActivity();
            // The adapter gets its own copy, so later changes to the caller's list do not reach
            // the rows shown.
            ArrayList<LabItem> itemsCopy = new ArrayList<>();
            itemsCopy.addAll(labItems);

            LabResultsAdapter adapter = new LabResultsAdapter(activity, itemsCopy,
                    this.selectionState, listener);
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void onDestroyView() {
        ComparePresenter p = presenter;

        // The controller must be read before the presenter's state is cleared below, and
        // onViewCreated must have run, or presenter is null here.
        IrregularResultsController c = (IrregularResultsController) p.state;
        ConsumerSingleObserver disposable = c.disposable;

        // Skipped when there is no disposable or it is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.clear();

        // Detaches the controller and the host reference; onViewCreated sets both again for the
        // next view.
        p.state = null;
        activityController = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (requireActivity().getRequestedOrientation() != 1) {
            requireActivity().setRequestedOrientation(1);
        }

        // Each resume resets the header from a new GraphHeaderData, so it shows the title with
        // that object's default name, value and range.
        showIrregularResults(new GraphHeaderData());
    }
}
