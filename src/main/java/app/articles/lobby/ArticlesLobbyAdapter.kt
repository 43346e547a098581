package app.articles.lobby

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.articles.ArticleListAdapter
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData

/**
 * The articles lobby's adapter: the same rows as ArticleListAdapter, over the whole article list.
 */
class ArticlesLobbyAdapter(
    dataSet: List<PregnancyAppMetaData>,
    activity: FragmentActivity,
    viewModelFactory: ViewModelProvider.Factory,
) : ArticleListAdapter(dataSet, activity, viewModelFactory)
