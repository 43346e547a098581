package app.ui

import android.view.View
import androidx.core.view.ViewCompat
import com.renletix.maccabipregnancy.R
import app.storage.ResourcesHolder

/**
 *
 * Utility function
 *
 * Replaces a dash with the "no data" accessibility text.
 *
 * @receiver The [ResourcesHolder] used for getting the text
 * @param value The content value
 * @return The String value of the content
 */
fun ResourcesHolder.orNoDataText(value: String): String {
    // Only an exact single dash is replaced; "--" or " - " pass through unchanged.
    return if (value == "-") {
        resources.getString(R.string.a11y_general_no_data)!!
    } else {
        value
    }
}


/**
 * Utility function
 *
 *
 * Format the given [current] and [max] in a fraction fashion.
 * expressing the [current] element value of the [max].
 *
 * In case one the elements is null it will return dash i.e. "-".
 *
 * @param current the current value element, 1 in 1/4 for example
 * @param max the max value element, 4 in 1/4 for example
 *
 * @return The formatted fraction or a dash
 */
internal fun formatFraction(current: Int?, max: Int?): String {
    // Both parts are needed: (1, 4) gives "1/4", while (1, null) or (null, 4) gives "-".
    return if (current != null && max != null) {
        String.format("%s%s%s", "$current", "/", "$max")
    } else {
        "-"
    }
}

/**
 * Utility function
 *
 *
 * Maps the given [rawText] to a proper display value expected by the view.
 *
 * The input is:
 * - converted from '-' to the empty response text
 * - converted from '' to '-'
 * - converted from 'null' to '-'
 * - kept as it is in any other case
 *
 * @receiver The [ResourcesHolder] used for getting the empty response text
 * @param rawText The raw input value
 * @return The mapped text
 */
fun ResourcesHolder.normalizeEmptyResponse(rawText: String): String {
    // The resource is looked up on every call, even when rawText doesn't use it.
    val emptyOutput = resources.getString(R.string.pa_pregnancy_followup_util_empty_response)

    // The literal text "null" counts as empty. Running this twice on "" gives "-" first, then the
    // empty-response text.
    return when (rawText) {
        "-" -> emptyOutput!!
        "null" -> "-"
        "" -> "-"
        else -> rawText
    }
}



/**
 * Set accessibility content description of back button with an action label
 *
 * @receiver The view to set the accessibility content For
 */
fun View.setBackAccessibility() {
    contentDescription = resources.getString(R.string.a11y_button_back)
    // This replaces any accessibility delegate already set on the view.
    ViewCompat.setAccessibilityDelegate(
            this,
            ActionLabelDelegate(resources.getString(R.string.a11y_general_to_return))
    )
}

/**
 * Set accessibility content description of close button with an action label
 *
 * @receiver The view to set the accessibility content For
 */
fun View.setCloseAccessibility() {
    contentDescription = resources.getString(R.string.a11y_button_close)
    ViewCompat.setAccessibilityDelegate(
            this,
            ActionLabelDelegate(resources.getString(R.string.a11y_general_to_close))
    )
}

/** Static forms of the helpers above (Java and Kotlin callers call them as AccessibilityTextHelper.x(receiver, …)). */
object AccessibilityTextHelper {
    @JvmStatic
    fun orNoDataText(holder: ResourcesHolder, value: String): String = holder.orNoDataText(value)

    @JvmStatic
    fun formatFraction(current: Int?, max: Int?): String = app.ui.formatFraction(current, max)

    @JvmStatic
    fun normalizeEmptyResponse(holder: ResourcesHolder, rawText: String): String = holder.normalizeEmptyResponse(rawText)

    @JvmStatic
    fun setBackAccessibility(view: View) = view.setBackAccessibility()

    @JvmStatic
    fun setCloseAccessibility(view: View) = view.setCloseAccessibility()
}
