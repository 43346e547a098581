/*
 * Builds the application's object graph by hand in the shape of a Dagger component. initialize
 * assigns one Provider per shared service, each a SwitchingProvider whose get() runs the case for
 * its numeric id, most wrapped in DoubleCheck so the first result is kept. Nothing is constructed
 * until some get() runs; inject(ObnetecApp) makes the first such calls, handing the app its two
 * DispatchingAndroidInjectors and lifecycle observer and starting the log upload. Later injections
 * go through class-keyed maps to ActivityInjector.inject or FragmentInjectorComponent.inject, and
 * ViewModelFactory builds view models from a map of unscoped providers.
 */
package app.di5;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase;
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppLocalDataSource;
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRemoteDataSource;
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository;
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager;
import com.renletix.maccabipregnancy.keptclasses.api.umbraco.service.PregnancyAppUmbracoService;
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.DalroRoActivity;
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment;
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaActivity;
import com.renletix.maccabipregnancy.ui.registration.intro.view.registrationnav.view.PARegistrationNavFragment;
import com.renletix.maccabipregnancy.ui.splash.view.PASplashActivity;
import com.renletix.maccabipregnancy.ui.splash.view.PASplashFragment;
import com.renletix.maccabipregnancy.ui.view.PregnancyAppMainActivity;
import com.renletix.obnetec.ObnetecApp;
import app.articleinfo.ArticleInfoDialogFragment;
import app.bmi2.BmiDialogFragment;
import app.comments.ui.CommentsFragment;
import app.fetusmovementdialogs.ZenriVex30MinutesNoActionDialogFragment;
import app.fetusmovementdialogs.ZenriVexSuccessDialogFragment;
import app.filepicker.AddFileBottomSheet;
import app.labresults.LabResultsFragment;
import app.labresults3.IrregularResultsFragment;
import app.mylists3.MyListsTabFragment;
import app.mylists3.UserNameFragment;
import app.ui.testinfo.TestInfoDialogFragment;
import app.weeks2.WeeksFragment;
import com.renletix.maccabipregnancy.ui.albedor.followupinner.view.PAFollowUpInnerFragment;
import com.renletix.maccabipregnancy.ui.albedor.followuplobby.lobbycontainer.view.PAAlbeDorLobbyFragment;
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.PADalroRoFragment;
import com.renletix.maccabipregnancy.ui.domains.articles.article.view.PregnancyAppArticleFragment;
import com.renletix.maccabipregnancy.ui.domains.articles.articleslobby.view.PregnancyAppArticlesLobbyFragment;
import com.renletix.maccabipregnancy.ui.domains.tests.PregnancyAppRecommendedTestForTrimester;
import com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestFragment;
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment;
import com.renletix.maccabipregnancy.ui.eligibility.leadform.LeadFormFragment;
import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment;
import com.renletix.maccabipregnancy.ui.jallalin.view.PregnancyAppJallaLinFragment;
import com.renletix.maccabipregnancy.ui.main.header.view.PregnancyAppHeaderFragment;
import com.renletix.maccabipregnancy.ui.main.mainMyLists.view.MainMyListsFragment;
import com.renletix.maccabipregnancy.ui.main.mainarticles.PregnancyAppArticlesFragment;
import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimesterTestsFragment;
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingDialogFragment;
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment;
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment;
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment;
import com.renletix.maccabipregnancy.ui.profile.crop.view.PregnancyAppCropPictureFragment;
import com.renletix.maccabipregnancy.ui.profile.profileextrasection.view.PregnancyAppProfileExtraSectionFragment;
import com.renletix.maccabipregnancy.ui.profile.profilepicture.view.PregnancyAppProfilePictureFragment;
import com.renletix.maccabipregnancy.ui.registration.lastperioddate.view.PregnancyAppLastPeriodDateFragment;
import com.renletix.maccabipregnancy.ui.registration.obvatia.view.PregnancyAppFetusFragment;
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment;
import com.renletix.maccabipregnancy.ui.ultrasound.views.PregnancyAppTestsResultsFragment;
import com.renletix.maccabipregnancy.ui.view.medicalrecord.MedicalRecordClicksDetailsFragment;
import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppMedicalRecordFragment;
import labresults.compare.LabCompareFragment;
import savefile.SaveFileFragment;
import savefile.SaveFileNameFragment;
import ui.jallalin.observers.JallaLinDialogFragment;
import we.BottomSheetSelectionFragment;
import we.TestBottomSheetSelectionFragment;
import com.renletix.obnetec.ui.labresults.LabResultsActivity;
import com.renletix.obnetec.ui.labresults.newsdk.LabResultsHostActivity;
import com.renletix.obnetec.ui.labs.dorvefen.DorvefenActivity;
import com.renletix.obnetec.ui.login.LoginActivity;
import com.renletix.obnetec.ui.login.loginsuccess.LoginSuccessActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import analytics.NewAMPAnalyticsHelper;
import app.configuration.ConfigurationApi;
import app.configuration.ConfigurationDependencies;
import app.configuration.ConfigurationLoader;
import app.configuration.ConfigurationMapper;
import app.configuration.ConfigurationStore;
import app.di3.DatabasePrePopulator;
import app.di3.PregnancyDataLoader;
import app.dialog.BaseFabDialogFragment;
import app.dispatch.Navigator;
import app.error.ErrorManagerImpl;
import app.mapping.AppExecutorsFactory;
import app.mapping.ErrorMapper;
import app.selectable.BaseActivity;
import app.files.photo.PhotoPickerHelper;
import app.labresults4.LabResultsState;
import app.storage.ResourcesHolder;
import app.storage.TempFileStore;
import app.ui.CalendarLogics;
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorData;
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorDataProvider;
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorLocalDataSource;
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorMapper;
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRemoteDataSource;
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository;
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorService;
import notifications.AppStatusNotifier;
import app.ui.animation.AnimationSequencer;
import labresults.api.LabResultsApi;
import util.DataFactory;
import app.util.Analytics;
import app.util.ImageHelper;
import app.viewmodel2.ViewModelFactory;
import base.CoreActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import error.ErrorDisplayer;
import f5.session.F5SessionHolderImpl;
import f5.session.SessionManager;
import f5.session.UserInteractionDispatcher;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import app.network.LocalServerInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import lists.ListsManagerImpl;
import lists.MyListsManager;
import app.mylists2.MyListsRepositoryImpl;
import tracking.managers.ManagerRegistry;
import app.contraction.ContractionRepositoryImpl;
import app.contraction3.ContractionTimerController;
import app.files.FolderFileDao;
import app.files.FolderFileManagerImpl;
import app.files.TimerStorage;
import app.model.ModelHolder;
import app.zenrivex.TimerContract;
import com.renletix.obnetec.f5.AppLifecycleObserver;
import f5.session.Api;
import f5.session.KeepAlive;
import f5.session.SessionManager2;
import f5.session.SessionManagerHolder;
import server.time.ServerTimeHolder;

/**
 * The application's object graph, written out in the form Dagger generates a component: each
 * binding has an id in SwitchingProvider, application-scoped bindings are wrapped in DoubleCheck,
 * and ActivityInjector / FragmentInjectorComponent are the AndroidInjector factories that
 * ActivityInjectionCallbacks and FragmentInjectionCallbacks reach through ObnetecApp.
 *
 * <p>The injector maps hold the tree's ComponentProviderNN: each returns a BindingNN of one of the
 * nested components (or of this class), an AndroidInjector.Builder whose build() hands back the
 * component's field injection (ActivityInjector.inject, FragmentInjectorComponent.inject; the other
 * eight components extend FragmentInjectorComponent); seedInstance keeps nothing, since inject()
 * gets the instance. Which class each BindingNN stands for is not in the code, except where a
 * name says it; the assignment is:
 * <ul>
 * <li>Named by the code: FragmentComponent.AlbeDorLobbyFragmentBuilder (ComponentProvider44) is
 * PAAlbeDorLobbyFragment's; ActivityAndFragmentInjector.FollowUpLobbyBuilder (ComponentProvider72)
 * is the lobby's follow-up tab, followuplist.FollowUpFragment. A BindingNN extends the
 * app.injection builder typed to its class; a dialog without one of its own extends
 * BaseFabDialogFragmentBuilder, its base class's; the others extend AndroidInjector.Builder of
 * their class.
 * <li>Not named, so the plainest order: ActivityInjector's nine bindings (ComponentProvider07, 08,
 * 09, 37, 38, 39, 67, 68, 69) are the nine activities in the activity map's order; the fragment
 * map's entries, in their order, take the remaining providers in ascending number. The
 * components' sizes (nine bindings in six, six in four) do not follow the activities' graphs, so
 * the graphs give no grouping.
 * <li>The two fragments whose builders the tree keeps but which carry no injection marker
 * (DorvefenFragment, PregnancyAppLabResultsFragment) have entries too;
 * FragmentInjectionCallbacks never asks for them.
 * <li>ComponentProvider78 (AppModuleComponent.Binding07) is the profile's name fragment's, whose
 * builder the tree names; ComponentProvider79 (Binding08) is the my-lists dialog's
 * (app.mylists3.EligibilityFragment), which no builder names.
 * <li>Left out (in src/pending): ComponentProvider17 (AppModuleComponent.FollowupLobbyFragmentBuilder,
 * a third builder named for the follow-up lobby, whose two classes are taken).
 * </ul>
 */
public final class AppComponent {

  /**
   * The Application this graph serves; the cases reach it for every Context they need: preferences
   * (case 0), the database (case 7), the resources holder (case 30), TempFileStore instances, the
   * PDF builder, device details and the log database, and FolderFileManagerImpl receives it
   * directly.
   */
  private final Application application;

  /** The application module app.injection's AppModuleFactory, DataModuleFactory, ParserFactory and TypeAdapterFactoryProvider keep. */
  private final app.injection.FingerprintPopupTask appModule = new app.injection.FingerprintPopupTask();

  /**
   * All of these fields are assigned in initialize before any of them is read, and a
   * SwitchingProvider reads them through its component only when its get() runs, so the assignment
   * order in initialize need not follow the order in which the bindings depend on each other.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Scoped (case 1): the ManagerRegistry, the additional-pregnancy intro fragment, the main
   * fragment and most view models all receive this one UserDataManager.
   */
  private Provider<UserDataManager> userDataManagerProvider;

  /**
   * Scoped (case 2): every service interface created from the app's Retrofit shares this one
   * instance and its appOkHttpClient; the token source, the logout service and the sign-in API are
   * built on clients of their own instead.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<ConfigurationStore> configurationStoreProvider;

  /**
   * Scoped (case 4): the loader that AppLifecycleObserver, LogoutManager and case 105 share;
   * asking for it first builds the Retrofit chain.
   */
  private Provider<ConfigurationLoader> configurationLoaderProvider;

  /**
   * Holds AppExecutorsFactory.INSTANCE itself rather than a SwitchingProvider, and it is not
   * wrapped in DoubleCheck, so whether all view models share one ErrorMapper depends on what that
   * object's get() returns; several factory cases are handed this provider unread.
   */
  private Provider<ErrorMapper> errorMapperProvider;

  /**
   * Scoped (case 5); built only when first asked, which ErrorManagerImpl defers through a lazy.
   */
  private Provider<ManagerRegistry> managerRegistryProvider;

  /**
   * Scoped (case 24): the one timer read by the registry, the lifecycle observer and the timer
   * view models.
   */
  private Provider<TimerContract> timerContractProvider;

  /**
   * Scoped (case 25): the one contraction timer, shared the same way, including with case 132 and
   * DalroRoViewModel.
   */
  private Provider<ContractionTimerController> contractionTimerPresenterProvider;

  /**
   * The ModelHolder built by case 26, which keeps the auth token and the server clock;
   * appOkHttpClient's token interceptor, SessionManager2's keep-alive, LogoutManager and
   * PritaZaManager all go through this one scoped provider, so they see one holder.
   */
  private Provider<ModelHolder> authTokenManagerProvider;

  /**
   * Scoped (case 27): built at app injection through the lifecycle observer, and read by the
   * holder of case 28, PritaZaManager and the observer.
   */
  private Provider<SessionManager2> sessionManager2Provider;

  /**
   * SessionManager2 (case 27) is given this provider itself and LogoutManager (case 34) a
   * DoubleCheck lazy over it, so neither constructor has to build the holder, whose own case 28 in
   * turn takes the providers of those two.
   */
  private Provider<SessionManagerHolder> sessionManagerHolderProvider;

  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  /**
   * Scoped (case 6): the error manager nearly every view model case receives, also set on
   * DorvefenActivity and several lab fragments under other field names.
   */
  private Provider<ErrorManagerImpl> errorManagerImplProvider;

  private Provider<PregnancyAppDataBase> pregnancyAppDataBaseProvider;

  private Provider<PregnancyAppRepository> pregnancyAppRepositoryProvider;

  /**
   * Scoped (case 8); only case 101 asks for it, and as a provider.
   */
  private Provider<DatabasePrePopulator> databasePrePopulatorProvider;

  /**
   * Scoped (case 23): the one my-lists repository used by the my-lists dialog, the manager of
   * mylists2 case 10 and cases 130, 131 and 1131.
   */
  private Provider<MyListsRepositoryImpl> myListsRepositoryProvider;

  /**
   * Scoped (case 9): the session object behind the token and session interceptors,
   * LoginSuccessActivity, the main fragment, the family colours provider and the log builder.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Scoped (case 10): set on every CoreActivity and given to SessionManager2.
   */
  private Provider<UserInteractionDispatcher> userInteractionDispatcherProvider;

  /**
   * Not wrapped in DoubleCheck: each get() runs case 11 and builds a new NewAMPAnalyticsHelper, so
   * every PregnancyAppMainFragment injection receives a helper of its own.
   */
  private Provider<NewAMPAnalyticsHelper> newAMPAnalyticsHelperProvider;

  private Provider<ResourcesHolder> resourcesHolderProvider;

  /**
   * Scoped (case 31): the one AlbeDor repository that PritaZaManager and the AlbeDor view models
   * share.
   */
  private Provider<AlbeDorRepository> albeDorRepositoryProvider;

  /**
   * Scoped (case 18): one ViewModelFactory, set on every CoreActivity and on most fragments, over
   * the map mapOfViewModelCreators returns.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scoped (case 32): the ApiClient that DorvefenActivity, IrregularResultsFragment,
   * LogoutManager, PritaZaManager and the colours provider share.
   */
  private Provider<user.ApiClient> apiClientProvider;

  /**
   * One AlbeDorData (case 35) shared by the AlbeDor repository's local source (case 31),
   * PritaZaManager (case 300) and the last-period-date remote source that case 161 builds, so all
   * three are handed the same object.
   */
  private Provider<AlbeDorData> albeDorDataProvider;

  private Provider<com.renletix.maccabipregnancy.keptclasses.logger.LoggerSessionIdProvider> loggerSessionIdProvider;

  /**
   * Scoped (case 36): the log sync manager that startLogUpload starts.
   */
  private Provider<logsync.LogSyncManager<String>> logSyncManagerProvider;

  private Provider<app.di4.EventTracker> eventTrackerProvider;

  /**
   * Scoped (case 34); every Navigator built by case 19 gets this one as its session cleaner.
   */
  private Provider<app.logout.LogoutManager> logoutManagerProvider;

  /**
   * Scoped (case 300): each LoginActivity's LoginModelImpl wraps this one manager.
   */
  private Provider<pritaZa.PritaZaManager> pritaZaManagerProvider;

  /**
   * Scoped (case 301), paired with PritaZaManager in each LoginModelImpl.
   */
  private Provider<app.storage.FingerprintHelper> fingerprintHelperProvider;

  /**
   * Unscoped: each get() runs case 19 and builds a new ErrorDisplayer over a new Navigator, so
   * every CoreActivity gets its own, while all of them share the one LogoutManager set as the
   * navigator's session cleaner.
   */
  private Provider<ErrorDisplayer> errorDisplayerProvider;

  /**
   * Unscoped: each get() runs case 20 and returns a new ActivityInjector, an inner instance bound
   * to this component, so any number of them read the same providers;
   * mapOfActivityInjectorFactories fetches one per map it builds.
   */
  private Provider<AndroidInjector.Factory<?>> activityInjectorFactoryProvider;

  /**
   * Unscoped as well: each get() runs case 21 and returns a new FragmentInjectorComponent.
   * mapOfFragmentInjectorFactories fetches one per map, and AppComponent.Binding01 and the two
   * static builders fetch another on every build().
   */
  private Provider<AndroidInjector.Factory<?>> fragmentInjectorFactoryProvider;

  /**
   * Only assigns providers; no service, database or network client is created until
   * inject(ObnetecApp) or another caller first asks a provider for its value.
   */
  public AppComponent(Application application) {
    this.application = application;
    initialize();
  }

