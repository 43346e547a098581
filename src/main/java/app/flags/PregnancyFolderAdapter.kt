/*
 * Binds each PAFolderFileData to a checkable card row. A row shows its thumbnail when a path is
 * present and a second image otherwise. The flags isSelectionMode, longPressEnabled and
 * itemsClickEnabled are read and written by the row listeners and the menu listener. The adapter
 * is also the popup's dismiss listener, so closing a menu rebinds every row.
 */
package app.flags

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCheckableCardBinding
import app.lobby.ItemClickListener
import app.util.ImageHelper
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PAFolderFileData
import app.folder.ui.FolderActionListener as PAPregnancyFolderApplicationsFragment

class PregnancyFolderAdapter(val fragment: Fragment, val dataSet:   ArrayList<PAFolderFileData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PopupMenu.OnDismissListener {
    var isSelectionMode = false
    var longPressEnabled = true
    var itemsClickEnabled = true
    /**
     * The cast throws ClassCastException if the fragment does not implement the listener type, so
     * the value is never null despite its nullable type.
     */
    val listener: PAPregnancyFolderApplicationsFragment? =fragment as PAPregnancyFolderApplicationsFragment


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pregnancy_folder, parent, false)
        return ItemHolder(ItemCheckableCardBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only creates ItemHolder instances.
        val itemHolder = holder as ItemHolder
        val item = dataSet.get(position)
        val binding = itemHolder.binding
        binding.titleText.setText(item.displayName)
        val thumbnailPath = dataSet.get(position).thumbnailPath
        // isEmpty is true for both null and an empty path, so either case shows secondImage
        // instead of loading a thumbnail.
        if (!TextUtils.isEmpty(thumbnailPath)) {
            binding.firstImage.setVisibility(View.VISIBLE)
            binding.secondImage.setVisibility(View.INVISIBLE)
            ImageHelper.loadImage(binding.firstImage, thumbnailPath, null)
        } else {
            binding.firstImage.setVisibility(View.INVISIBLE)
            binding.secondImage.setVisibility(View.VISIBLE)
        }
        if (isSelectionMode) {
            binding.checkBox.setVisibility(View.VISIBLE)
        } else {
            // Outside selection mode the checkbox is unchecked and gone, and the cardView is
            // hidden, which undoes what a long press showed.
            binding.checkBox.setChecked(false)
            binding.checkBox.setVisibility(View.GONE)
            setCheckboxVisible(itemHolder, false)
        }
        // New listeners are made on every bind and capture the position at bind time.
        binding.rootLayout.setOnClickListener(ItemClickListener(this, itemHolder, position))
        val longClickListener: View.OnLongClickListener =FolderLongClickListener(this, itemHolder, position)
        binding.rootLayout.setOnLongClickListener(longClickListener)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun enableItemsClick() {
        itemsClickEnabled = true
    }

    override fun onDismiss(menu: PopupMenu?) {
        // A full rebind runs the non-selection branch of onBindViewHolder for every row, which
        // hides the card shown on long press.
        notifyDataSetChanged()
    }

    class ItemHolder(val binding: ItemCheckableCardBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    companion object{
        /**
         * INVISIBLE keeps the card's layout space, so hiding it does not shift the row.
         */
        fun setCheckboxVisible(holder: ItemHolder, visible: Boolean) {
            if (visible) holder.binding.cardView.setVisibility(View.VISIBLE) else holder.binding.cardView.setVisibility(View.INVISIBLE)
        }
    }

}
