package app.di.lazy;

import ej.ComputationScheduler;
import ej.IoScheduler;
import ej.NewThreadScheduler;
import ej.SingleScheduler;
import ej.TrampolineScheduler;

import java.util.concurrent.Callable;

import kj.RxJavaPlugins;

import oi.Scheduler;

public final class LazyProviders {
    /**
     * Assigned in the static block in the order single, computation, io.
     */
    public static final Scheduler singleScheduler;
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;


    public static final class ComputationInitializer implements Callable {
        @Override
        public final Object call() {
            return ComputationHolder.INSTANCE;
        }
    }

    public static final class SingleInitializer implements Callable {
        @Override
        public final Object call() {
            return SingleHolder.INSTANCE;
        }
    }

    public static final class NewThreadInitializer implements Callable {
        @Override
        public final Object call() {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static final class IoInitializer implements Callable {
        @Override
        public final Object call() {
            return IoHolder.INSTANCE;
        }
    }

    /**
     * Holder classes defer building each scheduler until INSTANCE is first read, relying on JVM
     * class initialization for thread safety.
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
        // Each scheduler is obtained through initScheduler with a Callable, so its holder class
        // loads only when that callable runs.
        SingleInitializer singleInitializer = new SingleInitializer();
        singleScheduler = RxJavaPlugins.initScheduler(singleInitializer);
        ComputationInitializer computationInitializer = new ComputationInitializer();
        computationScheduler = RxJavaPlugins.initScheduler(computationInitializer);
        IoInitializer ioInitializer = new IoInitializer();
        ioScheduler = RxJavaPlugins.initScheduler(ioInitializer);
        NewThreadInitializer newThreadInitializer = new NewThreadInitializer();
        // forces initialization of the trampoline scheduler class
        int i = TrampolineScheduler.INSTANCE;
        // The scheduler returned here is not stored in any field.
        RxJavaPlugins.initScheduler(newThreadInitializer);
    }
}
