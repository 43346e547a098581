package schedulers;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Posts runnables as Handler messages. This constructor always sets async to false, so no message
 * is marked asynchronous.
 */
public final class HandlerScheduler extends Scheduler {

	public final Handler handler;
	public final boolean async;

	public HandlerScheduler(Handler handler) {
		this.handler = handler;
		this.async = false;
	}

	@Override
	public Scheduler.Worker createWorker() {
		// Each worker shares the handler but tracks its own disposal.
		return new HandlerWorker(handler, async);
	}

	@Override
	@SuppressLint("NewApi")
	public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
		if (run == null) {
			throw new NullPointerException("run == null");
		}
		if (unit == null) {
			throw new NullPointerException("unit == null");
		}

		// Wrapping the task gives the caller a handle that removes exactly this runnable.
		ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

		Message message = Message.obtain(handler, scheduled);
		if (async) {
			message.setAsynchronous(true);
		}

		// toMillis truncates, e.g. 999 microseconds becomes a delay of 0 ms.
		handler.sendMessageDelayed(message, unit.toMillis(delay));

		return scheduled;
	}

	public static final class HandlerWorker extends Scheduler.Worker {
		public final Handler handler;
		public final boolean async;

		/**
		 * volatile so that a dispose from any thread is seen by schedule.
		 */
		public volatile boolean disposed;

		public HandlerWorker(Handler handler, boolean async) {
			this.handler = handler;
			this.async = async;
		}

		@SuppressLint("NewApi")
		@Override
		public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
			if (run == null) {
				throw new NullPointerException("run == null");
			}
			if (unit == null) {
				throw new NullPointerException("unit == null");
			}

			// A disposed worker posts nothing and returns an already disposed handle.
			if (disposed) {
				return Disposables.disposed();
			}

			ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

			Message message = Message.obtain(handler, scheduled);
			message.obj = this; // Used as token for batch disposal of this worker's runnables.
			if (async) {
				message.setAsynchronous(true);
			}

			handler.sendMessageDelayed(message, unit.toMillis(delay));

			// Re-check disposed state for removing in case we were racing a call to dispose().
			if (disposed) {
				handler.removeCallbacks(scheduled);
				return Disposables.disposed();
			}

			return scheduled;
		}

		@Override
		public void dispose() {
			disposed = true;
			handler.removeCallbacksAndMessages(this /* token */);
		}

		@Override
		public boolean isDisposed() {
			return disposed;
		}
	}

	public static final class ScheduledRunnable implements Runnable, Disposable {
		public final Handler handler;
		public final Runnable task;
		public volatile boolean disposed;

		public ScheduledRunnable(Handler handler, Runnable task) {
			this.handler = handler;
			this.task = task;
		}

		/**
		 * Removes the runnable if it has not run yet. After it has run, this has no effect.
		 */
		@Override
		public void dispose() {
			handler.removeCallbacks(this);
			disposed = true;
		}

		@Override
		public boolean isDisposed() {
			return disposed;
		}

		@Override
		public void run() {
			// Throwables from the task are passed to RxJavaPlugins.onError instead of escaping into
			// the Looper.
			try {
				task.run();
			} catch (Throwable t) {
				RxJavaPlugins.onError(t);
			}

		}
	}
}
