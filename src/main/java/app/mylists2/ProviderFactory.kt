/*
 * Implements one javax.inject.Provider whose get() switches on a numeric id to produce Retrofit
 * service interfaces, repositories, mappers, view-model pieces or a datatransport scheduler
 * config. Each instance pairs an id with an optional upstream provider. get() pulls one value from
 * that provider, casts it to the type the id expects, and either returns it after a null check or
 * wraps it in a newly built object. Nothing is cached, so wrapping branches build a new object on
 * every call. One instance's output can serve as another's delegate; for example, id 0 builds the
 * repository that id 10 casts its input to.
 */
package app.mylists2

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.auth.AuthTokenProvider
import app.contraction.ContractionLocalDataSource
import app.di4.GsonWrapper
import app.zenrivex.ZenriVexState
import app.zenrivex.ZenriVexTimer
import app.files.Clock as CloseDialogListener
import app.labs.api.LabsReportApi
import app.labs.api.LabsSdkRepositoryImpl
import app.mapping.FamilyMembersMapper
import app.network.HeadersInterceptor
import app.viewmodel2.ViewModelFactory
import app.viewmodels.UserDataViewModel
import app.dorvefen.DorvefenServiceHolder
import com.google.gson.Gson
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import io.reactivex.subjects.BehaviorSubject
import com.renletix.obnetec.api.authtoken.AuthTokenService
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorService
import com.renletix.maccabipregnancy.keptclasses.api.service.LeadService
import com.renletix.maccabipregnancy.keptclasses.api.service.WeatherApiService
import com.renletix.maccabipregnancy.keptclasses.api.urine_test.PregnancyAppJallaLinService
import com.renletix.maccabipregnancy.keptclasses.logger.info.DisplayMetricsInfoImpl
import com.renletix.maccabipregnancy.keptclasses.logger.model.LoggerService
import f5.session.F5SessionInterceptor
import f5.session.LogoutService
import f5.session.LogoutServiceHolder
import api.pregnancy.PatientApi
import labresults.api.LabResultsApi
import lists.ListsManagerImpl
import server.time.ServerTimeSource
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import kotlin.reflect.KClass

