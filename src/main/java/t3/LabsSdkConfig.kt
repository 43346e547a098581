package t3

import android.content.Context

/**
 * The lab-results SDK's configuration: the context it runs in and its settings.
 */
class LabsSdkConfig(val context: Context, val settings: LabsSdkSettings)