  /**
   * DoubleCheck.provider wraps a SwitchingProvider so that its first get() result is kept and
   * returned by every later get(), with locking so concurrent first calls still yield one
   * instance; the error mapper and ids 11, 19, 20 and 21 are left unwrapped and yield a new
   * object, or whatever their source returns, on each call.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 0));
    this.userDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserDataManager>(this, 1));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 2));
    this.configurationStoreProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationStore>(this, 3));
    this.configurationLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationLoader>(this, 4));
    this.errorMapperProvider = AppExecutorsFactory.INSTANCE;
    this.managerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<ManagerRegistry>(this, 5));
    // Ids are not assigned in numeric order (24 to 29 come before 6, 35 before 31); that is
    // harmless because no get() runs inside initialize and every field is set by the time inject
    // is called.
    this.timerContractProvider = DoubleCheck.provider(new SwitchingProvider<TimerContract>(this, 24));
    this.contractionTimerPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ContractionTimerController>(this, 25));
    this.authTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<ModelHolder>(this, 26));
    this.sessionManager2Provider = DoubleCheck.provider(new SwitchingProvider<SessionManager2>(this, 27));
    this.sessionManagerHolderProvider = DoubleCheck.provider(new SwitchingProvider<SessionManagerHolder>(this, 28));
    this.appLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<AppLifecycleObserver>(this, 29));
    this.errorManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<ErrorManagerImpl>(this, 6));
    this.pregnancyAppDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<PregnancyAppDataBase>(this, 7));
    this.pregnancyAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PregnancyAppRepository>(this, 22));
    this.databasePrePopulatorProvider = DoubleCheck.provider(new SwitchingProvider<DatabasePrePopulator>(this, 8));
    this.myListsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyListsRepositoryImpl>(this, 23));
    this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(this, 9));
    this.userInteractionDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<UserInteractionDispatcher>(this, 10));
    this.newAMPAnalyticsHelperProvider = new SwitchingProvider<NewAMPAnalyticsHelper>(this, 11);
    this.resourcesHolderProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesHolder>(this, 30));
    this.albeDorDataProvider = DoubleCheck.provider(new SwitchingProvider<AlbeDorData>(this, 35));
    this.albeDorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlbeDorRepository>(this, 31));
    this.viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(this, 18));
    this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<user.ApiClient>(this, 32));
    this.loggerSessionIdProvider = DoubleCheck.provider(new SwitchingProvider<com.renletix.maccabipregnancy.keptclasses.logger.LoggerSessionIdProvider>(this, 33));
    this.logSyncManagerProvider = DoubleCheck.provider(new SwitchingProvider<logsync.LogSyncManager<String>>(this, 36));
    this.eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.di4.EventTracker>(this, 37));
    this.logoutManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.logout.LogoutManager>(this, 34));
    // Ids 300 and 301 lie outside the 0 to 37 run; the switch in SwitchingProvider has a case for
    // each, and an id without one would throw AssertionError at its first get(), not here.
    this.pritaZaManagerProvider = DoubleCheck.provider(new SwitchingProvider<pritaZa.PritaZaManager>(this, 300));
    this.fingerprintHelperProvider = DoubleCheck.provider(new SwitchingProvider<app.storage.FingerprintHelper>(this, 301));
    // Ids 19 to 21 stay unwrapped, so every activity, activity map and fragment map built later
    // gets new instances from them.
    this.errorDisplayerProvider = new SwitchingProvider<ErrorDisplayer>(this, 19);
    this.activityInjectorFactoryProvider = new SwitchingProvider<AndroidInjector.Factory<?>>(this, 20);
    this.fragmentInjectorFactoryProvider = new SwitchingProvider<AndroidInjector.Factory<?>>(this, 21);
  }

  /**
   * Must run once after construction and before the first activity or fragment is injected,
   * because the injectors it assigns to the app are what those injections go through.
   */
  public void inject(ObnetecApp app) {
    // Each of these two calls builds a new class map and DispatchingAndroidInjector; the app keeps
    // these, and ActivityInjector.inject later builds more fragment injectors of the same shape
    // for each host activity.
    app.activityInjector = dispatchingAndroidInjectorOfActivity();
    app.fragmentInjector = dispatchingAndroidInjectorOfFragment();
    // This first get() runs case 29, which builds SessionManager2, the configuration loader (and
    // with it the shared Retrofit and appOkHttpClient chain) and both timers, so all of them exist
    // from application start.
    app.appLifecycleObserver = appLifecycleObserverProvider.get();
    // Runs after the app's fields are set; its get() calls build the log queue of case 36 and the
    // tracker of case 37.
    startLogUpload();
  }

  /** The log upload: EventTrackingInterceptor records through this tracker into the sync manager. */
  private void startLogUpload() {
    // The manager is fetched first; the tracker of case 37 is given the same DoubleCheck provider,
    // so it records into this very instance, the one setup receives alongside it.
    logsync.LogSyncManager<String> manager = logSyncManagerProvider.get();
    app.di4.LogSyncObserver.INSTANCE.setup(manager, eventTrackerProvider.get());
    // Nothing else starts the sync: its first pass is started as after a finished one.
    manager.getSyncJob().onFinished();
  }

  /** PelriRiaFragment (ComponentProvider71). */
  public final class Binding01 extends app.injection.PelriRiaFragmentBuilder {
    @Override public void seedInstance(com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment instance) {}

    /**
     * Unlike the nested bindings, this one belongs to AppComponent itself and asks
     * fragmentInjectorFactoryProvider, which builds a new FragmentInjectorComponent on every
     * build(); the cast holds because case 21 returns nothing else.
     */
    @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment> build() {
      return ((FragmentInjectorComponent) fragmentInjectorFactoryProvider.get()).injector();
    }
  }

  /**
   * Every activity that ActivityInjectionCallbacks injects must be a key here; DispatchingAndroidInjector
   * throws for a class it has no factory for.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfActivityInjectorFactories() {
    // A LinkedHashMap keeps insertion order, but lookups are by class, so the order matters only
    // to iteration. The one ActivityInjector fetched next serves all nine entries of this map.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    ActivityInjector activityInjector = (ActivityInjector) activityInjectorFactoryProvider.get();
    // Worked trace: a LoginActivity maps to ComponentProvider39 over this ActivityInjector; inject
    // then sets the CoreActivity fields if it is one, the BaseActivity fragment injector if it is
    // one, a new fragment injector, and a LoginModelImpl over PritaZaManager (case 300) and the
    // fingerprint helper (case 301).
    map.put(PASplashActivity.class, new ComponentProvider07(activityInjector));
    map.put(PregnancyAppMainActivity.class, new ComponentProvider08(activityInjector));
    map.put(PelriRiaActivity.class, new ComponentProvider09(activityInjector));
    map.put(DalroRoActivity.class, new ComponentProvider37(activityInjector));
    map.put(LoginSuccessActivity.class, new ComponentProvider38(activityInjector));
    map.put(LoginActivity.class, new ComponentProvider39(activityInjector));
    map.put(DorvefenActivity.class, new ComponentProvider67(activityInjector));
    map.put(LabResultsHostActivity.class, new ComponentProvider68(activityInjector));
    map.put(LabResultsActivity.class, new ComponentProvider69(activityInjector));
    return map;
  }

  /**
   * Every fragment that FragmentInjectionCallbacks injects (AndroidSupportInjectionFragment) must be
   * a key here.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfFragmentInjectorFactories() {
    // Built anew on each call: one FragmentInjectorComponent and one object of each of the eight
    // groups, shared by all entries of that group. A class put twice would keep only its last
    // provider; each key below is put once.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    // Worked trace: a LeadFormFragment maps to ComponentProvider23 over this component; its
    // binding's build() returns that same component, whose inject then runs the LeadFormFragment
    // block and sets viewModelFactory to the scoped ViewModelFactory.
    FragmentInjectorComponent fragmentInjectorComponent = (FragmentInjectorComponent) fragmentInjectorFactoryProvider.get();
    AppSubcomponent appSubcomponent = new AppSubcomponent();
    ActivityFragmentComponent activityFragmentComponent = new ActivityFragmentComponent();
    ActivityAndFragmentInjector activityAndFragmentInjector = new ActivityAndFragmentInjector();
    FragmentComponent fragmentComponent = new FragmentComponent();
    AppModuleComponent appModuleComponent = new AppModuleComponent();
    FragmentSubcomponent fragmentSubcomponent = new FragmentSubcomponent();
    FragmentSubcomponent2 fragmentSubcomponent2 = new FragmentSubcomponent2();
    FragmentSubcomponent3 fragmentSubcomponent3 = new FragmentSubcomponent3();
    // Each ComponentProviderNN is handed the group object its binding belongs to, so the entries
    // of a group share that object; ComponentProvider44 and 72 are built with no argument, and
    // their builders reach the graph through the fragment's application instead.
    map.put(ArticleInfoDialogFragment.class, new ComponentProvider01(appSubcomponent));
    map.put(BmiDialogFragment.class, new ComponentProvider02(appSubcomponent));
    map.put(CommentsFragment.class, new ComponentProvider03(appSubcomponent));
    // The two ZenriVex dialogs and LabResultsFragment share one ActivityFragmentComponent object
    // with the crop, extra-section, profile picture, single-test and eligibility-details entries
    // below.
    map.put(ZenriVex30MinutesNoActionDialogFragment.class, new ComponentProvider04(activityFragmentComponent));
    map.put(ZenriVexSuccessDialogFragment.class, new ComponentProvider05(activityFragmentComponent));
    map.put(LabResultsFragment.class, new ComponentProvider06(activityFragmentComponent));
    map.put(IrregularResultsFragment.class, new ComponentProvider10(activityAndFragmentInjector));
    map.put(MyListsTabFragment.class, new ComponentProvider11(activityAndFragmentInjector));
    map.put(UserNameFragment.class, new ComponentProvider12(activityAndFragmentInjector));
    map.put(TestInfoDialogFragment.class, new ComponentProvider13(fragmentComponent));
    map.put(WeeksFragment.class, new ComponentProvider14(fragmentComponent));
    map.put(PAFollowUpInnerFragment.class, new ComponentProvider15(fragmentComponent));
    map.put(PAAlbeDorLobbyFragment.class, new ComponentProvider44());
    map.put(PADalroRoFragment.class, new ComponentProvider16(appModuleComponent));
    map.put(PregnancyAppArticleFragment.class, new ComponentProvider18(appModuleComponent));
    map.put(PregnancyAppArticlesLobbyFragment.class, new ComponentProvider19(fragmentSubcomponent));
    map.put(PregnancyAppRecommendedTestForTrimester.class, new ComponentProvider20(fragmentSubcomponent));
    map.put(PregnancyAppSingleTestFragment.class, new ComponentProvider21(fragmentSubcomponent));
    map.put(EligibilityInnerScreenFragment.class, new ComponentProvider22(fragmentInjectorComponent));
    map.put(LeadFormFragment.class, new ComponentProvider23(fragmentInjectorComponent));
    map.put(EligibilityLobbyFragment.class, new ComponentProvider24(fragmentInjectorComponent));
    map.put(PregnancyAppJallaLinFragment.class, new ComponentProvider25(fragmentSubcomponent2));
    map.put(PregnancyAppHeaderFragment.class, new ComponentProvider26(fragmentSubcomponent2));
    map.put(MainMyListsFragment.class, new ComponentProvider27(fragmentSubcomponent2));
    map.put(PregnancyAppArticlesFragment.class, new ComponentProvider28(fragmentSubcomponent3));
    map.put(TrimesterTestsFragment.class, new ComponentProvider29(fragmentSubcomponent3));
    map.put(PAOnBoardingDialogFragment.class, new ComponentProvider30(fragmentSubcomponent3));
    // Groups are not contiguous: appSubcomponent serves entries 01 to 03, 31 to 33 and 61 to 63,
    // and the other groups are spread likewise.
    map.put(PAOnBoardingIntroFragment.class, new ComponentProvider31(appSubcomponent));
    map.put(PAPregnancyFolderLobbyFragment.class, new ComponentProvider32(appSubcomponent));
    map.put(PregnancyAppProfileFragment.class, new ComponentProvider33(appSubcomponent));
    map.put(PregnancyAppCropPictureFragment.class, new ComponentProvider34(activityFragmentComponent));
    map.put(PregnancyAppProfileExtraSectionFragment.class, new ComponentProvider35(activityFragmentComponent));
    map.put(PregnancyAppProfilePictureFragment.class, new ComponentProvider36(activityFragmentComponent));
    map.put(PARegistrationNavFragment.class, new ComponentProvider40(activityAndFragmentInjector));
    map.put(PregnancyAppLastPeriodDateFragment.class, new ComponentProvider41(activityAndFragmentInjector));
    map.put(PregnancyAppFetusFragment.class, new ComponentProvider42(activityAndFragmentInjector));
    map.put(PregnancyAppUserNameFragment.class, new ComponentProvider43(fragmentComponent));
    // ComponentProvider78 is put between 43 and 45, so map order does not follow provider numbers
    // either.
    map.put(com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppProfileUserNameFragment.class, new ComponentProvider78(appModuleComponent));
    map.put(PASplashFragment.class, new ComponentProvider45(fragmentComponent));
    map.put(PregnancyAppTestsResultsFragment.class, new ComponentProvider46(appModuleComponent));
    map.put(MedicalRecordClicksDetailsFragment.class, new ComponentProvider47(appModuleComponent));
    map.put(PregnancyAppMedicalRecordFragment.class, new ComponentProvider48(appModuleComponent));
    map.put(PregnancyAppMainFragment.class, new ComponentProvider49(fragmentSubcomponent));
    map.put(AddFileBottomSheet.class, new ComponentProvider50(fragmentSubcomponent));
    map.put(LabCompareFragment.class, new ComponentProvider51(fragmentSubcomponent));
    // Six entries, 22 to 24 and 52 to 54, go to the plain FragmentInjectorComponent rather than a
    // group.
    map.put(SaveFileFragment.class, new ComponentProvider52(fragmentInjectorComponent));
    map.put(SaveFileNameFragment.class, new ComponentProvider53(fragmentInjectorComponent));
    map.put(JallaLinDialogFragment.class, new ComponentProvider54(fragmentInjectorComponent));
    map.put(BottomSheetSelectionFragment.class, new ComponentProvider55(fragmentSubcomponent2));
    map.put(TestBottomSheetSelectionFragment.class, new ComponentProvider56(fragmentSubcomponent2));
    map.put(followuplist.FollowUpFragment.class, new ComponentProvider72());
    map.put(com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment.class, new ComponentProvider57(fragmentSubcomponent2));
    map.put(com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroFirstPregnancyFragment.class, new ComponentProvider58(fragmentSubcomponent3));
    map.put(com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroAdditionalPregnancyFragment.class, new ComponentProvider59(fragmentSubcomponent3));
    map.put(com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationFirstPregnancyContainerFragment.class, new ComponentProvider60(fragmentSubcomponent3));
    map.put(com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationAdditionalPregnancyContainerFragment.class, new ComponentProvider61(appSubcomponent));
    map.put(com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment.class, new ComponentProvider62(appSubcomponent));
    map.put(com.renletix.maccabipregnancy.ui.domains.tests.container.view.PregnancyAppTestsContainerFragment.class, new ComponentProvider63(appSubcomponent));
    map.put(com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestInnerFragment.class, new ComponentProvider64(activityFragmentComponent));
    map.put(com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestLastFragment.class, new ComponentProvider65(activityFragmentComponent));
    map.put(com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityDetailsFragment.class, new ComponentProvider66(activityFragmentComponent));
    map.put(com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingCustomNavigationFragment.class, new ComponentProvider70(activityAndFragmentInjector));
    // The only entry handed this AppComponent instead of a group; its binding is
    // AppComponent.Binding01, which builds a fresh FragmentInjectorComponent per injection.
    map.put(com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment.class, new ComponentProvider71(this));
    map.put(com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment.class, new ComponentProvider73(activityAndFragmentInjector));
    map.put(app.dorvefen.DorvefenFragment.class, new ComponentProvider74(fragmentComponent));
    map.put(app.folder.ui.FolderActionListener.class, new ComponentProvider75(fragmentComponent));
    map.put(app.chart.scatter.GraphResultsFragment.class, new ComponentProvider76(fragmentComponent));
    map.put(com.renletix.maccabipregnancy.ui.labresults.views.PregnancyAppLabResultsFragment.class, new ComponentProvider77(appModuleComponent));
    map.put(app.mylists3.EligibilityFragment.class, new ComponentProvider79(appModuleComponent));
    return map;
  }

  /**
   * The managers the registry notifies on a force update or maintenance, and resets when the
   * pregnancy ends; it knows them once initManagersByType has run.
   */
  private ManagerRegistry managerRegistry() {
    // The timer, contraction timer and user data passed here are the scoped instances the rest of
    // the graph shares, while folderFileDao() and myListsManager() build objects of the registry's
    // own.
    ManagerRegistry registry = new ManagerRegistry(timerContractProvider.get(), contractionTimerPresenterProvider.get(),
        userDataManagerProvider.get(), folderFileDao(), myListsManager());
    // Case 5 is wrapped in DoubleCheck, so this method, and with it initManagersByType, runs once
    // per component.
    registry.initManagersByType();
    return registry;
  }

  /**
   * The pregnancy folder's files: rows through PregnancyFolderFileRepository, copies and
   * thumbnails through FileActionsHelper.
   */
  FolderFileDao folderFileDao() {
    // One runner is handed to both the FileActionsHelper and the manager, so the two share it.
    // Each call builds a whole new set; the registry, each my-lists dialog and folder-lobby
    // injection, and view models 1110 and 160 call this.
    app.media.BackgroundRunner runner = new app.media.BackgroundRunner();
    // The repository is app.network.ProvidersFactory's case 17, the helper app.di.AppServiceProvider's case 12, its
    // thumbnails' holder app.injection.AppModuleFactory's case 0 over DataModuleFactory's case 0.
    return new FolderFileManagerImpl(application, (app.folderfiles.PregnancyFolderFileRepository) new app.network.ProvidersFactory(pregnancyAppDataBaseProvider, 17).get(),
        (app.files.FileActionsHelper) new app.di.AppServiceProvider(new app.di.factory2.InstanceProvider<>(app.media.ImageUtils.INSTANCE),
            new app.di.factory2.InstanceProvider<>(runner), new app.injection.AppModuleFactory(appModule,
            new app.injection.DataModuleFactory(appModule, new app.di.factory2.InstanceProvider<>(new app.files.ImageDecoder()), 0), 0), 12).get(),
        runner, new app.files.FileStorageConfig());
  }

