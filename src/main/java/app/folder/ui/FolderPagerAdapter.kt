/*
 * Supplies a ViewPager2 with one FolderActionListener fragment per folder name, passing that
 * position's name in its arguments under "FolderNameKey". The page count follows the list's size.
 */
package app.folder.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter for pregnancy app folders.
 */
class FolderPagerAdapter(fm: Fragment, val folderNameList: ArrayList<String>)
    : FragmentStateAdapter(fm) {

    override fun getItemCount() = folderNameList.size

    override fun createFragment(position: Int): Fragment {
        val title = folderNameList[position]
        return FolderActionListener().apply {
            arguments = Bundle().apply {
                putString("FolderNameKey", title)
            }
        }
    }
}
