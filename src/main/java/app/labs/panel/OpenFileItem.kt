/*
 * Result row holding a single open-file button: the constructor styles the button from the config
 * when one is given, and each bind attaches a click listener and an accessibility delegate for the
 * bound item.
 */
package app.labs.panel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.Button
import androidx.core.graphics.drawable.DrawableCompat
import app.mylists3.MyListsItemClickListener
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.listener.LabResultListener
import labs.results.view.LabsBaseItemView
import androidx.core.view.ViewCompat
import uihelpers.AccessibilityRoleDelegate

class OpenFileItem(context: Context, val listener: LabResultListener, config: LabsSdkConfig?) :
    LabsBaseItemView(context, config) {

    private val button = findViewById<Button>(R.id.bOpenFile)

    /**
     * Without a config the button keeps the colors and background from its layout.
     */
    init {
        config?.let {
            button.setTextColor(Color.parseColor(it.test_result_button_text_color))
            val iconColor = Color.parseColor(it.test_result_button_icon_color)
            // Index 2 is the right-hand compound drawable
            val buttonIcon = DrawableCompat.wrap(button.compoundDrawables[2])
            // The drawable is wrapped before tinting so DrawableCompat can apply the tint across
            // API levels.
            DrawableCompat.setTint(buttonIcon, iconColor)
            setButtonBackground(it)
        }
    }

    /**
     * Builds a rectangle background with a 2dp corner radius and a 1dp border, converted to pixels
     * for the device density; at density 1.5 the radius is 3px and the stroke's 1.5px truncates to
     * 1px through toInt.
     */
    private fun setButtonBackground(labsSdkConfig: LabsSdkConfig) {
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
        )
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
        ).toInt()
        val backgroundColor = Color.parseColor(labsSdkConfig.test_result_button_background_color)
        val strokeColor = Color.parseColor(labsSdkConfig.test_result_button_stroke_color)
        val background = GradientDrawable()
        background.setShape(GradientDrawable.RECTANGLE)
        background.setColor(backgroundColor)
        background.setCornerRadius(cornerRadius)
        background.setStroke(strokeWidth, strokeColor)
        button.background = background
    }

    override fun setupViews() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.labs_sdk_item_file
    }

    override fun setDataAndListeners(data: LabsSdkLabResultUIData) {
        button.run {
            // Listener and delegate are set anew on each bind so a reused view acts on the latest
            // data.
            setOnClickListener(MyListsItemClickListener(this@OpenFileItem, 2, data))
            ViewCompat.setAccessibilityDelegate(this, AccessibilityRoleDelegate(this@OpenFileItem.context.resources.getString(R.string.labs_sdk_accessibility_general_action_open_file)))
        }
    }
}
