package app.flags

import com.renletix.maccabipregnancy.database.PAFolderFileData

// The names the folder page's listeners and observers read on PregnancyFolderAdapter.

/** Whether the rows show their checkboxes. */
var PregnancyFolderAdapter.selectionMode: Boolean
    get() = isSelectionMode
    set(value) {
        isSelectionMode = value
    }

/** The files the rows show. */
val PregnancyFolderAdapter.items: ArrayList<PAFolderFileData>
    get() = dataSet

fun PregnancyFolderAdapter.setCheckboxVisible(holder: PregnancyFolderAdapter.ItemHolder, visible: Boolean) =
    PregnancyFolderAdapter.setCheckboxVisible(holder, visible)
