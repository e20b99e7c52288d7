/*
 * Binds the fragment_series_details layout by resolving a ConstraintLayout root and twenty-one
 * child views, two of them Guideline objects, into final fields. Either inflate overload creates
 * the view tree and hands it to bind, which looks up each ID in a fixed sequence and constructs
 * the binding only after every lookup succeeds. The first missing ID stops the sequence and is
 * reported by name in a NullPointerException, so callers can rely on every public field being
 * non-null.
 */
package com.zalvetor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetor.app.R;

public final class FragmentSeriesDetailsBinding implements ViewBinding {
    /**
     * The root is private and read through getRoot, whose return type is ConstraintLayout rather
     * than plain View.
     */
    private final ConstraintLayout rootView;
    /**
     * actorsLine and episodesLine are typed only as View, so any widget class under those IDs
     * passes the check in bind.
     */
    public final View actorsLine;
    public final BrowseFrameLayout actorsRow;
    public final TextView actorsTitle;
    public final CardView adContainer;
    public final BrowseFrameLayout detailsBg;
    public final LinearLayout detailsContainer;
    public final View episodesLine;
    public final BrowseFrameLayout episodesRow;
    public final TextView episodesTitle;
    public final CardView favBtn;
    public final ImageView favoriteIcon;
    public final TextView mediaBannerDetails;
    public final TextView mediaBannerRate;
    public final TextView mediaBannerRunTimeCategory;
    public final TextView mediaBannerTitle;
    /**
     * Guidelines are views inside the ConstraintLayout, so bind looks them up and requires them
     * just like the visible widgets.
     */
    public final Guideline movieDetailsGuide;
    public final Guideline movieDetailsHorizontalGuide;
    public final Spinner seasonsSpinner;
    public final ProgressBar seriesDetailsProgress;
    public final ScrollView seriesScroll;
    /**
     * All public fields are final and assigned once, so holding the binding keeps the same view
     * objects for its whole life.
     */
    public final Button trailerBtn;

    /**
     * Parameter order matches the field order and the argument order in bind; many parameters
     * share a type (TextView, CardView, BrowseFrameLayout), so reordering one side alone would
     * still compile but assign views to the wrong fields.
     */
    private FragmentSeriesDetailsBinding(ConstraintLayout rootView, View actorsLine, BrowseFrameLayout actorsRow, TextView actorsTitle, CardView adContainer, BrowseFrameLayout detailsBg, LinearLayout detailsContainer, View episodesLine, BrowseFrameLayout episodesRow, TextView episodesTitle, CardView favBtn, ImageView favoriteIcon, TextView mediaBannerDetails, TextView mediaBannerRate, TextView mediaBannerRunTimeCategory, TextView mediaBannerTitle, Guideline movieDetailsGuide, Guideline movieDetailsHorizontalGuide, Spinner seasonsSpinner, ProgressBar seriesDetailsProgress, ScrollView seriesScroll, Button trailerBtn) {
        this.rootView = rootView;
        this.actorsLine = actorsLine;
        this.actorsRow = actorsRow;
        this.actorsTitle = actorsTitle;
        this.adContainer = adContainer;
        this.detailsBg = detailsBg;
        this.detailsContainer = detailsContainer;
        this.episodesLine = episodesLine;
        this.episodesRow = episodesRow;
        this.episodesTitle = episodesTitle;
        this.favBtn = favBtn;
        this.favoriteIcon = favoriteIcon;
        this.mediaBannerDetails = mediaBannerDetails;
        this.mediaBannerRate = mediaBannerRate;
        this.mediaBannerRunTimeCategory = mediaBannerRunTimeCategory;
        this.mediaBannerTitle = mediaBannerTitle;
        this.movieDetailsGuide = movieDetailsGuide;
        this.movieDetailsHorizontalGuide = movieDetailsHorizontalGuide;
        this.seasonsSpinner = seasonsSpinner;
        this.seriesDetailsProgress = seriesDetailsProgress;
        this.seriesScroll = seriesScroll;
        this.trailerBtn = trailerBtn;
    }

