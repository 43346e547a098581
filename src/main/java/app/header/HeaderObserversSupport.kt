package app.header

import app.databinding.ProgressBinding
import com.renletix.maccabipregnancy.ui.main.header.view.PregnancyAppHeaderFragment

// Members the header observers name, mapped to the header fragment and its binding.

/** The header's resources holder (Java-style accessor). */
fun PregnancyAppHeaderFragment.getResourceProvider() = resourceProvider

/** The weeks-left text (the layout's weeksRemainsForGettingBirthTextView). */
val ProgressBinding.weeksLeftText get() = footerText
