/*
 * Mirrors the bottom sheet's drags, settled states and slide offset into the shared view model of
 * PregnancyAppMainScreenBottomSheet, and reacts to state changes only while isEnabled is set.
 */
package com.renletix.maccabipregnancy.ui.main.view.custom

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PregnancyBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        PregnancyAppMainScreenBottomSheet.sharedViewModel.run {
            if (isEnabled) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // state is only ever assigned non-dragging states, so this branches on where
                    // the drag began; dragging out of an expanded or collapsed sheet not yet
                    // visible marks it visible and fires a one-off request.
                    when (state) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            stateChangeEvent.value = BottomSheetBehavior.STATE_EXPANDED
                            if (!isVisible) {
                                setSheetVisible(true)
                                peekRequest.value = null
                            }
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            stateChangeEvent.value = BottomSheetBehavior.STATE_COLLAPSED
                            if (!isVisible) {
                                setSheetVisible(true)
                                keepOpen = false
                                collapseRequest.value = null
                            }
                        }
                    }
                } else {
                    // A collapse clears keepOpen so that a later slide past half can fire
                    // closeEvent again.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        keepOpen = false
                    }
                    state = newState
                }
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        PregnancyAppMainScreenBottomSheet.sharedViewModel.run {
            // Progress is half the offset, so a fully expanded sheet (1.0) reports 0.5.
            progressEvent.value = slideOffset * 0.5f
            // closeEvent fires once per opening, because keepOpen blocks repeats until a collapse
            // resets it.
            if (slideOffset > 0.5f && !keepOpen) {
                keepOpen = true
                closeEvent.value = null
            }
        }
    }
}
