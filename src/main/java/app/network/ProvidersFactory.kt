/*
 * Serves as one Provider that switches on an integer id to build or pass through many
 * dependencies: interceptors, fingerprint and resource helpers, data sources, repositories, Gson
 * and Retrofit service interfaces. Each get() call reads the delegate's value, casts it to the
 * type that id expects, and then either wraps it in a new object or returns it after a null check.
 * Nothing is cached here, so cases that construct an object build a new one on every call. The id
 * and the delegate must agree, because a mismatch only surfaces in get() as a ClassCastException.
 */
package app.network

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.preference.PreferenceManager

import com.soltefen.mobile.GlassboxOkHttpProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.renletix.obnetec.ObnetecApp
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.keptclasses.api.isread.service.PregnancyAppIsReadService
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorData
import com.renletix.maccabipregnancy.keptclasses.api.ultrasound.service.PregnancyAppTestsResultsService
import com.renletix.maccabipregnancy.keptclasses.api.umbraco.service.PregnancyAppUmbracoService
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate.PALastPeriodDateLocalDataSourceImpl
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate.PALastPeriodDateRemoteDataSourceImpl

import app.storage.FingerprintHelper
import app.storage.ResourcesHolder
import app.di3.ImageCacheHelper
import app.configuration.ConfigurationApi
import app.labs.api.LabsApi
import app.contraction.ContractionRepositoryImpl
import app.contraction.ContractionDataSource
import app.contraction3.DalroRoStore
import app.mylists.pdf.PdfDocumentBuilder
import app.mylists2.MyListsDaoDataSource
import app.mylists2.MyListsRepositoryImpl
import app.mylists2.MyListsLocalDataSource
import app.media.ImageUtils
import app.files.ImageDecoder
import app.dorvefen.DorvefenRepositoryRef
import app.dorvefen.DorvefenServiceHolder
import app.folderfiles.PregnancyFolderFileRepository
import localdata.FamilyMembersColorsLocalDataSource as LocalDataSource
import server.time.ServerTimeFactory
import server.time.ServerTimeHolder
import app.error.ErrorManagerImpl
import app.network.intercept.AuthErrorInterceptor
import app.network.InterceptorFactory
import app.network.intercept.AuthErrorInterceptorFactory
import f5.session.F5SessionHolderImpl as AppComponent
import f5.session.LogoutService
import f5.session.ObjectFactory
import f5.session.SessionManager
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Provides the instance that matches [type], built from [delegate] where needed.
 */
class ProvidersFactory : javax.inject.Provider<Any> {
  /**
   * Picks the branch of get(); ids 0 to 27 have their own case.
   */
  val type: Int

  /**
   * The value it yields is cast unchecked to the type the chosen case expects.
   */
  val delegate: javax.inject.Provider<*>

  /**
   * Used when the caller supplies the upstream provider for the id.
   */
  constructor(delegate: javax.inject.Provider<*>, id: Int) {
    this.type = id
    this.delegate = delegate
  }

  /**
   * Uses a shared provider picked by id
   */
  constructor(id: Int) {
    this.type = id
    // Ids 19, 21 and 22 get their own shared factory. Every other id uses the server-time factory,
    // so the case picked in get() must accept what that factory yields.
    this.delegate = when (id) {
      19 -> ObjectFactory.MANAGER_FACTORY
      21 -> AuthErrorInterceptorFactory.INSTANCE
      22 -> InterceptorFactory.headerFactory
      else -> ServerTimeFactory.instance
    }
  }

