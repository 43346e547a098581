package app.magnifier;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;

import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import disposal.CompositeDisposable;

/**
 * Holds the contraction list, count, duration and message values for observers, plus subscriptions
 * that are released in c().
 */
public final class ContractionViewModel extends g0_2 {

    @NotNull
    public final s_2<Pair<ArrayList<String>, Integer>> contractionsData;

    @NotNull
    public final s_2<Integer> countData;

    @NotNull
    public final s_2<Integer> durationData;

    @NotNull
    public final s_2<String> messageData;

    @NotNull
    public final CompositeDisposable timer = new CompositeDisposable();
    public int pendingCount;

    public ContractionViewModel() {
        contractionsData = new s_2<Pair<ArrayList<String>, Integer>>();
        countData = new s_2<Integer>();
        durationData = new s_2<Integer>();
        messageData = new s_2<String>();
    }

    @Override
    public final void c() {
        CompositeDisposable compositeDisposable = timer;
        if (!compositeDisposable.disposed) {
            compositeDisposable.dispose();
        }
    }

}
