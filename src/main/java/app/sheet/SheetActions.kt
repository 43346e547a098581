/*
 * Runs one of eleven actions on the main-screen bottom sheet, chosen by the kind fixed at
 * construction, with p1 as the caller's argument. The type p1 must have depends on kind, and a
 * wrong type throws ClassCastException at the cast. Some kinds set events on the sheet's
 * headerSharedViewModel. The others animate the personal-area buttons or the divider, set the
 * behavior state, toggle the divider, collapse the sheet or load the profile image.
 */
package app.sheet

import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.activity.m_2
import androidx.core.view.isVisible
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet
import kotlin.jvm.internal.Lambda as LambdaBase

/**
 * Extending Lambda with arity 1 and implementing Function1 lets one instance be passed anywhere a
 * one-argument Kotlin function is expected.
 */
class SheetActions(private val sheet: PregnancyAppMainScreenBottomSheet, private val kind: Int) : LambdaBase<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                for (index in 0 until sheet.listButtonsPersonalArea.size) {
                    val button = sheet.listButtonsPersonalArea[index]
                    val animation = AnimationUtils.loadAnimation(sheet.context, R.anim.expand_anim).apply {
                        // fillAfter keeps each button in its end state after the expand animation
                        // finishes.
                        this.fillAfter = true
                        this.interpolator = OvershootInterpolator()
                        // Staggers the buttons: index 0 starts at once, index 1 after 300 ms and
                        // index 2 after 600 ms.
                        this.startOffset = index * 300L
                    }
                    // The button is made visible before its animation starts, so the expand plays
                    // on a shown view.
                    button.visibility = View.VISIBLE
                    button.startAnimation(animation)
                }
            }

            1 -> {
                // p1 must be a non-null Boolean.
                sheet.headerSharedViewModel.booleanEvent1.value = p1 as Boolean
            }

            2 -> {
                sheet.headerSharedViewModel.voidEvent1.value = null
            }

            3 -> {
                sheet.headerSharedViewModel.voidEvent2.value = null
            }

            4 -> {
                val isCollapsing = p1 as Boolean
                if (isCollapsing) {
                    // When collapsing, an m_2 of kind 14 runs 500 ms later. Otherwise touchEnabled
                    // is set at once, and in that branch the value is always false.
                    Handler().postDelayed(m_2(sheet, 14, isCollapsing), 500L)
                } else {
                    sheet.touchEnabled = isCollapsing
                }
            }

            5 -> {
                // p1 must be a non-null BottomSheetBehavior state, or the !! throws. If
                // bottomSheetBehavior is null, the state is not set.
                val newState = p1 as Int?
                sheet.bottomSheetBehavior?.state = newState!!
            }

            6 -> {
                sheet.headerSharedViewModel.voidEvent11.value = null
            }

            7 -> {
                sheet.animateCollapse()
            }

            8 -> {
                val isExpanding = p1 as Boolean
                // The divider is shown while expanding and hidden otherwise, and any running title
                // animation is cleared in both cases.
                sheet.binding.divider.isVisible = isExpanding
                sheet.binding.titleText.clearAnimation()
            }

            9 -> {
                // Shift the divider up
                ObjectAnimator.ofFloat(sheet.binding.divider, "translationY", -20f).apply {
                    duration = 200
                    start()
                }
            }

            else -> {
                // Show the profile image from a file path
                val userImageData = p1 as String?
                if (userImageData != null) {
                    // A null path does nothing and an empty path restores the default avatar. If
                    // decoding a non-empty path returns null, the icon keeps its current image.
                    if (!TextUtils.isEmpty(userImageData)) {
                        val userImage = BitmapFactory.decodeFile(userImageData)
                        if (userImage != null) {
                            sheet.binding.rightIcon.setImageBitmap(userImage)
                        }
                    } else {
                        // Empty path: show the default avatar
                        sheet.binding.rightIcon.setImageResource(R.drawable.avatar)
                    }
                }
            }
        }
    }
}
