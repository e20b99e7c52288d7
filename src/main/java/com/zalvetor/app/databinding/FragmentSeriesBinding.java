/*
 * Holds typed references to nine views of the fragment_series layout and to its LinearLayout root,
 * taken either from a freshly inflated layout or from an existing view tree. Both inflate
 * overloads end in bind, which looks up every ID in a fixed order and builds the instance only
 * when all lookups succeed; otherwise it throws, naming the first absent ID. The fields are final
 * and set once in the private constructor, so a returned instance never holds a null view.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.tab.LeanbackTabLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class FragmentSeriesBinding implements ViewBinding {
    /**
     * The root is private and read only through getRoot, which narrows the return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final BrowseFrameLayout bannerFragment;
    public final CardView beforeTab;
    public final BrowseFrameLayout categories;
    public final ConstraintLayout categoriesContainer;
    public final CardView nextTab;
    public final BrowseFrameLayout rowsFragment2;
    public final ProgressBar seriesProgress;
    public final LeanbackTabLayout seriesViewToggle;
    public final LinearLayout toggleContainer;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument
     * before calling this.
     */
    private FragmentSeriesBinding(LinearLayout rootView, BrowseFrameLayout bannerFragment, CardView beforeTab, BrowseFrameLayout categories, ConstraintLayout categoriesContainer, CardView nextTab, BrowseFrameLayout rowsFragment2, ProgressBar seriesProgress, LeanbackTabLayout seriesViewToggle, LinearLayout toggleContainer) {
        this.rootView = rootView;
        this.bannerFragment = bannerFragment;
        this.beforeTab = beforeTab;
        this.categories = categories;
        this.categoriesContainer = categoriesContainer;
        this.nextTab = nextTab;
        this.rowsFragment2 = rowsFragment2;
        this.seriesProgress = seriesProgress;
        this.seriesViewToggle = seriesViewToggle;
        this.toggleContainer = toggleContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the inflated root gets no layout params from a container and is left
     * detached for the caller to place.
     */
    public static FragmentSeriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving parent to the inflater with false lets it build layout params that match parent
     * without attaching; the single attach happens on the next line instead. With attachToParent
     * true, parent must be non-null, because addView is called on it.
     */
    public static FragmentSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_series, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Each lookup overwrites id before its null test, so when a view is absent the nesting falls
     * out with id still naming that view; for example, if before_tab is missing, the second test
     * fails and the message names before_tab, not banner_fragment.
     */
    public static FragmentSeriesBinding bind(View rootView) {
        int id = R.id.banner_fragment;
        // findChildViewById is generic and its result type comes from the variable, so a view of
        // another class under this ID raises ClassCastException on assignment instead of giving
        // null.
        BrowseFrameLayout bannerFragment = ViewBindings.findChildViewById(rootView, id);
        if (bannerFragment != null) {
            id = R.id.before_tab;
            CardView beforeTab = ViewBindings.findChildViewById(rootView, id);
            if (beforeTab != null) {
                id = R.id.categories;
                BrowseFrameLayout categories = ViewBindings.findChildViewById(rootView, id);
                if (categories != null) {
                    id = R.id.categories_container;
                    ConstraintLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
                    if (categoriesContainer != null) {
                        id = R.id.next_tab;
                        CardView nextTab = ViewBindings.findChildViewById(rootView, id);
                        if (nextTab != null) {
                            id = R.id.rows_fragment2;
                            BrowseFrameLayout rowsFragment2 = ViewBindings.findChildViewById(rootView, id);
                            if (rowsFragment2 != null) {
                                id = R.id.series_progress;
                                ProgressBar seriesProgress = ViewBindings.findChildViewById(rootView, id);
                                if (seriesProgress != null) {
                                    id = R.id.series_view_toggle;
                                    LeanbackTabLayout seriesViewToggle = ViewBindings.findChildViewById(rootView, id);
                                    if (seriesViewToggle != null) {
                                        id = R.id.toggle_container;
                                        LinearLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (toggleContainer != null) {
                                            // The cast requires the layout's top element to be a
                                            // LinearLayout; any other root class throws
                                            // ClassCastException here.
                                            return new FragmentSeriesBinding((LinearLayout) rootView, bannerFragment, beforeTab, categories, categoriesContainer, nextTab, rowsFragment2, seriesProgress, seriesViewToggle, toggleContainer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the surviving int ID into its package:type/entry resource name so the exception
        // says which ID was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
