package app.labs.panel

import android.content.Context
import android.widget.FrameLayout

/**
 * Holds the divider layout at the bottom of a result row.
 */
class LabsDividerView(context: Context) : FrameLayout(context)