/** Dagger provider that builds the binding selected by [providerId]. */
class ProviderFactory
    : javax.inject.Provider<Any> {
    // Source of the single value each branch consumes. If it is null, every branch except 5 fails
    // on delegate!!, and branch 5 throws IllegalStateException.
    private var delegate: javax.inject.Provider<*>?
    private val providerId: Int

    // The caller must pair each id with a provider of the type that id's branch casts to. A
    // mismatched pair fails with ClassCastException only when get() runs.
    constructor(delegate: javax.inject.Provider<*>?, providerId: Int) {
        this.delegate = delegate
        this.providerId = providerId
    }

    // Only id 24 gets a delegate here, the datatransport event clock factory. Any other id gets a
    // null delegate, so its get() fails as described on the delegate field.
    constructor(providerId: Int) : this(
        if (providerId == 24) TimeModule_EventClockFactory.create() else null,
        providerId
    )

    // Ids 0 through 25 each have their own branch. Any other id, such as -1 or 26, falls to the
    // LogoutServiceHolder branch.
    override fun get(): Any? {
        return when (providerId) {
            7 -> {
                // Ids 7, 12, 14 and 15 pass the delegate's own instance through after the Dagger
                // null check. Repeated calls therefore return whatever the delegate returns.
                val interceptor = delegate!!.get() as F5SessionInterceptor
                dagger.internal.Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method")
                interceptor
            }
            12 -> {
                val tokenProvider = delegate!!.get() as AuthTokenProvider
                dagger.internal.Preconditions.checkNotNull(tokenProvider, "Cannot return null from a non-@Nullable @Provides method")
                tokenProvider
            }

            4 -> {
                GsonWrapper(
                    gson = delegate!!.get() as Gson
                )
            }



            // This is the only branch that tests the delegate explicitly. It returns the
            // delegate's value without a cast or null check, so its type is whatever the upstream
            // provider yields.
            5 -> {
                val provider = delegate ?: throw IllegalStateException()
                provider.get()
            }

            // Produces the MyListsRepositoryImpl that id 10 consumes through the MyListsRepository
            // interface.
            0 -> {
                MyListsRepositoryImpl(
                    localDataSource = delegate!!.get()
                        as MyListsLocalDataSource
                )
            }

            11 -> {
                LabsSdkRepositoryImpl(
                    labsSdkRemoteDataSource = delegate!!.get() as LabsReportApi
                )
            }
            13 -> {
                DisplayMetricsInfoImpl(
                    delegate!!.get() as Application
                )
            }

            // Reads the package name from the delegate's Context. A null name throws the
            // Dagger-style NullPointerException.
            25 ->{
                (delegate!!.get() as Context).packageName
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            8 -> {
                ContractionLocalDataSource(
                    database = delegate!!.get() as
                            PregnancyAppDataBase
                )
            }
            // Ids 16 through 23 each call create on the delegate's Retrofit for one service
            // interface. All of them share whatever base URL, client and converters that Retrofit
            // instance was built with.
            18 ->{
                val service = (delegate!!.get() as retrofit2.Retrofit).create(AlbeDorService::class.java)
                dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
                service
            }

            15 ->{
                val provided = delegate!!.get() as yn.a_2
                dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method")
                provided
            }

            14 -> {
                val interceptor = delegate!!.get() as HeadersInterceptor
                dagger.internal.Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method")
                interceptor
            }
            19 -> {
                val service = (delegate!!.get() as retrofit2.Retrofit).create(AuthTokenService::class.java)
                dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
                service
            }

            24 -> {
                // The cast targets a nullable Clock, so a null from the clock factory reaches the
                // explicit missing-clock check below instead of failing in the cast.
                val clock = delegate!!.get() as com.google.android.datatransport.runtime.time.Clock?
                val priorityToPolicyMap = HashMap<Priority, SchedulerConfig.ConfigValue>()
                // DEFAULT gets a delta of 30000 and HIGHEST a delta of 1000. Both allow a maximum
                // delay of 86400000 and carry no flags.
                priorityToPolicyMap[Priority.DEFAULT] = SchedulerConfig.ConfigValue.builder().setDelta(
                    30000L).setMaxAllowedDelay(86400000L).setFlags(emptySet()
                ).build()

                priorityToPolicyMap[Priority.HIGHEST] = SchedulerConfig.ConfigValue.builder().setDelta(1000L).setMaxAllowedDelay(86400000L).setFlags(emptySet()).build()
                val delayMet = SchedulerConfig.Flag.DEVICE_IDLE
                // VERY_LOW uses 86400000 for both delta and maximum delay. It is the only priority
                // that requires the DEVICE_IDLE flag.
                priorityToPolicyMap[Priority.VERY_LOW] = SchedulerConfig.ConfigValue.builder().setDelta(
                    86400000L).setMaxAllowedDelay(
                    86400000L).setFlags(
                    Collections.unmodifiableSet(
                        HashSet(
                            Arrays.asList(
                                delayMet
                            )
                        )
                    )
                ).build()
                // This check runs after the map is filled but before anything uses the clock.
                if (clock == null) {
                    throw NullPointerException("missing required property: clock")
                }
                // With the three entries above, this passes only while Priority has at most three
                // constants. A Priority constant without an entry here throws
                // IllegalStateException.
                if (priorityToPolicyMap.keys.size < Priority.values().size) {
                    throw IllegalStateException("Not all priorities have been " + "configured")
                }
                schedulerConfig(
                    clock, priorityToPolicyMap
                )
            }


            23->{
                val service = (delegate!!.get() as retrofit2.Retrofit).create(PregnancyAppJallaLinService::class.java)
                dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
                service
            }




            9 -> {
                ZenriVexTimer().apply {
                    // The clock comes from the delegate, typed as app.files.Clock under the
                    // CloseDialogListener alias.
                    clock = delegate!!.get() as CloseDialogListener
                    val state: ZenriVexState = ZenriVexState.IDLE
                    // Seeding the BehaviorSubject with IDLE means every subscriber receives IDLE
                    // at once, before the timer emits anything.
                    stateSubject = BehaviorSubject.create<ZenriVexState>().apply {
                        onNext(state)
                    }
                    // This subject starts empty, so subscribers get no value until something is
                    // pushed to it.
                    remainingSeconds = BehaviorSubject.create<Long>()
                }
            }
            17 ->{
                val service = (delegate!!.get() as retrofit2.Retrofit).create(WeatherApiService::class.java)
                dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
                service
            }
            16 ->{
                val service = (delegate!!.get() as retrofit2.Retrofit).create(LeadService::class.java)
                dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
                service
            }

            3 -> {
                // The holder's service is the LabResultsApi from the delegate, the same type id 20
                // creates from Retrofit.
                DorvefenServiceHolder().apply {
                    service = delegate!!.get() as LabResultsApi
                }
            }


            20 -> {
                val api = (delegate!!.get() as retrofit2.Retrofit).create(LabResultsApi::class.java)
                dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
                api
            }


            21 -> {
                val service = (delegate!!.get() as retrofit2.Retrofit).create(LoggerService::class.java)
                dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method")
                service
            }
            6 -> {
                FamilyMembersMapper(
                    serverTimeHolder = delegate!!.get() as ServerTimeSource
                )
            }
            2 -> {
                UserDataViewModel(
                    userDataManager = delegate!!.get() as UserDataManager
                )
            }
            // Generic arguments are erased at runtime, so this cast checks only that the value is
            // a Map. Wrong key or value types surface later, when the factory reads the map.
            1 -> {
                ViewModelFactory(
                    delegate!!.get() as
                            @JvmSuppressWildcards Map<Class<out ViewModel>, javax.inject.Provider<ViewModel>>
                )
            }
            22 -> {
                val api = (delegate!!.get() as retrofit2.Retrofit).create(PatientApi::class.java)
                dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
                api
            }
            // Consumes the MyListsRepository type that id 0 builds around a
            // MyListsLocalDataSource.
            10 -> {
                ListsManagerImpl(
                    repository = delegate!!.get()
                        as MyListsRepository
                )
            }
            else -> {
                // Every unmatched id needs a delegate that yields a LogoutService. Otherwise get()
                // throws ClassCastException, or NullPointerException when the delegate is null.
                LogoutServiceHolder(
                    delegate!!.get() as
                            LogoutService
                )
            }

        }
    }
}
