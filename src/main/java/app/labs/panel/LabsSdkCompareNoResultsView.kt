package app.labs.panel

import android.content.Context
import android.widget.FrameLayout

/**
 * Holds the compare screen's no-results layout.
 */
class LabsSdkCompareNoResultsView(context: Context) : FrameLayout(context)
