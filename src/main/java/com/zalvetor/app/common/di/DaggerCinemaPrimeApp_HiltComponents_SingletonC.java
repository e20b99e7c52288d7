/*
 * Builds the app's object graph as a tree of Hilt components: a singleton component made from an
 * ApplicationContextModule hands out activity-retained and service components, the
 * activity-retained component hands out activity and view-model components, and activity and
 * fragment components hand out view components. Each child keeps references to its ancestors, so
 * bindings declared higher up stay reachable from lower scopes. Singleton repositories,
 * preferences, Retrofit and both databases are built on first use and then shared through
 * DoubleCheck-wrapped SwitchingProvider objects that dispatch on an integer id. View-model-level
 * repositories are cached once per ViewModelCImpl, while view models and use cases are constructed
 * fresh on every request. Nothing can be resolved until
 * builder().applicationContextModule(...).build() has produced the singleton component.
 */
package com.zalvetor.app.common.di;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zalvetor.app.common.CinemaWorkerFactory;
import com.zalvetor.app.common.views.download.DownloadViewModel;
import com.zalvetor.app.common.views.download.DownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.common.views.mediaBanner.BannerFragment;
import com.zalvetor.app.common.views.players.PlayBackFragment;
import com.zalvetor.app.common.views.players.PlayBackViewModel;
import com.zalvetor.app.common.views.players.PlayBackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.data.local.CinemaDataBase;
import com.zalvetor.app.data.old.db.AppDB;
import com.zalvetor.app.data.remote.RemoteConfigService;
import com.zalvetor.app.domain.repositories.BannerRepository;
import com.zalvetor.app.domain.repositories.EpisodesRepository;
import com.zalvetor.app.domain.repositories.ErrorRepository;
import com.zalvetor.app.domain.repositories.FavouritesRepository;
import com.zalvetor.app.domain.repositories.GetLiveCategoriesRepository;
import com.zalvetor.app.domain.repositories.GetLocalLastUpdatesRepository;
import com.zalvetor.app.domain.repositories.GetLocalLiveRepository;
import com.zalvetor.app.domain.repositories.GetMediaTrailerRepository;
import com.zalvetor.app.domain.repositories.GetMovieDetailsRepository;
import com.zalvetor.app.domain.repositories.GetMoviesCategoriesRepository;
import com.zalvetor.app.domain.repositories.GetSeriesCategoriesRepository;
import com.zalvetor.app.domain.repositories.GetSeriesDetailsRepository;
import com.zalvetor.app.domain.repositories.LastUpdatesStreamRepository;
import com.zalvetor.app.domain.repositories.LiveStreamsRepository;
import com.zalvetor.app.domain.repositories.LocalLiveCategoriesRepository;
import com.zalvetor.app.domain.repositories.LocalMoviesCategoriesRepository;
import com.zalvetor.app.domain.repositories.LocalMoviesRepository;
import com.zalvetor.app.domain.repositories.LocalSeriesCategoriesRepository;
import com.zalvetor.app.domain.repositories.LocalSeriesRepository;
import com.zalvetor.app.domain.repositories.LockCategoriesRepository;
import com.zalvetor.app.domain.repositories.LoginRepository;
import com.zalvetor.app.domain.repositories.MoviesStreamRepository;
import com.zalvetor.app.domain.repositories.OldDbRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;
import com.zalvetor.app.domain.repositories.QRRepository;
import com.zalvetor.app.domain.repositories.SearchRepository;
import com.zalvetor.app.domain.repositories.SeriesStreamsRepository;
import com.zalvetor.app.domain.repositories.ShortEpgRepository;
import com.zalvetor.app.domain.repositories.SubtitlesRepository;
import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase;
import com.zalvetor.app.domain.usecases.DataEncryptionDataUseCase;
import com.zalvetor.app.domain.usecases.ErrorsUseCase;
import com.zalvetor.app.domain.usecases.FavouritesUseCase;
import com.zalvetor.app.domain.usecases.GetLastUpdateStreamUseCase;
import com.zalvetor.app.domain.usecases.GetLiveCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetLiveStreamUseCase;
import com.zalvetor.app.domain.usecases.GetMediaTrailerUseCase;
import com.zalvetor.app.domain.usecases.GetMovieDetailsUseCase;
import com.zalvetor.app.domain.usecases.GetMoviesCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetMoviesStreamUseCase;
import com.zalvetor.app.domain.usecases.GetQrsUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesCategoriesUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase;
import com.zalvetor.app.domain.usecases.GetSeriesStreamUseCase;
import com.zalvetor.app.domain.usecases.GetShortEpgUseCase;
import com.zalvetor.app.domain.usecases.LastUpdatesCrudUseCase;
import com.zalvetor.app.domain.usecases.LiveCategoryCrudUseCase;
import com.zalvetor.app.domain.usecases.LiveCrudUseCase;
import com.zalvetor.app.domain.usecases.LockCategoriesUseCase;
import com.zalvetor.app.domain.usecases.LoginMacUseCase;
import com.zalvetor.app.domain.usecases.LoginUseCase;
import com.zalvetor.app.domain.usecases.MediaSearchUseCase;
import com.zalvetor.app.domain.usecases.MoviesCategoriesCrudUseCase;
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase;
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase;
import com.zalvetor.app.domain.usecases.SeriesCategoriesCrudUseCase;
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase;
import com.zalvetor.app.domain.usecases.SubTitlesUseCase;
import com.zalvetor.app.domain.usecases.UserSettingsUseCase;
import com.zalvetor.app.ui.details.movies.MovieDetailsFragment;
import com.zalvetor.app.ui.details.movies.MovieDetailsViewModel;
import com.zalvetor.app.ui.details.movies.MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.details.series.SeriesDetailsFragment;
import com.zalvetor.app.ui.details.series.SeriesDetailsViewModel;
import com.zalvetor.app.ui.details.series.SeriesDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.favorites.FavoritesFragment;
import com.zalvetor.app.ui.favorites.FavouritesViewModel;
import com.zalvetor.app.ui.favorites.FavouritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.favorites.favouritsRows.FavouritesRowFragment;
import com.zalvetor.app.ui.fcm.CinemaBroadCastReceiver;
import com.zalvetor.app.ui.fcm.CinemaBroadCastReceiver_MembersInjector;
import com.zalvetor.app.ui.fcm.CinemaPushService;
import com.zalvetor.app.ui.home.HomeViewModel;
import com.zalvetor.app.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.home.di.HomeModule_ProvidesLocalLastUpdatesRepositoryFactory;
import com.zalvetor.app.ui.home.di.HomeModule_ProvidesRemoteLastUpdatesRepositoryFactory;
import com.zalvetor.app.ui.home.mediaDestinations.lastUpdate.LastUpdateFragment;
import com.zalvetor.app.ui.home.mediaDestinations.lastUpdate.MediaRowsFragment;
import com.zalvetor.app.ui.live.LiveFragment;
import com.zalvetor.app.ui.live.LiveViewModel;
import com.zalvetor.app.ui.live.LiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.live.di.LiveStreamModule_ProvideGetLatestLiveRepoFactory;
import com.zalvetor.app.ui.live.di.LiveStreamModule_ProvideGetLiveCategoriesRepoFactory;
import com.zalvetor.app.ui.live.di.LiveStreamModule_ProvideGetLocalLiveRepoFactory;
import com.zalvetor.app.ui.live.di.LiveStreamModule_ProvideLiveCategoriesRepoFactory;
import com.zalvetor.app.ui.live.di.LiveStreamModule_ProvideShortEpgRepoFactory;
import com.zalvetor.app.ui.live.liveRows.LiveRowsFragment;
import com.zalvetor.app.ui.live.player.LivePlayerActivity;
import com.zalvetor.app.ui.lockCategories.LockCategoriesFragment;
import com.zalvetor.app.ui.lockCategories.LockCategoriesViewModel;
import com.zalvetor.app.ui.lockCategories.LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoriesRowsFragment;
import com.zalvetor.app.ui.login.LoginActivity;
import com.zalvetor.app.ui.login.LoginViewModel;
import com.zalvetor.app.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.login.ShutDownActivity;
import com.zalvetor.app.ui.login.di.LoginModule_ProvidesLoginRepoFactory;
import com.zalvetor.app.ui.main.MainActivity;
import com.zalvetor.app.ui.main.MainActivityViewModel;
import com.zalvetor.app.ui.main.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.movies.MoviesFragment;
import com.zalvetor.app.ui.movies.MoviesViewModel;
import com.zalvetor.app.ui.movies.MoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.movies.di.MoviesStreamModule_ProvideGetLocalMoviesFactory;
import com.zalvetor.app.ui.movies.di.MoviesStreamModule_ProvideGetMoviesCategoriesRepoFactory;
import com.zalvetor.app.ui.movies.di.MoviesStreamModule_ProvideGetMoviesStreamRepoFactory;
import com.zalvetor.app.ui.movies.di.MoviesStreamModule_ProvideMoviesCategoriesRepoFactory;
import com.zalvetor.app.ui.movies.movieRows.MovieRowsFragment;
import com.zalvetor.app.ui.search.SearchFragment;
import com.zalvetor.app.ui.search.SearchViewModel;
import com.zalvetor.app.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.search.di.SearchModule_ProvidesSearchRepositoryFactory;
import com.zalvetor.app.ui.search.searchRows.SearchRowFragment;
import com.zalvetor.app.ui.series.SeriesFragment;
import com.zalvetor.app.ui.series.SeriesViewModel;
import com.zalvetor.app.ui.series.SeriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.series.di.SeriesModule_ProvideLocalSeriesCategoriesRepoFactory;
import com.zalvetor.app.ui.series.di.SeriesModule_ProvideLocalSeriesRepoFactory;
import com.zalvetor.app.ui.series.di.SeriesModule_ProvideSeriesCategoriesRepoFactory;
import com.zalvetor.app.ui.series.di.SeriesModule_ProvideSeriesStreamRepoFactory;
import com.zalvetor.app.ui.settings.SettingsFragment;
import com.zalvetor.app.ui.settings.SettingsViewModel;
import com.zalvetor.app.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalvetor.app.ui.settings.di.SettingsModule_ProvidesQrRepositoryFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Lazy;

