package com.obnetec.labssdk.ui.customview.base

import android.content.Context
import android.widget.LinearLayout
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData

/**
 * A lab result row of the SDK's lists.
 */
abstract class LabsSdkBaseCustomView(context: Context) : LinearLayout(context) {

    abstract fun bindData(data: LabsSdkLabResultUIData)
}
