package ui.labs.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.sheetitem.BottomSheetItem

/**
 * ListView adapter of a bottom sheet: each row shows the item's text with its icon at the start.
 * context and items must be set before the list asks for rows.
 */
class BottomSheetAdapter : BaseAdapter() {

    lateinit var context: Context
    var items: List<BottomSheetItem> = ArrayList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = convertView as? TextView ?: TextView(context).apply {
            minHeight = padding * 3
            gravity = android.view.Gravity.CENTER_VERTICAL
            compoundDrawablePadding = padding
            setPadding(padding, 0, padding, 0)
        }
        row.setText(item.textResId)
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0)
        return row
    }
}
