package schedulers;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.d_2;

import java.util.concurrent.TimeUnit;

import oi.Scheduler;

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
	public Scheduler.c_2 a() {
		// Each worker shares the handler but tracks its own disposal.
		return new HandlerWorker(handler, async);
	}

	@Override
	@SuppressLint("NewApi")
	public ri.c_2 c(Runnable run, long delay, TimeUnit unit) {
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
			d_2.b(message);
		}

		// toMillis truncates, e.g. 999 microseconds becomes a delay of 0 ms.
		handler.sendMessageDelayed(message, unit.toMillis(delay));

		return scheduled;
	}

	public static final class HandlerWorker extends Scheduler.c_2 {
		public final Handler handler;
		public final boolean async;

		/**
		 * volatile so that a dispose from any thread is seen by c.
		 */
		public volatile boolean disposed;

		public HandlerWorker(Handler handler, boolean async) {
			this.handler = handler;
			this.async = async;
		}

		@SuppressLint("NewApi")
		@Override
		public ri.c_2 c(Runnable run, long delay, TimeUnit unit) {
			if (run == null) {
				throw new NullPointerException("run == null");
			}
			if (unit == null) {
				throw new NullPointerException("unit == null");
			}

			// A disposed worker posts nothing and returns the shared INSTANCE.
			if (disposed) {
				return ui.d_2.INSTANCE;
			}

			ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

			Message message = Message.obtain(handler, scheduled);
			message.obj = this; // Used as token for batch disposal of this worker's runnables.
			if (async) {
				d_2.b(message);
			}

			handler.sendMessageDelayed(message, unit.toMillis(delay));

			// Re-check disposed state for removing in case we were racing a call to dispose().
			if (disposed) {
				handler.removeCallbacks(scheduled);
				return ui.d_2.INSTANCE;
			}

			return scheduled;
		}

		@Override
		public void e() {
			disposed = true;
			handler.removeCallbacksAndMessages(this /* token */);
		}
	}

	public static final class ScheduledRunnable implements Runnable, ri.c_2 {
		public final Handler handler;
		public final Runnable task;

		public ScheduledRunnable(Handler handler, Runnable task) {
			this.handler = handler;
			this.task = task;
		}

		/**
		 * Removes the runnable if it has not run yet. After it has run, this has no effect.
		 */
		@Override
		public void e() {
			handler.removeCallbacks(this);
		}

		@Override
		public void run() {
			// Throwables from the task are passed to kj.a_2.b instead of escaping into the Looper.
			try {
				task.run();
			} catch (Throwable t) {
				kj.a_2.b(t);
			}

		}
	}
}
