/*
 * Dispatches LiveData events to a FolderActionListener, with the constructor's type deciding how
 * each untyped event is cast and handled. Type 1 forwards an event-and-file pair to the shared
 * view model, 0 flips the selection adapter's mode, and 2 installs a new list adapter from a
 * FolderUpdate. Any other value removes files from the current recycler adapter. An event whose
 * class does not match its branch's cast throws ClassCastException.
 */
package app.folder.ui

import androidx.lifecycle.Observer
import app.flags.PregnancyFolderAdapter
import app.folder.FolderUpdate
import app.folder.count
import app.folder.folderName
import app.folder.list
import app.flags.items
import app.flags.selectionMode
import com.renletix.maccabipregnancy.database.PAFolderFileData

class FolderEventObserver(val owner: FolderActionListener, val type: Int): Observer<Any?> {

    override fun onChanged(event: Any?) {
        when(type) {
            1 -> {
                event as kotlin.Pair<*, *>
                val eventType = event.first as FolderActionListener.FolderEvent
                val file = event.second as PAFolderFileData
                owner.sharedViewModel.folderResultEvent.value = kotlin.Pair(eventType, file)
            } 0 -> {
                val selectionState = event as Boolean
                owner.selectionAdapter?.let {
                    // Selection mode is the inverse of the event, so true turns selection mode off
                    // and false turns it on.
                    it.selectionMode = selectionState.not()
                    it.notifyDataSetChanged()
                }
            } 2 -> {
                event as FolderUpdate
                owner.setProgressVisible(false)
                if (owner.context != null) {
                    // The new adapter, built from a copy of the update's list, is created only
                    // while the owner has a context.
                    owner.viewAdapter = PregnancyFolderAdapter(owner, ArrayList(event.list))
                    owner.binding!!.recyclerView.adapter = owner.viewAdapter
                }

                owner.selectionAdapter = owner.viewAdapter
                owner.recyclerAdapter = owner.viewAdapter
                owner.sharedViewModel.folderCountEvent.value = event.folderName to event.count
            } else -> {
                event as List<PAFolderFileData>
                owner.recyclerAdapter?.let { adapter ->
                    val files = adapter.items
                    val indexes = mutableListOf<Int>()
                    event.forEach { file ->
                        for (i in 0 until files.size) {
                            // Items are matched by equality, not identity, so the index of every
                            // equal item is collected.
                            if (file == files[i])
                                indexes.add(i)
                        }
                    }
                    // Remove from the highest position down so earlier removals don't shift later ones
                    indexes.sortWith(reverseOrder())
                    for (i in indexes.indices) {
                        files.removeAt(indexes[i])
                        adapter.notifyItemRangeRemoved(indexes[i], 1)
                    }
                    if (indexes.isNotEmpty()) {
                        // The indexes are sorted in descending order, so the last one is the
                        // lowest removed position. For example, removing [b,d] from [a,b,c,d]
                        // gives indexes [3,1] and leaves two items, so the range (1, 1) is
                        // rebound.
                        val start = indexes[indexes.size - 1]
                        adapter.notifyItemRangeChanged(start, files.size - start, null)
                    }
                }
            }
        }
    }

}
