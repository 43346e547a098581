package app.chart.scatter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renletix.maccabipregnancy.R;

/**
 * The graph page of the legacy lab results (ARG_MEMBER_ID_CODE, ARG_MEMBER_ID, ARG_TEST_ID). Its
 * chart (ScatterValueRenderer, MPAndroidChart) is not part of this class.
 */
public class GraphResultsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_graph_results, container, false);
    }
}
