/*
 * Loads lab results for one test and hands the outcome to dispatch objects. Before start runs,
 * view must hold the fragment, request must hold a LabRequest, and reportType and labCode must
 * hold the query values.
 */
package app.dorvefen;

import androidx.fragment.app.Fragment;

import app.di.lazy.LazyProviders;
import app.dispatch.CallbackDispatcher;
import app.eligibility.UiThreadTask;
import app.error.ErrorManager;
import app.fetus.Startable;
import app.trace.ChainedStackTrimmer;
import app.ui.ActionDispatcher;
import labresults.api.LabResultsApi;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import observers.ResultObserver;
import schedulers.AndroidSchedulers;

import java.util.List;

public final class DorvefenPresenter extends ChainedStackTrimmer implements Startable {

    public DorvefenView view;
    public DorvefenRequest request;
    public int reportType;
    public String labCode;

    public DorvefenPresenter(ErrorManager errorManager) {
        super(errorManager);
    }

    public final ErrorManager getErrorManager() {
        return (ErrorManager) secondary;
    }

    /**
     * Appends each string followed by the system line separator, then deletes one character at the
     * index of the last separator. With "\n" as the separator, ["a", "b"] first gives "a\nb\n";
     * the last separator is at index 3, so the result is "a\nb". An empty list yields an empty
     * builder.
     */
    public static StringBuilder joinLines(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(str);
            sb.append(System.lineSeparator());
        }
        int lastIndexOf = sb.lastIndexOf(System.lineSeparator());
        if (lastIndexOf > 0) {
            sb.delete(lastIndexOf, lastIndexOf + 1);
        }
        return sb;
    }

    @Override
    public final void start() {
        // view must be a DorvefenFragment and request a LabRequest, or these casts throw
        // ClassCastException.
        Fragment fragment = (DorvefenFragment) view;
        // The UiThreadTask is posted to the fragment's activity before the request is issued.
        fragment.requireActivity().runOnUiThread(new UiThreadTask(fragment, 1));

        ResultObserver task = new ResultObserver(this);
        LabRequest labRequest = (LabRequest) request;

        DorvefenServiceHolder holder = labRequest.holder.repository;

        // The numeric member id is sent as its decimal string, so 12345 becomes "12345".
        String memberId = Long.toString(labRequest.memberId);
        LabResultsApi service = holder.service;

        // ActionDispatcher kind 20 maps the response on the computation scheduler. Results are
        // then delivered on the main thread: success goes to ActionDispatcher kind 19, and errors
        // go to CallbackDispatcher kind 18, both wrapping the same ResultObserver.
        service
            .getLabResultsByTest(reportType, labCode, memberId)
            .map(new ActionDispatcher(holder, 20))
            .subscribeOn(LazyProviders.computationScheduler)
            .observeOn(AndroidSchedulers.getMainScheduler())
            .subscribe(new ConsumerSingleObserver<>(new ActionDispatcher(task, 19), new CallbackDispatcher(task, 18)));
    }
}
