/*
 * Creates RxJava's single, computation and io schedulers once, when the class loads, through the
 * RxJavaPlugins init hooks, and exposes them as static fields. Each initializer callable reads a
 * nested holder's INSTANCE, so a scheduler object is constructed only when its callable actually
 * runs. Static initialization runs in textual order, so the block below assigns the three blank
 * finals before the trailing computation and io fields copy them.
 */
package app.di.lazy;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class LazyProviders {
    public static final Scheduler singleScheduler;
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;


    /**
     * Returns its holder's instance, so the scheduler is created when RxJavaPlugins invokes this
     * callable, not when the initializer object is constructed.
     */
    public static final class ComputationInitializer implements Callable<Scheduler> {
        @Override
        public final Scheduler call() {
            return ComputationHolder.INSTANCE;
        }
    }

    public static final class SingleInitializer implements Callable<Scheduler> {
        @Override
        public final Scheduler call() {
            return SingleHolder.INSTANCE;
        }
    }

    public static final class NewThreadInitializer implements Callable<Scheduler> {
        @Override
        public final Scheduler call() {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static final class IoInitializer implements Callable<Scheduler> {
        @Override
        public final Scheduler call() {
            return IoHolder.INSTANCE;
        }
    }

    /**
     * The JVM initializes a class once and under a lock, so INSTANCE is built at most once, on
     * first access from any thread.
     */
    public static final class NewThreadHolder {
        public static final NewThreadScheduler INSTANCE = new NewThreadScheduler();
    }

    public static final class IoHolder {
        public static final IoScheduler INSTANCE = new IoScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationScheduler INSTANCE = new ComputationScheduler();
    }

    public static final class SingleHolder {
        public static final SingleScheduler INSTANCE = new SingleScheduler();
    }

    static {
        SingleInitializer singleInitializer = new SingleInitializer();
        // RxJavaPlugins either calls the callable itself or passes it to an init hook installed
        // beforehand, and the returned scheduler becomes the field's value.
        singleScheduler = RxJavaPlugins.initSingleScheduler(singleInitializer);
        ComputationInitializer computationInitializer = new ComputationInitializer();
        computationScheduler = RxJavaPlugins.initComputationScheduler(computationInitializer);
        IoInitializer ioInitializer = new IoInitializer();
        ioScheduler = RxJavaPlugins.initIoScheduler(ioInitializer);
        // The new-thread scheduler goes through its init hook the same way, but the result is not
        // kept in a field of this class.
        NewThreadInitializer newThreadInitializer = new NewThreadInitializer();
        // forces initialization of the trampoline scheduler class
        TrampolineScheduler i = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(newThreadInitializer);
    }

    /** The schedulers under the short names CallbackDispatcher reads; set after the block above. */
    public static final Scheduler computation = computationScheduler;
    public static final Scheduler io = ioScheduler;
}
