/*
 * Runs the clicked item's optional click listener, then always dismisses the dialog; every entry
 * in items must be a CustomBottomSheetItem or the cast throws.
 */
package app.profilepicture

import android.widget.AdapterView
import wf.CustomBottomSheetItem
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetItemClickListener(private val items: ArrayList<*>, private val dialog: BottomSheetDialog) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        (items[position] as CustomBottomSheetItem).clickListener?.onClick(view)
        dialog.dismiss()
    }
}
