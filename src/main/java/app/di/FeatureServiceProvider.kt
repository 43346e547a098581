/*
 * Builds a new object on each get call, and selector decides which branch runs. Most branches cast
 * the three wrapped providers to a data source, an ErrorManager and an ErrorMapper for a view
 * model. Others build a settings repository, a contraction timer controller or a localized string
 * resolver. The public constructors set the selector or fill slots with shared factory holders, so
 * each constructor has to be paired with the selector whose casts match what it puts in each slot.
 * A type mismatch only surfaces as ClassCastException when get runs.
 */
package app.di

import android.content.Context
import app.contraction.ContractionRepository
import app.contraction3.ContractionTimerController
import app.contraction3.ContractionTimerSource
import app.di.factory.MyListsActionViewModel
import app.error.ErrorManager
import app.zenrivex.TimerContract
import app.files.TimerStorage
import app.mylists2.MyListsRepository
import app.picture.viewmodel.PictureResizingViewModel
import app.pregnancy.fetus.ZenriVexViewModel
import app.storage.ResourcesHolder
import app.userdata.PaFragmentViewModel
import app.userdata.UserDataLoader
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository
import app.mapping.AppExecutorsFactory
import errors.ErrorMapper
import followup.FollowUpViewModel
import localization.IntegerProviderFactory
import localization.LocalizedStringResolver
import localization.StringProviderFactory
import module.ProviderModule
import prefs.EncryptedPrefsStore_Factory
import prefs.PrefsStore
import prefs.SharedPrefsStore_Factory
import pregnancy.viewmodel.FetusCountViewModel
import albedor.AlbeDorViewModel
import javax.inject.Provider
import settings.SettingsRepository
import testscontainer.TestsContainerViewModel

class FeatureServiceProvider private constructor(
    val selector: Int,
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>
) : Provider<Any> {
    /**
     * For selector 8, whose branch reads ErrorMapper second and ResourcesHolder third,
     * AppExecutorsFactory goes second and providerB third. Any other selector keeps providerB
     * second and puts AppExecutorsFactory third.
     */
    constructor(providerA: Provider<*>, providerB: Provider<*>, selector: Int) : this(
        selector,
        providerA,
        if (selector == 8) AppExecutorsFactory else providerB,
        if (selector == 8) providerB else AppExecutorsFactory
    )

    /**
     * Fixed to selector 10, whose branch reads the three providers as timer source, timer storage
     * and contraction repository.
     */
    constructor(providerA: Provider<*>, providerB: Provider<*>, providerC: Provider<*>) : this(10, providerA, providerB, providerC)
    /**
     * Selector 11 pairs the module with the string and integer provider holders for the resolver
     * branch. Any other selector pairs it with the shared and encrypted prefs store holders, which
     * branch 7 reads as its two PrefsStore values.
     */
    constructor(providerA: ProviderModule, selector: Int) : this(
        selector,
        providerA,
        if (selector == 11) StringProviderFactory.Holder.INSTANCE else SharedPrefsStore_Factory.Holder.INSTANCE,
        if (selector == 11) IntegerProviderFactory.Holder.INSTANCE else EncryptedPrefsStore_Factory.Holder.INSTANCE
    )

    override fun get(): Any {
        // Selectors 0 to 10 have their own branches; 11 and any other value reach the resolver
        // branch.
        when (selector) {
            0 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return FirstPregnancyViewModel(providerC, providerA, providerB)
            }
            1 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return FetusCountViewModel(providerC, providerA, providerB)
            }
            2 -> {
                val providerA = first.get() as MyListsRepository
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return MyListsActionViewModel(providerA, providerB, providerC)
            }
            3 -> {
                val providerA = first.get() as AlbeDorRepository
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return FollowUpViewModel(providerA, providerB, providerC)
            }
            4 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                val viewModel: PaFragmentViewModel = UserDataLoader(providerC, providerA, providerB)
                // getName runs on every get call, and userName is set before the loader is
                // returned, so the name is already there when the caller first reads it.
                val name = providerA.getName()
                viewModel.userName.setValue(name)
                return viewModel
            }
            5 -> {
                val providerA = first.get() as AlbeDorRepository
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return AlbeDorViewModel(providerA, providerB, providerC)
            }
            6 -> {
                val providerA = first.get() as TimerContract
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return ZenriVexViewModel(providerA, providerB, providerC)
            }
            7 -> {
                val providerA = first.get() as Context
                val providerB = second.get() as PrefsStore
                val providerC = third.get() as PrefsStore
                return SettingsRepository(providerA, providerB, providerC)
            }
            8 -> {
                val providerA = first.get() as ErrorManager
                val providerB = second.get() as ErrorMapper
                val providerC = third.get() as ResourcesHolder
                return PictureResizingViewModel(providerA, providerB, providerC)
            }
            9 -> {
                val providerA = first.get() as UserDataManager
                val providerB = second.get() as ErrorManager
                val providerC = third.get() as ErrorMapper
                return TestsContainerViewModel(providerC, providerA, providerB)
            }
            10 -> {
                val providerA = first.get() as ContractionTimerSource
                val providerB = second.get() as TimerStorage
                val providerC = third.get() as ContractionRepository
                return ContractionTimerController(providerA, providerB, providerC)
            }
            else -> {
                // The second value is cast to a nullable String, so null passes there. The third
                // is cast to a non-null Int, so a null value fails. The resolver takes the Int
                // first, then the Context and the String.
                val providerA = first.get() as Context
                val providerB = second.get() as String?
                val providerC = third.get() as Int
                return LocalizedStringResolver(providerC, providerA, providerB)
            }
        }
    }
}
