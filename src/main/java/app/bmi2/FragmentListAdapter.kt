/*
 * Serves a fixed list of fragment instances to a ViewPager2, one page per fragment, in the order
 * they were added.
 */
package app.bmi2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.selectable.BaseFragment

internal class FragmentListAdapter(fm: Fragment) : FragmentStateAdapter(fm) {

    private val fragments: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: BaseFragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself; the position must be below getItemCount.
        return fragments[position]
    }

}
