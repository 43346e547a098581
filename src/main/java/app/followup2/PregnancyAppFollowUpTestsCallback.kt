package app.followup2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment
import followup.FollowUpTestsViewModel

/**
 * type 0: closeSignal (follow-up visits available soon: the load ends, nothing opens); 1: the self
 * tests arrived, the urine test screen opens; 2: the lab results pair arrived, it is handed to the
 * shared FollowUpTestsViewModel and the lab results tabs open.
 */
class PregnancyAppFollowUpTestsCallback(val fragment: PregnancyAppFollowUpTestsFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> fragment.loaderController?.hideLoader()
            @Suppress("UNCHECKED_CAST")
            1 -> fragment.findNavController().navigate(R.id.pregnancyAppJallaLinFragment,
                Bundle().apply { putParcelableArrayList("URINE_TESTS_RESULTS", ArrayList(value as List<Parcelable>)) })
            else -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<List<PregnancyAppTestsResultsBO>, List<PregnancyAppTestsResultsBO>>
                val testsViewModel = ViewModelProvider(fragment.requireActivity()).get(FollowUpTestsViewModel::class.java)
                // ResultsCategorySplitter's second list (category 1) is the blood tests tab, the
                // first (category 6) the biochemical survey tab.
                testsViewModel.labResultsFollowUpsLiveData.value = pair.second
                testsViewModel.biosurveyLiveData.value = pair.first
                fragment.findNavController().navigate(R.id.pregnancyAppLabResultsFragment)
            }
        }
    }
}