    /**
     * Returns the same object handed to the constructor on every call; no new lookup is made.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so no parent-derived layout params are applied and the root stays
     * detached.
     */
    public static FragmentSeriesDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is passed to the inflater only so it can create matching layout params; its attach
     * flag is false so that addView below is the one place the root is attached. A true flag with
     * a null parent fails at addView.
     */
    public static FragmentSeriesDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_series_details, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The twenty-one lookups run in field order, and each reassigns id first, so on the first null
     * every later lookup is skipped and id still holds that ID. For example, with every view
     * present except seasons_spinner, seventeen lookups succeed, the eighteenth returns null, and
     * the message names seasons_spinner even though the last three IDs were never checked.
     */
    public static FragmentSeriesDetailsBinding bind(View rootView) {
        int id = R.id.actors_line;
        // The generic lookup searches beneath rootView and infers its type from this variable; a
        // view of an unrelated class under an ID would throw ClassCastException on assignment
        // rather than yield null.
        View actorsLine = ViewBindings.findChildViewById(rootView, id);
        if (actorsLine != null) {
            id = R.id.actors_row;
            BrowseFrameLayout actorsRow = ViewBindings.findChildViewById(rootView, id);
            if (actorsRow != null) {
                id = R.id.actors_title;
                TextView actorsTitle = ViewBindings.findChildViewById(rootView, id);
                if (actorsTitle != null) {
                    id = R.id.ad_container;
                    CardView adContainer = ViewBindings.findChildViewById(rootView, id);
                    if (adContainer != null) {
                        id = R.id.details_bg;
                        BrowseFrameLayout detailsBg = ViewBindings.findChildViewById(rootView, id);
                        if (detailsBg != null) {
                            id = R.id.details_container;
                            LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
                            if (detailsContainer != null) {
                                id = R.id.episodes_line;
                                View episodesLine = ViewBindings.findChildViewById(rootView, id);
                                if (episodesLine != null) {
                                    id = R.id.episodes_row;
                                    BrowseFrameLayout episodesRow = ViewBindings.findChildViewById(rootView, id);
                                    if (episodesRow != null) {
                                        id = R.id.episodes_title;
                                        TextView episodesTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (episodesTitle != null) {
                                            id = R.id.fav_btn;
                                            CardView favBtn = ViewBindings.findChildViewById(rootView, id);
                                            if (favBtn != null) {
                                                id = R.id.favorite_icon;
                                                ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (favoriteIcon != null) {
                                                    id = R.id.media_banner_details;
                                                    TextView mediaBannerDetails = ViewBindings.findChildViewById(rootView, id);
                                                    if (mediaBannerDetails != null) {
                                                        id = R.id.media_banner_rate;
                                                        TextView mediaBannerRate = ViewBindings.findChildViewById(rootView, id);
                                                        if (mediaBannerRate != null) {
                                                            id = R.id.media_banner_runTime_category;
                                                            TextView mediaBannerRunTimeCategory = ViewBindings.findChildViewById(rootView, id);
                                                            if (mediaBannerRunTimeCategory != null) {
                                                                id = R.id.media_banner_title;
                                                                TextView mediaBannerTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (mediaBannerTitle != null) {
                                                                    id = R.id.movie_details_guide;
                                                                    // Guideline lookups go through the same generic
                                                                    // call, so a non-Guideline view under this ID fails
                                                                    // with ClassCastException rather than a null.
                                                                    Guideline movieDetailsGuide = ViewBindings.findChildViewById(rootView, id);
                                                                    if (movieDetailsGuide != null) {
                                                                        id = R.id.movie_details_horizontal_guide;
                                                                        Guideline movieDetailsHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
                                                                        if (movieDetailsHorizontalGuide != null) {
                                                                            id = R.id.seasons_spinner;
                                                                            Spinner seasonsSpinner = ViewBindings.findChildViewById(rootView, id);
                                                                            if (seasonsSpinner != null) {
                                                                                id = R.id.series_details_progress;
                                                                                ProgressBar seriesDetailsProgress = ViewBindings.findChildViewById(rootView, id);
                                                                                if (seriesDetailsProgress != null) {
                                                                                    id = R.id.series_scroll;
                                                                                    ScrollView seriesScroll = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (seriesScroll != null) {
                                                                                        id = R.id.trailer_btn;
                                                                                        Button trailerBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (trailerBtn != null) {
                                                                                            // Reached only when all twenty-one checks pass; the
                                                                                            // cast requires the layout's top element to be a
                                                                                            // ConstraintLayout, and any other root class throws
                                                                                            // ClassCastException here.
                                                                                            return new FragmentSeriesDetailsBinding((ConstraintLayout) rootView, actorsLine, actorsRow, actorsTitle, adContainer, detailsBg, detailsContainer, episodesLine, episodesRow, episodesTitle, favBtn, favoriteIcon, mediaBannerDetails, mediaBannerRate, mediaBannerRunTimeCategory, mediaBannerTitle, movieDetailsGuide, movieDetailsHorizontalGuide, seasonsSpinner, seriesDetailsProgress, seriesScroll, trailerBtn);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the surviving id into its package:type/entry resource name so the exception
        // reports which layout ID was absent; getResourceName itself throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
