package app.articles.viewmodel

import android.os.Bundle
import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

/**
 * State of the articles container (PregnancyAppObtaVanFragment): which inner screen shows, the
 * selected article, and the events its observers (app.obtavan) act on.
 */
class ObtaVanViewModel(
    errorMapper: ErrorMapper,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    enum class ArticlesScreen {
        ARTICLES_LOBBY,
        ARTICLE
    }

    var innerState: ArticlesScreen = ArticlesScreen.ARTICLES_LOBBY

    /** The screen the container was opened on. */
    var previousDestination: ArticlesScreen? = null

    var selectedArticle: Int = 0

    /** Leaves the container (activity back). */
    val lobbyEvent = SingleLiveEvent<Void>()

    /** The inner screen to show, with its arguments. */
    val articlesLiveData = SingleLiveEvent<Pair<ArticlesScreen, Bundle>>()

    /** Arguments of the article info dialog. */
    val articleEvent = SingleLiveEvent<Bundle>()

    /** Shows the BMI dialog. */
    val articleStateEvent = SingleLiveEvent<Void>()

    /** An external url to open. */
    val navigationEvent = SingleLiveEvent<String>()

    /** Pops the container off the main graph. */
    val selectedArticleEvent = SingleLiveEvent<Void>()

    // The names ObtaVanEventObserver uses for the same state.
    var currentScreen: ArticlesScreen
        get() = innerState
        set(value) {
            innerState = value
        }
    val screenEvent get() = articlesLiveData
    val showDialogEvent get() = articleStateEvent
    val openArticleEvent get() = articleEvent
    val openExternalUrlEvent get() = navigationEvent
}
