/*
 * Holds four single-event streams and adds no logic to BaseViewModel: a String text, a save-data
 * payload of FolderSaveData, and two Void events where only the firing matters.
 */
package app.presentation

import app.error.ErrorManager
import app.mapping.ErrorMapper
import app.folder.FolderSaveData
import app.livedata.SingleLiveEvent2
import app.selectable.BaseViewModel

class StatusViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) : BaseViewModel(errorManager, errorMapper) {
    val textEvent: SingleLiveEvent2<String> = SingleLiveEvent2()
    val openEvent: SingleLiveEvent2<Void> = SingleLiveEvent2()
    val saveDataEvent: SingleLiveEvent2<FolderSaveData> = SingleLiveEvent2()
    val closeEvent: SingleLiveEvent2<Void> = SingleLiveEvent2()
}
