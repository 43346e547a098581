package app.sheet

import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet
import databinding.PregnancyAppBottomSheetLayoutBinding

// Members the bottom sheet's actions name, mapped to the sheet and its binding.

/** The header animations of the sheet (the companion's animateExpand / animateCollapse). */
fun PregnancyAppMainScreenBottomSheet.animateExpand() = PregnancyAppMainScreenBottomSheet.animateExpand(this)
fun PregnancyAppMainScreenBottomSheet.animateCollapse() = PregnancyAppMainScreenBottomSheet.animateCollapse(this)

/** The header's title text and the profile picture. */
val PregnancyAppBottomSheetLayoutBinding.titleText get() = editProfileText
val PregnancyAppBottomSheetLayoutBinding.rightIcon get() = avatar
