/*
 * Shows a lab result's message lines as text: the first maxLines lines go into a top view, the
 * rest into an expandable view that stays hidden, and a "more" view forwards the result to the
 * listener when lines overflow. setDataAndListeners sets the line limit, fills the texts, and then
 * sets up the more view and the container's content description.
 */
package labs.results.view

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import labs.results.contract.LabResultListener

abstract class LabsLongTextView : LabsBaseItemView {
    val listener: LabResultListener
    protected var maxLines: Int
    private val preferredMaxLines: Int

    constructor(
        context: Context,
        listener: LabResultListener,
        preferredMaxLinesCount: Int,
        config: LabsSdkConfig?
    ) : super(context, config) {
        this.listener = listener
        maxLines = preferredMaxLinesCount
        preferredMaxLines = preferredMaxLinesCount
    }

    override fun getLayoutResId(): Int = R.layout.labs_sdk_item_long_textual

    final override fun setupViews() {}
    private fun setLinesToShow(isSingleResultItem: Boolean) {
        // A single-result item shows every line; other items go back to the preferred count.
        maxLines = if (isSingleResultItem) Int.MAX_VALUE else preferredMaxLines
    }

    private fun setTexts(data: LabsSdkLabResultUIData) {
        tvTextExpandable.text = ""
        val messageList = data.messageList
        if (messageList != null) {
            val list = messageList.toMutableList()
            val linesToShow = maxLines
            tvTopView.text = list.subList(0, minOf(linesToShow, list.size)).joinToString("\n")
            if (messageList.size > maxLines) {
                tvTextExpandable.text = list.subList(linesToShow, list.size).joinToString("\n")
            }
        }
    }

    open fun bindData(data: LabsSdkLabResultUIData) {
        listener.onLabResultSelected(data)
    }

    /**
     * Order matters: the limit must be set before setTexts and the overflow check read maxLines. A
     * single-result item has an unlimited limit, so when it has messages tvMore is always
     * INVISIBLE.
     */
    override fun setDataAndListeners(data: LabsSdkLabResultUIData) {
        setLinesToShow(data.isSingle)
        tvTextExpandable.visibility = GONE
        setTexts(data)
        val messageList = data.messageList
        if (messageList != null) {
            if (messageList.size > maxLines) {
                tvMore.visibility = VISIBLE
                tvMore.setOnClickListener { this.bindData(data) }
            } else {
                tvMore.visibility = INVISIBLE
            }
        }
        // The description combines both texts, so screen readers get the full message even though
        // the expandable view stays GONE.
        val contentDescription = tvTopView.getText().toString() + " " + tvTextExpandable.getText()
        clContainer.contentDescription = contentDescription
    }

    /**
     * These lookups work because the superclass constructor has already inflated the layout;
     * setupViews is final and empty, so nothing touches the views before they are assigned.
     */
    val tvMore: TextView = findViewById(R.id.tvMore)
    private val tvTopView: TextView = findViewById(R.id.tvTopView)
    val tvTextExpandable: TextView = findViewById(R.id.tvTextExpandable)
    private val clContainer: ConstraintLayout = findViewById(R.id.clContainer)
}
