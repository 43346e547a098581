/*
 * Loads the articles for the user's current week and hands them to the UI. loadArticles reads the
 * week from userDataManager and fetches that week's articles on the io scheduler, delivering on
 * the main thread. A result is stored in articleList and posted to articles; a failure goes to the
 * base class's handleError.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import aa.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import xi.i_2

class ArticlesViewModel(
    errorMapper: ErrorMapper,
    val pregnancyAppWeeksRepository: PregnancyAppRepository,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    val articles = MutableLiveData<List<PregnancyAppMetaData>>()
    /**
     * Null until the first successful load; after that it holds the same list that was last posted
     * to articles.
     */
    var articleList: List<PregnancyAppMetaData>? = null

    fun loadArticles() {
        val week = userDataManager.userWeekData.week
        val articlesSource = pregnancyAppWeeksRepository.getArticlesForWeek(week)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = articlesSource.subscribe(
            { list: List<PregnancyAppMetaData> -> handleArticlesData(list) },
            { error: Throwable -> handleArticlesError(error) })
        // Each call adds a new subscription here, so repeated loads each deliver their own result.
        errorHandler.add(observer)
    }

    private fun handleArticlesData(list: List<PregnancyAppMetaData>) {
        articleList = list
        articles.postValue(list)
    }

    private fun handleArticlesError(t: Throwable) {
        handleError(t)
    }
}
