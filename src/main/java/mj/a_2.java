package mj;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's Schedulers under the name the checked-in code reads: c is io(), b is computation().
 */
public final class a_2 {
    public static final Scheduler b = Schedulers.computation();
    public static final Scheduler c = Schedulers.io();

    private a_2() {
    }
}
