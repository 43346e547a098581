package torverel

import androidx.lifecycle.MutableLiveData

import app.selectable.BaseViewModel
import app.error.ErrorManager
import app.errormapping.ErrorMapper
import app.livedata.SingleLiveEvent
import kotlin.jvm.internal.Intrinsics
import oi.c_2
import oi.h_2
import xi.i_2

import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository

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
        Intrinsics.d(contentFlowable, "source1")
        Intrinsics.d(metadataFlowable, "source2")
        // Pairs the article content with its metadata
        val combined = h_2.f(c_2.H, vi.a_2.a(lj.a_2.H), contentFlowable, metadataFlowable)
            .i(qi.a_2.a())
            .l(mj.a_2.c)
        // LiveData setValue must run on the main thread, so the scheduling chain above must
        // deliver emissions there.
        val disposable = i_2<Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>>({
            articleContentLiveData.value = it
        }, vi.a_2.e)
        combined.e(disposable)

        // Each call subscribes again and registers another disposable. Earlier subscriptions for
        // other articles are not cancelled here.
        errorHandler.manageDisposable(disposable)
    }

}
