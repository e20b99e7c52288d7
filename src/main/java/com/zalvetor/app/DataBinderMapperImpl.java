/*
 * Turns an Android layout resource id and a root view's tag into a concrete ViewDataBinding for
 * each of the app's 36 bound layouts. getDataBinder first translates the layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small constant from 1 to 36 and switches on that constant. The
 * root view's tag must then equal the matching "layout/<name>_0" string before that layout's
 * binding class is constructed. getLayoutId works in the other direction, from a tag string back
 * to an R.layout id, through InnerLayoutIdLookup. Every table is static, filled once in a static
 * initializer and only read afterward. collectDependencies names one further mapper, from the
 * library's baseAdapters package, for the data binding library to consult as well.
 */
package com.zalveTor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.databinding.AuthFragmentBindingImpl;
import com.zalveTor.app.databinding.AuthFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.HomeFragmentBindingImpl;
import com.zalveTor.app.databinding.HomeFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.HostFragmentBindingImpl;
import com.zalveTor.app.databinding.HostFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.LiveFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.LockCategoriesFragmentBindingImpl;
import com.zalveTor.app.databinding.LockCategoriesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MainHeaderBindingImpl;
import com.zalveTor.app.databinding.MoreFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MoreLikeSeriesFragmentBindingImpl;
import com.zalveTor.app.databinding.MoreMoviesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MoreSeriesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MoviesDetailsFragmentBindingImpl;
import com.zalveTor.app.databinding.MoviesDetailsFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MoviesFragmentBindingImpl;
import com.zalveTor.app.databinding.MoviesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MyListFragmentBindingImpl;
import com.zalveTor.app.databinding.MyListFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.MyListMoviesFragmentBindingImpl;
import com.zalveTor.app.databinding.MyListSeriesFragmentBindingImpl;
import com.zalveTor.app.databinding.SearchChanneslFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.SearchFragmentBindingImpl;
import com.zalveTor.app.databinding.SearchFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.SearchMoviesFragmentPhoneFragmentBindingImpl;
import com.zalveTor.app.databinding.SearchSeriesFragmentPhoneFragmentBindingImpl;
import com.zalveTor.app.databinding.SeriesDetailsFragmentBindingImpl;
import com.zalveTor.app.databinding.SeriesDetailsPhoneFragmentBindingImpl;
import com.zalveTor.app.databinding.SeriesFragmentBindingImpl;
import com.zalveTor.app.databinding.SeriesFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.SessionsPhoneFragmentBindingImpl;
import com.zalveTor.app.databinding.SettingsFragmentBindingImpl;
import com.zalveTor.app.databinding.SplashFragmentBindingImpl;
import com.zalveTor.app.databinding.SplashFragmentPhoneBindingImpl;
import com.zalveTor.app.databinding.ToolbarPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the abstract lookups of DataBinderMapper and keeps no instance state, so every
 * instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout constants run densely from 1 to 36 and must stay above 0, because 0 is what the
   * SparseIntArray lookup returns for a missing key. Adding a layout takes four matching edits: a
   * new constant, a put below, a switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_AUTHFRAGMENT = 1;

  private static final int LAYOUT_AUTHFRAGMENTPHONE = 2;

  private static final int LAYOUT_HOMEFRAGMENT = 3;

  private static final int LAYOUT_HOMEFRAGMENTPHONE = 4;

  private static final int LAYOUT_HOSTFRAGMENT = 5;

  private static final int LAYOUT_HOSTFRAGMENTPHONE = 6;

  private static final int LAYOUT_LIVEFRAGMENTPHONE = 7;

  private static final int LAYOUT_LOCKCATEGORIESFRAGMENT = 8;

  private static final int LAYOUT_LOCKCATEGORIESFRAGMENTPHONE = 9;

  private static final int LAYOUT_MAINHEADER = 10;

  private static final int LAYOUT_MOREFRAGMENTPHONE = 11;

  private static final int LAYOUT_MORELIKESERIESFRAGMENT = 12;

  private static final int LAYOUT_MOREMOVIESFRAGMENTPHONE = 13;

  private static final int LAYOUT_MORESERIESFRAGMENTPHONE = 14;

  private static final int LAYOUT_MOVIESDETAILSFRAGMENT = 15;

  private static final int LAYOUT_MOVIESDETAILSFRAGMENTPHONE = 16;

  private static final int LAYOUT_MOVIESFRAGMENT = 17;

  private static final int LAYOUT_MOVIESFRAGMENTPHONE = 18;

  private static final int LAYOUT_MYLISTFRAGMENT = 19;

  private static final int LAYOUT_MYLISTFRAGMENTPHONE = 20;

  private static final int LAYOUT_MYLISTMOVIESFRAGMENT = 21;

  private static final int LAYOUT_MYLISTSERIESFRAGMENT = 22;

  private static final int LAYOUT_SEARCHCHANNESLFRAGMENTPHONE = 23;

  private static final int LAYOUT_SEARCHFRAGMENT = 24;

  private static final int LAYOUT_SEARCHFRAGMENTPHONE = 25;

  private static final int LAYOUT_SEARCHMOVIESFRAGMENTPHONEFRAGMENT = 26;

  private static final int LAYOUT_SEARCHSERIESFRAGMENTPHONEFRAGMENT = 27;

  private static final int LAYOUT_SERIESDETAILSFRAGMENT = 28;

  private static final int LAYOUT_SERIESDETAILSPHONEFRAGMENT = 29;

  private static final int LAYOUT_SERIESFRAGMENT = 30;

  private static final int LAYOUT_SERIESFRAGMENTPHONE = 31;

  private static final int LAYOUT_SESSIONSPHONEFRAGMENT = 32;

  private static final int LAYOUT_SETTINGSFRAGMENT = 33;

  private static final int LAYOUT_SPLASHFRAGMENT = 34;

  private static final int LAYOUT_SPLASHFRAGMENTPHONE = 35;

  /**
   * Highest constant, equal to the number of layouts and to the initial capacity of both lookup
   * tables. Those capacities are only starting sizes, so a 37th entry would still fit.
   */
  private static final int LAYOUT_TOOLBARPHONE = 36;

  // Maps R.layout ids to the local layout constants used by getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Keys are R.layout resource ids. SparseIntArray keeps its keys sorted and finds them by
    // binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fragment, LAYOUT_AUTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fragment_phone, LAYOUT_AUTHFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_phone, LAYOUT_HOMEFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_fragment, LAYOUT_HOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_fragment_phone, LAYOUT_HOSTFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment_phone, LAYOUT_LIVEFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_categories_fragment, LAYOUT_LOCKCATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_categories_fragment_phone, LAYOUT_LOCKCATEGORIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header, LAYOUT_MAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment_phone, LAYOUT_MOREFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_like_series_fragment, LAYOUT_MORELIKESERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_movies_fragment_phone, LAYOUT_MOREMOVIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_series_fragment_phone, LAYOUT_MORESERIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_details_fragment, LAYOUT_MOVIESDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_details_fragment_phone, LAYOUT_MOVIESDETAILSFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_fragment, LAYOUT_MOVIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_fragment_phone, LAYOUT_MOVIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_fragment, LAYOUT_MYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_fragment_phone, LAYOUT_MYLISTFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_movies_fragment, LAYOUT_MYLISTMOVIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_list_series_fragment, LAYOUT_MYLISTSERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_channesl_fragment_phone, LAYOUT_SEARCHCHANNESLFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_phone, LAYOUT_SEARCHFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_movies_fragment_phone_fragment, LAYOUT_SEARCHMOVIESFRAGMENTPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_series_fragment_phone_fragment, LAYOUT_SEARCHSERIESFRAGMENTPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_details_fragment, LAYOUT_SERIESDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_details_phone_fragment, LAYOUT_SERIESDETAILSPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_fragment, LAYOUT_SERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_fragment_phone, LAYOUT_SERIESFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sessions_phone_fragment, LAYOUT_SESSIONSPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment_phone, LAYOUT_SPLASHFRAGMENTPHONE);
    // Last of 36 puts. Each constant from 1 to 36 appears as a value exactly once, so no two
    // layouts share a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_phone, LAYOUT_TOOLBARPHONE);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not registered here. The
   * layout id alone picks the case; the tag only confirms that the view really came from that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 and no constant is 0, so 0 here means the id is unknown to this
    // mapper. Example: R.layout.home_fragment gives 3 (LAYOUT_HOMEFRAGMENT), while any unlisted id
    // gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is read only inside this branch. A null view with an unregistered layoutId
      // therefore returns null, but with a registered id it throws NullPointerException here.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before the switch, which is distinct
      // from the IllegalArgumentException thrown for a wrong non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with a fixed string through
      // String.equals, which is false for a tag of any non-String type. On a match it builds the
      // binding from the same component and view; otherwise it throws, naming the expected layout
      // and the tag received. There is no default branch, and every value from 1 to 36 has a case,
      // so each positive value either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHFRAGMENT: {
          // Example: a view from auth_fragment tagged "layout/auth_fragment_0" gets an
          // AuthFragmentBindingImpl. The same layoutId with the tag "layout/auth_fragment_phone_0"
          // throws, because the tag must belong to the very layout the id names.
          if ("layout/auth_fragment_0".equals(tag)) {
            return new AuthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_fragment is invalid. Received: " + tag);
        }
        // Phone and non-phone layouts are separate resources with their own constants, tags and
        // binding classes, and no binding class is built for the other variant's view.
        case  LAYOUT_AUTHFRAGMENTPHONE: {
          if ("layout/auth_fragment_phone_0".equals(tag)) {
            return new AuthFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTPHONE: {
          if ("layout/home_fragment_phone_0".equals(tag)) {
            return new HomeFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTFRAGMENT: {
          if ("layout/host_fragment_0".equals(tag)) {
            return new HostFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTFRAGMENTPHONE: {
          if ("layout/host_fragment_phone_0".equals(tag)) {
            return new HostFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTPHONE: {
          if ("layout/live_fragment_phone_0".equals(tag)) {
            return new LiveFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKCATEGORIESFRAGMENT: {
          if ("layout/lock_categories_fragment_0".equals(tag)) {
            return new LockCategoriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lock_categories_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKCATEGORIESFRAGMENTPHONE: {
          if ("layout/lock_categories_fragment_phone_0".equals(tag)) {
            return new LockCategoriesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lock_categories_fragment_phone is invalid. Received: " + tag);
        }
        // main_header is matched exactly like the fragment layouts; header and toolbar layouts get
        // no special handling in this switch.
        case  LAYOUT_MAINHEADER: {
          if ("layout/main_header_0".equals(tag)) {
            return new MainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFRAGMENTPHONE: {
          if ("layout/more_fragment_phone_0".equals(tag)) {
            return new MoreFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MORELIKESERIESFRAGMENT: {
          if ("layout/more_like_series_fragment_0".equals(tag)) {
            return new MoreLikeSeriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_like_series_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMOVIESFRAGMENTPHONE: {
          if ("layout/more_movies_fragment_phone_0".equals(tag)) {
            return new MoreMoviesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_movies_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MORESERIESFRAGMENTPHONE: {
          if ("layout/more_series_fragment_phone_0".equals(tag)) {
            return new MoreSeriesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_series_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESDETAILSFRAGMENT: {
          if ("layout/movies_details_fragment_0".equals(tag)) {
            return new MoviesDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESDETAILSFRAGMENTPHONE: {
          if ("layout/movies_details_fragment_phone_0".equals(tag)) {
            return new MoviesDetailsFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_details_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESFRAGMENT: {
          if ("layout/movies_fragment_0".equals(tag)) {
            return new MoviesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESFRAGMENTPHONE: {
          if ("layout/movies_fragment_phone_0".equals(tag)) {
            return new MoviesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTFRAGMENT: {
          if ("layout/my_list_fragment_0".equals(tag)) {
            return new MyListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTFRAGMENTPHONE: {
          if ("layout/my_list_fragment_phone_0".equals(tag)) {
            return new MyListFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_list_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTMOVIESFRAGMENT: {
          if ("layout/my_list_movies_fragment_0".equals(tag)) {
            return new MyListMoviesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_list_movies_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTSERIESFRAGMENT: {
          if ("layout/my_list_series_fragment_0".equals(tag)) {
            return new MyListSeriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_list_series_fragment is invalid. Received: " + tag);
        }
        // The resource name, tag string and binding class must spell the layout identically, here
        // search_channesl_fragment_phone, because matching is exact and case-sensitive.
        case  LAYOUT_SEARCHCHANNESLFRAGMENTPHONE: {
          if ("layout/search_channesl_fragment_phone_0".equals(tag)) {
            return new SearchChanneslFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_channesl_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTPHONE: {
          if ("layout/search_fragment_phone_0".equals(tag)) {
            return new SearchFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_phone is invalid. Received: " + tag);
        }
        // The whole tag is compared, so a tag that merely shares a prefix, such as the one for
        // search_fragment_phone, does not match this case.
        case  LAYOUT_SEARCHMOVIESFRAGMENTPHONEFRAGMENT: {
          if ("layout/search_movies_fragment_phone_fragment_0".equals(tag)) {
            return new SearchMoviesFragmentPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_movies_fragment_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSERIESFRAGMENTPHONEFRAGMENT: {
          if ("layout/search_series_fragment_phone_fragment_0".equals(tag)) {
            return new SearchSeriesFragmentPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_series_fragment_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESDETAILSFRAGMENT: {
          if ("layout/series_details_fragment_0".equals(tag)) {
            return new SeriesDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESDETAILSPHONEFRAGMENT: {
          if ("layout/series_details_phone_fragment_0".equals(tag)) {
            return new SeriesDetailsPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_details_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESFRAGMENT: {
          if ("layout/series_fragment_0".equals(tag)) {
            return new SeriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESFRAGMENTPHONE: {
          if ("layout/series_fragment_phone_0".equals(tag)) {
            return new SeriesFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONSPHONEFRAGMENT: {
          if ("layout/sessions_phone_fragment_0".equals(tag)) {
            return new SessionsPhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sessions_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENTPHONE: {
          if ("layout/splash_fragment_phone_0".equals(tag)) {
            return new SplashFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment_phone is invalid. Received: " + tag);
        }
        // Last case, for constant 36. A layout registered in the lookup but given no case would
        // match nothing in the switch and fall through to return null.
        case  LAYOUT_TOOLBARPHONE: {
          if ("layout/toolbar_phone_0".equals(tag)) {
            return new ToolbarPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unregistered layoutId, since every registered value returns a binding or
    // throws inside the switch.
    return null;
  }

  /**
   * Variant taking an array of root views. It returns null for a null or empty array and for every
   * layout id; for a registered id it still requires views[0] to carry a tag and throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, so an empty array never raises
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view method: 0 means the id is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch constructs a binding, so every call that does not throw ends here.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, returning 0 for null or for any string that is
   * not an exact key. Example: "layout/home_fragment_0" yields R.layout.home_fragment, while
   * "layout/home_fragment_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap.get(null) would also find no entry, since no null key is
    // stored, so the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-resource id to its name through InnerBrLookup. Only id 0 is stored, and
   * SparseArray.get returns null for any other id; that null is passed to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one new mapper instance, with the list sized for
   * exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized by the JVM only on first use, so this table is filled
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so every other id resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Read only by getLayoutId. Like InnerBrLookup it is initialized on first access, so calls to
   * getDataBinder never load it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, and values are the same
     * R.layout ids keyed in INTERNAL_LAYOUT_ID_LOOKUP. The three tables must stay in step for a
     * layout to round-trip from tag to id to binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Example round trip: "layout/auth_fragment_0" maps to R.layout.auth_fragment, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1. Case 1 accepts that same tag and builds
      // AuthFragmentBindingImpl.
      sKeys.put("layout/auth_fragment_0", com.zalveTor.app.R.layout.auth_fragment);
      sKeys.put("layout/auth_fragment_phone_0", com.zalveTor.app.R.layout.auth_fragment_phone);
      sKeys.put("layout/home_fragment_0", com.zalveTor.app.R.layout.home_fragment);
      sKeys.put("layout/home_fragment_phone_0", com.zalveTor.app.R.layout.home_fragment_phone);
      sKeys.put("layout/host_fragment_0", com.zalveTor.app.R.layout.host_fragment);
      sKeys.put("layout/host_fragment_phone_0", com.zalveTor.app.R.layout.host_fragment_phone);
      sKeys.put("layout/live_fragment_phone_0", com.zalveTor.app.R.layout.live_fragment_phone);
      sKeys.put("layout/lock_categories_fragment_0", com.zalveTor.app.R.layout.lock_categories_fragment);
      sKeys.put("layout/lock_categories_fragment_phone_0", com.zalveTor.app.R.layout.lock_categories_fragment_phone);
      sKeys.put("layout/main_header_0", com.zalveTor.app.R.layout.main_header);
      sKeys.put("layout/more_fragment_phone_0", com.zalveTor.app.R.layout.more_fragment_phone);
      sKeys.put("layout/more_like_series_fragment_0", com.zalveTor.app.R.layout.more_like_series_fragment);
      sKeys.put("layout/more_movies_fragment_phone_0", com.zalveTor.app.R.layout.more_movies_fragment_phone);
      sKeys.put("layout/more_series_fragment_phone_0", com.zalveTor.app.R.layout.more_series_fragment_phone);
      sKeys.put("layout/movies_details_fragment_0", com.zalveTor.app.R.layout.movies_details_fragment);
      sKeys.put("layout/movies_details_fragment_phone_0", com.zalveTor.app.R.layout.movies_details_fragment_phone);
      sKeys.put("layout/movies_fragment_0", com.zalveTor.app.R.layout.movies_fragment);
      sKeys.put("layout/movies_fragment_phone_0", com.zalveTor.app.R.layout.movies_fragment_phone);
      sKeys.put("layout/my_list_fragment_0", com.zalveTor.app.R.layout.my_list_fragment);
      sKeys.put("layout/my_list_fragment_phone_0", com.zalveTor.app.R.layout.my_list_fragment_phone);
      sKeys.put("layout/my_list_movies_fragment_0", com.zalveTor.app.R.layout.my_list_movies_fragment);
      sKeys.put("layout/my_list_series_fragment_0", com.zalveTor.app.R.layout.my_list_series_fragment);
      sKeys.put("layout/search_channesl_fragment_phone_0", com.zalveTor.app.R.layout.search_channesl_fragment_phone);
      sKeys.put("layout/search_fragment_0", com.zalveTor.app.R.layout.search_fragment);
      sKeys.put("layout/search_fragment_phone_0", com.zalveTor.app.R.layout.search_fragment_phone);
      sKeys.put("layout/search_movies_fragment_phone_fragment_0", com.zalveTor.app.R.layout.search_movies_fragment_phone_fragment);
      sKeys.put("layout/search_series_fragment_phone_fragment_0", com.zalveTor.app.R.layout.search_series_fragment_phone_fragment);
      sKeys.put("layout/series_details_fragment_0", com.zalveTor.app.R.layout.series_details_fragment);
      sKeys.put("layout/series_details_phone_fragment_0", com.zalveTor.app.R.layout.series_details_phone_fragment);
      sKeys.put("layout/series_fragment_0", com.zalveTor.app.R.layout.series_fragment);
      sKeys.put("layout/series_fragment_phone_0", com.zalveTor.app.R.layout.series_fragment_phone);
      sKeys.put("layout/sessions_phone_fragment_0", com.zalveTor.app.R.layout.sessions_phone_fragment);
      sKeys.put("layout/settings_fragment_0", com.zalveTor.app.R.layout.settings_fragment);
      sKeys.put("layout/splash_fragment_0", com.zalveTor.app.R.layout.splash_fragment);
      sKeys.put("layout/splash_fragment_phone_0", com.zalveTor.app.R.layout.splash_fragment_phone);
      // Final entry, leaving 36 keys to match the initial capacity. A later put with an existing
      // tag would replace that tag's value rather than add a second entry.
      sKeys.put("layout/toolbar_phone_0", com.zalveTor.app.R.layout.toolbar_phone);
    }
  }
}
