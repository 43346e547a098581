/*
 * Exposes the lists as a one-shot live event of MyListsItemData and keeps the concrete repository
 * as a public property; nothing here loads or sets them.
 */
package app.di.factory

import app.error.ErrorManager
import app.mylists2.MyListsRepositoryImpl
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import errormapping.ErrorMapper
import livedata.SingleLiveEvent

class MyListsViewModel(
    val myListRepository: MyListsRepositoryImpl,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper,
) : BaseViewModel(errorManager, errorMapper) {

    val myListsLive = SingleLiveEvent<List<MyListsItemData>>()
}
