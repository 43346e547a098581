package app.labresults;

import androidx.fragment.app.FragmentManager;

import com.renletix.obnetec.ui.labresults.LabResultsActivity;

/**
 * Keeps the activity's backStackCount current; when the last page is popped the activity closes.
 */
public final class LabResultsBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final LabResultsActivity activity;

    public LabResultsBackStackListener(LabResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        int count = activity.fragmentManager.getBackStackEntryCount();
        activity.backStackCount = count;
        if (count == 0) {
            activity.finish();
        }
    }
}
