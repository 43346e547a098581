package app.ui2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.renletix.maccabipregnancy.ui.custom.ToolbarView

/** Sets the toolbar's header (setHeader) under the name EligibilityFragmentObserver calls. */
fun ToolbarView.setToolbarTitle(title: String, closeVersion: Boolean?, visibleBottomLine: Boolean?) =
    setHeader(title, closeVersion, visibleBottomLine)

/** NavController.navigate under its shrunk name (m). */
fun NavController.m(resId: Int, args: Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)

/** The app bar's gradient (Analytics.createGradient under the name the header set-up calls). */
fun app.util.Analytics.createGradientDrawable(colors: List<String>?) = createGradient(colors)

/** The app bar's gradient colours. */
val app.eligibility.model.EligibilityAppBar.gradientColors get() = colors

/** The inner screen's title (its topic). */
val app.eligibility.model.EligibilityInnerScreen.title get() = topic

/** The header content that slides with the app bar (the audience line, whose y is savedY). */
val app.databinding.CollapsingToolbarBinding.headerContent get() = audienceTextView
