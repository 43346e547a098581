package lists

import app.mylists2.MyListsRepository

/*
 * The repository operations ListsManagerImpl.reset calls, under the names it calls them.
 */

/** Clears the selections in every list. */
internal fun MyListsRepository.clearLists() = deleteAll()

/** Drops the items the user typed in herself. */
internal fun MyListsRepository.clearItems() = clearUserInputTab()