  /**
   * The app's HTTP client; LocalServerInterceptor points it at the stand-in server when the
   * app.server property is set.
   */
  OkHttpClient okHttpClient() {
    // A new client on each call, used only for the logout service's Retrofit in case 34: the
    // logged builder plus LocalServerInterceptor, without the token, extra, session, port and host
    // interceptors that appOkHttpClient adds.
    return loggedClientBuilder().addInterceptor(new LocalServerInterceptor()).build();
  }

  /**
   * app.injection.GlassboxClientProvider's builder (30-second timeouts and the session recorder's
   * hook) with app.network.ProvidersFactory's case 22: EventTrackingInterceptor, which logs each call.
   */
  private OkHttpClient.Builder loggedClientBuilder() {
    // Returns a fresh builder each call, so clients made from it don't share interceptor lists;
    // the tracking interceptor is added after whatever the builder already holds, and OkHttp runs
    // application interceptors in the order they were added.
    return new app.injection.GlassboxClientProvider(new app.injection.NetworkModule()).get()
        .addInterceptor((okhttp3.Interceptor) new app.network.ProvidersFactory(22).get());
  }

  /**
   * The client of the app's services: the auth token header while an F5 session is active, the
   * F5 / expired-token checks on the responses, then the stand-in server setting.
   */
  OkHttpClient appOkHttpClient() {
    // OkHttp runs these in the order added, each passing its changed request to the next: the
    // tracking interceptor sees the request before the token, session, port and host changes, and
    // LocalServerInterceptor, added last, acts on the request as all the others left it. Responses
    // come back through them in reverse order.
    return loggedClientBuilder()
        .addInterceptor((app.network.AuthTokenInterceptor) new app.callbacks.ProviderFactory(authTokenManagerProvider, sessionManagerProvider, 2).get())
        // app.network.ProvidersFactory's case 21.
        .addInterceptor((okhttp3.Interceptor) new app.network.ProvidersFactory(21).get())
        .addInterceptor(f5SessionInterceptor())
        // After the session, as app.injection.FullClientFactory orders them: the port override
        // (app.network.InterceptorFactory's kind 0) and the STRONG session's host (ProvidersFactory's case 0).
        .addInterceptor((okhttp3.Interceptor) app.network.InterceptorFactory.portFactory.get())
        .addInterceptor((okhttp3.Interceptor) new app.network.ProvidersFactory(sessionManagerProvider, 0).get())
        .addInterceptor(new LocalServerInterceptor())
        .build();
  }

  /**
   * The older lab-results pages' state over LabResultsApi (app.mylists2.ProviderFactory's case 20):
   * app.di2.ProviderFactory's case 10.
   */
  LabResultsState labResultsState() {
    // Builds a new state on each call over the shared Retrofit and resources holder;
    // LabResultsFragment, LabCompareFragment, GraphResultsFragment and IrregularResultsFragment
    // each call this when injected, so no two of them hold the same state object.
    return (LabResultsState) new app.di2.ProviderFactory(new app.mylists2.ProviderFactory(retrofitProvider, 20), resourcesHolderProvider, 10).get();
  }

  /**
   * The family members' colours of the signed-in member (the labs screens' toolbar); the local
   * source is app.network.ProvidersFactory's case 4.
   */
  app.pelneno.FamilyMembersColorsProvider familyMembersColorsProvider() {
    // A new provider each call; DorvefenActivity's injection calls it directly, and case 310 hands
    // it on as a method reference, so that view model's factory builds one each time it invokes
    // the mapper. The ApiClient and session manager inside are the scoped ones.
    return new app.pelneno.FamilyMembersColorsProvider(apiClientProvider.get(),
        (localdata.FamilyMembersColorsLocalDataSource) new app.network.ProvidersFactory(resourcesHolderProvider, 4).get(), new zipper.FamilyMembersColorZipper(), sessionManagerProvider.get());
  }

  /**
   * The F5 session on the calls to the app's services (the auth token's too):
   * app.di.factory.ProviderSwitchFactory's default kind puts an active session's token in the path
   * and its cookies in the header.
   */
  okhttp3.Interceptor f5SessionInterceptor() {
    // A new interceptor per call; appOkHttpClient and the token client of case 26 each build one,
    // and both read the same scoped session manager and a new endpoint preference from
    // networkEndpoint().
    return (okhttp3.Interceptor) new app.di.factory.ProviderSwitchFactory(new app.di.factory2.InstanceProvider<>(app.injection.BaseUrl.INSTANCE.getUrl()),
        new app.di.factory2.InstanceProvider<>(networkEndpoint()), new app.di.factory2.InstanceProvider<>(false), sessionManagerProvider, 10).get();
  }

  /** The network-endpoint preference (app.injection.AppModuleFactory's cases 4 and 1). */
  @SuppressWarnings("unchecked")
  com.f2prateek.rx.preferences2.Preference<String> networkEndpoint() {
    // The inner AppModuleFactory (case 4) is given the shared preferences provider, and the outer
    // one (case 1) that factory; each call builds new objects, and f5SessionInterceptor and
    // PritaZaManager each call it.
    return (com.f2prateek.rx.preferences2.Preference<String>) new app.injection.AppModuleFactory(appModule,
        new app.injection.AppModuleFactory(appModule, sharedPreferencesProvider, 4), 1).get();
  }

  /**
   * The urine self-test repository over PregnancyAppJallaLinService.
   */
  com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository jallaLinRepository() {
    // A new repository each call over a service from mylists2 case 23 on the shared Retrofit, with
    // two new mappers; PritaZaManager and view models 158, 159, 161 and 162 each build their own,
    // and case 158 builds two.
    return new com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository.PregnancyAppJallaLinRepository(
        new com.renletix.maccabipregnancy.keptclasses.data.jallalin.source.remote.PregnancyAppJallaLinRemoteDataSource(
            (com.renletix.maccabipregnancy.keptclasses.api.urine_test.PregnancyAppJallaLinService) new app.mylists2.ProviderFactory(retrofitProvider, 23).get(),
            new com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper.PregnancyAppGetPatientSelfTestMapper(),
            new com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper.DocumentFromGenericArchiveMapper()));
  }

  /**
   * The ultrasound / blood / screening results and their read marks.
   */
  com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository.PregnancyAppTestsResultsRepository testsResultsRepository() {
    // retrofitProvider is DoubleCheck-scoped, so both services come from one Retrofit and one
    // client; the repository itself, and both remote sources, are built anew on every call, which
    // cases 161 and 162 make.
    return new com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository.PregnancyAppTestsResultsRepository(
        new com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.remote.PregnancyAppTestsResultsRemoteDataSource(
            retrofitProvider.get().create(com.renletix.maccabipregnancy.keptclasses.api.ultrasound.service.PregnancyAppTestsResultsService.class),
            new com.renletix.maccabipregnancy.keptclasses.data.ultrasound.mapper.PregnancyAppTestsResultsMapper()),
        new com.renletix.maccabipregnancy.keptclasses.data.isread.source.remote.PregnancyAppIsReadRemoteDataSource(
            retrofitProvider.get().create(com.renletix.maccabipregnancy.keptclasses.api.isread.service.PregnancyAppIsReadService.class),
            new com.renletix.maccabipregnancy.keptclasses.data.isread.mapper.PregnancyAppIsReadMapper()));
  }

  /**
   * The cast is checked at run time: mylists2 case 10 must return a ListsManagerImpl or this
   * throws ClassCastException. Each call builds a new manager over the scoped my-lists repository
   * of case 23.
   */
  private MyListsManager myListsManager() {
    // app.mylists2.ProviderFactory's case 10.
    return (ListsManagerImpl) new app.mylists2.ProviderFactory(myListsRepositoryProvider, 10).get();
  }

