/*
 * Action panel for a lab result row with the test name, a favorites toggle and a compare area.
 * setDataAndListeners fills the text and sends compare taps to the listener, and bind connects the
 * favorites view to its position and listener. When the system accessibility service is on, bind
 * also gives the panel root a spoken description of the favorites state. In that case a tap on the
 * root toggles favorites, except in state 3. Subclasses can choose which view acts as that root
 * through actionPanelRoot.
 */
package app.labs.panel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.ui.customview.view.LabsSdkFavoriteCustomView
import favorites.FavoritesListener
import labs.results.view.LabsActionPanel
import listeners.LabResultListener
import androidx.core.view.ViewCompat
import uihelpers.AccessibilityRoleDelegate

open class LabsFavoritePanel(context: Context, listener: LabResultListener, config: LabsSdkConfig?) : LabsActionPanel(context, listener, config) {

    private val favoritesView: LabsSdkFavoriteCustomView = findViewById(R.id.ivFavorites)
    private val testNameView: TextView = findViewById(R.id.tvItemTestName)
    private val compareContainer : ConstraintLayout = findViewById(R.id.clCompareContainer)
    private val favoriteRoot : FrameLayout = findViewById(R.id.flFavoriteRoot)

    init {
        // Without a config, the favorites view keeps the visibility set in the layout.
        config?.let { favoritesView.visibility = if (config.test_tracking_indicator_visibility) View.VISIBLE else View.GONE }
    }

    override fun getLayoutResId(): Int = R.layout.labs_sdk_action_panel

    /**
     * Open so that subclasses can move the accessibility handling to a different view. It is
     * looked up again on each access.
     */
    open val actionPanelRoot: View
        get() = findViewById<ConstraintLayout>(R.id.clRoot)

    /**
     * Final and empty, so subclasses cannot add setup at this step.
     */
    final override fun setupViews() {}

    override fun setDataAndListeners(data: LabsSdkLabResultUIData) {
        // Walk up the parents of the favorites view and stop them from clipping it
        var v: ViewGroup = favoritesView
        // The walk stops at the top of the view tree or at the first parent that is not a
        // ViewGroup. It runs again on every call and sets the same flags.
        while (v.parent != null && v.parent is ViewGroup) {
            val viewGroup = v.parent as ViewGroup
            viewGroup.clipChildren = false
            viewGroup.clipToPadding = false
            v = viewGroup
        }

        testNameView.text = data.testDesc
        compareContainer.setOnClickListener {  //action for comparing
            listener.onClickListener(data, this)
        }
    }

    open fun bind(position: Int, itemClickListener: FavoritesListener) {
        // A missing config passes an empty colour string to the favorites view.
        favoritesView.setup(position, itemClickListener, config?.favorites_icon_color ?: "")
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            val root = actionPanelRoot
            setAccessibilityState(root, position)
            // Clears any listener left by an earlier bind, so a reused row that is now in state 3
            // no longer toggles favorites on tap.
            root.setOnClickListener(null)
            if (position != 3) {
                root.setOnClickListener {
                    favoritesView.performClick()
                    // Runs again after the click so the spoken text and action label match the
                    // selected state as it is after the click.
                    setAccessibilityState(root, position)
                }
            }
        }
    }

    /**
     * Names the accessibility action after the current state: remove when selected, add otherwise.
     */
    private fun getActionStringDueToState() = when {
        favoritesView.selected -> resources.getString(R.string.labs_sdk_accessibility_action_remove_from_favorites)
        else                   -> resources.getString(R.string.labs_sdk_accessibility_action_add_to_favorites)
    }

    /**
     * Builds "<prefix> <test name> <favorites state>". In state 3 it builds "<prefix> <test name>
     * " with a trailing space and no state.
     */
    fun setAccessibilityState(actionPanelRoot: View, position: Int) {
        val actionPanelPrefix = resources.getString(R.string.labs_sdk_a11y_action_panel_prefix)
        var outPutString = actionPanelPrefix + " " + testNameView.text.toString() + " "
        // In state 3 the favorites status is neither announced nor actionable
        outPutString += if (position == 3) {
            ""
        } else {
            if (favoritesView.selected)
                resources.getString(R.string.labs_sdk_a11y_in_favorites)
            else resources.getString(R.string.labs_sdk_a11y_not_in_favorites)
        }
        actionPanelRoot.contentDescription = outPutString
        // In state 3, the root's enabled flag and delegate are left as an earlier call set them.
        if (position != 3) {
            actionPanelRoot.isEnabled = true
            ViewCompat.setAccessibilityDelegate(actionPanelRoot, AccessibilityRoleDelegate(getActionStringDueToState()))
        }
        val compareResultString = resources.getString(R.string.labs_sdk_accessibility_action_navigate_to_compare_screen)
        // The compare area gets its own action label in every state.
        ViewCompat.setAccessibilityDelegate(
                compareContainer,
                AccessibilityRoleDelegate(compareResultString)
        )
    }

}
