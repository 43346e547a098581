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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d_2;
import androidx.recyclerview.widget.RecyclerView;

import app.client.ApiClient;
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

import oi.m_2;
import oi.n_2;

import java.util.ArrayList;

public class IrregularResultsFragment extends Fragment implements IrregularResultsView, ProductSource {

    public RecyclerView recyclerView;
    public LinearLayout noDataLayout;
    public TextView greetingView;
    public LabActivityController activityController;
    public ComparePresenter presenter;
    public LabResultsState repository;
    public ViewFinder selectionState;
    public BasicCustomerInfo customerInfo;
    public String memberId;
    public ApiClient memberRepository;
    public ErrorManager userRepository;
    public final ri.b_2 disposables = new ri.b_2();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lab_irregular_results, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        LabResultsState labResultsState = repository;
        ErrorManager errorManager = userRepository;

        // Presenter and controller point at each other; the casts of p.state below depend on this
        // wiring.
        ComparePresenter p = new ComparePresenter(errorManager);
        p.owner = this;
        p.view = this;

        IrregularResultsController c = new IrregularResultsController();
        c.presenter = p;
        c.repository = labResultsState;
        p.state = c;

        presenter = p;

        selectionState = new ViewFinder();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewIrregularFragment);
        noDataLayout = (LinearLayout) view.findViewById(R.id.linearLayoutNoData);
        this.greetingView = (TextView) view.findViewById(R.id.textViewGreeting);

        O();
        this.recyclerView.setLayoutManager(new StickyHeadersLinearLayoutManager<>());
        recyclerView.addItemDecoration(new SectionDividerDecoration(
                        b0.a_2.a_3.b(ObnetecApp.instance, R.drawable.divider)
                )
        );

        ((IrregularResultsView) p.view).showLoading();
        // p.state must still be the controller set above, or this cast throws.
        IrregularResultsController controller = (IrregularResultsController) p.state;
        RequestData data = ((IrregularResultsView) controller.presenter.view).getRequestData();
        LabResultsState state = controller.repository;
        // missing dates fall back to a fixed default range
        data.setFromDate(data.getFromDate() != null && !data.getFromDate().isEmpty() ? data.getFromDate() : "2015-01-01");
        data.setToDate(data.getToDate() != null && !data.getToDate().isEmpty() ? data.getToDate() : "2018-01-01");
        int memberIdCode = data.getMemberIdCode();
        String memberIdNumber = data.getMemberIdNumber();
        // Read after the defaults are applied, so when the bundle lacks a date the default is used
        // instead.
        String fromDate = data.getFromDate();
        String toDate = data.getToDate();
        n_2 request = state.api.getLabResults(memberIdCode, memberIdNumber, fromDate, toDate).d(new LabResultsMapper(state));
        m_2 scheduler = mj.a_2.b;
        // The same scheduler is reused for the customer info request below.
        n_2 labResults = request.g(scheduler).e(qi.a_2.a());
        xi.e_2 labResultsObserver = new xi.e_2<>(new CallbackDispatcher(controller, 17), new ActionDispatcher(controller, 14));
        labResults.a(labResultsObserver);
        // The controller holds this observer rather than disposables, so teardown disposes it
        // through the controller.
        controller.disposable = labResultsObserver;

        BaseBundle arguments = M;
        // These are the same keys getRequestData reads; a missing code reads as 0 and a missing id
        // as null.
        int idCode = arguments.getInt("ARG_MEMBER_ID_CODE");
        String id = arguments.getString("ARG_MEMBER_ID");
        // Customer info is requested only when it has not been set yet.
        if (customerInfo == null) {
            n_2 customerRequest = memberRepository.getCustomerInfo(idCode, id).e(qi.a_2.a()).g(scheduler);
            xi.e_2 customerObserver = new xi.e_2<>(new ActionDispatcher(this, 13), new CallbackDispatcher(this, 16));
            customerRequest.a(customerObserver);
            // Tracked in disposables, unlike the lab results observer.
            disposables.b(customerObserver);
        }
    }

    /**
     * Only name, value and range are copied; the title always comes from the string resource.
     */
    public final void showIrregularResults(@NonNull GraphHeaderData item) {
        GraphHeaderModel model = new GraphHeaderModel();
        model.title = getString(R.string.last_irregular_lab_results);
        model.name = item.name;
        model.value = item.value;
        model.range = item.range;
        activityController.showHeader(model);
    }

    @Override
    public final void showLoading() {
        ((LabResultsActivity) O()).showLoader();
    }

    @Override
    public final void hideLoading() {
        ((LabResultsActivity) O()).hideLoader();
    }

    @Override
    public final RequestData getRequestData() {
        // Missing string arguments come back null; onViewCreated replaces missing dates with
        // defaults. memberId comes from the field, not the bundle.
        Bundle bundle = M;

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
            // Header updates go through this controller, so any other host fails here at attach
            // time.
            activityController = (LabActivityController) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("The activity must implement LabActivityController");
        }
    }

    @Override
    public final void showLabResults(ArrayList<LabItem> labItems) {
        // With no items the list is hidden, the no-data layout shown, and the header left as it
        // was.
        if (labItems.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            mo.a_2.a.e("setLabResults: No results", new Object[0]);
        } else {

            GraphHeaderData h = new GraphHeaderData();
            h.items = labItems;
            showIrregularResults(h);
            d_2 listener = new d_2(this, 16, labItems);
            FragmentActivity activity = O();
            // The adapter gets its own copy, so later changes to labItems don't reach it; the
            // listener still holds the original list.
            ArrayList<LabItem> itemsCopy = new ArrayList<>();
            itemsCopy.addAll(labItems);

            LabResultsAdapter adapter = new LabResultsAdapter(activity, itemsCopy,
                    this.selectionState, listener);
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void i0() {
        ComparePresenter p = presenter;

        IrregularResultsController c = (IrregularResultsController) p.state;
        xi.e_2 disposable = c.disposable;

        // Skipped when there is no disposable or a() already reports true.
        if (disposable != null && !disposable.a()) {
            ui.c_2.a(disposable);
        }

        // Clearing state drops the presenter's link to the controller, so the casts in
        // onViewCreated would throw after this.
        p.state = null;
        l0 = true;
        activityController = null;
    }

    @Override
    public final void p0() {
        l0 = true;

        // Orientation 1 is portrait; it is requested only when it differs from the current
        // request.
        if (O().getRequestedOrientation() != 1) {
            O().setRequestedOrientation(1);
        }

        // Empty header data sends a header with null name, value and range.
        showIrregularResults(new GraphHeaderData());
    }
}
