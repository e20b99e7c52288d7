/*
 * Declares the dependency-injection component tree for the app: an application-lifetime root, one
 * subcomponent per Android lifetime below it, and small modules that link each parent to its
 * child's builder. Control runs downward: ApplicationC hands out the ActivityRetainedC and
 * ServiceC builders, ActivityRetainedC hands out ActivityC, ActivityC hands out FragmentC and
 * ViewC, and FragmentC hands out ViewWithFragmentC. Each child sees all of its parent's bindings,
 * so the network, database and view model bindings installed higher up reach every activity and
 * fragment. The injector interfaces mixed into a component decide which app classes that component
 * can fill with dependencies.
 */
package com.zalveTor.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.zalveTor.app.di.module.ApiProxyModule;
import com.zalveTor.app.di.module.AppModule;
import com.zalveTor.app.di.module.DatabaseModule;
import com.zalveTor.app.di.module.RetrofitModule;
import com.zalveTor.app.ui.EnvironmentCheckActivity_GeneratedInjector;
import com.zalveTor.app.ui.ImdbVM_HiltModule;
import com.zalveTor.app.ui.MainActivity_GeneratedInjector;
import com.zalveTor.app.ui.MainViewModel_HiltModule;
import com.zalveTor.app.ui.SettingsViewModel_HiltModule;
import com.zalveTor.app.ui.TrailerViewModel_HiltModule;
import com.zalveTor.app.ui.UpdateViewModel_HiltModule;
import com.zalveTor.app.ui.exo.PlayerExo_GeneratedInjector;
import com.zalveTor.app.ui.phone.HostFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.auth.AuthFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.live.LiveFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.live.LivePhoneViewModel_HiltModule;
import com.zalveTor.app.ui.phone.live.more.MoreChannelsFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.lockCategories.LockCategoriesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.more.MoreFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.movies.MoviesFragmentPhoneViewModel_HiltModule;
import com.zalveTor.app.ui.phone.movies.MoviesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesViewModel_HiltModule;
import com.zalveTor.app.ui.phone.movies.moviesDetails.MoviesDetailsFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.mylist.MyListFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.mylist.movies.MyListMoviesFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.mylist.series.MyListSeriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.search.SearchFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.search.SearchViewModel_HiltModule;
import com.zalveTor.app.ui.phone.search.live.SearchChannelFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.search.movies.SearchMoviesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.search.series.SearchSeriesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.series.SeriesFragmentPhoneViewModel_HiltModule;
import com.zalveTor.app.ui.phone.series.SeriesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.series.moreSeries.MoreSeriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.series.seriesDetails.SeriesDetailsFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.series.seriesDetails.sessions.SessionsPhoneFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.splash.SplashFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.HostFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.auth.AuthViewModel_HiltModule;
import com.zalveTor.app.ui.tv.home.HomeFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.home.HomeViewModel_HiltModule;
import com.zalveTor.app.ui.tv.live.LiveFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.live.LiveViewModel_HiltModule;
import com.zalveTor.app.ui.tv.live.search.SearchChannelsViewModel_HiltModule;
import com.zalveTor.app.ui.tv.lockCategories.LockCategoriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel_HiltModule;
import com.zalveTor.app.ui.tv.movies.MoviesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.movies.MoviesViewModel_HiltModule;
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel_HiltModule;
import com.zalveTor.app.ui.tv.movies.search.SearchChannelsFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.movies.search.SearchMoviesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.movies.search.SearchMoviesViewModel_HiltModule;
import com.zalveTor.app.ui.tv.movies.search.SearchSeriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.movies.search.SearchSeriesViewModel_HiltModule;
import com.zalveTor.app.ui.tv.myList.MyListViewModel_HiltModule;
import com.zalveTor.app.ui.tv.series.SeriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.series.SeriesViewModel_HiltModule;
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel_HiltModule;
import com.zalveTor.app.ui.tv.settings.SettingsFragment_GeneratedInjector;
import com.zalveTor.app.ui.vodIntro.VodIntroActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A class describing how to create each component based on the components' dependencies as described in
 * {@link dagger.hilt.DefineComponent}.
 */
