package schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * Holds the scheduler that runs work on Android's main thread.
 */
public final class AndroidSchedulers {
	public static final HandlerScheduler mainScheduler;

	static {
		// Any failure here, including a null scheduler, is rethrown through wrapOrThrow, so loading the
		// class fails.
		try {
			HandlerScheduler scheduler = MainSchedulerHolder.scheduler;
			if (null == scheduler) {
				throw new NullPointerException(
						"Scheduler Callable returned null");
			}
			mainScheduler = scheduler;
		} catch (Throwable ex) {
			throw ExceptionHelper.wrapOrThrow(ex);
		}
	}

	/**
	 * Returns the scheduler that runs work on Android's main thread.
	 */
	public static HandlerScheduler getMainScheduler() {
		HandlerScheduler scheduler = mainScheduler;
		if (null == scheduler) {
			throw new NullPointerException("scheduler == null");
		}
		return scheduler;
	}

	/**
	 * The main-thread scheduler under RxAndroid's name.
	 */
	public static HandlerScheduler mainThread() {
		return getMainScheduler();
	}

	public static final class MainSchedulerHolder {
		/**
		 * The Handler is bound to the main Looper when this holder class loads.
		 */
		public static final HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
	}
}
