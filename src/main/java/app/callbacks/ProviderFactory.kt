/*
 * Builds a group of injectable dependencies from two wrapped providers, with the integer id
 * choosing which object get() assembles. A dependency graph creates one instance per binding; each
 * get() call first reads singletonProvider, then kotlinProvider, casts both results to the types
 * that branch needs, and returns a newly built object. Most branches build a view model from an
 * ErrorManager and an ErrorMapper, while others build holders, interceptors, mappers or a Retrofit
 * API. The one-provider constructor supplies the second provider from a fixed singleton chosen by
 * id, so those ids only need their single varying dependency passed in.
 */
package app.callbacks

import dagger.internal.Preconditions
import app.mapping.AppExecutorsFactory
import aa.ErrorMapper
import android.app.Application
import android.content.Context
import b8.LiveEvent
import app.callbacks2.ReadStatusChecker
import util.DataFactory
import app.mylists.pdf.MyListsPdfFileHelper
import com.soltefen.mobile.GlassboxOkHttpProvider
import com.google.gson.Gson
import com.renletix.obnetec.api.authtoken.AuthTokenService
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository.PregnancyAppTestsResultsRepository
import app.network.AuthTokenInterceptor
import app.storage.TempFileStore
import app.di.factory.MyListsEditViewModel
import app.presentation.ActionViewModel
import app.configuration.ConfigurationApi
import app.configuration.ConfigurationDependencies
import app.configuration.ConfigurationMapper
import app.configuration.ConfigurationMapperFactory
import app.model.ModelHolder
import retrofit2.Retrofit as RestAdapter
import app.state2.ResetViewModel
import signal.SignalViewModel
import app.auth.AuthTokenProvider
import app.zenrivex.TimeFormatter
import retrofit2.converter.gson.GsonConverterFactory as GsonConverter
import app.auth.mapper.AuthTokenMapperProvider
import app.auth.mapper.AuthTokenResponseMapper as Scheduler
import okhttp3.OkHttpClient as NetworkClient
import javax.inject.Provider
import t3.LabsSdkConfig
import t3.LabsSdkSettings
import app.screen.ScreenPresenter
import pregnancyend.PregnancyEndViewModel
import app.error.ErrorManager
import app.logout.LogoutManager
import app.errors.BottomSheetSelectionViewModelImpl
import app.errors.ErrorAwareViewModel
import jallalin.viewmodel.SelfTestViewModel
import app.followup2.VoidEventViewModel
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import f5.session.F5Api
import f5.session.CookieInterceptor as SessionInterceptor
import f5.session.SessionManager
import f5.session.SessionManager2
import f5.session.SessionManagerHolder
import contraction.display.ContractionListMapper

// Provider group: id selects which dependency is built from the two wrapped providers.
class ProviderFactory : Provider<Any?> {
   /**
    * Fixed at construction; picks both the constructor wiring and the get() branch, and ids
    * outside 0–18 (negatives included) fall into get()'s last branch.
    */
   @JvmField val id: Int
   /**
    * Always read first in get(); despite its name it is just the first dependency slot and may
    * hold any provider.
    */
   @JvmField val singletonProvider: Provider<*>
   @JvmField val kotlinProvider: Provider<*>

   /**
    * Wires both slots directly, so the caller must order them to match the casts of the chosen
    * id's get() branch.
    */
   constructor(singletonProvider: Provider<*>, kotlinProvider: Provider<*>, id: Int) {
      this.id = id
      this.singletonProvider = singletonProvider
      this.kotlinProvider = kotlinProvider
   }

   /**
    * Fills the missing slot from a fixed provider chosen by id, so only the varying dependency has
    * to be passed.
    */
   constructor(provider: Provider<*>, id: Int) {
      this.id = id
      when (id) {
         // These ids build view models from an ErrorManager and an ErrorMapper; the given provider
         // fills the first slot and the fixed factory fills the second, which get() casts to
         // ErrorMapper.
         3, 4, 6, 7, 10, 14, 15, 16, 17, 18 -> {
            singletonProvider = provider
            kotlinProvider = AppExecutorsFactory.INSTANCE
         }
         5 -> {
            singletonProvider = provider
            kotlinProvider = ConfigurationMapperFactory.INSTANCE
         }
         8 -> {
            singletonProvider = provider
            kotlinProvider = AuthTokenMapperProvider.INSTANCE
         }
         else -> {
            // Reached for id 0 and any other id not listed; here the given provider goes second,
            // which matches id 0, whose get() reads the eligibility mapper first and the
            // repository second.
            singletonProvider = EligibilityMapperProvider.INSTANCE
            kotlinProvider = provider
         }
      }
   }

