package app.di5;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase;
import com.renletix.maccabipregnancy.database.PregnancyAppDataParser;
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
import app.di3.ImageCacheHelper;
import app.di3.PregnancyDataLoader;
import app.dialog.BaseFabDialogFragment;
import app.dispatch.Navigator;
import app.error.ErrorManagerImpl;
import app.mapping.AppExecutorsFactory;
import app.mapping.ErrorMapper;
import app.mylists.MyListsItemMapper;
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
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import lists.ListsManagerImpl;
import lists.MyListsManager;
import app.mylists2.MyListsDaoDataSource;
import app.mylists2.MyListsRepositoryImpl;
import tracking.managers.ManagerRegistry;
import app.contraction.ContractionLocalDataSource;
import app.contraction.ContractionRepositoryImpl;
import app.contraction3.ContractionTimerController;
import app.contraction3.DalroRoStore;
import app.files.FolderFileDao;
import app.files.TimerStorage;
import app.model.ModelHolder;
import app.zenrivex.TimerContract;
import app.zenrivex.ZenriVexState;
import app.zenrivex.ZenriVexTimer;
import io.reactivex.subjects.BehaviorSubject;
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
 */
public final class AppComponent {

  private final Application application;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ConfigurationStore> configurationStoreProvider;

  private Provider<ConfigurationLoader> configurationLoaderProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<ManagerRegistry> managerRegistryProvider;

  private Provider<TimerContract> timerContractProvider;

  private Provider<ContractionTimerController> contractionTimerPresenterProvider;

  private Provider<ModelHolder> authTokenManagerProvider;

  private Provider<SessionManager2> sessionManager2Provider;

  private Provider<SessionManagerHolder> sessionManagerHolderProvider;

  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private Provider<ErrorManagerImpl> errorManagerImplProvider;

  private Provider<PregnancyAppDataBase> pregnancyAppDataBaseProvider;

  private Provider<PregnancyAppRepository> pregnancyAppRepositoryProvider;

  private Provider<DatabasePrePopulator> databasePrePopulatorProvider;

  private Provider<MyListsRepositoryImpl> myListsRepositoryProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<UserInteractionDispatcher> userInteractionDispatcherProvider;

  private Provider<NewAMPAnalyticsHelper> newAMPAnalyticsHelperProvider;

  private Provider<ResourcesHolder> resourcesHolderProvider;

  private Provider<AlbeDorRepository> albeDorRepositoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ErrorDisplayer> errorDisplayerProvider;

  private Provider<AndroidInjector.Factory<?>> activityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<?>> fragmentInjectorFactoryProvider;