  /**
   * Each call reads the delegate again, so work such as fingerprint key generation in case 1
   * repeats on every call.
   */
  override fun get(): Any {
    when (type) {
      0 -> {
        val getSessionManagerProvider = delegate.get() as SessionManager
        val baseUrlInterceptor = BaseUrlInterceptor()
        // Filling the lateinit field here means the returned interceptor can run without an
        // UninitializedPropertyAccessException.
        baseUrlInterceptor.sessionHolder = getSessionManagerProvider
        return baseUrlInterceptor
      }
      1 -> {
        val getResourcesHolderProvider = delegate.get() as ResourcesHolder
        // Below API 23 the helper is returned with only resources and preferences set, and its
        // state is left as the helper's default.
        val fingerprintHelper = FingerprintHelper()
        fingerprintHelper.resourcesHolder = getResourcesHolderProvider
        val preferences = PreferenceManager.getDefaultSharedPreferences(ObnetecApp.appContext)
        fingerprintHelper.preferences = preferences
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 23) {
          val context: Context = ObnetecApp.appContext
          fingerprintHelper.fingerprintManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context)
          val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
          val fingerprintManager: FingerprintManager? = if (sdkInt < 23) null else context.getSystemService(FingerprintManager::class.java)
          // The hardware, permission and keyguard checks only log. They change neither key
          // generation nor the state chosen below.
          if (sdkInt < 23 || fingerprintManager == null || !fingerprintManager.isHardwareDetected) {
            Timber.d("!isHardwareDetected")
          }
          // Compares against 0, the value of PackageManager.PERMISSION_GRANTED, so any other
          // result is logged as not granted.
          if (androidx.core.content.ContextCompat.checkSelfPermission(ObnetecApp.appContext, android.Manifest.permission.USE_FINGERPRINT) != 0) {
            Timber.d("!permissionGranted")
          }
          // A key is generated only when fingerprints are not missing, and this happens before the
          // state checks below run.
          if (!fingerprintHelper.isFingerprintMissing()) {
            fingerprintHelper.generateKey()
          } else {
            Timber.d("!hasEnrolledFingerprints")
          }
          if (!keyguardManager.isKeyguardSecure) {
            Timber.d("!isKeyguardSecure")
          }
          // With no saved credentials and an invalid key, the state is NO_FINGERPRINT_SAVED. With
          // a valid key it is FINGERPRINT, whether or not credentials are saved. With saved
          // credentials and an invalid key it is NEW_FINGERPRINT_ENROLLED.
          if (preferences.getString(getResourcesHolderProvider.application.getString(R.string.fingerprint_credentials), "")!!.isEmpty()
            && !fingerprintHelper.isKeyValid()) {
            fingerprintHelper.state = FingerprintHelper.FingerprintState.NO_FINGERPRINT_SAVED
          } else if (fingerprintHelper.isKeyValid()) {
            fingerprintHelper.state = FingerprintHelper.FingerprintState.FINGERPRINT
          } else {
            fingerprintHelper.state = FingerprintHelper.FingerprintState.NEW_FINGERPRINT_ENROLLED
          }
        }
        return fingerprintHelper
      }
      // Cases 2 to 5, 8 to 14 and 17 each build a new object around the delegate's value.
      2 -> {
        val getApplicationContextProvider = delegate.get() as Application
        return ResourcesHolder(getApplicationContextProvider)
      }
      3 -> {
        val applicationProvider = delegate.get() as Application
        return ImageCacheHelper(applicationProvider)
      }
      4 -> {
        val getResourcesHolderProvider = delegate.get() as ResourcesHolder
        return LocalDataSource(getResourcesHolderProvider)
      }
      5 -> {
        val unitRepositoryProvider = delegate.get() as DorvefenServiceHolder
        return DorvefenRepositoryRef(unitRepositoryProvider)
      }
      6 -> {
        // Cases 6, 7, 15, 18, 19, 21 and 22 return the delegate's value unchanged. A null value is
        // rejected by the non-null cast before checkNotNull runs.
        val authTokenInterceptor = delegate.get() as AuthTokenInterceptor
        dagger.internal.Preconditions.checkNotNull(authTokenInterceptor, "Cannot return null from a non-@Nullable @Provides method")
        return authTokenInterceptor
      }
      7 -> {
        val baseUrlInterceptor = delegate.get() as BaseUrlInterceptor
        dagger.internal.Preconditions.checkNotNull(baseUrlInterceptor, "Cannot return null from a non-@Nullable @Provides method")
        return baseUrlInterceptor
      }
      8 -> {
        val getSharedPreferenceProvider = delegate.get() as SharedPreferences
        return DalroRoStore(getSharedPreferenceProvider)
      }
      9 -> {
        val getContractionDataSourceProvider = delegate.get() as ContractionDataSource
        return ContractionRepositoryImpl(getContractionDataSourceProvider)
      }
      10 -> {
        val getCabinetDatabaseProvider = delegate.get() as PregnancyAppDataBase
        return MyListsDaoDataSource(getCabinetDatabaseProvider)
      }
      11 -> {
        val getApplicationContextProvider = delegate.get() as Application
        return PdfDocumentBuilder(getApplicationContextProvider)
      }
      12 -> {
        val getLocalDataSourceProvider = delegate.get() as MyListsLocalDataSource
        return MyListsRepositoryImpl(getLocalDataSourceProvider)
      }
      13 -> {
        val getPregnancyAppFollowUpApiProvider = delegate.get() as AlbeDorData
        return PALastPeriodDateRemoteDataSourceImpl(getPregnancyAppFollowUpApiProvider)
      }
      14 -> {
        val getPregnancyAppUserSharedPreferenceProvider = delegate.get() as UserDataManager
        return PALastPeriodDateLocalDataSourceImpl(getPregnancyAppUserSharedPreferenceProvider)
      }
      15 -> {
        val errorManager = delegate.get() as ErrorManagerImpl
        dagger.internal.Preconditions.checkNotNull(errorManager, "Cannot return null from a non-@Nullable @Provides method")
        return errorManager
      }
      16 -> {
        // The delegate's value is read and cast but not used. The result is the ImageUtils object
        // itself, the same instance on every call.
        delegate.get() as ImageDecoder
        return ImageUtils
      }
      17 -> {
        val getCabinetDatabaseProvider = delegate.get() as PregnancyAppDataBase
        return PregnancyFolderFileRepository(getCabinetDatabaseProvider)
      }
      18 -> {
        val serverTimeHolder = delegate.get() as ServerTimeHolder
        dagger.internal.Preconditions.checkNotNull(serverTimeHolder, "Cannot return null from a non-@Nullable @Provides method")
        return serverTimeHolder
      }
      19 -> {
        val manager = delegate.get() as AppComponent
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method")
        return manager
      }
      20 -> {
        val getLogoutManagerProvider = delegate.get() as okhttp3.logging.HttpLoggingInterceptor
        // Builds a fresh client, Retrofit and LogoutService on every call around the logging
        // interceptor from the delegate.
        return createRetrofitService(getLogoutManagerProvider)
      }
      21 -> {
        val authErrorInterceptor = delegate.get() as AuthErrorInterceptor
        dagger.internal.Preconditions.checkNotNull(authErrorInterceptor, "Cannot return null from a non-@Nullable @Provides method")
        return authErrorInterceptor
      }
      22 -> {
        val eventTrackingInterceptor = delegate.get() as EventTrackingInterceptor
        dagger.internal.Preconditions.checkNotNull(eventTrackingInterceptor, "Cannot return null from a non-@Nullable @Provides method")
        return eventTrackingInterceptor
      }
      23 -> {
        val getFactoriesSetProvider = delegate.get() as Set<TypeAdapterFactory>
        val gsonBuilder = GsonBuilder()
        // Lenient mode lets parsing accept relaxed JSON, such as unquoted names or single-quoted
        // strings.
        gsonBuilder.setLenient()
        var typeAdapterFactory: TypeAdapterFactory
        // The unchecked Set cast relies on the delegate holding only TypeAdapterFactory elements.
        // An empty set gives a lenient Gson with only the built-in adapters.
        val iterator = getFactoriesSetProvider.iterator()
        while (iterator.hasNext()) {
          typeAdapterFactory = iterator.next()
          gsonBuilder.registerTypeAdapterFactory(typeAdapterFactory)
        }
        val gson = gsonBuilder.create()
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method")
        return gson
      }
      24 -> {
        val getPregnancyAppServiceFactoryProvider = delegate.get() as Retrofit
        // Cases 24 to 27 and the default each ask the delegate's Retrofit for a different service
        // interface. The base URL, client and converters come from that Retrofit.
        val service = getPregnancyAppServiceFactoryProvider.create(PregnancyAppIsReadService::class.java)
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
        return service
      }
      25 -> {
        val getUmbracoServiceFactoryProvider = delegate.get() as Retrofit
        val service = getUmbracoServiceFactoryProvider.create(ConfigurationApi::class.java)
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
        return service
      }
      26 -> {
        val getLabsServiceFactoryProvider = delegate.get() as Retrofit
        val service = getLabsServiceFactoryProvider.create(LabsApi::class.java)
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
        return service
      }
      27 -> {
        val getPregnancyAppUmbracoRetrofitServiceFactoryProvider = delegate.get() as Retrofit
        val service = getPregnancyAppUmbracoRetrofitServiceFactoryProvider.create(PregnancyAppUmbracoService::class.java)
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
        return service
      }
      else -> {
        // Any id not matched above, such as 28 or -1, lands here and expects a Retrofit.
        val getPregnancyAppTestsResultsRetrofitServiceFactoryProvider = delegate.get() as Retrofit
        val service = getPregnancyAppTestsResultsRetrofitServiceFactoryProvider.create(PregnancyAppTestsResultsService::class.java)
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
        return service
      }
    }
  }

  companion object {
    /**
     * The client built here has just two interceptors, the one from GlassboxOkHttpProvider
     * followed by the given logging interceptor. None of this package's auth-token, base-URL or
     * event-tracking interceptors are added.
     */
    fun createRetrofitService(getParameterInProvider: okhttp3.logging.HttpLoggingInterceptor): LogoutService  {
      val networkClientBuilder = OkHttpClient.Builder()
      networkClientBuilder.addInterceptor(GlassboxOkHttpProvider.getInterceptor())
      networkClientBuilder.addInterceptor(getParameterInProvider)
      val client = networkClientBuilder.build()
      val retrofitBuilder = retrofit2.Retrofit.Builder()
      // Retrofit rejects a base URL whose path does not end in a slash. The host here is the same
      // one BaseUrlInterceptor switches strong sessions to.
      retrofitBuilder.baseUrl("https://m.service.example/")
      retrofitBuilder.client(client)
      // Uses a default Gson, not the lenient one built in case 23.
      val converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(Gson())
      retrofitBuilder.addConverterFactory(converterFactory)
      val logoutService = retrofitBuilder.build().create(LogoutService::class.java)
      dagger.internal.Preconditions.checkNotNull(logoutService, "Cannot return null from a non-@Nullable @Provides method")
      return logoutService
    }
  }
}
