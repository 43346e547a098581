/*
 * Observer that reacts to values for an articles fragment in one of two modes fixed at
 * construction. Mode 0 treats the value as a list of article metadata and rebuilds the fragment's
 * recycler view with a new layout manager and adapter. Any other mode ignores the value and asks
 * the fragment's view model to load the articles again.
 */
package app.articles.observer

import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.ui.domains.articles.articleslobby.view.PregnancyAppArticlesLobbyFragment
import com.renletix.maccabipregnancy.ui.main.mainarticles.PregnancyAppArticlesFragment

class ArticlesObserver (val fragment: PregnancyAppArticlesFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(newValue: Any?) {
        // Type 0 shows a new article list, any other type reloads the articles
        when (type) {
            0 -> {
                // A value that is not a List throws ClassCastException here; the element types are
                // not checked at this point.
                val list = newValue as List<PregnancyAppMetaData>
                fragment.onDataLoaded()
                fragment.viewManager = LinearLayoutManager(fragment.context)
                // The lobby fragment gets the whole list, and other fragments get at most the
                // first four items. For example, 10 items give 4 and 2 items give 2, since minOf
                // keeps subList within bounds.
                fragment.viewAdapter = fragment.createAdapter(if (fragment is PregnancyAppArticlesLobbyFragment) list else list.subList(0, minOf(list.size, 4)))
                fragment.binding!!.recyclerView.apply {
                    layoutManager = fragment.viewManager
                    adapter = fragment.viewAdapter
                }
                Log.e(PregnancyAppArticlesFragment::class.simpleName, "observe: list.size = ${list.size}")
            }

            else -> {
                // Only null passes this cast, since Void has no instances; any other value throws
                // ClassCastException before the reload.
                newValue as Void?
                fragment.viewModel.loadArticles()
            }
        }
    }
}
