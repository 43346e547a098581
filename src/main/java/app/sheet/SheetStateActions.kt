/*
 * Runs one of nine actions on the main-screen bottom sheet, chosen by the kind fixed at
 * construction, with p1 as the caller's argument. Most kinds fire events on headerSharedViewModel.
 * Others reset or expand the sheet's animations, choose an action by the sheet's state, or slide
 * the divider down. Any kind above 8 posts p1 as a Float.
 */
package app.sheet

import android.animation.ObjectAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet
import com.renletix.maccabipregnancy.ui.main.view.custom.ResetStateAnimatorListener
import kotlin.jvm.internal.Lambda as LambdaBase

class SheetStateActions(private val sheet: PregnancyAppMainScreenBottomSheet, private val kind: Int) : LambdaBase<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                sheet.resetAnimations()
            }

            1 -> {
                sheet.headerSharedViewModel.voidEvent0.value = null
            }

            2 -> {
                sheet.headerSharedViewModel.voidEvent3.value = null
            }

            3 -> {
                // If the sheet is expanded, the companion sharedViewModel handles the state. In
                // any other state, or when bottomSheetBehavior is null, voidEvent5 fires instead.
                if (sheet.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    PregnancyAppMainScreenBottomSheet.sharedViewModel.handleState()
                } else {
                    sheet.headerSharedViewModel.voidEvent5.value = null
                }
            }

            4 -> {
                sheet.headerSharedViewModel.voidEvent10.value = null
            }

            5 -> {
                sheet.headerSharedViewModel.voidEvent12.value = null
            }

            6 -> {
                sheet.animateExpand()
            }

            7 -> {
                val checkBox = p1 as Boolean
                // Posts the inverse of p1, so a true value sends false to booleanEvent0.
                if (checkBox) {
                    sheet.headerSharedViewModel.booleanEvent0.value = false
                } else {
                    sheet.headerSharedViewModel.booleanEvent0.value = true
                }
            }

            8 -> {
                // Shift the divider down
                ObjectAnimator.ofFloat(sheet.binding.divider, "translationY", 20f).apply {
                    duration = 200
                    start()
                    // Adding the listener after start() still works, because the 200 ms animation
                    // runs later on the animation frames.
                    addListener(ResetStateAnimatorListener())
                }
            }

            else -> {
                // p1 must be a non-null Float.
                sheet.headerSharedViewModel.floatEvent.value = p1 as Float
            }
        }
    }
}
