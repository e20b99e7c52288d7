/*
 * Declares the Dagger and Hilt component tree for the app, with SingletonC as its root. Each
 * nested builder module declares one subcomponent, which makes it a child of whichever component
 * lists that module. It also binds that child's Builder to Hilt's matching builder type. The
 * result is SingletonC over ActivityRetainedC and ServiceC, ActivityRetainedC over ActivityC and
 * ViewModelC, ActivityC over FragmentC and ViewC, and FragmentC over ViewWithFragmentC. A binding
 * is visible only to the component that installs it and that component's descendants, so where a
 * module is listed decides who can request it.
 */
package com.zalvetor.app.common.di;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zalvetor.app.common.views.download.DownloadViewModel_HiltModules;
import com.zalvetor.app.common.views.mediaBanner.BannerFragment_GeneratedInjector;
import com.zalvetor.app.common.views.players.PlayBackFragment_GeneratedInjector;
import com.zalvetor.app.common.views.players.PlayBackViewModel_HiltModules;
import com.zalvetor.app.ui.details.movies.MovieDetailsFragment_GeneratedInjector;
import com.zalvetor.app.ui.details.movies.MovieDetailsViewModel_HiltModules;
import com.zalvetor.app.ui.details.series.SeriesDetailsFragment_GeneratedInjector;
import com.zalvetor.app.ui.details.series.SeriesDetailsViewModel_HiltModules;
import com.zalvetor.app.ui.favorites.FavoritesFragment_GeneratedInjector;
import com.zalvetor.app.ui.favorites.FavouritesViewModel_HiltModules;
import com.zalvetor.app.ui.favorites.favouritsRows.FavouritesRowFragment_GeneratedInjector;
import com.zalvetor.app.ui.fcm.CinemaBroadCastReceiver_GeneratedInjector;
import com.zalvetor.app.ui.fcm.CinemaPushService_GeneratedInjector;
import com.zalvetor.app.ui.home.HomeViewModel_HiltModules;
import com.zalvetor.app.ui.home.di.HomeModule;
import com.zalvetor.app.ui.home.mediaDestinations.lastUpdate.LastUpdateFragment_GeneratedInjector;
import com.zalvetor.app.ui.home.mediaDestinations.lastUpdate.MediaRowsFragment_GeneratedInjector;
import com.zalvetor.app.ui.live.LiveFragment_GeneratedInjector;
import com.zalvetor.app.ui.live.LiveViewModel_HiltModules;
import com.zalvetor.app.ui.live.di.LiveStreamModule;
import com.zalvetor.app.ui.live.liveRows.LiveRowsFragment_GeneratedInjector;
import com.zalvetor.app.ui.live.player.LivePlayerActivity_GeneratedInjector;
import com.zalvetor.app.ui.lockCategories.LockCategoriesFragment_GeneratedInjector;
import com.zalvetor.app.ui.lockCategories.LockCategoriesViewModel_HiltModules;
import com.zalvetor.app.ui.lockCategories.categoriesRows.LockCategoriesRowsFragment_GeneratedInjector;
import com.zalvetor.app.ui.lockCategories.di.LockCategoriesModule;
import com.zalvetor.app.ui.login.LoginActivity_GeneratedInjector;
import com.zalvetor.app.ui.login.LoginViewModel_HiltModules;
import com.zalvetor.app.ui.login.ShutDownActivity_GeneratedInjector;
import com.zalvetor.app.ui.login.di.LoginModule;
import com.zalvetor.app.ui.main.MainActivityViewModel_HiltModules;
import com.zalvetor.app.ui.main.MainActivity_GeneratedInjector;
import com.zalvetor.app.ui.movies.MoviesFragment_GeneratedInjector;
import com.zalvetor.app.ui.movies.MoviesViewModel_HiltModules;
import com.zalvetor.app.ui.movies.di.MoviesStreamModule;
import com.zalvetor.app.ui.movies.movieRows.MovieRowsFragment_GeneratedInjector;
import com.zalvetor.app.ui.search.SearchFragment_GeneratedInjector;
import com.zalvetor.app.ui.search.SearchViewModel_HiltModules;
import com.zalvetor.app.ui.search.di.SearchModule;
import com.zalvetor.app.ui.search.searchRows.SearchRowFragment_GeneratedInjector;
import com.zalvetor.app.ui.series.SeriesFragment_GeneratedInjector;
import com.zalvetor.app.ui.series.SeriesViewModel_HiltModules;
import com.zalvetor.app.ui.series.di.SeriesModule;
import com.zalvetor.app.ui.settings.SettingsFragment_GeneratedInjector;
import com.zalvetor.app.ui.settings.SettingsViewModel_HiltModules;
import com.zalvetor.app.ui.settings.di.SettingsModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class CinemaPrimeApp_HiltComponents {
  /**
   * Only the nested types matter; the private constructor stops any other class from creating an
   * instance of this holder.
   */
  private CinemaPrimeApp_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DownloadViewModel_HiltModules.KeyModule.class,
          FavouritesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LiveViewModel_HiltModules.KeyModule.class,
          LockCategoriesViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MovieDetailsViewModel_HiltModules.KeyModule.class,
          MoviesViewModel_HiltModules.KeyModule.class,
          PlayBackViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SeriesDetailsViewModel_HiltModules.KeyModule.class,
          SeriesViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    // Hilt reaches this builder as ActivityRetainedComponentBuilder through the binding in
    // ActivityRetainedCBuilderModule, which SingletonC installs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC. Extending the four activity injector
   * interfaces gives it their inject methods. The default-ViewModel-factory entry points let
   * activities obtain factories from it. The fragment and view builder entry points, backed by the
   * two builder modules listed, let FragmentC and ViewC children be created from it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint, LivePlayerActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, ShutDownActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, ActivityComponent, GeneratedComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Bound as ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for views attached to an activity; it installs no modules, so it resolves every
   * dependency from ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained as ViewComponentBuilder through ViewCBuilderModule in ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component under ActivityC. Each fragment injector interface it extends adds that
   * fragment's inject method, so a fragment's injection exists here only while its interface stays
   * listed. Through its view builder entry point and ViewWithFragmentCBuilderModule it creates
   * ViewWithFragmentC children, and it supplies fragments' default ViewModel factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent, BannerFragment_GeneratedInjector,
      PlayBackFragment_GeneratedInjector, MovieDetailsFragment_GeneratedInjector,
      SeriesDetailsFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector,
      FavouritesRowFragment_GeneratedInjector, LastUpdateFragment_GeneratedInjector,
      MediaRowsFragment_GeneratedInjector, LiveFragment_GeneratedInjector,
      LiveRowsFragment_GeneratedInjector, LockCategoriesFragment_GeneratedInjector,
      LockCategoriesRowsFragment_GeneratedInjector, MoviesFragment_GeneratedInjector,
      MovieRowsFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      SearchRowFragment_GeneratedInjector, SeriesFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector {
    /**
     * Exposed as FragmentComponentBuilder by FragmentCBuilderModule in ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views hosted inside a fragment; with no modules of its own, it sees only the
   * bindings of FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached as ViewWithFragmentComponentBuilder via the module FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component directly under SingletonC. It carries the inject method for
   * CinemaPushService and installs no modules, so the service sees singleton-level bindings but
   * never activity or ViewModel ones.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      CinemaPushService_GeneratedInjector {
    /**
     * Bound as ServiceComponentBuilder by ServiceCBuilderModule, which SingletonC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CinemaPrimeModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CinemaPrimeApp_GeneratedInjector,
      CinemaBroadCastReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }

  /**
   * Declaring ViewWithFragmentC here makes it a child of any component listing this module, which
   * in this tree is FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Pure alias with no body: a request for ViewWithFragmentComponentBuilder is answered with
     * ViewWithFragmentC.Builder, creating nothing extra.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, the component that lists this module.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets callers ask for the generic FragmentComponentBuilder and receive FragmentC's own
     * builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so ViewModelC and its feature modules
   * cannot see ActivityC bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making each ActivityC a child of the retained component
   * instead of SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC; this is the link from the root into the activity branch of the tree.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which the root's
     * builder entry point exposes.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services hang directly off the root with no activity in between.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Per-ViewModel component under ActivityRetainedC. Feature modules such as HomeModule,
   * LoginModule and SettingsModule are installed only here, so their bindings reach ViewModels but
   * not activities, fragments or services; a request for one from ActivityC or FragmentC is not
   * satisfied by them. The HiltViewModelFactory entry point lets that factory read ViewModel
   * bindings from each ViewModelC.
   */
  @Subcomponent(
      modules = {
          DownloadViewModel_HiltModules.BindsModule.class,
          FavouritesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LiveStreamModule.class,
          LiveViewModel_HiltModules.BindsModule.class,
          LockCategoriesModule.class,
          LockCategoriesViewModel_HiltModules.BindsModule.class,
          LoginModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MovieDetailsViewModel_HiltModules.BindsModule.class,
          MoviesStreamModule.class,
          MoviesViewModel_HiltModules.BindsModule.class,
          PlayBackViewModel_HiltModules.BindsModule.class,
          SearchModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SeriesDetailsViewModel_HiltModules.BindsModule.class,
          SeriesModule.class,
          SeriesViewModel_HiltModules.BindsModule.class,
          SettingsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent, GeneratedComponent {
    // Exposed as ViewModelComponentBuilder via ViewModelCBuilderModule, so a new ViewModelC can be
    // built from ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
