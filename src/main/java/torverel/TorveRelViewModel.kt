/*
 * Loads an article's content together with its metadata and publishes them as a pair in
 * articleContentLiveData. loadArticleContent requests both streams for the given id, combines
 * their latest values and sets the LiveData on the main thread. Errors go to handleError. Each
 * call creates a new subscription and hands it to errorHandler.manageDisposable.
 */
package torverel

import androidx.lifecycle.MutableLiveData

import app.selectable.BaseViewModel
import app.error.ErrorManager
import app.errormapping.ErrorMapper
import app.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import xi.i_2

class TorveRelViewModel(
    private val pregnancyAppArticlesRepository: PregnancyAppRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    val articleContentLiveData = MutableLiveData<Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>>()
    val closeEvent = SingleLiveEvent<Void>()

    fun loadArticleContent(articleId: Int) {
        val contentFlowable = pregnancyAppArticlesRepository.getContentForArticle(articleId)
        val metadataFlowable = pregnancyAppArticlesRepository.getArticleForId(articleId)
        // Pairs the article content with its metadata
        val combined = Observables.combineLatest(contentFlowable, metadataFlowable)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // The value is assigned directly rather than posted, which needs the main thread that
        // observeOn supplies.
        val disposable = combined.subscribe({
            articleContentLiveData.value = it
        }, { handleError(it) })

        errorHandler.manageDisposable(disposable)
    }

}
