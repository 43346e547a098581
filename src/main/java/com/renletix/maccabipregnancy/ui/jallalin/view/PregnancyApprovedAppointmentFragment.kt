package com.renletix.maccabipregnancy.ui.jallalin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renletix.maccabipregnancy.R

/**
 * The urine self-test's approved-appointment destination (navPregnancyApprovedAppointment): shows
 * the date the self-test screen hands over as ARG_BIRTH_DATE.
 */
class PregnancyApprovedAppointmentFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            text = getString(R.string.urine_test_approved_appointment, arguments?.getString("ARG_BIRTH_DATE").orEmpty())
        }
}