public final class MyApp_HiltComponents {
  /**
   * Private so the outer class is never instantiated; it only groups the component and module
   * types below.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ApiProxyModule.class,
          AppModule.class,
          DatabaseModule.class,
          RetrofitModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  abstract public static class ApplicationC implements MyApp_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  abstract public static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this builder; the service manager gets it from ApplicationC through
     * ServiceComponentBuilderEntryPoint, supplies the service and builds a ServiceC, which
     * installs no modules and so only reuses application bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          ImdbVM_HiltModule.class,
          LivePhoneViewModel_HiltModule.class,
          LiveViewModel_HiltModule.class,
          LockCategoriesViewModel_HiltModule.class,
          MainViewModel_HiltModule.class,
          MoreMoviesViewModel_HiltModule.class,
          MoviesDetailsViewModel_HiltModule.class,
          MoviesFragmentPhoneViewModel_HiltModule.class,
          MoviesViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          MyListViewModel_HiltModule.class,
          SearchChannelsViewModel_HiltModule.class,
          SearchMoviesViewModel_HiltModule.class,
          SearchSeriesViewModel_HiltModule.class,
          SearchViewModel_HiltModule.class,
          SeriesDetailsViewModel_HiltModule.class,
          SeriesFragmentPhoneViewModel_HiltModule.class,
          SeriesViewModel_HiltModule.class,
          SettingsViewModel_HiltModule.class,
          TrailerViewModel_HiltModule.class,
          UpdateViewModel_HiltModule.class
      }
  )
  abstract public static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from ApplicationC through the retained-lifecycle entry point; each
    // ActivityRetainedC built from it owns the view model modules listed above, which Hilt keeps
    // across configuration changes of the activity, and ActivityCBuilderModule in that same list
    // is what lets it build activity components.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ActivityC is the child of ActivityRetainedC because ActivityCBuilderModule is installed there;
   * it adds the activity-level view model factory modules and the builder modules for FragmentC
   * and ViewC, and exposes inject methods for the four activity injector interfaces it extends.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  abstract public static class ActivityC implements EnvironmentCheckActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PlayerExo_GeneratedInjector,
      VodIntroActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returned by ActivityRetainedC's ActivityComponentBuilderEntryPoint, which only has a binding
    // because ActivityCBuilderModule maps ActivityComponentBuilder to this builder in that parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * FragmentC is the child of ActivityC via FragmentCBuilderModule, and fragments from both the
   * phone and tv packages share it. The phone injectors are imported, so tv injectors with the
   * same simple name, such as AuthFragment_GeneratedInjector, are written fully qualified to keep
   * the two types apart. ViewWithFragmentCBuilderModule installed here makes FragmentC the parent
   * of ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  abstract public static class FragmentC implements HostFragmentPhone_GeneratedInjector,
      AuthFragment_GeneratedInjector,
      HomeFragmentPhone_GeneratedInjector,
      LiveFragmentPhone_GeneratedInjector,
      MoreChannelsFragment_GeneratedInjector,
      LockCategoriesFragmentPhone_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      MoviesFragmentPhone_GeneratedInjector,
      MoreMoviesFragment_GeneratedInjector,
      MoviesDetailsFragment_GeneratedInjector,
      MyListFragment_GeneratedInjector,
      MyListMoviesFragment_GeneratedInjector,
      MyListSeriesFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchChannelFragmentPhone_GeneratedInjector,
      SearchMoviesFragmentPhone_GeneratedInjector,
      SearchSeriesFragmentPhone_GeneratedInjector,
      SeriesFragmentPhone_GeneratedInjector,
      MoreSeriesFragment_GeneratedInjector,
      SeriesDetailsFragmentPhone_GeneratedInjector,
      SessionsPhoneFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      HostFragment_GeneratedInjector,
      com.zalveTor.app.ui.tv.auth.AuthFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LiveFragment_GeneratedInjector,
      LockCategoriesFragment_GeneratedInjector,
      MoviesFragment_GeneratedInjector,
      com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment_GeneratedInjector,
      SearchChannelsFragment_GeneratedInjector,
      SearchMoviesFragment_GeneratedInjector,
      SearchSeriesFragment_GeneratedInjector,
      com.zalveTor.app.ui.tv.myList.MyListFragment_GeneratedInjector,
      SeriesFragment_GeneratedInjector,
      SeriesDetailsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      com.zalveTor.app.ui.tv.splash.SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityC's FragmentComponentBuilderEntryPoint, so a FragmentC can only be
    // built from an existing ActivityC. Example: a binding from MoviesDetailsViewModel_HiltModule
    // reaches FragmentC only along the chain FragmentC, then ActivityC, then ActivityRetainedC,
    // where that module is installed.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewC is a child of ActivityC through ViewCBuilderModule; it installs no modules and mixes in
   * no injectors, so it only sees activity-level and higher bindings.
   */
  @Subcomponent
  abstract public static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint and bound to ViewComponentBuilder
     * by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewWithFragmentC is a child of FragmentC rather than ActivityC, so unlike ViewC it also sees
   * fragment-level bindings such as the fragment view model factory modules.
   */
  @Subcomponent
  abstract public static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint and bound by
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Serves requests for the Hilt ActivityRetainedComponentBuilder type with this app's own
     * builder; without it the retained-lifecycle entry point on ApplicationC has no binding and
     * Dagger rejects the graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which places ActivityC one level below the retained component
   * rather than directly under ApplicationC.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Supplies ActivityComponentBuilder for ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, making every FragmentC a child of an activity component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder so ActivityC's fragment entry point has a
     * binding.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed next to FragmentCBuilderModule in ActivityC, so ViewC and FragmentC are siblings and
   * neither sees the other's bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder for ActivityC's view entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ApplicationC, so ServiceC sits directly under the root and never sees retained,
   * activity or fragment bindings.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder; ApplicationC's
     * ServiceComponentBuilderEntryPoint relies on this binding.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in FragmentC, the only builder module at the fragment level.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder for FragmentC's entry
     * point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
