/*
 * The fragment registers one instance per LiveData. The type, fixed at construction, decides how
 * each emitted value is handled, and branches 1 and else both leave the lobby by navigating.
 */
package app.followup2

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import classtype.ClassTypeBundle
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment
import followup.FollowUpTestsViewModel

/**
 * type 0: isLoading shows or hides the activity's loader; 1: the ultrasound results arrived, they
 * are handed to the shared FollowUpTestsViewModel and the results list opens; 2: saveSignal, the
 * follow-up visits lobby opens.
 */
class PregnancyAppFollowUpNavigationCallback(val fragment: PregnancyAppFollowUpTestsFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // Only a Boolean true shows the loader; false, null or any other value hides it.
            0 -> if (value == true) fragment.loaderController?.showLoader() else fragment.loaderController?.hideLoader()
            1 -> {
                // The value must be a list of results; anything else fails this cast.
                @Suppress("UNCHECKED_CAST")
                val results = value as List<PregnancyAppTestsResultsBO>
                // The view model is scoped to the activity, so any screen in it that gets
                // FollowUpTestsViewModel the same way sees this list.
                ViewModelProvider(fragment.requireActivity()).get(FollowUpTestsViewModel::class.java)
                    .ultrasoundLiveData.value = results
                val args = Bundle().apply {
                    putString("CLASS_TYPE_BUNDLE", ClassTypeBundle.ULTRA_SOUND.name)
                    putBoolean("SHOW_TOOL_BAR_BUNDLE", true)
                }
                fragment.findNavController().navigate(R.id.pregnancyAppTestsResultsFragment, args)
            }
            else -> {
                // The loader is hidden before leaving because the load behind saveSignal has
                // finished.
                fragment.loaderController?.hideLoader()
                fragment.findNavController().navigate(R.id.paAlbeDorLobbyFragment)
            }
        }
    }
}
