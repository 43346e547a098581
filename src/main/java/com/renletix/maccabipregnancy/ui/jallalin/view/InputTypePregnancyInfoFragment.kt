package com.renletix.maccabipregnancy.ui.jallalin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renletix.maccabipregnancy.R

/**
 * The urine self-test's pregnancy-info destination (navInputTypePregnancyInfoFragment), opened by
 * the self-test screen's navigateToPregInfoRequest and navigateToBirthDate events.
 */
class InputTypePregnancyInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.urine_test_pregnancy_info)
        }
}
