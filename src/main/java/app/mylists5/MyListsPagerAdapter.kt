/*
 * Builds one MyListsTabFragment per entry of tabNameList, handing each its tab name under
 * "TabNameKey" in the fragment arguments. The page count equals the array size.
 */
package app.mylists5

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mylists3.MyListsTabFragment

class MyListsPagerAdapter(fm: Fragment, private val tabNameList: Array<String>) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int = tabNameList.size

    override fun createFragment(position: Int): Fragment {
        val tabName = tabNameList[position]
        val fragment = MyListsTabFragment()
        val bundle = Bundle()
        bundle.putString("TabNameKey", tabName)
        fragment.arguments = bundle
        return fragment
    }
}
