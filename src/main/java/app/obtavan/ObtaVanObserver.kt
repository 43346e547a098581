/*
 * Acts on view-model events for the articles container, with the constructor's type picking the
 * case: 0 goes back, 1 navigates on a screen change, 2 shows the article info dialog with the
 * posted Bundle as its arguments, and anything else opens the posted string as a URL in another
 * app.
 */
package app.obtavan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import app.articleinfo.ArticleInfoDialogFragment
import app.articles.viewmodel.ObtaVanViewModel.ArticlesScreen
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment

class ObtaVanObserver(val mFragment: PregnancyAppObtaVanFragment, val type: Int): Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> mFragment.activity?.onBackPressed()
            1 -> {
                // Expects the Pair(screen, bundle) shape that ObtaVanEventObserver posts to
                // screenEvent; only ARTICLE navigates, while the toolbar focus and the notice
                // below run for every screen.
                val screenData = data as Pair<ArticlesScreen, Bundle>

                when (screenData.first) {
                    ArticlesScreen.ARTICLE -> mFragment.navigateTo(
                        R.id.action_pregnancyAppArticlesLobbyFragment_to_pregnancyAppArticleFragment,
                        screenData.second)
                    else -> {}
                }

                mFragment.binding!!.headerToolbar.getFocusToToolBar()
                // Tells the inner screen it is shown: the lobby loads its articles, the article
                // logs its opening.
                mFragment.articleViewModel?.navigationEvent?.value = null
            }
            2 -> {
                val fragmentManager = mFragment.requireActivity().supportFragmentManager
                val dialog = ArticleInfoDialogFragment()
                dialog.arguments = data as Bundle
                dialog.show(fragmentManager, null)
            }
            else -> {
                val url = data as String
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // If no app handles ACTION_VIEW for the URL, startActivity throws
                // ActivityNotFoundException; with no attached activity nothing starts.
                mFragment.activity?.startActivity(intent)
            }
        }
    }
}
