/*
 * Shows the articles lobby. It overrides the parent articles fragment's adapter factory so the
 * given metadata list is shown through an ArticlesLobbyAdapter, and it logs an AppsFlyer event
 * each time the screen resumes.
 */
package com.renletix.maccabipregnancy.ui.domains.articles.articleslobby.view

import app.articles.ArticleListAdapter
import app.articles.lobby.ArticlesLobbyAdapter
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.ui.main.mainarticles.PregnancyAppArticlesFragment

class PregnancyAppArticlesLobbyFragment : PregnancyAppArticlesFragment() {

    override fun createAdapter(newDataSet: List<PregnancyAppMetaData>): ArticleListAdapter {
        return ArticlesLobbyAdapter(newDataSet, requireActivity(), viewModelFactory)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the lobby logs the event again.
        AppsFlyerLib.getInstance()
            .logEvent(requireContext(),
                requireContext().getString(R.string.appsflyer_log_articles_lobby),
                null)
    }
}
