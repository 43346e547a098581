package pregnancy.profile.extra

import com.renletix.maccabipregnancy.ui.profile.profileextrasection.view.PregnancyAppProfileExtraSectionFragment
import pregnancyend.PregnancyEndViewModel

// Members ExtraSectionClickListener names, mapped to the extra section's view model.

/** The section's activity-scoped view model (shared with the profile screen). */
val PregnancyAppProfileExtraSectionFragment.sharedViewModel get() = extraSectionViewModel

/** Opens (true) or closes (false) the section. */
val PregnancyEndViewModel.checkedEvent get() = closeEvent

/** Replays the opening video. */
val PregnancyEndViewModel.clickEvent get() = shareEvent
