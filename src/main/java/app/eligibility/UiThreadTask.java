package app.eligibility;

import androidx.fragment.app.Fragment;

import ui.deferred.LoaderController;

/**
 * Posted to the UI thread: kind 1 shows the loader of the fragment's host, any other kind hides the
 * loader of the activity it was given (or of the host of the fragment it was given). Hosts that
 * are no LoaderController are left alone.
 */
public final class UiThreadTask implements Runnable {

    public final Object target;
    public final int kind;

    public UiThreadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Object host = ((Fragment) target).getActivity();
            if (host instanceof LoaderController) {
                ((LoaderController) host).showLoader();
            }
        } else if (target instanceof LoaderController) {
            ((LoaderController) target).hideLoader();
        } else if (target instanceof Fragment) {
            Object host = ((Fragment) target).getActivity();
            if (host instanceof LoaderController) {
                ((LoaderController) host).hideLoader();
            }
        }
    }
}
