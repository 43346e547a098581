/*
 * Groups static UI helpers: a shared CompositeDisposable, lookup of the Activity behind a Context,
 * status bar icon styling across API levels, and insertion of a bidi override mark before a '+'
 * segment. Apart from that shared disposable, the helpers keep no state between calls.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import io.reactivex.disposables.CompositeDisposable

object UiHelpers {
    /**
     * One CompositeDisposable held as a field of the object and shared by every caller.
     */
    @JvmField
    val textHelper = CompositeDisposable()

    object ActivityHelper {
        @JvmStatic
        fun findActivity(context: Context?): Activity? {
            context ?: return null
            if (context is Activity) {
                return context
            } else if (context is ContextWrapper) {
                return findActivity(context.baseContext)
            }
            return null
        }

        @JvmStatic
        fun setLightStatusBars(activity: Activity?, isUseBlueIcons: Boolean) {
            if (activity != null) {
                val window = activity.window
                val decorView = window.decorView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val controller = decorView.windowInsetsController
                    if (controller != null) {
                        if (isUseBlueIcons) {
                            controller.setSystemBarsAppearance(
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            )
                        } else {
                            controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                        }

                    }
                } else {
                    // The older path changes the android.R.id.content view instead of the decor
                    // view. Setting ORs in the light flag and keeps other flags, while clearing
                    // replaces all flags with LAYOUT_FULLSCREEN.
                    val entryController: ViewGroup? = decorView.findViewById(android.R.id.content)
                    if (isUseBlueIcons) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            var entryControllerVisibility =
                                entryController?.getSystemUiVisibility()
                            entryControllerVisibility =
                                entryControllerVisibility?.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                            entryController?.setSystemUiVisibility(entryControllerVisibility!!)
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && entryController != null) {
                            entryController.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        }
                    }
                }
            }
        }

        /** Puts a right-to-left override mark in front of the part that starts at the first '+'. */
        @JvmStatic
        fun insertBidiMark(valueFiltered: String): String {
            var valueCaseFiltered = valueFiltered
            val valFromStartToSign = "+"
            if (valueCaseFiltered.contains(valFromStartToSign)) {
                // When the '+' is the first character there is no left part and no space is added.
                val index = valueCaseFiltered.indexOf(valFromStartToSign, 0)
                // The subsequence ends at index - 1, so the character just before '+' is dropped
                // and replaced with a space. Only the first '+' counts. Example: "ab+cd" becomes
                // "a ", then U+202E, then "+cd".
                val leftString = if (index > 0) valueCaseFiltered.subSequence(0, index - 1).toString() + " " else ""
                val rightString =
                    "\u202E" + valueCaseFiltered.subSequence(index, valueCaseFiltered.length)

                valueCaseFiltered = "$leftString$rightString"
            }
            return valueCaseFiltered
        }
    }
}