import retrofit2.Retrofit;

/**
 * Entry point for the whole graph; the private constructor leaves builder() as the only way in,
 * and every component below is reached from the SingletonCImpl that the builder returns.
 */
public final class DaggerCinemaPrimeApp_HiltComponents_SingletonC {
  private DaggerCinemaPrimeApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Each builder's build() creates an independent
   * SingletonCImpl, so building twice gives two separate singleton graphs that share no database,
   * preferences or Retrofit instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the ApplicationContextModule. The other setters accept
   * modules only to null-check them and return the same builder.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Null is rejected immediately by checkNotNull rather than at build time. A second call
     * replaces the module stored by the first.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The module's bindings are reached through static factory calls such as
     * CinemaPrimeModule_ProvidesRetrofitFactory.providesRetrofit, so the graph needs no instance;
     * the argument is only null-checked.
     */
    @Deprecated
    public Builder cinemaPrimeModule(CinemaPrimeModule cinemaPrimeModule) {
      Preconditions.checkNotNull(cinemaPrimeModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Fails with an exception if applicationContextModule was never set, since every case that
     * needs the application context or Application reads that module.
     */
    public CinemaPrimeApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates activity-retained components under one singleton. The only input is the parent, so
   * build() can be called repeatedly and each call yields a fresh ActivityRetainedCImpl with its
   * own lifecycle object.
   */
  private static final class ActivityRetainedCBuilder implements CinemaPrimeApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public CinemaPrimeApp_HiltComponents.ActivityRetainedC build() {
      // A new retained component per build means view models created under different retained
      // components never share the view-model-level repositories cached in ViewModelCImpl.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for one activity's component; it carries both ancestors so the activity component can
   * in turn hand them to fragment and view builders.
   */
  private static final class ActivityCBuilder implements CinemaPrimeApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The activity must be supplied before build(); null is refused here with an exception.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CinemaPrimeApp_HiltComponents.ActivityC build() {
      // Throws if activity() was not called first, so the required call order is activity(...)
      // then build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment's component, parented by the activity component whose
   * fragmentComponentBuilder created it.
   */
  private static final class FragmentCBuilder implements CinemaPrimeApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments are rejected immediately; build() additionally fails if this setter was
      // never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CinemaPrimeApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view attached directly to an activity, with no fragment in between; compare
   * ViewWithFragmentCBuilder, which also carries a FragmentCImpl.
   */
  private static final class ViewCBuilder implements CinemaPrimeApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Same rule as the other setters: a null view throws here, and a missing one makes build()
      // throw.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CinemaPrimeApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for one view model's component. It hangs off the activity-retained component, not the
   * activity, so its parents are only the singleton and retained components.
   */
  private static final class ViewModelCBuilder implements CinemaPrimeApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The SavedStateHandle is required by build() even though this graph passes it no further than
     * ViewModelCImpl.initialize.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CinemaPrimeApp_HiltComponents.ViewModelC build() {
      // Both inputs are checked in order, so when both are missing the error reported names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a service component, parented directly by the singleton; services skip the
   * activity-retained level entirely.
   */
  private static final class ServiceCBuilder implements CinemaPrimeApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CinemaPrimeApp_HiltComponents.ServiceC build() {
      // Throws unless service(...) was called beforehand.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builder for a view that lives inside a fragment; it needs all four ancestors because its
   * component is a child of FragmentCImpl.
   */
  private static final class ViewWithFragmentCBuilder implements CinemaPrimeApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null views are rejected immediately; build() fails if this was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CinemaPrimeApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Root component for the application. It owns the providers for every singleton binding, and all
   * other components reach those bindings through the singletonCImpl reference they are given.
   */
  private static final class SingletonCImpl extends CinemaPrimeApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference set by the field initializer, which runs before the constructor body, so
     * initialize() can already pass it into each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field below is assigned exactly once in initialize() and holds a DoubleCheck
     * wrapper, so the first get() builds the object and every later get() on this component
     * returns that same instance.
     */
    private Provider<SharedPreferences> provideAppPreferencesProvider;

    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    /**
     * RemoteConfigService is resolved only as an input to the Retrofit binding (case 1), so it is
     * first built when Retrofit is.
     */
    private Provider<RemoteConfigService> providesRemoteServiceProvider;

    private Provider<Lazy<Retrofit>> providesRetrofitProvider;

    private Provider<CinemaDataBase> provideAppDatabaseProvider;

    private Provider<FavouritesRepository> providesFavouritesRepositoryProvider;

    private Provider<LockCategoriesRepository> providesLockCategoriesRepositoryProvider;

    private Provider<BannerRepository> provideBannerRepositoryProvider;

    private Provider<GetMovieDetailsRepository> provideMovieDetailsRepositoryProvider;

    private Provider<GetSeriesDetailsRepository> provideSeriesDetailsRepositoryProvider;

    private Provider<EpisodesRepository> providesEpisodesRepositoryProvider;

    private Provider<GetMediaTrailerRepository> provideTrailerRepositoryProvider;

    private Provider<ErrorRepository> providesErrorRepositoryProvider;

    /**
     * The second database, AppDB, is distinct from CinemaDataBase; only OldDbRepository depends on
     * it.
     */
    private Provider<AppDB> provideOldAppDatabaseProvider;

    private Provider<OldDbRepository> provideOldRepositoryProvider;

    private Provider<SubtitlesRepository> providesSubtitlesRepositoryProvider;

    /**
     * The module is stored before initialize() runs; no provider resolves anything in the
     * constructor, so no object in the graph is created until the first get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not scoped: every call makes a new CinemaWorkerFactory and three new use cases, though the
     * repositories they wrap come from the shared singleton providers.
     */
    private CinemaWorkerFactory cinemaWorkerFactory() {
      return new CinemaWorkerFactory(favouritesUseCase(), lockCategoriesUseCase(), saveUserCredentialsUseCase());
    }

    /**
     * New use case per call; the favourites repository and PreferencesRepository passed in are the
     * single cached instances of this component.
     */
    private FavouritesUseCase favouritesUseCase() {
      return new FavouritesUseCase(providesFavouritesRepositoryProvider.get(), providePreferencesRepositoryProvider.get());
    }

    /**
     * Same pattern as favouritesUseCase: fresh use case object, shared repository and preferences.
     */
    private LockCategoriesUseCase lockCategoriesUseCase() {
      return new LockCategoriesUseCase(providesLockCategoriesRepositoryProvider.get(), providePreferencesRepositoryProvider.get());
    }

    /**
     * Used by the broadcast receiver, the worker factory and several view models; each gets its
     * own instance wrapping the same PreferencesRepository.
     */
    private SaveUserCredentialsUseCase saveUserCredentialsUseCase() {
      return new SaveUserCredentialsUseCase(providePreferencesRepositoryProvider.get());
    }

    /**
     * Assignment order does not need to follow dependency order, because get() is deferred. Every
     * field must be set before any get(), though, since the switch cases read them directly. First
     * get() on the favourites provider runs case 0, which calls Retrofit (case 1), which calls
     * preferences repository (case 2) then SharedPreferences (case 3) and RemoteConfigService
     * (case 4), and finally the database (case 5).
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The second argument is the case number in SwitchingProvider.get, not a creation order;
      // here id 3 selects the SharedPreferences case.
      this.provideAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.providePreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository>(singletonCImpl, 2));
      this.providesRemoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigService>(singletonCImpl, 4));
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Lazy<Retrofit>>(singletonCImpl, 1));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CinemaDataBase>(singletonCImpl, 5));
      this.providesFavouritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavouritesRepository>(singletonCImpl, 0));
      this.providesLockCategoriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LockCategoriesRepository>(singletonCImpl, 6));
      this.provideBannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BannerRepository>(singletonCImpl, 7));
      this.provideMovieDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GetMovieDetailsRepository>(singletonCImpl, 8));
      this.provideSeriesDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GetSeriesDetailsRepository>(singletonCImpl, 9));
      this.providesEpisodesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EpisodesRepository>(singletonCImpl, 10));
      this.provideTrailerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GetMediaTrailerRepository>(singletonCImpl, 11));
      this.providesErrorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ErrorRepository>(singletonCImpl, 12));
      // Assigned before the OldDbRepository provider that reads it, though either order would work
      // because both stay unresolved until first use.
      this.provideOldAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDB>(singletonCImpl, 14));
      this.provideOldRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OldDbRepository>(singletonCImpl, 13));
      this.providesSubtitlesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubtitlesRepository>(singletonCImpl, 15));
    }

    /**
     * Delegates to injectCinemaPrimeApp2, which does the field writes.
     */
    @Override
    public void injectCinemaPrimeApp(CinemaPrimeApp cinemaPrimeApp) {
      injectCinemaPrimeApp2(cinemaPrimeApp);
    }

    /**
     * Delegates to injectCinemaBroadCastReceiver2; the receiver is injected from the singleton
     * component directly, without an activity or service component.
     */
    @Override
    public void injectCinemaBroadCastReceiver(CinemaBroadCastReceiver cinemaBroadCastReceiver) {
      injectCinemaBroadCastReceiver2(cinemaBroadCastReceiver);
    }

    /**
     * Always returns an empty immutable set; no binding in this graph contributes a flag to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder every call; the resulting retained components share this singleton but
     * nothing else.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Same as retainedComponentBuilder, but for services, which attach directly below the
     * singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Writes a freshly built CinemaWorkerFactory into the application instance through its members
     * injector; calling this twice would replace the factory with a second new one.
     */
    private CinemaPrimeApp injectCinemaPrimeApp2(CinemaPrimeApp instance) {
      CinemaPrimeApp_MembersInjector.injectWorkerFactory(instance, cinemaWorkerFactory());
      return instance;
    }

    /**
     * Gives the receiver its own SaveUserCredentialsUseCase, backed by the shared
     * PreferencesRepository, so credentials it saves are visible to every other use case reading
     * preferences.
     */
    private CinemaBroadCastReceiver injectCinemaBroadCastReceiver2(
        CinemaBroadCastReceiver instance) {
      CinemaBroadCastReceiver_MembersInjector.injectUserCredentialsUseCase(instance, saveUserCredentialsUseCase());
      return instance;
    }

    /**
     * One provider class serves all singleton bindings and picks which one to build by id; the ids
     * must match the numbers used in initialize(), since a mismatched id would silently build the
     * wrong type behind the unchecked cast.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; 0 to 15 are the valid values for this component.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new object; caching comes only from the DoubleCheck wrapper placed
        // around this provider, so calling get() on an unwrapped SwitchingProvider would rebuild
        // every time.
        switch (id) {
          case 0: // com.zalvetor.app.domain.repositories.FavouritesRepository 
          // Resolving the favourites repository forces both Retrofit and the database into
          // existence on first use, with all of their own dependencies.
          return (T) CinemaPrimeModule_ProvidesFavouritesRepositoryFactory.providesFavouritesRepository(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 1: // kotlin.Lazy<retrofit2.Retrofit> 
          // Retrofit is bound as kotlin.Lazy<Retrofit>; its inputs are the application context,
          // the preferences repository and the remote config service, so first resolution also
          // builds SharedPreferences and RemoteConfigService through their providers.
          return (T) CinemaPrimeModule_ProvidesRetrofitFactory.providesRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesRepositoryProvider.get(), singletonCImpl.providesRemoteServiceProvider.get());

          case 2: // com.zalvetor.app.domain.repositories.PreferencesRepository 
          // Depends only on SharedPreferences (id 3), so preferences are the deepest leaf on the
          // Retrofit path.
          return (T) CinemaPrimeModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(singletonCImpl.provideAppPreferencesProvider.get());

          case 3: // android.content.SharedPreferences 
          // The context comes from a static call on ApplicationContextModule each time, so it is
          // not held by any provider field of its own.
          return (T) CinemaPrimeModule_ProvideAppPreferencesFactory.provideAppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.zalvetor.app.data.remote.RemoteConfigService 
          // No inputs at all; this is the only singleton binding that needs neither the context
          // nor another provider.
          return (T) CinemaPrimeModule_ProvidesRemoteServiceFactory.providesRemoteService();

          case 5: // com.zalvetor.app.data.local.CinemaDataBase 
          // Most repositories in this component and the view-model component read this one cached
          // database instance.
          return (T) CinemaPrimeModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.zalvetor.app.domain.repositories.LockCategoriesRepository 
          return (T) CinemaPrimeModule_ProvidesLockCategoriesRepositoryFactory.providesLockCategoriesRepository(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 7: // com.zalvetor.app.domain.repositories.BannerRepository 
          // Needs only the database, so building it never touches Retrofit or preferences.
          return (T) CinemaPrimeModule_ProvideBannerRepositoryFactory.provideBannerRepository(singletonCImpl.provideAppDatabaseProvider.get());

          case 8: // com.zalvetor.app.domain.repositories.GetMovieDetailsRepository 
          return (T) CinemaPrimeModule_ProvideMovieDetailsRepositoryFactory.provideMovieDetailsRepository(singletonCImpl.providesRetrofitProvider.get());

          case 9: // com.zalvetor.app.domain.repositories.GetSeriesDetailsRepository 
          return (T) CinemaPrimeModule_ProvideSeriesDetailsRepositoryFactory.provideSeriesDetailsRepository(singletonCImpl.providesRetrofitProvider.get());

          case 10: // com.zalvetor.app.domain.repositories.EpisodesRepository 
          return (T) CinemaPrimeModule_ProvidesEpisodesRepositoryFactory.providesEpisodesRepository(singletonCImpl.provideAppDatabaseProvider.get());

          case 11: // com.zalvetor.app.domain.repositories.GetMediaTrailerRepository 
          return (T) CinemaPrimeModule_ProvideTrailerRepositoryFactory.provideTrailerRepository(singletonCImpl.providesRetrofitProvider.get());

          case 12: // com.zalvetor.app.domain.repositories.ErrorRepository 
          // Combines Retrofit with the preferences repository, unlike the other network
          // repositories, which take Retrofit alone or Retrofit plus the database.
          return (T) CinemaPrimeModule_ProvidesErrorRepositoryFactory.providesErrorRepository(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get());

          case 13: // com.zalvetor.app.domain.repositories.OldDbRepository 
          // Depends on the AppDB provider (id 14), not on CinemaDataBase; resolving it never opens
          // the main database.
          return (T) CinemaPrimeModule_ProvideOldRepositoryFactory.provideOldRepository(singletonCImpl.provideOldAppDatabaseProvider.get());

          case 14: // com.zalvetor.app.data.old.db.AppDB 
          return (T) CinemaPrimeModule_ProvideOldAppDatabaseFactory.provideOldAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // com.zalvetor.app.domain.repositories.SubtitlesRepository 
          return (T) CinemaPrimeModule_ProvidesSubtitlesRepositoryFactory.providesSubtitlesRepository(singletonCImpl.providesRetrofitProvider.get());

          // Reached only if an id outside 0 to 15 was passed in; the AssertionError carries that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity-retained scope. Its own binding is just the retained lifecycle; it
   * mainly serves as the parent through which activity and view-model components reach the
   * singleton.
   */
  private static final class ActivityRetainedCImpl extends CinemaPrimeApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference, set before the constructor body so initialize() can pass it along.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Runs initialize() right away so the lifecycle provider is in place before anything can ask
     * for it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapping in DoubleCheck makes every getActivityRetainedLifecycle() call on this component
      // return the same lifecycle object, while separate retained components get separate ones.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component made here shares this retained component as its parent, and through
     * it the same lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Resolves through the cached provider; the first call builds the lifecycle, later calls reuse
     * it.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same dispatch scheme as the singleton's SwitchingProvider, with only id 0 defined here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Thrown for any id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity. It keeps no bindings of its own and acts as the parent for
   * fragment and view components and as the source of the view-model key set and factory.
   */
  private static final class ActivityCImpl extends CinemaPrimeApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Writes nothing into the activity; the empty body only fulfills the ActivityC method it
     * overrides.
     */
    @Override
    public void injectLivePlayerActivity(LivePlayerActivity livePlayerActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectShutDownActivity(ShutDownActivity shutDownActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Pairs the view-model key set with a new ViewModelCBuilder. Each call makes its own builder,
     * so every view model component built from it is separate and caches its own repositories.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Fourteen keys, one per view model. They are expected to name the same view models as the
      // fourteen entries in ViewModelCImpl.getHiltViewModelMap, so adding a view model means
      // updating both.
      return ImmutableSet.<String>of(DownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavouritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayBackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeriesDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same builder type as in getHiltInternalFactoryFactory, parented by the retained component
      // rather than by this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment component gets this activity component as parent, which is how fragments
      // later reuse getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached straight to the activity; no fragment component sits between.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Component for one fragment. It adds no bindings; it forwards view-model factory requests to
   * its activity and is parent to view-with-fragment components.
   */
  private static final class FragmentCImpl extends CinemaPrimeApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder so child views can reach this fragment
     * component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment and its host activity see the same key set; each
      // call still creates a new ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Carries all four ancestors down, giving views inside this fragment access to the same
      // singleton and retained components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Writes nothing into the fragment; like the other inject methods here, the body is empty.
     */
    @Override
    public void injectBannerFragment(BannerFragment bannerFragment) {
    }

    @Override
    public void injectPlayBackFragment(PlayBackFragment playBackFragment) {
    }

    @Override
    public void injectMovieDetailsFragment(MovieDetailsFragment movieDetailsFragment) {
    }

    @Override
    public void injectSeriesDetailsFragment(SeriesDetailsFragment seriesDetailsFragment) {
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
    }

    /**
     * Empty as well; the row fragments receive no fields from this component.
     */
    @Override
    public void injectFavouritesRowFragment(FavouritesRowFragment favouritesRowFragment) {
    }

    @Override
    public void injectLastUpdateFragment(LastUpdateFragment lastUpdateFragment) {
    }

    @Override
    public void injectMediaRowsFragment(MediaRowsFragment mediaRowsFragment) {
    }

    @Override
    public void injectLiveFragment(LiveFragment liveFragment) {
    }

    @Override
    public void injectLiveRowsFragment(LiveRowsFragment liveRowsFragment) {
    }

    @Override
    public void injectLockCategoriesFragment(LockCategoriesFragment lockCategoriesFragment) {
    }

    @Override
    public void injectLockCategoriesRowsFragment(
        LockCategoriesRowsFragment lockCategoriesRowsFragment) {
    }

    @Override
    public void injectMoviesFragment(MoviesFragment moviesFragment) {
    }

    @Override
    public void injectMovieRowsFragment(MovieRowsFragment movieRowsFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSearchRowFragment(SearchRowFragment searchRowFragment) {
    }

    @Override
    public void injectSeriesFragment(SeriesFragment seriesFragment) {
    }

    /**
     * Last of the fragment injectors; none of them sets any field.
     */
    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }
  }

  /**
   * Component for a view nested in a fragment. It only stores its ancestors and declares no
   * bindings or inject methods.
   */
  private static final class ViewWithFragmentCImpl extends CinemaPrimeApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view attached directly to an activity; like ViewWithFragmentCImpl it only
   * stores its ancestors.
   */
  private static final class ViewCImpl extends CinemaPrimeApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for one view model. Repository providers are cached per instance, so all use cases
   * and the view model built from one ViewModelCImpl share those repositories, while view models
   * and use cases are new on every request.
   */
  private static final class ViewModelCImpl extends CinemaPrimeApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed into each SwitchingProvider so the cases can call this component's
     * use-case methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The fourteen view-model providers are plain SwitchingProvider objects without DoubleCheck,
     * so each get() constructs a new view model.
     */
    private Provider<DownloadViewModel> downloadViewModelProvider;

    private Provider<FavouritesViewModel> favouritesViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LiveViewModel> liveViewModelProvider;

    private Provider<LockCategoriesViewModel> lockCategoriesViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MovieDetailsViewModel> movieDetailsViewModelProvider;

    private Provider<MoviesViewModel> moviesViewModelProvider;

    private Provider<PlayBackViewModel> playBackViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SeriesDetailsViewModel> seriesDetailsViewModelProvider;

    private Provider<SeriesViewModel> seriesViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * The repository providers from here on are DoubleCheck-wrapped and therefore cached for the
     * lifetime of this view-model component only, not across components.
     */
    private Provider<LastUpdatesStreamRepository> providesRemoteLastUpdatesRepositoryProvider;

    private Provider<GetLiveCategoriesRepository> provideGetLiveCategoriesRepoProvider;

    private Provider<LiveStreamsRepository> provideGetLatestLiveRepoProvider;

    private Provider<GetMoviesCategoriesRepository> provideGetMoviesCategoriesRepoProvider;

    private Provider<MoviesStreamRepository> provideGetMoviesStreamRepoProvider;

    private Provider<SeriesStreamsRepository> provideSeriesStreamRepoProvider;

    private Provider<LocalSeriesRepository> provideLocalSeriesRepoProvider;

    private Provider<GetSeriesCategoriesRepository> provideSeriesCategoriesRepoProvider;

    private Provider<LocalSeriesCategoriesRepository> provideLocalSeriesCategoriesRepoProvider;

    private Provider<GetLocalLiveRepository> provideGetLocalLiveRepoProvider;

    private Provider<LocalMoviesRepository> provideGetLocalMoviesProvider;

    private Provider<GetLocalLastUpdatesRepository> providesLocalLastUpdatesRepositoryProvider;

    private Provider<LocalLiveCategoriesRepository> provideLiveCategoriesRepoProvider;

    private Provider<ShortEpgRepository> provideShortEpgRepoProvider;

    private Provider<LocalMoviesCategoriesRepository> provideMoviesCategoriesRepoProvider;

    private Provider<LoginRepository> providesLoginRepoProvider;

    private Provider<SearchRepository> providesSearchRepositoryProvider;

    private Provider<QRRepository> providesQrRepositoryProvider;

    /**
     * Sets up the providers immediately; nothing is resolved until getHiltViewModelMap's providers
     * are asked for a view model.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * New use case each call; the last-updates repository is this component's cached instance and
     * preferences come from the singleton.
     */
    private GetLastUpdateStreamUseCase getLastUpdateStreamUseCase() {
      return new GetLastUpdateStreamUseCase(providesRemoteLastUpdatesRepositoryProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    /**
     * The banner repository is a singleton binding, so every view model, in every component,
     * shares it.
     */
    private BannerDataCrudUseCase bannerDataCrudUseCase() {
      return new BannerDataCrudUseCase(singletonCImpl.provideBannerRepositoryProvider.get());
    }

    private GetLiveCategoriesUseCase getLiveCategoriesUseCase() {
      return new GetLiveCategoriesUseCase(provideGetLiveCategoriesRepoProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    private GetLiveStreamUseCase getLiveStreamUseCase() {
      return new GetLiveStreamUseCase(provideGetLatestLiveRepoProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    private GetMoviesCategoriesUseCase getMoviesCategoriesUseCase() {
      return new GetMoviesCategoriesUseCase(provideGetMoviesCategoriesRepoProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    private GetMoviesStreamUseCase getMoviesStreamUseCase() {
      return new GetMoviesStreamUseCase(provideGetMoviesStreamRepoProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    /**
     * Also called from getSeriesStreamUseCase; building SeriesViewModel therefore creates two
     * SeriesCrudUseCase objects, one inside GetSeriesStreamUseCase and one passed directly, both
     * over the same LocalSeriesRepository.
     */
    private SeriesCrudUseCase seriesCrudUseCase() {
      return new SeriesCrudUseCase(provideLocalSeriesRepoProvider.get());
    }

    /**
     * Nests seriesCrudUseCase(), so each call builds a series stream use case plus a fresh inner
     * crud use case.
     */
    private GetSeriesStreamUseCase getSeriesStreamUseCase() {
      return new GetSeriesStreamUseCase(provideSeriesStreamRepoProvider.get(), seriesCrudUseCase(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    private SeriesCategoriesCrudUseCase seriesCategoriesCrudUseCase() {
      return new SeriesCategoriesCrudUseCase(provideLocalSeriesCategoriesRepoProvider.get());
    }

    /**
     * Same nesting as getSeriesStreamUseCase: the categories use case gets its own
     * SeriesCategoriesCrudUseCase built on this component's cached local categories repository.
     */
    private GetSeriesCategoriesUseCase getSeriesCategoriesUseCase() {
      return new GetSeriesCategoriesUseCase(provideSeriesCategoriesRepoProvider.get(), seriesCategoriesCrudUseCase(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    private LiveCrudUseCase liveCrudUseCase() {
      return new LiveCrudUseCase(provideGetLocalLiveRepoProvider.get());
    }

    private MoviesCrudUseCase moviesCrudUseCase() {
      return new MoviesCrudUseCase(provideGetLocalMoviesProvider.get());
    }

    /**
     * Wraps only the singleton PreferencesRepository; many view models receive one, and
     * MainActivityViewModel receives two.
     */
    private UserSettingsUseCase userSettingsUseCase() {
      return new UserSettingsUseCase(singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    private LastUpdatesCrudUseCase lastUpdatesCrudUseCase() {
      return new LastUpdatesCrudUseCase(providesLocalLastUpdatesRepositoryProvider.get());
    }

    /**
     * Mixes scopes: the movie details repository is a singleton, while the nested
     * MoviesCrudUseCase uses this component's cached local movies repository.
     */
    private GetMovieDetailsUseCase getMovieDetailsUseCase() {
      return new GetMovieDetailsUseCase(singletonCImpl.provideMovieDetailsRepositoryProvider.get(), moviesCrudUseCase(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    /**
     * Uses only singleton bindings, so two view-model components calling this still reach the same
     * details and episodes repositories.
     */
    private GetSeriesDetailsUseCase getSeriesDetailsUseCase() {
      return new GetSeriesDetailsUseCase(singletonCImpl.provideSeriesDetailsRepositoryProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get(), singletonCImpl.providesEpisodesRepositoryProvider.get());
    }

    private GetMediaTrailerUseCase getMediaTrailerUseCase() {
      return new GetMediaTrailerUseCase(singletonCImpl.providePreferencesRepositoryProvider.get(), singletonCImpl.provideTrailerRepositoryProvider.get());
    }

    /**
     * Built on the local live categories repository (id 16), not on the remote
     * GetLiveCategoriesRepository (id 2).
     */
    private LiveCategoryCrudUseCase liveCategoryCrudUseCase() {
      return new LiveCategoryCrudUseCase(provideLiveCategoriesRepoProvider.get());
    }

    private GetShortEpgUseCase getShortEpgUseCase() {
      return new GetShortEpgUseCase(provideShortEpgRepoProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    /**
     * The error repository is a singleton that itself needs Retrofit and preferences.
     */
    private ErrorsUseCase errorsUseCase() {
      return new ErrorsUseCase(singletonCImpl.providesErrorRepositoryProvider.get());
    }

    private MoviesCategoriesCrudUseCase moviesCategoriesCrudUseCase() {
      return new MoviesCategoriesCrudUseCase(provideMoviesCategoriesRepoProvider.get());
    }

    /**
     * Login and MAC login use cases share one LoginRepository within this component because that
     * provider is cached.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(providesLoginRepoProvider.get());
    }

    private LoginMacUseCase loginMacUseCase() {
      return new LoginMacUseCase(providesLoginRepoProvider.get());
    }

    /**
     * Needs the application context in addition to login and preferences; the context is read from
     * the module on each call.
     */
    private DataEncryptionDataUseCase dataEncryptionDataUseCase() {
      return new DataEncryptionDataUseCase(providesLoginRepoProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private SubTitlesUseCase subTitlesUseCase() {
      return new SubTitlesUseCase(singletonCImpl.providesSubtitlesRepositoryProvider.get(), singletonCImpl.providePreferencesRepositoryProvider.get());
    }

    private MediaSearchUseCase mediaSearchUseCase() {
      return new MediaSearchUseCase(providesSearchRepositoryProvider.get());
    }

    /**
     * Combines singleton preferences with this component's cached QR repository (id 31).
     */
    private GetQrsUseCase getQrsUseCase() {
      return new GetQrsUseCase(singletonCImpl.providePreferencesRepositoryProvider.get(), providesQrRepositoryProvider.get());
    }

    /**
     * The ids interleave view models and repositories; each number must match the case in
     * SwitchingProvider.get. For example FavouritesViewModel uses id 10, which is case 10, and the
     * local live repository it needs uses id 11.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Not wrapped in DoubleCheck, unlike the repository providers below, so every get() builds a
      // new DownloadViewModel.
      this.downloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.favouritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.liveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.lockCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.movieDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.moviesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.playBackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.seriesDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.seriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      // DoubleCheck makes this repository shared by every use case built from this component; id 1
      // is its case in the switch.
      this.providesRemoteLastUpdatesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LastUpdatesStreamRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.provideGetLiveCategoriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<GetLiveCategoriesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.provideGetLatestLiveRepoProvider = DoubleCheck.provider(new SwitchingProvider<LiveStreamsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.provideGetMoviesCategoriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<GetMoviesCategoriesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.provideGetMoviesStreamRepoProvider = DoubleCheck.provider(new SwitchingProvider<MoviesStreamRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.provideSeriesStreamRepoProvider = DoubleCheck.provider(new SwitchingProvider<SeriesStreamsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.provideLocalSeriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<LocalSeriesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.provideSeriesCategoriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<GetSeriesCategoriesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.provideLocalSeriesCategoriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<LocalSeriesCategoriesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.provideGetLocalLiveRepoProvider = DoubleCheck.provider(new SwitchingProvider<GetLocalLiveRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.provideGetLocalMoviesProvider = DoubleCheck.provider(new SwitchingProvider<LocalMoviesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.providesLocalLastUpdatesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GetLocalLastUpdatesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.provideLiveCategoriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<LocalLiveCategoriesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.provideShortEpgRepoProvider = DoubleCheck.provider(new SwitchingProvider<ShortEpgRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.provideMoviesCategoriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<LocalMoviesCategoriesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.providesLoginRepoProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.providesSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      // Id 31 is the highest case in this component's switch, so valid ids run from 0 to 31.
      this.providesQrRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QRRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names; the raw Provider casts let each typed provider sit
      // in a Provider<ViewModel> map. Values are uncached providers, so each get() on an entry
      // builds a new view model. Guava's ImmutableMap builder throws on duplicate keys, and 14
      // matches the number of entries put here.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(14).put("com.zalvetor.app.common.views.download.DownloadViewModel", ((Provider) downloadViewModelProvider)).put("com.zalvetor.app.ui.favorites.FavouritesViewModel", ((Provider) favouritesViewModelProvider)).put("com.zalvetor.app.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.zalvetor.app.ui.live.LiveViewModel", ((Provider) liveViewModelProvider)).put("com.zalvetor.app.ui.lockCategories.LockCategoriesViewModel", ((Provider) lockCategoriesViewModelProvider)).put("com.zalvetor.app.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.zalvetor.app.ui.main.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.zalvetor.app.ui.details.movies.MovieDetailsViewModel", ((Provider) movieDetailsViewModelProvider)).put("com.zalvetor.app.ui.movies.MoviesViewModel", ((Provider) moviesViewModelProvider)).put("com.zalvetor.app.common.views.players.PlayBackViewModel", ((Provider) playBackViewModelProvider)).put("com.zalvetor.app.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.zalvetor.app.ui.details.series.SeriesDetailsViewModel", ((Provider) seriesDetailsViewModelProvider)).put("com.zalvetor.app.ui.series.SeriesViewModel", ((Provider) seriesViewModelProvider)).put("com.zalvetor.app.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).build();
    }

    /**
     * Dispatches all view-model-level bindings by id. It holds both the singleton component, for
     * shared repositories and use cases, and this component, for its cached repositories and local
     * use-case methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases that construct view models build their whole set of use cases on each call;
        // repository cases are reached only through the DoubleCheck wrappers set up in initialize.
        switch (id) {
          case 0: // com.zalvetor.app.common.views.download.DownloadViewModel 
          // Pulls use cases from both scopes; for example getLastUpdateStreamUseCase resolves id 1
          // here, which in turn asks the singleton for Retrofit and the database.
          return (T) new DownloadViewModel(viewModelCImpl.getLastUpdateStreamUseCase(), viewModelCImpl.getLiveCategoriesUseCase(), viewModelCImpl.getLiveStreamUseCase(), viewModelCImpl.getMoviesCategoriesUseCase(), viewModelCImpl.getMoviesStreamUseCase(), viewModelCImpl.getSeriesStreamUseCase(), viewModelCImpl.getSeriesCategoriesUseCase(), singletonCImpl.saveUserCredentialsUseCase(), singletonCImpl.favouritesUseCase(), viewModelCImpl.bannerDataCrudUseCase());

          case 1: // com.zalvetor.app.domain.repositories.LastUpdatesStreamRepository 
          // Needs both network and local storage, unlike the local-only repositories such as ids
          // 7, 9, 11 and 12, which take just the database.
          return (T) HomeModule_ProvidesRemoteLastUpdatesRepositoryFactory.providesRemoteLastUpdatesRepository(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 2: // com.zalvetor.app.domain.repositories.GetLiveCategoriesRepository 
          return (T) LiveStreamModule_ProvideGetLiveCategoriesRepoFactory.provideGetLiveCategoriesRepo(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 3: // com.zalvetor.app.domain.repositories.LiveStreamsRepository 
          return (T) LiveStreamModule_ProvideGetLatestLiveRepoFactory.provideGetLatestLiveRepo(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 4: // com.zalvetor.app.domain.repositories.GetMoviesCategoriesRepository 
          return (T) MoviesStreamModule_ProvideGetMoviesCategoriesRepoFactory.provideGetMoviesCategoriesRepo(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 5: // com.zalvetor.app.domain.repositories.MoviesStreamRepository 
          return (T) MoviesStreamModule_ProvideGetMoviesStreamRepoFactory.provideGetMoviesStreamRepo(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 6: // com.zalvetor.app.domain.repositories.SeriesStreamsRepository 
          return (T) SeriesModule_ProvideSeriesStreamRepoFactory.provideSeriesStreamRepo(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 7: // com.zalvetor.app.domain.repositories.LocalSeriesRepository 
          return (T) SeriesModule_ProvideLocalSeriesRepoFactory.provideLocalSeriesRepo(singletonCImpl.provideAppDatabaseProvider.get());

          case 8: // com.zalvetor.app.domain.repositories.GetSeriesCategoriesRepository 
          return (T) SeriesModule_ProvideSeriesCategoriesRepoFactory.provideSeriesCategoriesRepo(singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 9: // com.zalvetor.app.domain.repositories.LocalSeriesCategoriesRepository 
          return (T) SeriesModule_ProvideLocalSeriesCategoriesRepoFactory.provideLocalSeriesCategoriesRepo(singletonCImpl.provideAppDatabaseProvider.get());

          case 10: // com.zalvetor.app.ui.favorites.FavouritesViewModel 
          // Reuses the singleton favourites use case builder alongside local live, movies and
          // series crud use cases from this component.
          return (T) new FavouritesViewModel(singletonCImpl.favouritesUseCase(), viewModelCImpl.liveCrudUseCase(), viewModelCImpl.moviesCrudUseCase(), viewModelCImpl.seriesCrudUseCase(), viewModelCImpl.userSettingsUseCase());

          case 11: // com.zalvetor.app.domain.repositories.GetLocalLiveRepository 
          return (T) LiveStreamModule_ProvideGetLocalLiveRepoFactory.provideGetLocalLiveRepo(singletonCImpl.provideAppDatabaseProvider.get());

          case 12: // com.zalvetor.app.domain.repositories.LocalMoviesRepository 
          return (T) MoviesStreamModule_ProvideGetLocalMoviesFactory.provideGetLocalMovies(singletonCImpl.provideAppDatabaseProvider.get());

          case 13: // com.zalvetor.app.ui.home.HomeViewModel 
          // Nine arguments; building HomeViewModel resolves the remote and local last-updates
          // repositories (ids 1 and 14) plus singleton details, banner and trailer repositories.
          return (T) new HomeViewModel(viewModelCImpl.getLastUpdateStreamUseCase(), viewModelCImpl.lastUpdatesCrudUseCase(), viewModelCImpl.getMovieDetailsUseCase(), viewModelCImpl.getSeriesDetailsUseCase(), viewModelCImpl.bannerDataCrudUseCase(), viewModelCImpl.getMediaTrailerUseCase(), singletonCImpl.favouritesUseCase(), singletonCImpl.saveUserCredentialsUseCase(), viewModelCImpl.userSettingsUseCase());

          case 14: // com.zalvetor.app.domain.repositories.GetLocalLastUpdatesRepository 
          return (T) HomeModule_ProvidesLocalLastUpdatesRepositoryFactory.providesLocalLastUpdatesRepository(singletonCImpl.provideAppDatabaseProvider.get());

          case 15: // com.zalvetor.app.ui.live.LiveViewModel 
          // Combines remote live repositories (ids 2, 3, 17) with local ones (ids 11, 16) in one
          // view model.
          return (T) new LiveViewModel(viewModelCImpl.getLiveStreamUseCase(), viewModelCImpl.liveCrudUseCase(), viewModelCImpl.getLiveCategoriesUseCase(), viewModelCImpl.liveCategoryCrudUseCase(), viewModelCImpl.getShortEpgUseCase(), singletonCImpl.favouritesUseCase(), viewModelCImpl.userSettingsUseCase(), viewModelCImpl.errorsUseCase());

          case 16: // com.zalvetor.app.domain.repositories.LocalLiveCategoriesRepository 
          return (T) LiveStreamModule_ProvideLiveCategoriesRepoFactory.provideLiveCategoriesRepo(singletonCImpl.provideAppDatabaseProvider.get());

          case 17: // com.zalvetor.app.domain.repositories.ShortEpgRepository 
          // Needs only Retrofit, so it never touches the database.
          return (T) LiveStreamModule_ProvideShortEpgRepoFactory.provideShortEpgRepo(singletonCImpl.providesRetrofitProvider.get());

          case 18: // com.zalvetor.app.ui.lockCategories.LockCategoriesViewModel 
          // Only local category repositories plus credentials; creating it needs no network
          // binding.
          return (T) new LockCategoriesViewModel(viewModelCImpl.moviesCategoriesCrudUseCase(), viewModelCImpl.liveCategoryCrudUseCase(), viewModelCImpl.seriesCategoriesCrudUseCase(), singletonCImpl.saveUserCredentialsUseCase());

          case 19: // com.zalvetor.app.domain.repositories.LocalMoviesCategoriesRepository 
          return (T) MoviesStreamModule_ProvideMoviesCategoriesRepoFactory.provideMoviesCategoriesRepo(singletonCImpl.provideAppDatabaseProvider.get());

          case 20: // com.zalvetor.app.ui.login.LoginViewModel 
          // Besides many use cases, this receives the CinemaDataBase and the OldDbRepository
          // directly from the singleton, so it is the view model that opens the old AppDB on first
          // use.
          return (T) new LoginViewModel(viewModelCImpl.loginUseCase(), viewModelCImpl.loginMacUseCase(), singletonCImpl.saveUserCredentialsUseCase(), singletonCImpl.provideAppDatabaseProvider.get(), viewModelCImpl.seriesCrudUseCase(), viewModelCImpl.getSeriesDetailsUseCase(), singletonCImpl.provideOldRepositoryProvider.get(), viewModelCImpl.userSettingsUseCase(), viewModelCImpl.getLastUpdateStreamUseCase(), viewModelCImpl.getLiveCategoriesUseCase(), viewModelCImpl.getLiveStreamUseCase(), viewModelCImpl.getMoviesCategoriesUseCase(), viewModelCImpl.getMoviesStreamUseCase(), viewModelCImpl.getSeriesStreamUseCase(), viewModelCImpl.getSeriesCategoriesUseCase());

          case 21: // com.zalvetor.app.domain.repositories.LoginRepository 
          // Needs only Retrofit; cached per view-model component, so login and MAC login share it.
          return (T) LoginModule_ProvidesLoginRepoFactory.providesLoginRepo(singletonCImpl.providesRetrofitProvider.get());

          case 22: // com.zalvetor.app.ui.main.MainActivityViewModel 
          // userSettingsUseCase() is called twice, so the view model receives two separate
          // instances that both wrap the same singleton PreferencesRepository.
          return (T) new MainActivityViewModel(viewModelCImpl.userSettingsUseCase(), viewModelCImpl.userSettingsUseCase(), singletonCImpl.saveUserCredentialsUseCase(), viewModelCImpl.errorsUseCase(), viewModelCImpl.dataEncryptionDataUseCase());

          case 23: // com.zalvetor.app.ui.details.movies.MovieDetailsViewModel 
          return (T) new MovieDetailsViewModel(viewModelCImpl.getMovieDetailsUseCase(), singletonCImpl.favouritesUseCase(), viewModelCImpl.moviesCrudUseCase(), viewModelCImpl.bannerDataCrudUseCase(), viewModelCImpl.getMediaTrailerUseCase(), viewModelCImpl.lastUpdatesCrudUseCase(), viewModelCImpl.userSettingsUseCase());

          case 24: // com.zalvetor.app.ui.movies.MoviesViewModel 
          return (T) new MoviesViewModel(viewModelCImpl.getMoviesCategoriesUseCase(), viewModelCImpl.getMoviesStreamUseCase(), viewModelCImpl.moviesCrudUseCase(), viewModelCImpl.moviesCategoriesCrudUseCase(), viewModelCImpl.getMovieDetailsUseCase(), viewModelCImpl.bannerDataCrudUseCase(), viewModelCImpl.getMediaTrailerUseCase(), singletonCImpl.favouritesUseCase(), viewModelCImpl.userSettingsUseCase());

          case 25: // com.zalvetor.app.common.views.players.PlayBackViewModel 
          // Gets the database instance directly in addition to use cases; the subtitles repository
          // comes from the singleton (id 15 there).
          return (T) new PlayBackViewModel(viewModelCImpl.subTitlesUseCase(), viewModelCImpl.userSettingsUseCase(), viewModelCImpl.moviesCrudUseCase(), viewModelCImpl.getSeriesDetailsUseCase(), singletonCImpl.provideAppDatabaseProvider.get(), viewModelCImpl.errorsUseCase());

          case 26: // com.zalvetor.app.ui.search.SearchViewModel 
          // The smallest view model here: one search use case over the local search repository (id
          // 27) and one settings use case.
          return (T) new SearchViewModel(viewModelCImpl.mediaSearchUseCase(), viewModelCImpl.userSettingsUseCase());

          case 27: // com.zalvetor.app.domain.repositories.SearchRepository 
          // Built from the database only, so search works without Retrofit being resolved.
          return (T) SearchModule_ProvidesSearchRepositoryFactory.providesSearchRepository(singletonCImpl.provideAppDatabaseProvider.get());

          case 28: // com.zalvetor.app.ui.details.series.SeriesDetailsViewModel 
          return (T) new SeriesDetailsViewModel(viewModelCImpl.getSeriesDetailsUseCase(), viewModelCImpl.seriesCrudUseCase(), viewModelCImpl.lastUpdatesCrudUseCase(), singletonCImpl.favouritesUseCase(), viewModelCImpl.bannerDataCrudUseCase(), viewModelCImpl.getMediaTrailerUseCase(), viewModelCImpl.userSettingsUseCase());

          case 29: // com.zalvetor.app.ui.series.SeriesViewModel 
          return (T) new SeriesViewModel(viewModelCImpl.getSeriesStreamUseCase(), viewModelCImpl.getSeriesCategoriesUseCase(), viewModelCImpl.seriesCrudUseCase(), viewModelCImpl.seriesCategoriesCrudUseCase(), viewModelCImpl.getSeriesDetailsUseCase(), viewModelCImpl.bannerDataCrudUseCase(), viewModelCImpl.getMediaTrailerUseCase(), singletonCImpl.favouritesUseCase(), viewModelCImpl.userSettingsUseCase());

          case 30: // com.zalvetor.app.ui.settings.SettingsViewModel 
          // The last argument is the Application from ApplicationContextModule rather than a plain
          // Context, read from the module on each construction.
          return (T) new SettingsViewModel(viewModelCImpl.userSettingsUseCase(), singletonCImpl.saveUserCredentialsUseCase(), viewModelCImpl.getQrsUseCase(), singletonCImpl.lockCategoriesUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 31: // com.zalvetor.app.domain.repositories.QRRepository 
          // Needs Retrofit only; cached for this component through the DoubleCheck wrapper
          // assigned in initialize.
          return (T) SettingsModule_ProvidesQrRepositoryFactory.providesQrRepository(singletonCImpl.providesRetrofitProvider.get());

          // Thrown for any id outside 0 to 31.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one service; it keeps only the singleton parent because services have no
   * activity-retained ancestor.
   */
  private static final class ServiceCImpl extends CinemaPrimeApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference set before the constructor body runs.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Writes nothing into the push service; the empty body only fulfills the ServiceC method it
     * overrides.
     */
    @Override
    public void injectCinemaPushService(CinemaPushService cinemaPushService) {
    }
  }
}
