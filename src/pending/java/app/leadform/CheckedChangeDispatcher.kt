package app.leadform

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.renletix.maccabipregnancy.ui.eligibility.leadform.LeadFormFragment

// kind 0 notifies the lead form fragment, any other kind forwards to the chip's own listener
class CheckedChangeDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            // The cast throws ClassCastException if target is not the type this kind expects; kind
            // 0 ignores the button and checked state.
            0 -> (target as LeadFormFragment).hideKeyboard()
            else -> (target as Chip).P?.onCheckedChanged(
                button,
                isChecked
            )
        }
    }
}