  /**
   * A new map and injector on each call. The second map is empty, so lookup is by class alone;
   * Dagger looks up the instance's own class name, so a subclass needs its own key, and a class
   * with no key makes inject throw IllegalArgumentException.
   */
  public DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityInjectorFactories(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Called at app injection and again for each BaseActivity, LabResultsHostActivity,
   * LabResultsActivity, LoginActivity and DorvefenActivity being injected, each time rebuilding
   * the whole fragment map and its group objects.
   */
  public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfFragmentInjectorFactories(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Read once, when case 18 first builds the scoped ViewModelFactory. Keys are classes, so
   * same-named view models from different packages (two FetusCountViewModel, two
   * UserDataViewModel, two ZenriVexViewModel, three AlbeDorViewModel) stay separate entries. None
   * of these SwitchingProviders is DoubleCheck-wrapped, so each get() builds a new view model.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelCreators() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(app.presentation.ActionViewModel.class, new SwitchingProvider<ViewModel>(this, 100));
    map.put(app.viewmodel3.AppUpdateViewModel.class, new SwitchingProvider<ViewModel>(this, 101));
    map.put(app.articles.ArticlesViewModel.class, new SwitchingProvider<ViewModel>(this, 102));
    map.put(app.pregnancy.viewmodel.BaseViewModelWithErrors.class, new SwitchingProvider<ViewModel>(this, 103));
    map.put(app.errors.BottomSheetSelectionViewModelImpl.class, new SwitchingProvider<ViewModel>(this, 104));
    map.put(app.viewmodel3.ConfigViewModel.class, new SwitchingProvider<ViewModel>(this, 105));
    map.put(app.errors.ErrorAwareViewModel.class, new SwitchingProvider<ViewModel>(this, 106));
    map.put(viewmodels.ErrorHandlingViewModel.class, new SwitchingProvider<ViewModel>(this, 107));
    map.put(app.home.FetusCountViewModel.class, new SwitchingProvider<ViewModel>(this, 108));
    map.put(pregnancy.viewmodel.FetusCountViewModel.class, new SwitchingProvider<ViewModel>(this, 109));
    map.put(app.folders.FolderViewModel.class, new SwitchingProvider<ViewModel>(this, 110));
    // Ids 1110 and 1131 sit apart from the 100 to 163 run, and 163 is listed after 114; each has
    // its own case in the switch, and the map key, not the id, is what callers ask by.
    map.put(app.screen.FolderFilesViewModel.class, new SwitchingProvider<ViewModel>(this, 1110));
    map.put(app.pregnancy.state.MedicalRecordViewModel.class, new SwitchingProvider<ViewModel>(this, 111));
    map.put(app.di.factory.MyListsEditViewModel.class, new SwitchingProvider<ViewModel>(this, 112));
    map.put(app.di.factory.MyListsProgressViewModel.class, new SwitchingProvider<ViewModel>(this, 113));
    map.put(app.userdata.PaFragmentViewModel.class, new SwitchingProvider<ViewModel>(this, 114));
    map.put(app.userdata.UserDataLoader.class, new SwitchingProvider<ViewModel>(this, 163));
    map.put(app.pregnancy.tests.PregnancyAppViewModel.class, new SwitchingProvider<ViewModel>(this, 115));
    map.put(app.weeks.PregnancyEventsViewModel.class, new SwitchingProvider<ViewModel>(this, 116));
    map.put(app.pregnancy.tests.PregnancyWeeksViewModel.class, new SwitchingProvider<ViewModel>(this, 117));
    map.put(app.weeks.PregnancyWeeksViewModel.class, new SwitchingProvider<ViewModel>(this, 118));
    map.put(app.viewmodels2.ProfileImageViewModel.class, new SwitchingProvider<ViewModel>(this, 119));
    map.put(jallalin.viewmodel.SelfTestViewModel.class, new SwitchingProvider<ViewModel>(this, 120));
    map.put(signal.SignalViewModel.class, new SwitchingProvider<ViewModel>(this, 121));
    map.put(app.presentation.StatusViewModel.class, new SwitchingProvider<ViewModel>(this, 122));
    map.put(torverel.TorveRelViewModel.class, new SwitchingProvider<ViewModel>(this, 123));
    map.put(app.trimester.TrimesterTestsViewModel.class, new SwitchingProvider<ViewModel>(this, 124));
    map.put(app.viewmodels.UserDataViewModel.class, new SwitchingProvider<ViewModel>(this, 125));
    map.put(pregnancy.viewmodel.UserDataViewModel.class, new SwitchingProvider<ViewModel>(this, 126));
    map.put(app.weeks2.WeeksViewModel.class, new SwitchingProvider<ViewModel>(this, 127));
    map.put(app.state2.ResetViewModel.class, new SwitchingProvider<ViewModel>(this, 128));
    map.put(wb.TestContentViewModel.class, new SwitchingProvider<ViewModel>(this, 129));
    map.put(app.di.factory.MyListsActionViewModel.class, new SwitchingProvider<ViewModel>(this, 130));
    map.put(app.di.factory.MyListsViewModel.class, new SwitchingProvider<ViewModel>(this, 131));
    map.put(app.di.factory.MyListsSelectionViewModel.class, new SwitchingProvider<ViewModel>(this, 1131));
    map.put(app.contraction2.ContractionViewModel.class, new SwitchingProvider<ViewModel>(this, 132));
    map.put(app.zenrivex.ZenriVexViewModel.class, new SwitchingProvider<ViewModel>(this, 133));
    map.put(app.pregnancy.fetus.ZenriVexViewModel.class, new SwitchingProvider<ViewModel>(this, 134));
    map.put(app.pelriria.PelriRiaViewModel.class, new SwitchingProvider<ViewModel>(this, 135));
    map.put(app.factory.ProfileViewModel.class, new SwitchingProvider<ViewModel>(this, 136));
    map.put(pregnancyend.PregnancyEndViewModel.class, new SwitchingProvider<ViewModel>(this, 137));
    map.put(app.viewmodels2.ImageUploadViewModel.class, new SwitchingProvider<ViewModel>(this, 138));
    map.put(app.viewmodels2.ImagePickerViewModel.class, new SwitchingProvider<ViewModel>(this, 139));
    map.put(app.followup2.AlbeDorViewModel.class, new SwitchingProvider<ViewModel>(this, 140));
    map.put(app.followup2.VoidEventViewModel.class, new SwitchingProvider<ViewModel>(this, 141));
    map.put(pregnancy.followup.AlbeDorViewModel.class, new SwitchingProvider<ViewModel>(this, 142));
    map.put(followup.FollowUpViewModel.class, new SwitchingProvider<ViewModel>(this, 143));
    // Worked trace: a request for app.di.FirstPregnancyViewModel finds the provider with id 144,
    // whose get() runs case 144, FeatureServiceProvider kind 0 over the scoped user data manager
    // and error manager.
    map.put(app.di.FirstPregnancyViewModel.class, new SwitchingProvider<ViewModel>(this, 144));
    map.put(app.di.DateOfLastPeriodViewModel.class, new SwitchingProvider<ViewModel>(this, 145));
    map.put(app.articles.viewmodel.ObtaVanViewModel.class, new SwitchingProvider<ViewModel>(this, 146));
    map.put(testscontainer.TestsContainerViewModel.class, new SwitchingProvider<ViewModel>(this, 147));
    map.put(app.pregnancy.viewmodel.PelriRiaViewModel.class, new SwitchingProvider<ViewModel>(this, 148));
    map.put(albedor.AlbeDorViewModel.class, new SwitchingProvider<ViewModel>(this, 149));
    map.put(app.picture.viewmodel.PictureResizingViewModel.class, new SwitchingProvider<ViewModel>(this, 150));
    map.put(app.pregnancy.PregnancyDateViewModel.class, new SwitchingProvider<ViewModel>(this, 151));
    map.put(app.presentation.TextInputViewModel.class, new SwitchingProvider<ViewModel>(this, 152));
    map.put(app.eligibility2.EligibilityListViewModel.class, new SwitchingProvider<ViewModel>(this, 153));
    map.put(app.pregnancy.state.WeekDetailsViewModel.class, new SwitchingProvider<ViewModel>(this, 154));
    map.put(app.eligibility2.LeadFormViewModel.class, new SwitchingProvider<ViewModel>(this, 155));
    map.put(app.eligibility2.PregnancyEligibilityViewModel.class, new SwitchingProvider<ViewModel>(this, 156));
    map.put(app.contraction2.DalroRoViewModel.class, new SwitchingProvider<ViewModel>(this, 157));
    map.put(jallalin.viewmodel.JallaLinResultsViewModel.class, new SwitchingProvider<ViewModel>(this, 158));
    map.put(jallalin.viewmodel.JallaLinDisclaimerViewModel.class, new SwitchingProvider<ViewModel>(this, 159));
    map.put(app.presentation.PregnancyFolderLobbyViewModel.class, new SwitchingProvider<ViewModel>(this, 160));
    map.put(app.viewmodel4.LoginSuccessViewModel.class, new SwitchingProvider<ViewModel>(this, 161));
    map.put(app.pregnancy.results2.PregnancyResultsViewModel.class, new SwitchingProvider<ViewModel>(this, 162));
    // Every id in this map has a case in SwitchingProvider; adding an entry needs a matching case,
    // or its first get() throws AssertionError.
    map.put(app.labs.api.LabResultsViewModel.class, new SwitchingProvider<ViewModel>(this, 310));
    return map;
  }

  /**
   * Injects the activity's fields: the CoreActivity ones for every activity, and the fragment
   * injector of a BaseActivity.
   */
  public final class ActivityInjector implements AndroidInjector<Activity>, AndroidInjector.Factory<Activity> {

    /**
     * The injector each activity binding builds: this component's inject.
     */
    @SuppressWarnings("unchecked")
    <T extends Activity> AndroidInjector<T> injector() {
      // Returns this ActivityInjector under the requested type. Java won't cast
      // AndroidInjector<Activity> straight to AndroidInjector<T>, hence the pass through the
      // wildcard; it holds at run time because inject takes any Activity and decides by instanceof
      // alone.
      return (AndroidInjector<T>) (AndroidInjector<?>) this;
    }

    /** PASplashActivity (ComponentProvider07). */
    public final class Binding01 extends AndroidInjector.Builder<PASplashActivity> {
      @Override public void seedInstance(PASplashActivity instance) {}

      /**
       * AndroidInjector.Builder.create calls seedInstance and then build, so injecting a
       * PASplashActivity ends in the enclosing ActivityInjector's inject, as for the other eight.
       */
      @Override public AndroidInjector<PASplashActivity> build() { return injector(); }
    }

    /** PregnancyAppMainActivity (ComponentProvider08). */
    public final class Binding02 extends AndroidInjector.Builder<PregnancyAppMainActivity> {
      @Override public void seedInstance(PregnancyAppMainActivity instance) {}

      /**
       * For a PregnancyAppMainActivity, inject sets the CoreActivity fields and, if it is a
       * BaseActivity, a fragment injector; no block names this class itself.
       */
      @Override public AndroidInjector<PregnancyAppMainActivity> build() { return injector(); }
    }

    /** PelriRiaActivity (ComponentProvider09). */
    public final class Binding03 extends AndroidInjector.Builder<PelriRiaActivity> {
      @Override public void seedInstance(PelriRiaActivity instance) {}

      /**
       * PelriRiaActivity is likewise named by no block of inject, so it receives only the
       * base-class fields it qualifies for.
       */
      @Override public AndroidInjector<PelriRiaActivity> build() { return injector(); }
    }

    /** DalroRoActivity (ComponentProvider37). */
    public final class Binding04 extends AndroidInjector.Builder<DalroRoActivity> {
      @Override public void seedInstance(DalroRoActivity instance) {}

      /**
       * The same holds for DalroRoActivity: only the base-class blocks can apply.
       */
      @Override public AndroidInjector<DalroRoActivity> build() { return injector(); }
    }

    /** LoginSuccessActivity (ComponentProvider38). */
    public final class Binding05 extends AndroidInjector.Builder<LoginSuccessActivity> {
      @Override public void seedInstance(LoginSuccessActivity instance) {}

      /**
       * LoginSuccessActivity also matches its own block, which sets the scoped session manager.
       */
      @Override public AndroidInjector<LoginSuccessActivity> build() { return injector(); }
    }

    /** LoginActivity (ComponentProvider39). */
    public final class Binding06 extends AndroidInjector.Builder<LoginActivity> {
      @Override public void seedInstance(LoginActivity instance) {}

      @Override public AndroidInjector<LoginActivity> build() { return injector(); }
    }

    /** DorvefenActivity (ComponentProvider67). */
    public final class Binding07 extends AndroidInjector.Builder<DorvefenActivity> {
      @Override public void seedInstance(DorvefenActivity instance) {}

      /**
       * DorvefenActivity matches the longest block of inject, besides any base-class ones.
       */
      @Override public AndroidInjector<DorvefenActivity> build() { return injector(); }
    }

    /** LabResultsHostActivity (ComponentProvider68). */
    public final class Binding08 extends AndroidInjector.Builder<LabResultsHostActivity> {
      @Override public void seedInstance(LabResultsHostActivity instance) {}

      /**
       * LabResultsHostActivity matches its own block, which sets a fragment injector and the labs
       * SDK repository.
       */
      @Override public AndroidInjector<LabResultsHostActivity> build() { return injector(); }
    }

    /** LabResultsActivity (ComponentProvider69). */
    public final class Binding09 extends AndroidInjector.Builder<LabResultsActivity> {
      @Override public void seedInstance(LabResultsActivity instance) {}

      /**
       * LabResultsActivity's own block sets only its fragmentInjector.
       */
      @Override public AndroidInjector<LabResultsActivity> build() { return injector(); }
    }

    /**
     * Returns itself for any activity; the instance is not kept, since inject receives it
     * directly.
     */
    @Override
    public AndroidInjector<Activity> create(Activity instance) {
      return this;
    }

    /**
     * The blocks are independent ifs, not else-ifs: an activity of several of these types gets
     * every matching block's fields, in this order, and a block that sets a field already set by
     * an earlier one overwrites it.
     */
    @Override
    public void inject(Activity instance) {
      // CoreActivity is tested first, so its fields are in place before any class-specific block
      // runs.
      if (instance instanceof CoreActivity) {
        CoreActivity activity = (CoreActivity) instance;
        // viewModelFactoryProvider is scoped, so viewModelFactory and factory hold the same
        // ViewModelFactory; errorDisplayer is new per activity because case 19 is unscoped, and
        // the dispatcher is the scoped one of case 10.
        activity.viewModelFactory = viewModelFactoryProvider.get();
        activity.errorDisplayer = errorDisplayerProvider.get();
        // PelriRiaBaseActivity's, the base of CoreActivity.
        activity.factory = viewModelFactoryProvider.get();
        activity.userInteractionDispatcher = userInteractionDispatcherProvider.get();
      }
      // Each call builds a whole new fragment map and DispatchingAndroidInjector for this activity
      // alone.
      if (instance instanceof BaseActivity) {
        ((BaseActivity) instance).dispatchingAndroidInjector = dispatchingAndroidInjectorOfFragment();
      }
      // The labs SDK repository is built per activity: a new LabsApi from the shared Retrofit,
      // wrapped by di2 case 15 and then mylists2 case 11; the cast fails at run time if that chain
      // yields another type.
      if (instance instanceof LabResultsHostActivity) {
        ((LabResultsHostActivity) instance).dispatchingAndroidInjector = dispatchingAndroidInjectorOfFragment();
        // The labs SDK's repository over LabsApi.
        // app.mylists2.ProviderFactory's case 11; the remote source is app.di2.ProviderFactory's case 15.
        ((LabResultsHostActivity) instance).labsSdkRepository = (app.labs.api.LabsSdkRepositoryImpl) new app.mylists2.ProviderFactory(
            new app.di2.ProviderFactory(new app.di.factory2.InstanceProvider<>(retrofitProvider.get().create(app.labs.api.LabsApi.class)), 15), 11).get();
      }
      // The field named loginSuccessRepository receives the scoped session manager of case 9, the
      // same object the main fragment's dataStore and the interceptors use.
      if (instance instanceof LoginSuccessActivity) {
        ((LoginSuccessActivity) instance).loginSuccessRepository = sessionManagerProvider.get();
      }
      if (instance instanceof LabResultsActivity) {
        ((LabResultsActivity) instance).fragmentInjector = dispatchingAndroidInjectorOfFragment();
      }
      // LoginModelImpl is new per activity but wraps the scoped PritaZaManager and fingerprint
      // helper, so every LoginActivity shares those two.
      if (instance instanceof LoginActivity) {
        ((LoginActivity) instance).androidInjector = dispatchingAndroidInjectorOfFragment();
        ((LoginActivity) instance).loginRepository = new app.login.LoginModelImpl(pritaZaManagerProvider.get(), fingerprintHelperProvider.get());
      }
      if (instance instanceof DorvefenActivity) {
        // Gets a fresh fragment injector and family colours provider, the scoped ApiClient as its
        // lab results source, a store chained from three factories over a new LabResultsApi, and
        // the scoped ErrorManagerImpl in the field named testService.
        DorvefenActivity activity = (DorvefenActivity) instance;
        activity.androidInjector = dispatchingAndroidInjectorOfFragment();
        activity.customerInfoRepository = familyMembersColorsProvider();
        activity.labResultsRepository = apiClientProvider.get();
        // app.mylists2.ProviderFactory's case 3 holds the LabResultsApi of its case 20; the store is
        // app.network.ProvidersFactory's case 5.
        activity.labResultsStore = (app.dorvefen.DorvefenRepositoryRef) new app.network.ProvidersFactory(new app.mylists2.ProviderFactory(
            new app.di.factory2.InstanceProvider<>(new app.mylists2.ProviderFactory(retrofitProvider, 20).get()), 3), 5).get();
        activity.testService = errorManagerImplProvider.get();
      }
    }
  }

  /**
   * Injects the fields each fragment class declares.
   */
  public class FragmentInjectorComponent implements AndroidInjector<Fragment>, AndroidInjector.Factory<Fragment> {

    /**
     * The injector each fragment binding builds: the field injection below.
     */
    @SuppressWarnings("unchecked")
    <T extends Fragment> AndroidInjector<T> injector() {
      // Same double cast as ActivityInjector.injector. The groups inherit this, so a group's
      // bindings return that group object, and its inherited inject does all the work: which group
      // a fragment sits in never changes what it receives.
      return (AndroidInjector<T>) (AndroidInjector<?>) this;
    }

    /** EligibilityInnerScreenFragment (ComponentProvider22). */
    public final class Binding01 extends app.injection.EligibilityInnerScreenFragmentBuilder {
      @Override public void seedInstance(EligibilityInnerScreenFragment instance) {}

      @Override public AndroidInjector<EligibilityInnerScreenFragment> build() { return injector(); }
    }

    /** LeadFormFragment (ComponentProvider23). */
    public final class Binding02 extends AndroidInjector.Builder<LeadFormFragment> {
      @Override public void seedInstance(LeadFormFragment instance) {}

      @Override public AndroidInjector<LeadFormFragment> build() { return injector(); }
    }

    /** EligibilityLobbyFragment (ComponentProvider24). */
    public final class Binding03 extends app.injection.EligibilityLobbyFragmentBuilder {
      @Override public void seedInstance(EligibilityLobbyFragment instance) {}

      @Override public AndroidInjector<EligibilityLobbyFragment> build() { return injector(); }
    }

    /** SaveFileFragment (ComponentProvider52). */
    public final class Binding04 extends app.injection.BaseFabDialogFragmentBuilder {
      /**
       * Typed to BaseFabDialogFragment, as the dialogs without a builder of their own are; inject
       * still receives the real fragment and matches it against the SaveFileFragment and
       * BaseFabDialogFragment blocks by instanceof.
       */
      @Override public void seedInstance(BaseFabDialogFragment instance) {}

      @Override public AndroidInjector<BaseFabDialogFragment> build() { return injector(); }
    }

    /** SaveFileNameFragment (ComponentProvider53). */
    public final class Binding05 extends AndroidInjector.Builder<SaveFileNameFragment> {
      @Override public void seedInstance(SaveFileNameFragment instance) {}

      @Override public AndroidInjector<SaveFileNameFragment> build() { return injector(); }
    }

    /** JallaLinDialogFragment (ComponentProvider54). */
    public final class Binding06 extends app.injection.BaseFabDialogFragmentBuilder {
      @Override public void seedInstance(BaseFabDialogFragment instance) {}

      @Override public AndroidInjector<BaseFabDialogFragment> build() { return injector(); }
    }

    /**
     * Returns itself for any fragment; which fields get set is decided in inject alone.
     */
    @Override
    public AndroidInjector<Fragment> create(Fragment instance) {
      return this;
    }

    /**
     * Independent ifs, so one fragment can match several: WeeksFragment, for instance, gets
     * viewModelFactory here and soundManager further down, and any BaseFabDialogFragment subclass
     * also gets factory. A fragment matching no block is left as it is, without an error.
     */
    @Override
    public void inject(Fragment instance) {
      // The first run of blocks sets only viewModelFactory, each to the scoped ViewModelFactory;
      // later blocks add other fields to some of the same classes.
      if (instance instanceof BmiDialogFragment) {
        ((BmiDialogFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof CommentsFragment) {
        ((CommentsFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof TestInfoDialogFragment) {
        ((TestInfoDialogFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof WeeksFragment) {
        ((WeeksFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PADalroRoFragment) {
        ((PADalroRoFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppSingleTestFragment) {
        ((PregnancyAppSingleTestFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof LeadFormFragment) {
        ((LeadFormFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof EligibilityLobbyFragment) {
        ((EligibilityLobbyFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppJallaLinFragment) {
        ((PregnancyAppJallaLinFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof MainMyListsFragment) {
        ((MainMyListsFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppArticlesFragment) {
        ((PregnancyAppArticlesFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof TrimesterTestsFragment) {
        ((TrimesterTestsFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PAOnBoardingDialogFragment) {
        ((PAOnBoardingDialogFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PAOnBoardingIntroFragment) {
        ((PAOnBoardingIntroFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppProfileFragment) {
        ((PregnancyAppProfileFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PARegistrationNavFragment) {
        ((PARegistrationNavFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppLastPeriodDateFragment) {
        ((PregnancyAppLastPeriodDateFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppUserNameFragment) {
        ((PregnancyAppUserNameFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PASplashFragment) {
        ((PASplashFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppTestsResultsFragment) {
        ((PregnancyAppTestsResultsFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof MedicalRecordClicksDetailsFragment) {
        ((MedicalRecordClicksDetailsFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppMedicalRecordFragment) {
        ((PregnancyAppMedicalRecordFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof AddFileBottomSheet) {
        ((AddFileBottomSheet) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof SaveFileFragment) {
        ((SaveFileFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof JallaLinDialogFragment) {
        ((JallaLinDialogFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      // setContentLoader is a setter, not a field, and receives the scoped ResourcesHolder of case
      // 30.
      if (instance instanceof PregnancyAppArticleFragment) {
        ((PregnancyAppArticleFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((PregnancyAppArticleFragment) instance).setContentLoader(resourcesHolderProvider.get());
      }
      if (instance instanceof BottomSheetSelectionFragment) {
        ((BottomSheetSelectionFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      // Matches by base class, so every subclass of BaseFabDialogFragment gets factory here as
      // well, after any earlier block of its own.
      if (instance instanceof BaseFabDialogFragment) {
        ((BaseFabDialogFragment) instance).factory = viewModelFactoryProvider.get();
      }
      if (instance instanceof app.intro.IntroFragment) {
        ((app.intro.IntroFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      // This fragment gets the scoped UserDataManager itself, the same one the main fragment and
      // most view models read.
      if (instance instanceof com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroAdditionalPregnancyFragment) {
        ((com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroAdditionalPregnancyFragment) instance).userDataManager = userDataManagerProvider.get();
      }
      if (instance instanceof pregnancy.ui.details.UserDetailsContainerFragment) {
        ((pregnancy.ui.details.UserDetailsContainerFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((pregnancy.ui.details.UserDetailsContainerFragment) instance).resourceProvider = resourcesHolderProvider.get();
      }
      if (instance instanceof com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment) {
        ((com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment) instance).resourceProvider = resourcesHolderProvider.get();
      }
      if (instance instanceof com.renletix.maccabipregnancy.ui.domains.tests.container.view.PregnancyAppTestsContainerFragment) {
        ((com.renletix.maccabipregnancy.ui.domains.tests.container.view.PregnancyAppTestsContainerFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      // Each PelriRiaFragment gets its own new AnimationSequencer, as PADalroRoFragment does
      // further down.
      if (instance instanceof com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment) {
        ((com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment) instance).animatorViewController = new AnimationSequencer();
      }
      // The field here is named factory, not viewModelFactory, but holds the same scoped
      // ViewModelFactory.
      if (instance instanceof com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment) {
        ((com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment) instance).factory = viewModelFactoryProvider.get();
      }
      // FollowUpFragment reaches this inject through FollowUpLobbyBuilder, which fetches a new
      // component from the application's AppComponent.
      if (instance instanceof followuplist.FollowUpFragment) {
        ((followuplist.FollowUpFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((followuplist.FollowUpFragment) instance).resourceProvider = resourcesHolderProvider.get();
      }
      if (instance instanceof com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment) {
        ((com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      // A second block for EligibilityLobbyFragment, after the one that set its factory: navigator
      // gets a new Analytics per injection and router the ImageHelper object.
      if (instance instanceof EligibilityLobbyFragment) {
        EligibilityLobbyFragment fragment = (EligibilityLobbyFragment) instance;
        fragment.navigator = new Analytics();
        fragment.router = ImageHelper.INSTANCE;
      }
      // Each lab fragment block calls labResultsState() itself, so no two fragments share a state
      // object; the ErrorManagerImpl they receive is the scoped one.
      if (instance instanceof LabResultsFragment) {
        ((LabResultsFragment) instance).labResultsRepository = labResultsState();
        ((LabResultsFragment) instance).sessionManager = errorManagerImplProvider.get();
      }
      // LabCompareFragment's fields have other names (labRepository, dataSource) but take the same
      // kinds of objects as LabResultsFragment's.
      if (instance instanceof LabCompareFragment) {
        ((LabCompareFragment) instance).labRepository = labResultsState();
        ((LabCompareFragment) instance).dataSource = errorManagerImplProvider.get();
      }
      if (instance instanceof app.chart.scatter.GraphResultsFragment) {
        ((app.chart.scatter.GraphResultsFragment) instance).repository = labResultsState();
      }
      // IrregularResultsFragment takes three sources: its own lab state, the scoped ApiClient of
      // case 32 and the scoped ErrorManagerImpl.
      if (instance instanceof IrregularResultsFragment) {
        ((IrregularResultsFragment) instance).repository = labResultsState();
        ((IrregularResultsFragment) instance).memberRepository = apiClientProvider.get();
        ((IrregularResultsFragment) instance).userRepository = errorManagerImplProvider.get();
      }
      if (instance instanceof WeeksFragment) {
        ((WeeksFragment) instance).soundManager = resourcesHolderProvider.get();
      }
      if (instance instanceof PregnancyAppProfileFragment) {
        ((PregnancyAppProfileFragment) instance).resourceProvider = resourcesHolderProvider.get();
      }
      if (instance instanceof PADalroRoFragment) {
        ((PADalroRoFragment) instance).animatorViewController = new AnimationSequencer();
      }
      // A new PhotoPickerHelper over a new TempFileStore per injection, the same pair the profile
      // picture fragment builds below.
      if (instance instanceof AddFileBottomSheet) {
        ((AddFileBottomSheet) instance).pickerHelper = new PhotoPickerHelper(new TempFileStore(application));
      }
      // A new DataFactory per injection; DalroRoViewModel and its list mapper build others of
      // their own.
      if (instance instanceof PregnancyAppTestsResultsFragment) {
        ((PregnancyAppTestsResultsFragment) instance).dataFactory = new DataFactory();
      }
      if (instance instanceof ArticleInfoDialogFragment) {
        ((ArticleInfoDialogFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((ArticleInfoDialogFragment) instance).resourceProvider = resourcesHolderProvider.get();
      }
      // Matched by base class, so every PelriRiaBaseDialog subclass gets viewModelFactory here.
      if (instance instanceof pelriria.dialog.PelriRiaBaseDialog) {
        ((pelriria.dialog.PelriRiaBaseDialog) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof MyListsTabFragment) {
        ((MyListsTabFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof UserNameFragment) {
        ((UserNameFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      // The my-lists dialog gets the scoped view model factory and my-lists repository, a new
      // folder file manager, and new PDF parts: a document builder over the application, a
      // selection mapper and a file helper over its own TempFileStore.
      if (instance instanceof app.mylists3.EligibilityFragment) {
        app.mylists3.EligibilityFragment fragment = (app.mylists3.EligibilityFragment) instance;
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        fragment.folderFileDao = folderFileDao();
        // The PDF builder is app.network.ProvidersFactory's case 11, the mapper app.injection.ParserFactory's case 0.
        fragment.pdfComponents = new app.mylists.pdf.MyListsPdfComponents(
            (app.mylists.pdf.PdfDocumentBuilder) new app.network.ProvidersFactory(new app.di.factory2.InstanceProvider<>(application), 11).get(),
            myListsRepositoryProvider.get(), (mylists.MyListsSelectionMapper) new app.injection.ParserFactory(appModule, 0).get(),
            new app.mylists.pdf.MyListsPdfFileHelper(application, new TempFileStore(application)));
      }
      if (instance instanceof TestInfoDialogFragment) {
        ((TestInfoDialogFragment) instance).resourceProvider = resourcesHolderProvider.get();
      }
      // Both fields are the scoped ones; the same pair goes to the header, follow-up, ObtaVan and
      // article info fragments.
      if (instance instanceof PAFollowUpInnerFragment) {
        ((PAFollowUpInnerFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((PAFollowUpInnerFragment) instance).resourceProvider = resourcesHolderProvider.get();
      }
      if (instance instanceof PregnancyAppRecommendedTestForTrimester) {
        ((PregnancyAppRecommendedTestForTrimester) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppSingleTestFragment) {
        ((PregnancyAppSingleTestFragment) instance).resourceProvider = resourcesHolderProvider.get();
      }
      // dialogHelper is the ImageHelper object and eligibilityNavigator a new Analytics, the same
      // pairing as the EligibilityLobbyFragment block; analyticsTracker receives the scoped
      // ResourcesHolder.
      if (instance instanceof EligibilityInnerScreenFragment) {
        EligibilityInnerScreenFragment fragment = (EligibilityInnerScreenFragment) instance;
        fragment.factory = viewModelFactoryProvider.get();
        fragment.dialogHelper = ImageHelper.INSTANCE;
        fragment.eligibilityNavigator = new Analytics();
        fragment.analyticsTracker = resourcesHolderProvider.get();
      }
      if (instance instanceof PregnancyAppHeaderFragment) {
        ((PregnancyAppHeaderFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((PregnancyAppHeaderFragment) instance).resourceProvider = resourcesHolderProvider.get();
      }
      // setFolderFileDao receives a new folder file manager each time this fragment is injected.
      if (instance instanceof PAPregnancyFolderLobbyFragment) {
        ((PAPregnancyFolderLobbyFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((PAPregnancyFolderLobbyFragment) instance).setFolderFileDao(folderFileDao());
      }
      if (instance instanceof app.folder.ui.FolderActionListener) {
        ((app.folder.ui.FolderActionListener) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof PregnancyAppCropPictureFragment) {
        ((PregnancyAppCropPictureFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      // Gets the shared factory, the ResourcesHolder as its permission helper and a new picker
      // over a new TempFileStore.
      if (instance instanceof PregnancyAppProfilePictureFragment) {
        ((PregnancyAppProfilePictureFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        ((PregnancyAppProfilePictureFragment) instance).permissionHelper = resourcesHolderProvider.get();
        ((PregnancyAppProfilePictureFragment) instance).pickerHelper = new PhotoPickerHelper(new TempFileStore(application));
      }
      if (instance instanceof PregnancyAppFetusFragment) {
        ((PregnancyAppFetusFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      // dataStore is the scoped session manager of case 9, analyticsHelper is new per injection
      // because case 11 is unscoped, and the user data manager is the scoped one.
      if (instance instanceof PregnancyAppMainFragment) {
        PregnancyAppMainFragment fragment = (PregnancyAppMainFragment) instance;
        fragment.dataStore = sessionManagerProvider.get();
        fragment.analyticsHelper = newAMPAnalyticsHelperProvider.get();
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        fragment.userDataManager = userDataManagerProvider.get();
      }
    }
  }

  /**
   * A group of fragment bindings (see the note at the top); injects through FragmentInjectorComponent.
   */
  public class AppSubcomponent extends FragmentInjectorComponent {

    /** ArticleInfoDialogFragment (ComponentProvider01). */
    public final class Binding01 extends app.injection.BaseFabDialogFragmentBuilder {
      /**
       * seedInstance takes a BaseFabDialogFragment because this builder is the base class's; the
       * injector returned is this AppSubcomponent, whose inject is the one
       * FragmentInjectorComponent defines.
       */
      @Override public void seedInstance(BaseFabDialogFragment instance) {}

      @Override public AndroidInjector<BaseFabDialogFragment> build() { return injector(); }
    }

    /** BmiDialogFragment (ComponentProvider02). */
    public final class Binding02 extends app.injection.BaseFabDialogFragmentBuilder {
      @Override public void seedInstance(BaseFabDialogFragment instance) {}

      @Override public AndroidInjector<BaseFabDialogFragment> build() { return injector(); }
    }

    /** CommentsFragment (ComponentProvider03). */
    public final class Binding03 extends app.injection.CommentsFragmentBuilder {
      @Override public void seedInstance(CommentsFragment instance) {}

      @Override public AndroidInjector<CommentsFragment> build() { return injector(); }
    }

    /** PAOnBoardingIntroFragment (ComponentProvider31). */
    public final class Binding04 extends AndroidInjector.Builder<PAOnBoardingIntroFragment> {
      @Override public void seedInstance(PAOnBoardingIntroFragment instance) {}

      @Override public AndroidInjector<PAOnBoardingIntroFragment> build() { return injector(); }
    }

    /** PAPregnancyFolderLobbyFragment (ComponentProvider32). */
    public final class Binding05 extends AndroidInjector.Builder<PAPregnancyFolderLobbyFragment> {
      @Override public void seedInstance(PAPregnancyFolderLobbyFragment instance) {}

      @Override public AndroidInjector<PAPregnancyFolderLobbyFragment> build() { return injector(); }
    }

    /** PregnancyAppProfileFragment (ComponentProvider33). */
    public final class Binding06 extends app.injection.PregnancyAppProfileFragmentBuilder {
      @Override public void seedInstance(PregnancyAppProfileFragment instance) {}

      @Override public AndroidInjector<PregnancyAppProfileFragment> build() { return injector(); }
    }

    /** PARegistrationAdditionalPregnancyContainerFragment (ComponentProvider61). */
    public final class Binding07 extends AndroidInjector.Builder<com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationAdditionalPregnancyContainerFragment> {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationAdditionalPregnancyContainerFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationAdditionalPregnancyContainerFragment> build() { return injector(); }
    }

    /** PregnancyAppObtaVanFragment (ComponentProvider62). */
    public final class Binding08 extends AndroidInjector.Builder<com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment> {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.domains.articles.container.view.PregnancyAppObtaVanFragment> build() { return injector(); }
    }

    /** PregnancyAppTestsContainerFragment (ComponentProvider63). */
    public final class Binding09 extends AndroidInjector.Builder<com.renletix.maccabipregnancy.ui.domains.tests.container.view.PregnancyAppTestsContainerFragment> {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.domains.tests.container.view.PregnancyAppTestsContainerFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.domains.tests.container.view.PregnancyAppTestsContainerFragment> build() { return injector(); }
    }
  }

  /**
   * A group of fragment bindings (see the note at the top); injects through FragmentInjectorComponent.
   */
  public class ActivityFragmentComponent extends FragmentInjectorComponent {

    /** ZenriVex30MinutesNoActionDialogFragment (ComponentProvider04). */
    public final class Binding01 extends app.injection.ZenriVex30MinutesNoActionDialogFragmentBuilder {
      /**
       * ActivityFragmentComponent's bindings work as AppSubcomponent's do: seedInstance drops the
       * fragment and build hands back this group object.
       */
      @Override public void seedInstance(ZenriVex30MinutesNoActionDialogFragment instance) {}

      @Override public AndroidInjector<ZenriVex30MinutesNoActionDialogFragment> build() { return injector(); }
    }

    /** ZenriVexSuccessDialogFragment (ComponentProvider05). */
    public final class Binding02 extends app.injection.ZenriVexSuccessDialogFragmentBuilder {
      @Override public void seedInstance(ZenriVexSuccessDialogFragment instance) {}

      @Override public AndroidInjector<ZenriVexSuccessDialogFragment> build() { return injector(); }
    }

    /** LabResultsFragment (ComponentProvider06). */
    public final class Binding03 extends app.injection.LabResultsFragmentBuilder {
      @Override public void seedInstance(LabResultsFragment instance) {}

      @Override public AndroidInjector<LabResultsFragment> build() { return injector(); }
    }

    /** PregnancyAppCropPictureFragment (ComponentProvider34). */
    public final class Binding04 extends AndroidInjector.Builder<PregnancyAppCropPictureFragment> {
      @Override public void seedInstance(PregnancyAppCropPictureFragment instance) {}

      @Override public AndroidInjector<PregnancyAppCropPictureFragment> build() { return injector(); }
    }

    /** PregnancyAppProfileExtraSectionFragment (ComponentProvider35). */
    public final class Binding05 extends app.injection.PregnancyAppProfileExtraSectionFragmentBuilder {
      @Override public void seedInstance(PregnancyAppProfileExtraSectionFragment instance) {}

      @Override public AndroidInjector<PregnancyAppProfileExtraSectionFragment> build() { return injector(); }
    }

    /** PregnancyAppProfilePictureFragment (ComponentProvider36). */
    public final class Binding06 extends app.injection.PregnancyAppProfilePictureFragmentBuilder {
      @Override public void seedInstance(PregnancyAppProfilePictureFragment instance) {}

      @Override public AndroidInjector<PregnancyAppProfilePictureFragment> build() { return injector(); }
    }

    /** PregnancyAppSingleTestInnerFragment (ComponentProvider64). */
    public final class Binding07 extends AndroidInjector.Builder<com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestInnerFragment> {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestInnerFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestInnerFragment> build() { return injector(); }
    }

    /** PregnancyAppSingleTestLastFragment (ComponentProvider65). */
    public final class Binding08 extends AndroidInjector.Builder<com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestLastFragment> {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestLastFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.domains.tests.singletest.view.PregnancyAppSingleTestLastFragment> build() { return injector(); }
    }

    /** EligibilityDetailsFragment (ComponentProvider66). */
    public final class Binding09 extends app.injection.EligibilityDetailsFragmentBuilder {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityDetailsFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityDetailsFragment> build() { return injector(); }
    }
  }

  /**
   * A group of fragment bindings (see the note at the top); injects through FragmentInjectorComponent.
   */
  public class ActivityAndFragmentInjector extends FragmentInjectorComponent {

    /** IrregularResultsFragment (ComponentProvider10). */
    public final class Binding01 extends app.injection.IrregularResultsFragmentBuilder {
      @Override public void seedInstance(IrregularResultsFragment instance) {}

      @Override public AndroidInjector<IrregularResultsFragment> build() { return injector(); }
    }

    /** MyListsTabFragment (ComponentProvider11). */
    public final class Binding02 extends AndroidInjector.Builder<MyListsTabFragment> {
      @Override public void seedInstance(MyListsTabFragment instance) {}

      @Override public AndroidInjector<MyListsTabFragment> build() { return injector(); }
    }

    /** UserNameFragment (ComponentProvider12). */
    public final class Binding03 extends app.injection.BaseFabDialogFragmentBuilder {
      @Override public void seedInstance(BaseFabDialogFragment instance) {}

      @Override public AndroidInjector<BaseFabDialogFragment> build() { return injector(); }
    }

    /** PARegistrationNavFragment (ComponentProvider40). */
    public final class Binding04 extends AndroidInjector.Builder<PARegistrationNavFragment> {
      @Override public void seedInstance(PARegistrationNavFragment instance) {}

      @Override public AndroidInjector<PARegistrationNavFragment> build() { return injector(); }
    }

    /** PregnancyAppLastPeriodDateFragment (ComponentProvider41). */
    public final class Binding05 extends app.injection.PregnancyAppLastPeriodDateFragmentBuilder {
      @Override public void seedInstance(PregnancyAppLastPeriodDateFragment instance) {}

      @Override public AndroidInjector<PregnancyAppLastPeriodDateFragment> build() { return injector(); }
    }

    /** PregnancyAppFetusFragment (ComponentProvider42). */
    public final class Binding06 extends AndroidInjector.Builder<PregnancyAppFetusFragment> {
      @Override public void seedInstance(PregnancyAppFetusFragment instance) {}

      @Override public AndroidInjector<PregnancyAppFetusFragment> build() { return injector(); }
    }

    /** PAOnBoardingCustomNavigationFragment (ComponentProvider70). */
    public final class Binding07 extends AndroidInjector.Builder<com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingCustomNavigationFragment> {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingCustomNavigationFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingCustomNavigationFragment> build() { return injector(); }
    }

    /** PregnancyAppFollowUpTestsFragment (ComponentProvider73). */
    public final class Binding08 extends app.injection.PregnancyAppFollowUpTestsFragmentBuilder {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment> build() { return injector(); }
    }

    /**
     * FollowUpFragment (ComponentProvider72). Static, so it reaches the graph through the
     * application of the fragment it is seeded with.
     */
    public static final class FollowUpLobbyBuilder extends AndroidInjector.Builder<followuplist.FollowUpFragment> {
      /**
       * Set by seedInstance and read by build; AndroidInjector.Builder.create calls seedInstance
       * before build, so through create build never finds it unset.
       */
      private followuplist.FollowUpFragment instance;

      /**
       * Keeps the fragment, unlike the inner bindings' seedInstance, because build needs it to
       * find the application.
       */
      @Override public void seedInstance(followuplist.FollowUpFragment instance) { this.instance = instance; }

      /**
       * Through create this runs while the fragment is being injected: requireActivity throws
       * IllegalStateException if it has no activity, and the cast fails unless the application is
       * an ObnetecApp.
       */
      @Override public AndroidInjector<followuplist.FollowUpFragment> build() {
        AppComponent component = ((ObnetecApp) instance.requireActivity().getApplication()).getComponent();
        // As in AppComponent.Binding01, a new FragmentInjectorComponent of that component is
        // fetched on each build.
        return ((FragmentInjectorComponent) component.fragmentInjectorFactoryProvider.get()).injector();
      }
    }
  }

  /**
   * A group of fragment bindings (see the note at the top); injects through FragmentInjectorComponent.
   */
  public class FragmentComponent extends FragmentInjectorComponent {

    /**
     * PAAlbeDorLobbyFragment (ComponentProvider44). Static, so it reaches the graph through the
     * application of the fragment it is seeded with.
     */
    public static final class AlbeDorLobbyFragmentBuilder extends AndroidInjector.Builder<PAAlbeDorLobbyFragment> {
      /**
       * Same pattern as FollowUpLobbyBuilder: the seeded fragment is kept so build can reach the
       * component through its activity's application, since a static class has no enclosing
       * component.
       */
      private PAAlbeDorLobbyFragment instance;

      @Override public void seedInstance(PAAlbeDorLobbyFragment instance) { this.instance = instance; }

      @Override public AndroidInjector<PAAlbeDorLobbyFragment> build() {
        AppComponent component = ((ObnetecApp) instance.requireActivity().getApplication()).getComponent();
        return ((FragmentInjectorComponent) component.fragmentInjectorFactoryProvider.get()).injector();
      }
    }

    /** TestInfoDialogFragment (ComponentProvider13). */
    public final class Binding01 extends AndroidInjector.Builder<TestInfoDialogFragment> {
      @Override public void seedInstance(TestInfoDialogFragment instance) {}

      @Override public AndroidInjector<TestInfoDialogFragment> build() { return injector(); }
    }

    /** WeeksFragment (ComponentProvider14). */
    public final class Binding02 extends app.injection.BaseFabDialogFragmentBuilder {
      @Override public void seedInstance(BaseFabDialogFragment instance) {}

      @Override public AndroidInjector<BaseFabDialogFragment> build() { return injector(); }
    }

    /** PAFollowUpInnerFragment (ComponentProvider15). */
    public final class Binding03 extends app.injection.PAFollowUpInnerFragmentBuilder {
      @Override public void seedInstance(PAFollowUpInnerFragment instance) {}

      @Override public AndroidInjector<PAFollowUpInnerFragment> build() { return injector(); }
    }

    /** PregnancyAppUserNameFragment (ComponentProvider43). */
    public final class Binding04 extends AndroidInjector.Builder<PregnancyAppUserNameFragment> {
      @Override public void seedInstance(PregnancyAppUserNameFragment instance) {}

      @Override public AndroidInjector<PregnancyAppUserNameFragment> build() { return injector(); }
    }

    /** PASplashFragment (ComponentProvider45). */
    public final class Binding05 extends AndroidInjector.Builder<PASplashFragment> {
      @Override public void seedInstance(PASplashFragment instance) {}

      @Override public AndroidInjector<PASplashFragment> build() { return injector(); }
    }

    /** DorvefenFragment (ComponentProvider74). */
    public final class Binding06 extends app.injection.DorvefenFragmentBuilder {
      @Override public void seedInstance(app.dorvefen.DorvefenFragment instance) {}

      @Override public AndroidInjector<app.dorvefen.DorvefenFragment> build() { return injector(); }
    }

    /** FolderActionListener (ComponentProvider75). */
    public final class Binding07 extends app.injection.FolderActionListenerBuilder {
      @Override public void seedInstance(app.folder.ui.FolderActionListener instance) {}

      @Override public AndroidInjector<app.folder.ui.FolderActionListener> build() { return injector(); }
    }

    /** GraphResultsFragment (ComponentProvider76). */
    public final class Binding08 extends app.injection.GraphResultsFragmentBuilder {
      @Override public void seedInstance(app.chart.scatter.GraphResultsFragment instance) {}

      @Override public AndroidInjector<app.chart.scatter.GraphResultsFragment> build() { return injector(); }
    }
  }

  /**
   * A group of fragment bindings (see the note at the top); injects through FragmentInjectorComponent.
   */
  public class AppModuleComponent extends FragmentInjectorComponent {

    /** PADalroRoFragment (ComponentProvider16). */
    public final class Binding01 extends AndroidInjector.Builder<PADalroRoFragment> {
      /**
       * This group too adds no fields of its own, so a PADalroRoFragment injected through it
       * receives viewModelFactory and a new AnimationSequencer from the two PADalroRoFragment
       * blocks of FragmentInjectorComponent.inject.
       */
      @Override public void seedInstance(PADalroRoFragment instance) {}

      @Override public AndroidInjector<PADalroRoFragment> build() { return injector(); }
    }

    /** PregnancyAppArticleFragment (ComponentProvider18). */
    public final class Binding02 extends AndroidInjector.Builder<PregnancyAppArticleFragment> {
      @Override public void seedInstance(PregnancyAppArticleFragment instance) {}

      @Override public AndroidInjector<PregnancyAppArticleFragment> build() { return injector(); }
    }

    /** PregnancyAppTestsResultsFragment (ComponentProvider46). */
    public final class Binding03 extends AndroidInjector.Builder<PregnancyAppTestsResultsFragment> {
      @Override public void seedInstance(PregnancyAppTestsResultsFragment instance) {}

      @Override public AndroidInjector<PregnancyAppTestsResultsFragment> build() { return injector(); }
    }

    /** MedicalRecordClicksDetailsFragment (ComponentProvider47). */
    public final class Binding04 extends AndroidInjector.Builder<MedicalRecordClicksDetailsFragment> {
      @Override public void seedInstance(MedicalRecordClicksDetailsFragment instance) {}

      @Override public AndroidInjector<MedicalRecordClicksDetailsFragment> build() { return injector(); }
    }

    /** PregnancyAppMedicalRecordFragment (ComponentProvider48). */
    public final class Binding05 extends app.injection.PregnancyAppMedicalRecordFragmentBuilder {
      @Override public void seedInstance(PregnancyAppMedicalRecordFragment instance) {}

      @Override public AndroidInjector<PregnancyAppMedicalRecordFragment> build() { return injector(); }
    }

    /** PregnancyAppLabResultsFragment (ComponentProvider77). */
    public final class Binding06 extends app.injection.PregnancyAppLabResultsFragmentBuilder {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.labresults.views.PregnancyAppLabResultsFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.labresults.views.PregnancyAppLabResultsFragment> build() { return injector(); }
    }

    /** PregnancyAppProfileUserNameFragment (ComponentProvider78). */
    public final class Binding07 extends app.injection.PregnancyAppProfileUserNameFragmentBuilder {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppProfileUserNameFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppProfileUserNameFragment> build() { return injector(); }
    }

    /** The my-lists dialog, app.mylists3.EligibilityFragment (ComponentProvider79). */
    public final class Binding08 extends AndroidInjector.Builder<app.mylists3.EligibilityFragment> {
      @Override public void seedInstance(app.mylists3.EligibilityFragment instance) {}

      @Override public AndroidInjector<app.mylists3.EligibilityFragment> build() { return injector(); }
    }
  }

  /**
   * A group of fragment bindings (see the note at the top); injects through FragmentInjectorComponent.
   */
  public class FragmentSubcomponent extends FragmentInjectorComponent {

    /** PregnancyAppArticlesLobbyFragment (ComponentProvider19). */
    public final class Binding01 extends AndroidInjector.Builder<PregnancyAppArticlesLobbyFragment> {
      /**
       * FragmentSubcomponent's entries are injected by the same inherited inject; for
       * PregnancyAppMainFragment, its entry 49, that sets the four fields of the
       * PregnancyAppMainFragment block.
       */
      @Override public void seedInstance(PregnancyAppArticlesLobbyFragment instance) {}

      @Override public AndroidInjector<PregnancyAppArticlesLobbyFragment> build() { return injector(); }
    }

    /** PregnancyAppRecommendedTestForTrimester (ComponentProvider20). */
    public final class Binding02 extends app.injection.PregnancyAppRecommendedTestForTrimesterBuilder {
      @Override public void seedInstance(PregnancyAppRecommendedTestForTrimester instance) {}

      @Override public AndroidInjector<PregnancyAppRecommendedTestForTrimester> build() { return injector(); }
    }

    /** PregnancyAppSingleTestFragment (ComponentProvider21). */
    public final class Binding03 extends AndroidInjector.Builder<PregnancyAppSingleTestFragment> {
      @Override public void seedInstance(PregnancyAppSingleTestFragment instance) {}

      @Override public AndroidInjector<PregnancyAppSingleTestFragment> build() { return injector(); }
    }

    /** PregnancyAppMainFragment (ComponentProvider49). */
    public final class Binding04 extends AndroidInjector.Builder<PregnancyAppMainFragment> {
      @Override public void seedInstance(PregnancyAppMainFragment instance) {}

      @Override public AndroidInjector<PregnancyAppMainFragment> build() { return injector(); }
    }

    /** AddFileBottomSheet (ComponentProvider50). */
    public final class Binding05 extends app.injection.AddFileBottomSheetBuilder {
      @Override public void seedInstance(AddFileBottomSheet instance) {}

      @Override public AndroidInjector<AddFileBottomSheet> build() { return injector(); }
    }

    /** LabCompareFragment (ComponentProvider51). */
    public final class Binding06 extends AndroidInjector.Builder<LabCompareFragment> {
      @Override public void seedInstance(LabCompareFragment instance) {}

      @Override public AndroidInjector<LabCompareFragment> build() { return injector(); }
    }
  }

  /**
   * A group of fragment bindings (see the note at the top); injects through FragmentInjectorComponent.
   */
  public class FragmentSubcomponent2 extends FragmentInjectorComponent {

    /** PregnancyAppJallaLinFragment (ComponentProvider25). */
    public final class Binding01 extends AndroidInjector.Builder<PregnancyAppJallaLinFragment> {
      /**
       * For PregnancyAppJallaLinFragment, build returns this FragmentSubcomponent2 and the
       * fragment's own block sets viewModelFactory.
       */
      @Override public void seedInstance(PregnancyAppJallaLinFragment instance) {}

      @Override public AndroidInjector<PregnancyAppJallaLinFragment> build() { return injector(); }
    }

    /** PregnancyAppHeaderFragment (ComponentProvider26). */
    public final class Binding02 extends app.injection.PregnancyAppHeaderFragmentBuilder {
      @Override public void seedInstance(PregnancyAppHeaderFragment instance) {}

      @Override public AndroidInjector<PregnancyAppHeaderFragment> build() { return injector(); }
    }

    /** MainMyListsFragment (ComponentProvider27). */
    public final class Binding03 extends AndroidInjector.Builder<MainMyListsFragment> {
      @Override public void seedInstance(MainMyListsFragment instance) {}

      @Override public AndroidInjector<MainMyListsFragment> build() { return injector(); }
    }

    /** BottomSheetSelectionFragment (ComponentProvider55). */
    public final class Binding04 extends AndroidInjector.Builder<BottomSheetSelectionFragment> {
      @Override public void seedInstance(BottomSheetSelectionFragment instance) {}

      @Override public AndroidInjector<BottomSheetSelectionFragment> build() { return injector(); }
    }

    /** TestBottomSheetSelectionFragment (ComponentProvider56). */
    public final class Binding05 extends AndroidInjector.Builder<TestBottomSheetSelectionFragment> {
      @Override public void seedInstance(TestBottomSheetSelectionFragment instance) {}

      @Override public AndroidInjector<TestBottomSheetSelectionFragment> build() { return injector(); }
    }

    /** MyListsLobbyFragment (ComponentProvider57). */
    public final class Binding06 extends AndroidInjector.Builder<com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment> {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment> build() { return injector(); }
    }
  }

  /**
   * A group of fragment bindings (see the note at the top); injects through FragmentInjectorComponent.
   */
  public class FragmentSubcomponent3 extends FragmentInjectorComponent {

    /** PregnancyAppArticlesFragment (ComponentProvider28). */
    public final class Binding01 extends AndroidInjector.Builder<PregnancyAppArticlesFragment> {
      /**
       * FragmentSubcomponent3's bindings again drop the fragment in seedInstance and return this
       * group object from build.
       */
      @Override public void seedInstance(PregnancyAppArticlesFragment instance) {}

      @Override public AndroidInjector<PregnancyAppArticlesFragment> build() { return injector(); }
    }

    /** TrimesterTestsFragment (ComponentProvider29). */
    public final class Binding02 extends app.injection.TrimesterTestsFragmentBuilder {
      @Override public void seedInstance(TrimesterTestsFragment instance) {}

      @Override public AndroidInjector<TrimesterTestsFragment> build() { return injector(); }
    }

    /** PAOnBoardingDialogFragment (ComponentProvider30). */
    public final class Binding03 extends AndroidInjector.Builder<PAOnBoardingDialogFragment> {
      @Override public void seedInstance(PAOnBoardingDialogFragment instance) {}

      @Override public AndroidInjector<PAOnBoardingDialogFragment> build() { return injector(); }
    }

    /** PAIntroFirstPregnancyFragment (ComponentProvider58). */
    public final class Binding04 extends app.injection.PAIntroFirstPregnancyFragmentBuilder {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroFirstPregnancyFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroFirstPregnancyFragment> build() { return injector(); }
    }

    /** PAIntroAdditionalPregnancyFragment (ComponentProvider59). */
    public final class Binding05 extends app.injection.PAIntroAdditionalPregnancyFragmentBuilder {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroAdditionalPregnancyFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroAdditionalPregnancyFragment> build() { return injector(); }
    }

    /** PARegistrationFirstPregnancyContainerFragment (ComponentProvider60). */
    public final class Binding06 extends AndroidInjector.Builder<com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationFirstPregnancyContainerFragment> {
      @Override public void seedInstance(com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationFirstPregnancyContainerFragment instance) {}

      @Override public AndroidInjector<com.renletix.maccabipregnancy.ui.registration.container.view.PARegistrationFirstPregnancyContainerFragment> build() { return injector(); }
    }
  }

  /**
   * Each instance holds its component and an id; get() switches on the id and builds that binding
   * from the component's fields and helper methods, read at call time. Caching comes from the
   * DoubleCheck wrapper where initialize applied one, never from here.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The component whose fields the cases read; the class is static, so this reference is its
     * only way in.
     */
    private final AppComponent component;

    /**
     * The binding's number; only the switch in get() gives it meaning, and two providers with the
     * same id build the same kind of object.
     */
    private final int id;

    SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    /**
     * The unchecked casts rely on each id being paired, in initialize or mapOfViewModelCreators,
     * with the provider type its case returns; generics are erased, so a mismatch surfaces as
     * ClassCastException in the caller, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Helpers such as appOkHttpClient, folderFileDao and jallaLinRepository are called on each
      // run of a case, so an unscoped case gets new ones every time.
      switch (id) {
        // The preferences built here back UserDataManager (case 1), the endpoint preference, the
        // contraction store of case 25 and the prepopulator of case 8, all through this one scoped
        // instance.
        case 0:
          // app.injection.AppModuleFactory's default case (obnetec_online, private).
          return (T) new app.injection.AppModuleFactory(component.appModule, new app.di.factory2.InstanceProvider<>(component.application), 5).get();

        // A new CalendarLogics goes into the one UserDataManager that DoubleCheck keeps; the intro
        // and main fragments and most view models read that same object.
        case 1:
          return (T) new UserDataManager(component.sharedPreferencesProvider.get(), new CalendarLogics());

        // Converter factories are tried in the order added: scalars first takes String and
        // primitive bodies as plain text, and Gson, which accepts any type, handles the rest, so
        // it has to stay after scalars. Observables from these services subscribe on
        // Schedulers.io(). appOkHttpClient is built once here, since this case is scoped.
        case 2:
          // The services name whole addresses or paths under this base.
          return (T) new Retrofit.Builder()
              .client(component.appOkHttpClient())
              .baseUrl("https://service.example/")
              .addConverterFactory(ScalarsConverterFactory.create())
              .addConverterFactory(GsonConverterFactory.create())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
              .build();

        // Whatever ConfigurationStoreFactory.instance yields on this first call is kept by
        // DoubleCheck for the life of the component.
        case 3:
          return (T) app.configuration.ConfigurationStoreFactory.instance.get();

        // Builds ConfigurationApi from the shared Retrofit, so the first configuration loader also
        // builds case 2 and the whole appOkHttpClient chain.
        case 4: {
          // app.callbacks.ProviderFactory's case 5 (its mapper is ConfigurationMapperFactory's).
          ConfigurationDependencies dependencies = (ConfigurationDependencies) new app.callbacks.ProviderFactory(
              new app.di.factory2.InstanceProvider<>(component.retrofitProvider.get().create(ConfigurationApi.class)), 5).get();
          // app.di2.ProviderFactory's case 5.
          return (T) new app.di2.ProviderFactory(new app.di.factory2.InstanceProvider<>(dependencies), component.configurationStoreProvider, 5).get();
        }

        // The registry is read directly by ProfileViewModel, the PelriRia view model of case 148
        // and DalroRoViewModel, and by ErrorManagerImpl only through a lazy.
        case 5:
          return (T) component.managerRegistry();

        // DoubleCheck.lazy defers the registry: it is built on the lazy's first get(), not when
        // ErrorManagerImpl is constructed, and then kept; the configuration store is the scoped
        // one of case 3.
        case 6:
          return (T) new ErrorManagerImpl(new AppStatusNotifier(DoubleCheck.lazy(component.managerRegistryProvider)),
              component.configurationStoreProvider.get());

        // The database is scoped, so the repository, prepopulator, contraction store, my-lists
        // repository and weeks sources (cases 22, 8, 25, 23, 154 and 157) share one instance.
        case 7:
          // app.injection.DataModuleFactory's default case.
          return (T) new app.injection.DataModuleFactory(component.appModule, new app.di.factory2.InstanceProvider<>(component.application), 1).get();

        // db is fetched first and handed to the loader as an instance; the loader also gets the
        // scoped repository provider, and the prepopulator receives the loader built here together
        // with the shared preferences.
        case 8: {
          PregnancyAppDataBase db = component.pregnancyAppDataBaseProvider.get();
          // app.di3.ProviderFactory's first form builds the loader.
          PregnancyDataLoader dataLoader = (PregnancyDataLoader) new app.di3.ProviderFactory(component.pregnancyAppRepositoryProvider,
              new app.injection.ParserFactory(component.appModule, 1), new app.injection.TypeAdapterFactoryProvider(component.appModule, 0),
              new app.di.factory2.InstanceProvider<>(db), new app.di.factory2.InstanceProvider<>(component.application),
              new app.network.ProvidersFactory(new app.di.factory2.InstanceProvider<>(component.application), 3)).get();
          // app.di2.ProviderFactory's case 7.
          return (T) new app.di2.ProviderFactory(component.sharedPreferencesProvider, new app.di.factory2.InstanceProvider<>(dataLoader), 7).get();
        }

        case 9:
          // f5.session.ObjectFactory's index 0 (a new F5SessionHolderImpl).
          return (T) f5.session.ObjectFactory.MANAGER_FACTORY.get();

        case 10:
          // f5.session.ObjectFactory's index 1 (a new UserInteractionDispatcher).
          return (T) f5.session.ObjectFactory.SESSION_FACTORY.get();

        case 11:
          return (T) new NewAMPAnalyticsHelper();

        // The view model map is built once, here, when the ViewModelFactory is first needed,
        // because case 18 is DoubleCheck-scoped; its entries are providers, so view models are
        // still built on demand.
        case 18:
          // app.mylists2.ProviderFactory's case 1.
          return (T) new app.mylists2.ProviderFactory(new app.di.factory2.InstanceProvider<>(component.mapOfViewModelCreators()), 1).get();

        // Each ErrorDisplayer gets a fresh Navigator whose session cleaner is the scoped
        // LogoutManager, so building the first one also builds case 34 and everything it takes.
        case 19: {
          Navigator navigator = new Navigator();
          navigator.setSessionCleaner(component.logoutManagerProvider.get());
          return (T) new ErrorDisplayer(navigator);
        }

        // component.new binds the inner class to this component, so the injector reads this
        // graph's providers.
        case 20:
          return (T) component.new ActivityInjector();

        case 21:
          return (T) component.new FragmentInjectorComponent();

        // A remote source over a service created from the shared Retrofit, and a local source over
        // the shared database; as a scoped binding this is the one repository the view models
        // receive.
        case 22:
          return (T) new PregnancyAppRepository(
              new PregnancyAppRemoteDataSource(component.retrofitProvider.get().create(PregnancyAppUmbracoService.class)),
              new PregnancyAppLocalDataSource(component.pregnancyAppDataBaseProvider.get()));

        // The my-lists repository is built over the shared database through two factories, and
        // kept as the one instance of case 23.
        case 23:
          // app.mylists2.ProviderFactory's case 0 over app.network.ProvidersFactory's case 10.
          return (T) new app.mylists2.ProviderFactory(new app.network.ProvidersFactory(component.pregnancyAppDataBaseProvider, 10), 0).get();

        case 24:
          // The fetus-movement timer: app.mylists2.ProviderFactory's case 9 (IDLE, no remaining
          // seconds until the first tick).
          return (T) new app.mylists2.ProviderFactory(new app.di.factory2.InstanceProvider<>(new app.files.Clock()), 9).get();

        // Both the contraction timer here and DalroRoViewModel (case 157) build ProvidersFactory
        // case 9 over mylists2 case 8 from scratch, so each holds its own contraction repository
        // over the shared database.
        case 25:
          // app.di.FeatureServiceProvider's kind 10.
          // Its store is app.network.ProvidersFactory's case 8.
          return (T) new app.di.FeatureServiceProvider(new app.network.ProvidersFactory(component.sharedPreferencesProvider, 8),
              new app.di.factory2.InstanceProvider<>(new TimerStorage()), new app.network.ProvidersFactory( // its case 9
              new app.mylists2.ProviderFactory(component.pregnancyAppDataBaseProvider, 8), 9)).get();

        // The token holder's own client is a plain builder with only the session interceptor and
        // LocalServerInterceptor, so it has neither the tracking interceptor nor the timeouts of
        // loggedClientBuilder.
        case 26: {
          // The auth-token source: GET /infosec/token, mapped by AuthTokenResponseMapper.
          // Its own Retrofit: the app's client reads this holder (AuthTokenInterceptor).
          // The lookup is app.mylists2.ProviderFactory's case 19.
          com.renletix.obnetec.api.authtoken.AuthTokenService authTokenService = (com.renletix.obnetec.api.authtoken.AuthTokenService)
              new app.mylists2.ProviderFactory(new app.di.factory2.InstanceProvider<>(new Retrofit.Builder()
              .client(new OkHttpClient.Builder().addInterceptor(component.f5SessionInterceptor()).addInterceptor(new LocalServerInterceptor()).build())
              .baseUrl("https://service.example/")
              .addConverterFactory(ScalarsConverterFactory.create())
              .addConverterFactory(GsonConverterFactory.create())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
              .build()), 19).get();
          // app.callbacks.ProviderFactory's case 8 (its mapper is AuthTokenMapperProvider's AuthTokenResponseMapper).
          app.auth.AuthTokenProvider authTokenProvider = (app.auth.AuthTokenProvider) new app.callbacks.ProviderFactory(
              new app.di.factory2.InstanceProvider<>(authTokenService), 8).get();
          // app.di2.ProviderFactory's case 6, with an empty token; server.time.ServerTimeFactory builds a
          // new ServerTimeHolder on each get().
          return (T) new app.di2.ProviderFactory(new app.di.factory2.InstanceProvider<>(authTokenProvider), server.time.ServerTimeFactory.instance, 6).get();
        }

        // sessionManagerHolderProvider goes in unread, so building SessionManager2 does not build
        // the holder of case 28, which itself takes SessionManager2's provider; the keep-alive
        // factory receives the token holder and error manager as providers too.
        case 27:
          // f5.session.StateFactory builds the timeout events' Api.
          return (T) new SessionManager2((Api) f5.session.StateFactory.INSTANCE.get(), component.userInteractionDispatcherProvider.get(),
              (KeepAlive) new app.di2.ProviderFactory(component.authTokenManagerProvider, component.errorManagerImplProvider, 20).get(),
              component.sessionManagerProvider.get(), component.sessionManagerHolderProvider);

        // Takes the providers of SessionManager2 and LogoutManager rather than instances, so this
        // case does not itself build either; together with cases 27 and 34 the three bindings
        // refer to one another.
        case 28:
          // app.callbacks.ProviderFactory's else case (any id past 18).
          return (T) new app.callbacks.ProviderFactory(component.sessionManager2Provider, component.logoutManagerProvider, 19).get();

        // Receives the same timer objects (cases 24 and 25) that ProfileViewModel, the PelriRia
        // view model of case 148 and DalroRoViewModel read.
        case 29:
          return (T) new AppLifecycleObserver(component.sessionManager2Provider.get(), component.configurationLoaderProvider.get(),
              component.timerContractProvider.get(), component.contractionTimerPresenterProvider.get());

        // This one scoped ResourcesHolder fills many fields across the fragments: resource
        // provider, sound manager, permission helper, analytics tracker and content loader.
        case 30:
          // app.network.ProvidersFactory's case 2.
          return (T) new app.network.ProvidersFactory(new app.di.factory2.InstanceProvider<>(component.application), 2).get();

        // Its remote source takes an AlbeDorService from mylists2 case 18 on the shared Retrofit;
        // its local source wraps the shared AlbeDorData of case 35.
        case 31:
          return (T) new AlbeDorRepository(
              new AlbeDorRemoteDataSource((AlbeDorService) new app.mylists2.ProviderFactory(component.retrofitProvider, 18).get(), new AlbeDorMapper()),
              new AlbeDorLocalDataSource(new AlbeDorDataProvider(component.albeDorDataProvider.get())));

        // Built with all four constructor arguments null; as a scoped binding, this one object is
        // what case 31, case 300 and case 161 receive.
        case 35:
          // The follow-up data the medical-record screens share.
          return (T) new AlbeDorData(null, null, null, null);

        // One AddressMapper is shared by the living-address and mail-address mappers; the
        // PatientApi comes from mylists2 case 22 on the shared Retrofit.
        case 32: {
          // The member's customer data (PatientApi) and its mappers: app.di.AppServiceProvider's case 9.
          com.renletix.obnetec.api.model.user.customerinfo.AddressMapper addressMapper =
              new com.renletix.obnetec.api.model.user.customerinfo.AddressMapper();
          // AppServiceProvider case 9 receives the remote source already built; its mappers are
          // built once, since case 32 is scoped.
          return (T) new app.di.AppServiceProvider(new app.di.factory2.InstanceProvider<>(
              new user.ApiClient.RemoteSource((api.pregnancy.PatientApi) new app.mylists2.ProviderFactory(component.retrofitProvider, 22).get(),
                  new com.renletix.obnetec.api.model.user.customerinfo.CustomerInfoMapper(
                      new com.renletix.obnetec.api.model.user.customerinfo.LivingAddressMapper(addressMapper),
                      new com.renletix.obnetec.api.model.user.customerinfo.MailAddressMapper(addressMapper),
                      new com.renletix.obnetec.api.model.user.customerinfo.PhoneMapper(),
                      new com.renletix.obnetec.api.model.user.customerinfo.CustomerInfoMapperHelper(),
                      new com.renletix.obnetec.api.model.user.RemarksMapper()),
                  (io.reactivex.functions.Function) new app.mapping.PregnancyPatientDetailsMapper()))).get();
        }

        // Scoped, so LogoutManager and the log builder of case 37 read the same session id
        // provider.
        case 33:
          return (T) new com.renletix.maccabipregnancy.keptclasses.logger.LoggerSessionIdProvider(
              new com.renletix.maccabipregnancy.keptclasses.logger.CrashlyticsSessionIdBinder());

        case 36: {
          // The log queue and its upload: app.di.AppServiceProvider's case 13, which keeps the queue
          // in a SQLCipher-encrypted database under a key kept with the Android key store. The JVM
          // host (Robolectric, whose build fingerprint is "robolectric") has neither SQLCipher's
          // native library nor that key store, so there the queue is Room's plain database. The
          // LoggerService lookup is app.mylists2.ProviderFactory's case 21, its Gson wrapper case 4.
          app.mylists2.ProviderFactory loggerService = new app.mylists2.ProviderFactory(component.retrofitProvider, 21);
          // Neither factory is asked here; on a device both go to AppServiceProvider unread, and
          // only the second branch calls get() on them itself.
          app.mylists2.ProviderFactory gson = new app.mylists2.ProviderFactory(new app.di.factory2.InstanceProvider<>(new com.google.gson.Gson()), 4);
          if (!"robolectric".equals(android.os.Build.FINGERPRINT)) {
            // On a device, AppServiceProvider case 13 builds the queue from the application and
            // the two factories.
            return (T) new app.di.AppServiceProvider(new app.di.factory2.InstanceProvider<>(component.application), loggerService, gson, 13).get();
          }
          // Room's build() does not open the file; the database is opened on its first query.
          com.obnetec.defaultloggerimplementations.LogDataBase db = androidx.room.Room.databaseBuilder(component.application,
              com.obnetec.defaultloggerimplementations.LogDataBase.class, "loggerDatabase.db").build();
          // Only on the JVM host: the repository gets the LoggerService and Gson wrapper from the
          // two factories above, and LogStorage the plain Room database.
          app.di4.LogRepository repository = new app.di4.LogRepository(
              (com.renletix.maccabipregnancy.keptclasses.logger.model.LoggerService) loggerService.get(),
              (app.di4.GsonWrapper) gson.get());
          return (T) new logsync.LogSyncManager<>(new app.di4.LogStorage(db), repository, 30L);
        }

        // The tracker is given logSyncManagerProvider itself, the same scoped manager that
        // startLogUpload passes to LogSyncObserver.
        case 37: {
          // The device details (app.di2.ProviderFactory's case 16; DisplayMetricsInfoImpl is
          // app.mylists2.ProviderFactory's case 13) and the session the log records carry; the tracker
          // is app.di2.ProviderFactory's case 17.
          com.renletix.maccabipregnancy.keptclasses.logger.info.DeviceInfoImpl deviceInfo =
              (com.renletix.maccabipregnancy.keptclasses.logger.info.DeviceInfoImpl) new app.di2.ProviderFactory(new app.mylists2.ProviderFactory(
                      new app.di.factory2.InstanceProvider<>(component.application), 13),
                  new app.di.factory2.InstanceProvider<>(new storage.IpAddressHolder()), 16).get();
          // LogBuilderFactory gets the session manager twice, directly and wrapped by
          // ProviderWrapper as a SessionWatcher; the IpAddressHolder inside the device details is
          // new per tracker.
          return (T) new app.di2.ProviderFactory(new app.di.factory2.InstanceProvider<>(
              new com.renletix.maccabipregnancy.keptclasses.logger.providers.LogBuilderFactory(deviceInfo,
                  component.sessionManagerProvider.get(), component.loggerSessionIdProvider.get(),
                  (app.di4.SessionWatcher) new app.di4.ProviderWrapper(component.sessionManagerProvider).get())),
              component.logSyncManagerProvider, 17).get();
        }

        // The holder goes in as a DoubleCheck lazy, so case 28, which takes this binding's
        // provider, is not built during this constructor. The logout Retrofit uses okHttpClient(),
        // only the Gson converter and no RxJava adapter.
        case 34:
          // The logout service lives on the medical-record host (the one BaseUrlInterceptor
          // switches to for a STRONG session).
          // The holder is app.mylists2.ProviderFactory's else case (any id past 25).
          return (T) new app.logout.LogoutManager(DoubleCheck.lazy(component.sessionManagerHolderProvider),
              (f5.session.LogoutServiceHolder) new app.mylists2.ProviderFactory(new app.di.factory2.InstanceProvider<>(new Retrofit.Builder()
                  .client(component.okHttpClient())
                  .baseUrl("https://m.service.example/")
                  .addConverterFactory(GsonConverterFactory.create())
                  .build()
                  .create(f5.session.LogoutService.class)), 26).get(),
              component.authTokenManagerProvider.get(), component.apiClientProvider.get(), component.sessionManagerProvider.get(),
              component.loggerSessionIdProvider.get(), component.configurationLoaderProvider.get());

        // The same CookieInterceptor object goes to both the factory that builds the sign-in API
        // and F5Services, so both work on one interceptor.
        case 300: {
          // The F5 sign-in: its API is app.callbacks.ProviderFactory's case 13, on a client whose
          // CookieInterceptor keeps the SSO's cookies.
          f5.session.CookieInterceptor cookies = new f5.session.CookieInterceptor();
          // The sign-in API's factory gets a new HttpLoggingInterceptor and the cookie
          // interceptor, and is given no Retrofit from this graph.
          f5.session.F5Api f5Api = (f5.session.F5Api) new app.callbacks.ProviderFactory(
              new app.di.factory2.InstanceProvider<>(new okhttp3.logging.HttpLoggingInterceptor()), new app.di.factory2.InstanceProvider<>(cookies), 13).get();
          // PritaZaManager receives a new jallaLin repository and endpoint preference, and the
          // scoped token holder, ApiClient, AlbeDor repository and data, SessionManager2 and
          // LogoutManager; building it can therefore build cases 26, 27, 31, 32, 34 and 35.
          return (T) new pritaZa.PritaZaManager(new f5.session.F5Services(f5Api, cookies), component.jallaLinRepository(),
              component.authTokenManagerProvider.get(), component.apiClientProvider.get(), component.albeDorRepositoryProvider.get(),
              component.networkEndpoint(), component.sessionManager2Provider.get(), component.logoutManagerProvider.get(),
              component.albeDorDataProvider.get());
        }

        case 301:
          // The login's fingerprint state, over the app's default preferences: app.network.ProvidersFactory's case 1.
          return (T) new app.network.ProvidersFactory(component.resourcesHolderProvider, 1).get();

        // The colours provider goes in as a method reference, so a new FamilyMembersColorsProvider
        // is built each time the factory calls the mapper rather than once here.
        case 310:
          // app.di.factory.ProviderSwitchFactory's kind 2: the labs host's view model (member name and colour).
          return (T) new app.di.factory.ProviderSwitchFactory(component.apiClientProvider,
              (app.presentation.Mapper<app.pelneno.FamilyMembersColorsProvider>) component::familyMembersColorsProvider, component.errorManagerImplProvider).get();

        // Cases 100 to 163, 310, 1110 and 1131 build view models; none is cached, so each request
        // to ViewModelFactory runs the case again. Most hand the error manager and mapper
        // providers to a shared factory class, whose kind number selects the view model.
        case 100:
          // app.callbacks.ProviderFactory's case 4 (its error mapper is AppExecutorsFactory's).
          return (T) new app.callbacks.ProviderFactory(component.errorManagerImplProvider, 4).get();

        // databasePrePopulatorProvider is case 8, so the first get() of its value builds the
        // database, its loader and the prepopulator if nothing has yet.
        case 101:
          // app.di.factory.ProviderSwitchFactory's kind 6 (its error mapper is AppExecutorsFactory's).
          return (T) new app.di.factory.ProviderSwitchFactory(component.databasePrePopulatorProvider, component.userDataManagerProvider,
              component.errorManagerImplProvider, 6).get();

        case 102:
          // Built directly: the error mapper's get(), then the scoped repository, user data
          // manager and error manager, in the constructor's order.
          return (T) new app.articles.ArticlesViewModel(component.errorMapperProvider.get(), component.pregnancyAppRepositoryProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        // Cases 103, 107, 110, 111, 113, 115, 116, 122 and 139 share this two-provider di2
        // ProviderFactory form over error manager and mapper, differing only in the case number.
        case 103:
          // app.di2.ProviderFactory's case 13.
          return (T) new app.di2.ProviderFactory(component.errorManagerImplProvider, component.errorMapperProvider, 13).get();

        // Cases 100, 104, 106, 112, 120, 121, 128, 137 and 141 pass only the error manager
        // provider to callbacks ProviderFactory.
        case 104:
          // app.callbacks.ProviderFactory's case 16 (its error mapper is AppExecutorsFactory's).
          return (T) new app.callbacks.ProviderFactory(component.errorManagerImplProvider, 16).get();

        // configurationLoaderProvider is case 4, the same scoped loader AppLifecycleObserver
        // received at app start.
        case 105:
          // app.di.factory.ProviderSwitchFactory's kind 5.
          return (T) new app.di.factory.ProviderSwitchFactory(component.userDataManagerProvider, component.configurationLoaderProvider,
              component.errorManagerImplProvider, 5).get();

        case 106:
          // app.callbacks.ProviderFactory's case 15 (its error mapper is AppExecutorsFactory's).
          return (T) new app.callbacks.ProviderFactory(component.errorManagerImplProvider, 15).get();

        case 107:
          // app.di2.ProviderFactory's else case (any id past 20).
          return (T) new app.di2.ProviderFactory(component.errorManagerImplProvider, component.errorMapperProvider, 21).get();

        // Cases 108, 114, 118, 126, 145 and 146 share one four-argument AppServiceProvider form
        // over user data, error manager and error mapper, differing only in the case number.
        case 108:
          // app.di.AppServiceProvider's case 5.
          return (T) new app.di.AppServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, component.errorMapperProvider, 5).get();

        // Cases 109, 144, 147 and 163 share the three-argument FeatureServiceProvider form over
        // user data and error manager; only the kind differs.
        case 109:
          // app.di.FeatureServiceProvider's kind 1 (its error mapper is AppExecutorsFactory's).
          return (T) new app.di.FeatureServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, 1).get();

        case 110:
          // app.di2.ProviderFactory's case 2.
          return (T) new app.di2.ProviderFactory(component.errorManagerImplProvider, component.errorMapperProvider, 2).get();

        // The folder files view model gets a new folder file manager each time it is built.
        case 1110:
          // app.di.AppServiceProvider's case 11.
          return (T) new app.di.AppServiceProvider(new app.di.factory2.InstanceProvider<>(component.folderFileDao()), component.errorManagerImplProvider, component.errorMapperProvider, 11).get();

        case 111:
          // app.di2.ProviderFactory's case 14.
          return (T) new app.di2.ProviderFactory(component.errorManagerImplProvider, component.errorMapperProvider, 14).get();

        case 112:
          // app.callbacks.ProviderFactory's case 3 (its error mapper is AppExecutorsFactory's).
          return (T) new app.callbacks.ProviderFactory(component.errorManagerImplProvider, 3).get();

        case 113:
          // app.di2.ProviderFactory's case 3.
          return (T) new app.di2.ProviderFactory(component.errorManagerImplProvider, component.errorMapperProvider, 3).get();

        case 114:
          // app.di.AppServiceProvider's case 7.
          return (T) new app.di.AppServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, component.errorMapperProvider, 7).get();

        // Case 163 is FeatureServiceProvider kind 4 over the same two providers as case 144.
        case 163: {
          // The profile's name screen starts with the stored name (app.di.FeatureServiceProvider's kind 4).
          return (T) new app.di.FeatureServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, 4).get();
        }

        case 115:
          // app.di2.ProviderFactory's case 12.
          return (T) new app.di2.ProviderFactory(component.errorManagerImplProvider, component.errorMapperProvider, 12).get();

        case 116:
          // app.di2.ProviderFactory's case 9.
          return (T) new app.di2.ProviderFactory(component.errorManagerImplProvider, component.errorMapperProvider, 9).get();

        // Built directly over the error mapper's value and the scoped repository, user data and
        // error manager, like cases 102 and 127.
        case 117:
          return (T) new app.pregnancy.tests.PregnancyWeeksViewModel(component.errorMapperProvider.get(), component.pregnancyAppRepositoryProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 118:
          // app.di.AppServiceProvider's case 4.
          return (T) new app.di.AppServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, component.errorMapperProvider, 4).get();

        // This form takes the error manager first and user data second, the reverse of the
        // four-argument cases, and no error mapper provider.
        case 119:
          // app.di.AppServiceProvider's else case (16).
          return (T) new app.di.AppServiceProvider(component.errorManagerImplProvider, component.userDataManagerProvider, 16).get();

        case 120:
          // app.callbacks.ProviderFactory's case 17 (its error mapper is AppExecutorsFactory's).
          return (T) new app.callbacks.ProviderFactory(component.errorManagerImplProvider, 17).get();

        case 121:
          // app.callbacks.ProviderFactory's case 7 (its error mapper is AppExecutorsFactory's).
          return (T) new app.callbacks.ProviderFactory(component.errorManagerImplProvider, 7).get();

        case 122:
          // app.di2.ProviderFactory's case 4.
          return (T) new app.di2.ProviderFactory(component.errorManagerImplProvider, component.errorMapperProvider, 4).get();

        // Cases 123 and 129 pass the scoped repository of case 22 in the first place, where the
        // user data cases pass user data.
        case 123:
          // app.di.AppServiceProvider's case 8.
          return (T) new app.di.AppServiceProvider(component.pregnancyAppRepositoryProvider, component.errorManagerImplProvider, component.errorMapperProvider, 8).get();

        case 124:
          // app.di.factory.ProviderSwitchFactory's kind 7, over the app's one repository (its kind-7 form would
          // build a new repository from PregnancyAppRepository_Factory on every call).
          return (T) new app.di.factory.ProviderSwitchFactory(component.userDataManagerProvider, component.pregnancyAppRepositoryProvider,
              component.errorManagerImplProvider, 7).get();

        // Given only the user data manager, with no error manager or mapper.
        case 125:
          // app.mylists2.ProviderFactory's case 2.
          return (T) new app.mylists2.ProviderFactory(component.userDataManagerProvider, 2).get();

        case 126:
          // app.di.AppServiceProvider's case 1.
          return (T) new app.di.AppServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, component.errorMapperProvider, 1).get();

        case 127:
          return (T) new app.weeks2.WeeksViewModel(component.errorMapperProvider.get(), component.pregnancyAppRepositoryProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 128:
          // app.callbacks.ProviderFactory's case 6 (its error mapper is AppExecutorsFactory's).
          return (T) new app.callbacks.ProviderFactory(component.errorManagerImplProvider, 6).get();

        case 129:
          // app.di.AppServiceProvider's case 14.
          return (T) new app.di.AppServiceProvider(component.pregnancyAppRepositoryProvider, component.errorManagerImplProvider, component.errorMapperProvider, 14).get();

        // Cases 130, 131 and 1131 sit over the scoped my-lists repository of case 23, the same one
        // the my-lists dialog receives.
        case 130:
          // app.di.FeatureServiceProvider's kind 2 (its error mapper is AppExecutorsFactory's).
          return (T) new app.di.FeatureServiceProvider(component.myListsRepositoryProvider, component.errorManagerImplProvider, 2).get();

        case 131:
          // app.di.AppServiceProvider's case 2.
          return (T) new app.di.AppServiceProvider(component.myListsRepositoryProvider, component.errorManagerImplProvider, component.errorMapperProvider, 2).get();

        // Passes ParserFactory case 0 over the app module, the same selection mapper factory the
        // my-lists dialog's PDF parts use, next to the four usual providers and kind 0.
        case 1131:
          // app.di.factory.ProviderSwitchFactory's kind 0.
          return (T) new app.di.factory.ProviderSwitchFactory(component.myListsRepositoryProvider,
              new app.injection.ParserFactory(component.appModule, 0), component.errorManagerImplProvider,
              component.errorMapperProvider, 0).get();

        // Cases 132 to 135 are the timer view models: 132 over the contraction timer of case 25,
        // the others over the timer of case 24.
        case 132:
          // app.di.AppServiceProvider's case 15.
          return (T) new app.di.AppServiceProvider(component.contractionTimerPresenterProvider, component.errorManagerImplProvider, component.errorMapperProvider, 15).get();

        // Cases 133 and 134 pass the same timer provider to two different factory classes.
        case 133:
          // app.di.AppServiceProvider's case 3.
          return (T) new app.di.AppServiceProvider(component.timerContractProvider, component.errorManagerImplProvider, component.errorMapperProvider, 3).get();

        case 134:
          // app.di.FeatureServiceProvider's kind 6 (its error mapper is AppExecutorsFactory's).
          return (T) new app.di.FeatureServiceProvider(component.timerContractProvider, component.errorManagerImplProvider, 6).get();

        // TimeFormatter.INSTANCE is one object, shared with cases 148 and 157.
        case 135:
          // app.di.factory.ProviderSwitchFactory's kind 4.
          return (T) new app.di.factory.ProviderSwitchFactory(component.timerContractProvider,
              new app.di.factory2.InstanceProvider<>(app.zenrivex.TimeFormatter.INSTANCE), component.errorManagerImplProvider, 4).get();

        // ProfileViewModel reads the registry of case 5, so building the first one can build the
        // registry with its timers, user data, folder manager and my-lists manager.
        case 136:
          return (T) new app.factory.ProfileViewModel(component.userDataManagerProvider.get(), component.managerRegistryProvider.get(), component.timerContractProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 137:
          // app.callbacks.ProviderFactory's case 14 (its error mapper is AppExecutorsFactory's).
          return (T) new app.callbacks.ProviderFactory(component.errorManagerImplProvider, 14).get();

        case 138:
          return (T) new app.viewmodels2.ImageUploadViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 139:
          // app.di2.ProviderFactory's case 19.
          return (T) new app.di2.ProviderFactory(component.errorManagerImplProvider, component.errorMapperProvider, 19).get();

        // Cases 140, 142, 143 and 149 all sit over the scoped AlbeDor repository of case 31.
        case 140:
          return (T) new app.followup2.AlbeDorViewModel(component.albeDorRepositoryProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 141:
          // app.callbacks.ProviderFactory's case 18 (its error mapper is AppExecutorsFactory's).
          return (T) new app.callbacks.ProviderFactory(component.errorManagerImplProvider, 18).get();

        case 142:
          // app.di.AppServiceProvider's case 6.
          return (T) new app.di.AppServiceProvider(component.albeDorRepositoryProvider, component.errorManagerImplProvider, component.errorMapperProvider, 6).get();

        case 143:
          // app.di.FeatureServiceProvider's kind 3 (its error mapper is AppExecutorsFactory's).
          return (T) new app.di.FeatureServiceProvider(component.albeDorRepositoryProvider, component.errorManagerImplProvider, 3).get();

        case 144:
          // app.di.FeatureServiceProvider's kind 0 (its error mapper is AppExecutorsFactory's).
          return (T) new app.di.FeatureServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, 0).get();

        case 145:
          // app.di.AppServiceProvider's case 0.
          return (T) new app.di.AppServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, component.errorMapperProvider, 0).get();

        case 146:
          // app.di.AppServiceProvider's case 10.
          return (T) new app.di.AppServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, component.errorMapperProvider, 10).get();

        case 147:
          // app.di.FeatureServiceProvider's kind 9 (its error mapper is AppExecutorsFactory's).
          return (T) new app.di.FeatureServiceProvider(component.userDataManagerProvider, component.errorManagerImplProvider, 9).get();

        // Gets a new PoppingAnimationDataProvider per view model, as DalroRoViewModel does; the
        // timer, registry, formatter and TimerStateMapper objects are shared.
        case 148:
          return (T) new app.pregnancy.viewmodel.PelriRiaViewModel(component.userDataManagerProvider.get(), app.zenrivex.TimeFormatter.INSTANCE,
              component.timerContractProvider.get(), new app.animation.PoppingAnimationDataProvider(), component.managerRegistryProvider.get(),
              tracking.managers.TimerStateMapper.INSTANCE, component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 149:
          // app.di.FeatureServiceProvider's kind 5 (its error mapper is AppExecutorsFactory's).
          return (T) new app.di.FeatureServiceProvider(component.albeDorRepositoryProvider, component.errorManagerImplProvider, 5).get();

        // Given the error manager and ResourcesHolder providers, in that order, with kind 8.
        case 150:
          // app.di.FeatureServiceProvider's kind 8 (its error mapper is AppExecutorsFactory's).
          return (T) new app.di.FeatureServiceProvider(component.errorManagerImplProvider, component.resourcesHolderProvider, 8).get();

        // A new app.util.LabResultsRepository per view model, beside the scoped user data and
        // error manager.
        case 151:
          return (T) new app.pregnancy.PregnancyDateViewModel(component.userDataManagerProvider.get(), new app.util.LabResultsRepository(),
              component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        // A new WeekRepository per view model, handed in through an InstanceProvider.
        case 152:
          // app.di.factory.ProviderSwitchFactory's kind 1.
          return (T) new app.di.factory.ProviderSwitchFactory(component.userDataManagerProvider,
              new app.di.factory2.InstanceProvider<>(new app.util.WeekRepository()), component.errorManagerImplProvider, 1).get();

        // The eligibility factory of callbacks case 0 is given unread, over the scoped repository
        // provider; this ProviderSwitchFactory form takes no kind number.
        case 153:
          // app.di.factory.ProviderSwitchFactory's kind 3 over app.callbacks.ProviderFactory's case 0 (the
          // eligibility holder; its mapper is EligibilityMapperProvider's).
          return (T) new app.di.factory.ProviderSwitchFactory(component.userDataManagerProvider,
              new app.callbacks.ProviderFactory(component.pregnancyAppRepositoryProvider, 0), component.errorManagerImplProvider).get();

        // The weeks repository factory comes from PregnancyAppWeeksRepository_Factory.create over
        // a local source built here from the shared database; the remote side is mylists2 case 17
        // on the shared Retrofit.
        case 154:
          // app.di3.ProviderFactory's second form (its error mapper is AppExecutorsFactory's).
          return (T) new app.di3.ProviderFactory(component.userDataManagerProvider,
              new app.mylists2.ProviderFactory(component.retrofitProvider, 17),
              component.pregnancyAppDataBaseProvider,
              com.renletix.maccabipregnancy.keptclasses.data.weeks.repository.PregnancyAppWeeksRepository_Factory.create(
                  new app.di.factory2.InstanceProvider<>(
                      new com.renletix.maccabipregnancy.keptclasses.data.weeks.source.local.PregnancyAppWeeksLocalDataSource(component.pregnancyAppDataBaseProvider.get()))),
              component.errorManagerImplProvider).get();

        // The lead service comes from mylists2 case 16 on the shared Retrofit; the resources
        // holder, repository and error manager are the scoped ones.
        case 155:
          return (T) new app.eligibility2.LeadFormViewModel(component.pregnancyAppRepositoryProvider.get(),
              (com.renletix.maccabipregnancy.keptclasses.api.service.LeadService) new app.mylists2.ProviderFactory(component.retrofitProvider, 16).get(),
              component.resourcesHolderProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        // A new PhoneHelper and inner-screen mapper per view model.
        case 156:
          return (T) new app.eligibility2.PregnancyEligibilityViewModel(component.pregnancyAppRepositoryProvider.get(), new phone.PhoneHelper(),
              new mappers.EligibilityInnerScreenMapper(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        // Builds its own contraction repository through the same factory chain as case 25's third
        // argument, a list mapper over the formatter and a new DataFactory, plus the scoped
        // contraction timer and registry.
        case 157:
          return (T) new app.contraction2.DalroRoViewModel(
              (ContractionRepositoryImpl) new app.network.ProvidersFactory( // its case 9
                  new app.mylists2.ProviderFactory(component.pregnancyAppDataBaseProvider, 8), 9).get(),
              app.zenrivex.TimeFormatter.INSTANCE,
              (contraction.display.ContractionListMapper) new app.callbacks.ProviderFactory(
                  new app.di.factory2.InstanceProvider<>(app.zenrivex.TimeFormatter.INSTANCE), new app.di.factory2.InstanceProvider<>(new DataFactory()), 11).get(),
              component.contractionTimerPresenterProvider.get(), new app.animation.PoppingAnimationDataProvider(),
              component.managerRegistryProvider.get(), tracking.managers.TimerStateMapper.INSTANCE,
              component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        // Calls jallaLinRepository() twice, so the view model and its interactor each hold a
        // separate repository; the interactor also gets a new TempFileStore.
        case 158:
          return (T) new jallalin.viewmodel.JallaLinResultsViewModel(component.jallaLinRepository(),
              (app.ui.callback.JallaLinInteractor) new app.di2.ProviderFactory( // its case 8
                  new app.di.factory2.InstanceProvider<>(component.jallaLinRepository()), new app.di.factory2.InstanceProvider<>(new TempFileStore(component.application)), 8).get(),
              component.errorManagerImplProvider.get(), component.errorMapperProvider.get(), component.sessionManagerProvider.get());

        // One new jallaLin repository, next to the scoped user data, session manager and error
        // manager.
        case 159:
          return (T) new jallalin.viewmodel.JallaLinDisclaimerViewModel(component.userDataManagerProvider.get(), component.jallaLinRepository(),
              component.sessionManagerProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        // A new folder file manager per view model.
        case 160:
          return (T) new app.presentation.PregnancyFolderLobbyViewModel(component.folderFileDao(),
              component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        // Every dependency is passed as a provider; the tests, jallaLin and last-period-date
        // repositories are built here and wrapped in InstanceProvider, so each view model gets
        // fresh ones, while AlbeDor and session come from scoped providers.
        case 161:
          // app.viewmodel4.PregnancyViewModelFactory's six-argument form (its splitter and error
          // mapper are ResultsCategorySplitterFactory's and AppExecutorsFactory's).
          return (T) new app.viewmodel4.PregnancyViewModelFactory(component.albeDorRepositoryProvider,
              new app.di.factory2.InstanceProvider<>(component.testsResultsRepository()),
              new app.di.factory2.InstanceProvider<>(component.jallaLinRepository()),
              new app.di.factory2.InstanceProvider<>(new com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository.PALastPeriodDateRepository(
                  // app.network.ProvidersFactory's cases 14 and 13.
                  (com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate.PALastPeriodDateLocalDataSourceImpl) new app.network.ProvidersFactory(component.userDataManagerProvider, 14).get(),
                  (com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.lastperioddate.PALastPeriodDateRemoteDataSourceImpl) new app.network.ProvidersFactory(component.albeDorDataProvider, 13).get())),
              component.sessionManagerProvider, component.errorManagerImplProvider).get();

        // The interactor is built as in case 158, beside a read-status checker over a new tests
        // results repository and the scoped session manager.
        case 162:
          return (T) new app.pregnancy.results2.PregnancyResultsViewModel(
              (app.ui.callback.JallaLinInteractor) new app.di2.ProviderFactory( // its case 8
                  new app.di.factory2.InstanceProvider<>(component.jallaLinRepository()), new app.di.factory2.InstanceProvider<>(new TempFileStore(component.application)), 8).get(),
              (app.callbacks2.ReadStatusChecker) new app.callbacks.ProviderFactory(
                  new app.di.factory2.InstanceProvider<>(component.testsResultsRepository()), component.sessionManagerProvider, 1).get(),
              component.sessionManagerProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        // Any id without a case lands here, at the first get() of its provider rather than at
        // construction, and the AssertionError carries that id.
        default:
          throw new AssertionError(id);
      }
    }
  }
}
