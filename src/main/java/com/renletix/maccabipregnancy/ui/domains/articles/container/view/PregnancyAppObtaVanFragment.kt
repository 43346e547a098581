/*
 * Hosts the inner articles navigation graph under a pregnancy-style header and decides how the
 * back button moves between the lobby and a single article. onCreateView inflates the binding that
 * onActivityCreated then uses, so the header setup depends on that callback order, and
 * onDestroyView drops the binding again. onActivityCreated reads the starting screen and article
 * number from the arguments and seeds the fragment-scoped ObtaVanViewModel with them. It then
 * attaches paired observers to LiveData on that model and on an activity-scoped
 * MedicalRecordViewModel. handleBackPress reads innerState and previousDestination from the same
 * model to decide whether to consume the press.
 */
package com.renletix.maccabipregnancy.ui.domains.articles.container.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obtavan.ObtaVanEventObserver
import app.obtavan.ObtaVanObserver
import app.articles.viewmodel.ObtaVanViewModel
import app.databinding.GenericContainerFragmentBinding
import app.di5.ProductSource
import app.pregnancy.state.MedicalRecordViewModel
import app.selectable.BaseFragment
import app.storage.ResourcesHolder
import app.ui.UiHelpers
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.setupHeader
import javax.inject.Inject
import viewmodels.ErrorHandlingViewModel

class PregnancyAppObtaVanFragment : BaseFragment(), ProductSource {

    /**
     * Builds both view models below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var resourceProvider: ResourcesHolder
    /**
     * Non-null only between onCreateView and onDestroyView; every !! use below assumes the view
     * exists.
     */
    var binding: GenericContainerFragmentBinding? = null
    var articlesViewModel: ObtaVanViewModel? = null
    var articleViewModel: MedicalRecordViewModel? = null

    override fun getNavHostId(): Int {
        return R.id.pregnancyAppInnerHostFragment
    }

    override fun getInitialDestinationId(): Int {
        return R.navigation.pregnancy_app_articles_inner_navigation
    }

    /**
     * Requires onActivityCreated to have set articlesViewModel, or the trailing !! throws. Returns
     * true, consuming the press, only when the lobby was reached from an article; in that case it
     * clears selectedArticleEvent. Every other case returns false so the caller handles the press,
     * and from ARTICLE it first resets innerState to the lobby.
     */
    override fun handleBackPress(): Boolean {
        binding!!.headerToolbar.getFocusToToolBar()
        return articlesViewModel?.let{
            when (it.innerState) {
                ObtaVanViewModel.ArticlesScreen.ARTICLES_LOBBY -> {
                    if (it.previousDestination == ObtaVanViewModel.ArticlesScreen.ARTICLE) {
                        it.selectedArticleEvent.value = null
                        true
                    } else {
                        it.innerState =
                            ObtaVanViewModel.ArticlesScreen.ARTICLES_LOBBY
                        false
                    }
                }
                ObtaVanViewModel.ArticlesScreen.ARTICLE -> {
                    it.innerState =
                        ObtaVanViewModel.ArticlesScreen.ARTICLES_LOBBY
                    false
                }
                else -> false
            }
        }!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let{
            ViewModelProvider(requireActivity())[ErrorHandlingViewModel::class.java]
        }
        // Bundle.getInt returns 0 for a missing key, so these are null only when there are no
        // arguments at all. A bundle without the inner state key gives 0 and therefore opens
        // ARTICLE.
        val articlesInnerState = arguments?.getInt("ARTICLES_CONTAINER_INNER_STATE_BUNDLE")
        val selectedArticle = arguments?.getInt("SELECTED_ARTICLE_BUNDLE")

        articlesViewModel =
            ViewModelProvider(this, viewModelFactory)[ObtaVanViewModel::class.java]
        articlesViewModel?.also{vm ->
            if((articlesInnerState != null) && (selectedArticle != null)) {
                // an inner state argument of 3 opens the lobby, anything else an article
                vm.innerState =
                    if(articlesInnerState == 3){
                        ObtaVanViewModel.ArticlesScreen.ARTICLES_LOBBY
                    }else{
                        ObtaVanViewModel.ArticlesScreen.ARTICLE
                    }
                vm.selectedArticle = selectedArticle
                val bundle = Bundle().apply {
                    putInt("SELECTED_ARTICLE_BUNDLE", vm.selectedArticle)
                }
                // Set before the observers below are attached; LiveData passes its current value
                // to an observer once it becomes active, so the starting screen is still
                // delivered.
                vm.articlesLiveData.value = Pair(vm.innerState, bundle)
                // Recording the start screen as previous means back from a lobby opened directly
                // returns false instead of clearing the selected article.
                vm.previousDestination = vm.innerState
            }
        }

        // Activity scope lets this model be shared with other fragments in the same activity.
        articleViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[MedicalRecordViewModel::class.java]

        binding!!.headerToolbar.setupHeader(
            resourceProvider.resources.getString(R.string.articles_header),
            isBackButtonVisible = false,
            isPregnancyHeader = true
        )
        binding!!.headerToolbar.getFocusToToolBar()
        binding!!.headerToolbar.setToolbarBackButtonClickListener {
            activity?.onBackPressed()
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view registers fresh ones without duplicates.
        articlesViewModel?.lobbyEvent?.observe(viewLifecycleOwner, ObtaVanObserver(this, 0))
        articleViewModel?.headerEvent?.observe(viewLifecycleOwner, ObtaVanEventObserver(this, 0))

        articlesViewModel?.articlesLiveData?.observe(viewLifecycleOwner, ObtaVanObserver(this, 1))
        articleViewModel?.stateEvent?.observe(viewLifecycleOwner, ObtaVanEventObserver(this, 1))

        articlesViewModel?.articleEvent?.observe(viewLifecycleOwner, ObtaVanObserver(this, 2))
        articlesViewModel?.articleStateEvent?.observe(viewLifecycleOwner, ObtaVanEventObserver(this, 2))

        articlesViewModel?.navigationEvent?.observe(viewLifecycleOwner, ObtaVanObserver(this, 3))
        articlesViewModel?.selectedArticleEvent?.observe(viewLifecycleOwner, ObtaVanEventObserver(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = GenericContainerFragmentBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Light status bar icons stay on only while this fragment is started; onStop turns them off
     * again.
     */
    override fun onStart() {
        super.onStart()
        UiHelpers.ActivityHelper.setLightStatusBars(activity, true)
    }

    override fun onStop() {
        super.onStop()
        UiHelpers.ActivityHelper.setLightStatusBars(activity, false)
    }
}
