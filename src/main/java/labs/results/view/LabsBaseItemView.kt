/*
 * Base item view that stores the config, inflates the layout given by getLayoutResId into itself
 * and then calls setupViews, all inside its constructor. Both hooks therefore run before any
 * subclass property initializers or constructor body.
 */
package labs.results.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.contract.LabResultDataView
import labs.results.contract.LabResultItemView

abstract class LabsBaseItemView : FrameLayout, LabResultDataView, LabResultItemView {
    val config : LabsSdkConfig?

    constructor(context: Context, config: LabsSdkConfig?) : super(context) {
        this.config = config
        View.inflate(getContext(), getLayoutResId(), this)
        setupViews()
    }
    abstract fun getLayoutResId(): Int
    abstract override fun setDataAndListeners(data: LabsSdkLabResultUIData)
}
