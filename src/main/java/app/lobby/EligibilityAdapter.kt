package app.lobby

import app.util.ImageHelper
import com.renletix.maccabipregnancy.database.PregnancyEligibility
import com.renletix.maccabipregnancy.ui.eligibility.view.CubesAdapter
import cubes.CubeListener

/**
 * The eligibility lobby's cube adapter, filled with [data]. The cubes draw no gradient, so
 * [gradientDrawableHelper] is not used.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun EligibilityAdapter(
    data: List<PregnancyEligibility>,
    adapterListener: CubeListener,
    gradientDrawableHelper: Any?,
    imageLoadingHelper: ImageHelper
): CubesAdapter = CubesAdapter(adapterListener, imageLoadingHelper).apply { replaceData(data) }