   /**
    * Builds a new object on every call with no caching, so any sharing must come from the wrapped
    * providers; a provider returning the wrong type makes the matching cast throw
    * ClassCastException.
    */
   override fun get(): Any? {
      return when (id) {
         // Uses property injection rather than a constructor; the mapper and repository are set on
         // the holder before it is returned.
         0 -> {
            val mapper = singletonProvider.get() as EligibilityMapper
            val repository = kotlinProvider.get() as PregnancyAppRepository
            val holder = PregnancyHolder()
            holder.mapper = mapper
            holder.repository = repository
            holder
         }
         1 -> {
            val repository = singletonProvider.get() as PregnancyAppTestsResultsRepository
            val sessionManager = kotlinProvider.get() as SessionManager
            ReadStatusChecker(repository, sessionManager)
         }
         2 -> {
            val modelHolder = singletonProvider.get() as ModelHolder
            val sessionManager = kotlinProvider.get() as SessionManager
            AuthTokenInterceptor(modelHolder, sessionManager)
         }
         3 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            MyListsEditViewModel(errorManager, errorMapper)
         }
         4 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            ActionViewModel(errorManager, errorMapper)
         }
         // Uses property injection like ids 0 and 8, with ConfigurationApi taken from the first
         // slot and the mapper from the second.
         5 -> {
            val configurationApi = singletonProvider.get() as ConfigurationApi
            val configurationMapper = kotlinProvider.get() as ConfigurationMapper
            val dependencies = ConfigurationDependencies()
            dependencies.configurationApi = configurationApi
            dependencies.configurationMapper = configurationMapper
            dependencies
         }
         6 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            ResetViewModel(errorManager, errorMapper)
         }
         7 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            SignalViewModel(errorManager, errorMapper)
         }
         // With the one-provider constructor the scheduler comes from
         // AuthTokenMapperProvider.INSTANCE, and the caller supplies only the token service.
         8 -> {
            val service = singletonProvider.get() as AuthTokenService
            val scheduler = kotlinProvider.get() as Scheduler
            val tokenProvider = AuthTokenProvider()
            tokenProvider.authTokenService = service
            tokenProvider.scheduler = scheduler
            tokenProvider
         }
         9 -> {
            val context = singletonProvider.get() as Context
            val settings = kotlinProvider.get() as LabsSdkSettings
            LabsSdkConfig(context, settings)
         }
         10 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            val presenter = ScreenPresenter(errorManager, errorMapper)
            LiveEvent<Any>()
            LiveEvent<Any>()
            LiveEvent<Any>()
            LiveEvent<Any>()
            LiveEvent<Any>()
            LiveEvent<Any>()
            presenter
         }
         11 -> {
            val timeFormatter = singletonProvider.get() as TimeFormatter
            val dataFactory = kotlinProvider.get() as DataFactory
            ContractionListMapper(timeFormatter, dataFactory)
         }
         12 -> {
            val application = singletonProvider.get() as Application
            val tempFileStore = kotlinProvider.get() as TempFileStore
            MyListsPdfFileHelper(application, tempFileStore)
         }
         13 -> {
            val loggingInterceptor = singletonProvider.get() as LoggingInterceptor
            val sessionInterceptor = kotlinProvider.get() as SessionInterceptor
            // Each call builds a fresh OkHttp client and Retrofit instance; application
            // interceptors run in the order added, so the session interceptor sees each request
            // first and the logging interceptor sees what the earlier interceptors changed.
            val clientBuilder = NetworkClient.Builder()
            // Appends directly to the builder's interceptor list, which has the same effect as
            // addInterceptor and keeps this one first in the chain.
            clientBuilder.interceptors.add(sessionInterceptor)
            clientBuilder.addInterceptor(GlassboxOkHttpProvider.getInterceptor())
            clientBuilder.addInterceptor(loggingInterceptor)
            // The stand-in server setting (README), last, as on the app's other clients.
            clientBuilder.addInterceptor(app.network.LocalServerInterceptor())
            val client = clientBuilder.build()
            val restBuilder = RestAdapter.Builder()
            restBuilder.baseUrl("https://api.service.example/")
            // Sets the OkHttp client as Retrofit's call factory, so every F5Api call goes through
            // the interceptor chain built above.
            restBuilder.callFactory(client)
            // Lets Retrofit turn JSON bodies into F5Api's request and response types with a
            // default Gson instance.
            restBuilder.converterFactories.add(GsonConverter.create(Gson()))
            val api = restBuilder.build().create(F5Api::class.java)
            // Throws with that message when create yields null, so callers of this binding never
            // receive null.
            Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
            api
         }
         14 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            PregnancyEndViewModel(errorManager, errorMapper)
         }
         15 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            ErrorAwareViewModel(errorManager, errorMapper)
         }
         16 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            BottomSheetSelectionViewModelImpl(errorManager, errorMapper)
         }
         17 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            SelfTestViewModel(errorManager, errorMapper)
         }
         18 -> {
            val errorManager = singletonProvider.get() as ErrorManager
            val errorMapper = kotlinProvider.get() as ErrorMapper
            VoidEventViewModel(errorManager, errorMapper)
         }
         else -> {
            // Catch-all branch for id 19 and any id beyond the listed ones; it sets a session
            // manager and a logout manager on a new holder.
            val sessionManager = singletonProvider.get() as SessionManager2
            val logoutManager = kotlinProvider.get() as LogoutManager
            val holder = SessionManagerHolder()
            holder.sessionManager = sessionManager
            holder.logoutManager = logoutManager
            holder
         }
      }
   }
}
