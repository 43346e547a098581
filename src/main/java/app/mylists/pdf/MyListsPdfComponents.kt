/*
 * Bundles the PDF creator, repository, selection mapper and file helper so one owner reference
 * reaches all of them.
 */
package app.mylists.pdf

import app.mylists2.MyListsRepository
import mylists.MyListsSelectionMapper

class MyListsPdfComponents(
    val myListsPdfCreator: Interactor,
    val myListsRepository: MyListsRepository,
    val myListsMapper: MyListsSelectionMapper,
    val myListsPdfFileHelper: PdfFileHelper
)
