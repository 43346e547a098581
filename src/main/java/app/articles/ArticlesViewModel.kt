package app.articles

import androidx.lifecycle.s_2
import aa.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import xi.i_2

class ArticlesViewModel(
    errorMapper: ErrorMapper,
    val pregnancyAppWeeksRepository: PregnancyAppRepository,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    val articles = s_2<List<PregnancyAppMetaData>>()
    /**
     * Last list delivered by loadArticles; null until the first successful load.
     */
    var articleList: List<PregnancyAppMetaData>? = null

    fun loadArticles() {
        val week = userDataManager.getUserWeekData().getWeek()
        val articlesSource = pregnancyAppWeeksRepository.getArticlesForWeek(week)
            .l(mj.a_2.c)
            .i(qi.a_2.a())
        // Success updates both articleList and articles; any error goes to handleArticlesError.
        val observer = i_2<List<PregnancyAppMetaData>>(
            { list: List<PregnancyAppMetaData> -> handleArticlesData(list) },
            { error: Throwable -> handleArticlesError(error) })
        articlesSource.e(observer)
        disposables.b(observer)
    }

    private fun handleArticlesData(list: List<PregnancyAppMetaData>) {
        // Set before notifying articles so anything it notifies reads the same list from
        // articleList.
        articleList = list
        articles.postValue(list)
    }

    private fun handleArticlesError(t: Throwable) {
    }
}