  public AppComponent(Application application) {
    this.application = application;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 0));
    this.userDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserDataManager>(this, 1));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 2));
    this.configurationStoreProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationStore>(this, 3));
    this.configurationLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationLoader>(this, 4));
    this.errorMapperProvider = AppExecutorsFactory.INSTANCE;
    this.managerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<ManagerRegistry>(this, 5));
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
    this.albeDorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlbeDorRepository>(this, 31));
    this.viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(this, 18));
    this.errorDisplayerProvider = new SwitchingProvider<ErrorDisplayer>(this, 19);
    this.activityInjectorFactoryProvider = new SwitchingProvider<AndroidInjector.Factory<?>>(this, 20);
    this.fragmentInjectorFactoryProvider = new SwitchingProvider<AndroidInjector.Factory<?>>(this, 21);
  }

  public void inject(ObnetecApp app) {
    app.activityInjector = dispatchingAndroidInjectorOfActivity();
    app.fragmentInjector = dispatchingAndroidInjectorOfFragment();
    app.appLifecycleObserver = appLifecycleObserverProvider.get();
  }

  /**
   * Every activity that ActivityInjectionCallbacks injects must be a key here; DispatchingAndroidInjector
   * throws for a class it has no factory for.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfActivityInjectorFactories() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(PASplashActivity.class, activityInjectorFactoryProvider);
    map.put(PregnancyAppMainActivity.class, activityInjectorFactoryProvider);
    map.put(PelriRiaActivity.class, activityInjectorFactoryProvider);
    map.put(DalroRoActivity.class, activityInjectorFactoryProvider);
    map.put(LoginSuccessActivity.class, activityInjectorFactoryProvider);
    map.put(LoginActivity.class, activityInjectorFactoryProvider);
    map.put(DorvefenActivity.class, activityInjectorFactoryProvider);
    map.put(LabResultsHostActivity.class, activityInjectorFactoryProvider);
    map.put(LabResultsActivity.class, activityInjectorFactoryProvider);
    return map;
  }

  /**
   * Every fragment that FragmentInjectionCallbacks injects (AndroidSupportInjectionFragment) must be
   * a key here.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfFragmentInjectorFactories() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(ArticleInfoDialogFragment.class, fragmentInjectorFactoryProvider);
    map.put(BmiDialogFragment.class, fragmentInjectorFactoryProvider);
    map.put(CommentsFragment.class, fragmentInjectorFactoryProvider);
    map.put(ZenriVex30MinutesNoActionDialogFragment.class, fragmentInjectorFactoryProvider);
    map.put(ZenriVexSuccessDialogFragment.class, fragmentInjectorFactoryProvider);
    map.put(LabResultsFragment.class, fragmentInjectorFactoryProvider);
    map.put(IrregularResultsFragment.class, fragmentInjectorFactoryProvider);
    map.put(MyListsTabFragment.class, fragmentInjectorFactoryProvider);
    map.put(UserNameFragment.class, fragmentInjectorFactoryProvider);
    map.put(TestInfoDialogFragment.class, fragmentInjectorFactoryProvider);
    map.put(WeeksFragment.class, fragmentInjectorFactoryProvider);
    map.put(PAFollowUpInnerFragment.class, fragmentInjectorFactoryProvider);
    map.put(PAAlbeDorLobbyFragment.class, fragmentInjectorFactoryProvider);
    map.put(PADalroRoFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppArticleFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppArticlesLobbyFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppRecommendedTestForTrimester.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppSingleTestFragment.class, fragmentInjectorFactoryProvider);
    map.put(EligibilityInnerScreenFragment.class, fragmentInjectorFactoryProvider);
    map.put(LeadFormFragment.class, fragmentInjectorFactoryProvider);
    map.put(EligibilityLobbyFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppJallaLinFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppHeaderFragment.class, fragmentInjectorFactoryProvider);
    map.put(MainMyListsFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppArticlesFragment.class, fragmentInjectorFactoryProvider);
    map.put(TrimesterTestsFragment.class, fragmentInjectorFactoryProvider);
    map.put(PAOnBoardingDialogFragment.class, fragmentInjectorFactoryProvider);
    map.put(PAOnBoardingIntroFragment.class, fragmentInjectorFactoryProvider);
    map.put(PAPregnancyFolderLobbyFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppProfileFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppCropPictureFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppProfileExtraSectionFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppProfilePictureFragment.class, fragmentInjectorFactoryProvider);
    map.put(PARegistrationNavFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppLastPeriodDateFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppFetusFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppUserNameFragment.class, fragmentInjectorFactoryProvider);
    map.put(PASplashFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppTestsResultsFragment.class, fragmentInjectorFactoryProvider);
    map.put(MedicalRecordClicksDetailsFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppMedicalRecordFragment.class, fragmentInjectorFactoryProvider);
    map.put(PregnancyAppMainFragment.class, fragmentInjectorFactoryProvider);
    map.put(AddFileBottomSheet.class, fragmentInjectorFactoryProvider);
    map.put(LabCompareFragment.class, fragmentInjectorFactoryProvider);
    map.put(SaveFileFragment.class, fragmentInjectorFactoryProvider);
    map.put(SaveFileNameFragment.class, fragmentInjectorFactoryProvider);
    map.put(JallaLinDialogFragment.class, fragmentInjectorFactoryProvider);
    map.put(BottomSheetSelectionFragment.class, fragmentInjectorFactoryProvider);
    map.put(TestBottomSheetSelectionFragment.class, fragmentInjectorFactoryProvider);
    return map;
  }

  /**
   * The managers the registry notifies on a force update or maintenance.
   */
  private ManagerRegistry managerRegistry() {
    return new ManagerRegistry(timerContractProvider.get(), contractionTimerPresenterProvider.get(),
        userDataManagerProvider.get(), folderFileDao(), myListsManager());
  }

  /**
   * No class in the tree implements FolderFileDao yet (FolderFileManagerImpl is written against a
   * FolderFileManager interface that does not exist), so the registry cannot be built.
   */
  private FolderFileDao folderFileDao() {
    throw new IllegalStateException("No FolderFileDao implementation is bound");
  }

  private MyListsManager myListsManager() {
    return new ListsManagerImpl(myListsRepositoryProvider.get());
  }

  public DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityInjectorFactories(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfFragmentInjectorFactories(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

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
    map.put(app.pregnancy.state.MedicalRecordViewModel.class, new SwitchingProvider<ViewModel>(this, 111));
    map.put(app.di.factory.MyListsEditViewModel.class, new SwitchingProvider<ViewModel>(this, 112));
    map.put(app.di.factory.MyListsProgressViewModel.class, new SwitchingProvider<ViewModel>(this, 113));
    map.put(app.userdata.PaFragmentViewModel.class, new SwitchingProvider<ViewModel>(this, 114));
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
    return map;
  }

  /**
   * Injects the activity's fields: the CoreActivity ones for every activity, and the fragment
   * injector of a BaseActivity.
   */
  public final class ActivityInjector implements AndroidInjector<Activity>, AndroidInjector.Factory<Activity> {

    @Override
    public AndroidInjector<Activity> create(Activity instance) {
      return this;
    }

    @Override
    public void inject(Activity instance) {
      if (instance instanceof CoreActivity) {
        CoreActivity activity = (CoreActivity) instance;
        activity.viewModelFactory = viewModelFactoryProvider.get();
        activity.errorDisplayer = errorDisplayerProvider.get();
      }
      if (instance instanceof BaseActivity) {
        ((BaseActivity) instance).dispatchingAndroidInjector = dispatchingAndroidInjectorOfFragment();
      }
      if (instance instanceof LabResultsHostActivity) {
        ((LabResultsHostActivity) instance).dispatchingAndroidInjector = dispatchingAndroidInjectorOfFragment();
      }
      if (instance instanceof LabResultsActivity) {
        ((LabResultsActivity) instance).fragmentInjector = dispatchingAndroidInjectorOfFragment();
      }
    }
  }

  /**
   * Injects the fields each fragment class declares.
   */
  public final class FragmentInjectorComponent implements AndroidInjector<Fragment>, AndroidInjector.Factory<Fragment> {

    @Override
    public AndroidInjector<Fragment> create(Fragment instance) {
      return this;
    }

    @Override
    public void inject(Fragment instance) {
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
      if (instance instanceof PregnancyAppArticleFragment) {
        ((PregnancyAppArticleFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof BottomSheetSelectionFragment) {
        ((BottomSheetSelectionFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
      }
      if (instance instanceof BaseFabDialogFragment) {
        ((BaseFabDialogFragment) instance).factory = viewModelFactoryProvider.get();
      }
      if (instance instanceof EligibilityLobbyFragment) {
        EligibilityLobbyFragment fragment = (EligibilityLobbyFragment) instance;
        fragment.navigator = new Analytics();
        fragment.router = ImageHelper.INSTANCE;
      }
      if (instance instanceof LabResultsFragment) {
        ((LabResultsFragment) instance).labResultsRepository =
            new LabResultsState(retrofitProvider.get().create(LabResultsApi.class), resourcesHolderProvider.get());
        ((LabResultsFragment) instance).sessionManager = errorManagerImplProvider.get();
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
      if (instance instanceof AddFileBottomSheet) {
        ((AddFileBottomSheet) instance).pickerHelper = new PhotoPickerHelper(new TempFileStore(application));
      }
      if (instance instanceof PregnancyAppTestsResultsFragment) {
        ((PregnancyAppTestsResultsFragment) instance).dataFactory = new DataFactory();
      }
      if (instance instanceof PregnancyAppMainFragment) {
        PregnancyAppMainFragment fragment = (PregnancyAppMainFragment) instance;
        fragment.dataStore = sessionManagerProvider.get();
        fragment.analyticsHelper = newAMPAnalyticsHelperProvider.get();
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        fragment.userDataManager = userDataManagerProvider.get();
      }
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponent component;

    private final int id;

    SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
          // Mode 0 is Context.MODE_PRIVATE.
          return (T) component.application.getSharedPreferences("obnetec_online", 0);

        case 1:
          return (T) new UserDataManager(component.sharedPreferencesProvider.get(), new CalendarLogics());

        case 2:
          // The services name whole addresses or paths under this base.
          return (T) new Retrofit.Builder()
              .client(new OkHttpClient())
              .baseUrl("https://service.example/")
              .addConverterFactory(ScalarsConverterFactory.create())
              .addConverterFactory(GsonConverterFactory.create())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
              .build();

        case 3:
          return (T) new ConfigurationStore();

        case 4: {
          ConfigurationDependencies dependencies = new ConfigurationDependencies();
          dependencies.api = component.retrofitProvider.get().create(ConfigurationApi.class);
          dependencies.mapper = new ConfigurationMapper();
          ConfigurationLoader configurationLoader = new ConfigurationLoader();
          configurationLoader.dependencies = dependencies;
          configurationLoader.store = component.configurationStoreProvider.get();
          return (T) configurationLoader;
        }

        case 5:
          return (T) component.managerRegistry();

        case 6:
          return (T) new ErrorManagerImpl(new AppStatusNotifier(DoubleCheck.lazy(component.managerRegistryProvider)),
              component.configurationStoreProvider.get());

        case 7:
          return (T) PregnancyAppDataBase.Companion.getInstance(component.application);

        case 8: {
          PregnancyAppDataBase db = component.pregnancyAppDataBaseProvider.get();
          PregnancyDataLoader dataLoader = new PregnancyDataLoader(component.pregnancyAppRepositoryProvider.get(), new PregnancyAppDataParser(),
              new MyListsItemMapper(), db, component.application, new ImageCacheHelper(component.application));
          return (T) new DatabasePrePopulator(component.sharedPreferencesProvider.get(), dataLoader);
        }

        case 9:
          return (T) new F5SessionHolderImpl();

        case 10:
          return (T) new UserInteractionDispatcher();

        case 11:
          return (T) new NewAMPAnalyticsHelper();

        case 18:
          return (T) new ViewModelFactory(component.mapOfViewModelCreators());

        case 19:
          return (T) new ErrorDisplayer(new Navigator());

        case 20:
          return (T) component.new ActivityInjector();

        case 21:
          return (T) component.new FragmentInjectorComponent();

        case 22:
          return (T) new PregnancyAppRepository(
              new PregnancyAppRemoteDataSource(component.retrofitProvider.get().create(PregnancyAppUmbracoService.class)),
              new PregnancyAppLocalDataSource(component.pregnancyAppDataBaseProvider.get()));

        case 23:
          return (T) new MyListsRepositoryImpl(new MyListsDaoDataSource(component.pregnancyAppDataBaseProvider.get()));

        case 24: {
          ZenriVexTimer timer = new ZenriVexTimer();
          timer.stateSubject = BehaviorSubject.createDefault(ZenriVexState.IDLE);
          timer.remainingSeconds = BehaviorSubject.createDefault(1800L);
          return (T) timer;
        }

        case 25:
          return (T) new ContractionTimerController(new DalroRoStore(component.sharedPreferencesProvider.get()),
              new TimerStorage(), new ContractionRepositoryImpl(new ContractionLocalDataSource(component.pregnancyAppDataBaseProvider.get())));

        case 26: {
          ModelHolder authTokenManager = new ModelHolder();
          authTokenManager.authToken = "";
          authTokenManager.serverClock = new ServerTimeHolder();
          return (T) authTokenManager;
        }

        case 27:
          return (T) new SessionManager2(new Api(), component.userInteractionDispatcherProvider.get(),
              new KeepAlive(component.authTokenManagerProvider.get(), component.errorManagerImplProvider.get()),
              component.sessionManagerProvider.get(), component.sessionManagerHolderProvider);

        case 28: {
          SessionManagerHolder holder = new SessionManagerHolder();
          holder.manager = component.sessionManager2Provider.get();
          return (T) holder;
        }

        case 29:
          return (T) new AppLifecycleObserver(component.sessionManager2Provider.get(), component.configurationLoaderProvider.get(),
              component.timerContractProvider.get(), component.contractionTimerPresenterProvider.get());

        case 30:
          return (T) new ResourcesHolder(component.application);

        case 31:
          return (T) new AlbeDorRepository(
              new AlbeDorRemoteDataSource(component.retrofitProvider.get().create(AlbeDorService.class), new AlbeDorMapper()),
              new AlbeDorLocalDataSource(new AlbeDorDataProvider(new AlbeDorData(null, null, null, null))));

        case 100:
          return (T) new app.presentation.ActionViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 101:
          return (T) new app.viewmodel3.AppUpdateViewModel(component.databasePrePopulatorProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 102:
          return (T) new app.articles.ArticlesViewModel(component.errorMapperProvider.get(), component.pregnancyAppRepositoryProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 103:
          return (T) new app.pregnancy.viewmodel.BaseViewModelWithErrors(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 104:
          return (T) new app.errors.BottomSheetSelectionViewModelImpl(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 105:
          return (T) new app.viewmodel3.ConfigViewModel(component.userDataManagerProvider.get(), component.configurationLoaderProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 106:
          return (T) new app.errors.ErrorAwareViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 107:
          return (T) new viewmodels.ErrorHandlingViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 108:
          return (T) new app.home.FetusCountViewModel(component.errorMapperProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 109:
          return (T) new pregnancy.viewmodel.FetusCountViewModel(component.errorMapperProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 110:
          return (T) new app.folders.FolderViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 111:
          return (T) new app.pregnancy.state.MedicalRecordViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 112:
          return (T) new app.di.factory.MyListsEditViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 113:
          return (T) new app.di.factory.MyListsProgressViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 114:
          return (T) new app.userdata.PaFragmentViewModel(component.errorMapperProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 115:
          return (T) new app.pregnancy.tests.PregnancyAppViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 116:
          return (T) new app.weeks.PregnancyEventsViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 117:
          return (T) new app.pregnancy.tests.PregnancyWeeksViewModel(component.errorMapperProvider.get(), component.pregnancyAppRepositoryProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 118:
          return (T) new app.weeks.PregnancyWeeksViewModel(component.errorMapperProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 119:
          return (T) new app.viewmodels2.ProfileImageViewModel(component.errorMapperProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 120:
          return (T) new jallalin.viewmodel.SelfTestViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 121:
          return (T) new signal.SignalViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 122:
          return (T) new app.presentation.StatusViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 123:
          return (T) new torverel.TorveRelViewModel(component.pregnancyAppRepositoryProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 124:
          return (T) new app.trimester.TrimesterTestsViewModel(component.errorMapperProvider.get(), component.pregnancyAppRepositoryProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 125:
          return (T) new app.viewmodels.UserDataViewModel(component.userDataManagerProvider.get());

        case 126:
          return (T) new pregnancy.viewmodel.UserDataViewModel(component.errorMapperProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 127:
          return (T) new app.weeks2.WeeksViewModel(component.errorMapperProvider.get(), component.pregnancyAppRepositoryProvider.get(), component.userDataManagerProvider.get(), component.errorManagerImplProvider.get());

        case 128:
          return (T) new app.state2.ResetViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 129:
          return (T) new wb.TestContentViewModel(component.pregnancyAppRepositoryProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 130:
          return (T) new app.di.factory.MyListsActionViewModel(component.myListsRepositoryProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 131:
          return (T) new app.di.factory.MyListsViewModel(component.myListsRepositoryProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 132:
          return (T) new app.contraction2.ContractionViewModel(component.contractionTimerPresenterProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 133:
          return (T) new app.zenrivex.ZenriVexViewModel(component.timerContractProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 134:
          return (T) new app.pregnancy.fetus.ZenriVexViewModel(component.timerContractProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 135:
          return (T) new app.pelriria.PelriRiaViewModel(component.timerContractProvider.get(), app.zenrivex.TimeFormatter.INSTANCE, component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 136:
          return (T) new app.factory.ProfileViewModel(component.userDataManagerProvider.get(), component.managerRegistryProvider.get(), component.timerContractProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 137:
          return (T) new pregnancyend.PregnancyEndViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 138:
          return (T) new app.viewmodels2.ImageUploadViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 139:
          return (T) new app.viewmodels2.ImagePickerViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 140:
          return (T) new app.followup2.AlbeDorViewModel(component.albeDorRepositoryProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 141:
          return (T) new app.followup2.VoidEventViewModel(component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 142:
          return (T) new pregnancy.followup.AlbeDorViewModel(component.albeDorRepositoryProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        case 143:
          return (T) new followup.FollowUpViewModel(component.albeDorRepositoryProvider.get(), component.errorManagerImplProvider.get(), component.errorMapperProvider.get());

        default:
          throw new AssertionError(id);
      }
    }
  }
}
