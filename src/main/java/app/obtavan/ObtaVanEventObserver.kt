/*
 * Turns values posted by the articles screens into actions, with the constructor's type picking
 * the case: 0 opens an article from the lobby by its id, 1 routes a content item to an internal
 * article, a dialog event or an external URL, 2 shows the BMI dialog, and anything else pops the
 * navigation back stack. Cases 0 and 1 act only through the fragment's articles view model and do
 * nothing while it is null.
 */
package app.obtavan

import android.os.Bundle
import androidx.lifecycle.Observer
import app.bmi2.BmiDialogFragment
import app.articles.viewmodel.ObtaVanViewModel.ArticlesScreen
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment
import livedata.SingleLiveEvent2
import androidx.navigation.fragment.NavHostFragment as NavControllerHelper

class ObtaVanEventObserver(val mFragment: PregnancyAppObtaVanFragment, val type: Int): Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> mFragment.articlesViewModel?.apply {
                val bundle = Bundle().also {
                    // The value must be a non-null Int, or the cast throws.
                    it.putInt("SELECTED_ARTICLE_BUNDLE", data as Int)
                }

                // Only the lobby screen posts an event (it opens the article). Any other current
                // screen drops the selection.
                when (currentScreen) {
                    ArticlesScreen.ARTICLES_LOBBY -> {
                        currentScreen = ArticlesScreen.ARTICLE
                        screenEvent.value = Pair(currentScreen, bundle)
                    }
                    else -> {}
                }
            }
            1 -> mFragment.articlesViewModel?.apply {
                val contentData = data as PregnancyAppContentData
                val source = contentData.source
                if (source == "Internal") {
                    if (contentData.pathUrl != null) {
                        val pathUrl = contentData.pathUrl
                        // Internal paths must parse as integers, or toInt throws; for example "42"
                        // fires showDialogEvent, while "7" opens article 7 through
                        // openArticleEvent.
                        if (pathUrl != null && pathUrl.toInt() == 42) {
                            showDialogEvent.value = null
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("SELECTED_ARTICLE_BUNDLE", contentData.pathUrl!!.toInt())
                            (openArticleEvent as SingleLiveEvent2<Bundle>).value = bundle
                        }
                    }
                } else if (source == "External") {
                    // External items pass their path on unchanged as the URL; a null path, or a
                    // source other than Internal or External, posts nothing.
                    val pathUrl = contentData.pathUrl
                    if (pathUrl != null) {
                        openExternalUrlEvent.value = pathUrl
                    }
                }
            }
            2 -> {
                val fragmentManager = mFragment.requireActivity().supportFragmentManager
                BmiDialogFragment().show(fragmentManager, null)
            }
            else -> NavControllerHelper.findNavController(mFragment).popBackStack()
        }
    }
}
