/*
 * Android ViewModel exposing four LiveData holders that observers read and other code posts into,
 * plus a CompositeDisposable for subscriptions that should live only as long as the ViewModel.
 */
package app.magnifier;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import app.disposables.CompositeDisposable;

/**
 * Holds the contraction list, count, duration and message values for observers, plus subscriptions
 * that are released in onCleared().
 */
public final class ContractionViewModel extends ViewModel {

    /**
     * Pairs a list of contraction strings with an Integer.
     */
    @NotNull
    public final MutableLiveData<Pair<ArrayList<String>, Integer>> contractionsData;

    @NotNull
    public final MutableLiveData<Integer> countData;

    @NotNull
    public final MutableLiveData<Integer> durationData;

    @NotNull
    public final MutableLiveData<String> messageData;

    @NotNull
    public final CompositeDisposable timer = new CompositeDisposable();
    public int pendingCount;

    public ContractionViewModel() {
        contractionsData = new MutableLiveData<Pair<ArrayList<String>, Integer>>();
        countData = new MutableLiveData<Integer>();
        durationData = new MutableLiveData<Integer>();
        messageData = new MutableLiveData<String>();
    }

    @Override
    protected final void onCleared() {
        CompositeDisposable compositeDisposable = timer;
        // The disposed flag guards against disposing twice; onCleared runs when the ViewModel is
        // finally discarded, so subscriptions added to timer end here.
        if (!compositeDisposable.disposed) {
            compositeDisposable.dispose();
        }
    }

}
