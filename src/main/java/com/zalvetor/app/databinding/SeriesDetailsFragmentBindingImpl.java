/*
 * Concrete binding for series_details_fragment. A static table gives 30 view ids the slots 1 to
 * 30. mapBindings fills a 31-entry array from the inflated tree, with the root ConstraintLayout in
 * slot 0, and the private constructor casts each slot into the parent's fields. The layout
 * declares no variables or observed fields, so the dirty-flag methods only record and clear one
 * pending rebind.
 */
package com.zalveTor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

public class SeriesDetailsFragmentBindingImpl extends SeriesDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot that the constructor reads back. Adding a view means
        // registering its id here, raising the array size of 31, and passing the cast slot in the
        // right parameter position.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.infoContainer, 2);
        sViewsWithIds.put(R.id.carousel, 3);
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.view_layout, 5);
        sViewsWithIds.put(R.id.poster_layout, 6);
        sViewsWithIds.put(R.id.series_poster, 7);
        sViewsWithIds.put(R.id.series_trailer, 8);
        sViewsWithIds.put(R.id.series_trailer_img, 9);
        sViewsWithIds.put(R.id.series_trailer_tv, 10);
        sViewsWithIds.put(R.id.info_layout, 11);
        sViewsWithIds.put(R.id.movie_name, 12);
        sViewsWithIds.put(R.id.fav_movie, 13);
        sViewsWithIds.put(R.id.add_movie, 14);
        sViewsWithIds.put(R.id.movie_rating, 15);
        sViewsWithIds.put(R.id.movie_time, 16);
        sViewsWithIds.put(R.id.movie_description, 17);
        sViewsWithIds.put(R.id.movie_cast, 18);
        sViewsWithIds.put(R.id.movie_genre, 19);
        sViewsWithIds.put(R.id.movie_director, 20);
        sViewsWithIds.put(R.id.movie_releasedate, 21);
        sViewsWithIds.put(R.id.movie_trailer, 22);
        sViewsWithIds.put(R.id.movie_trailer_img, 23);
        sViewsWithIds.put(R.id.movie_trailer_tv, 24);
        sViewsWithIds.put(R.id.sessions_rv, 25);
        sViewsWithIds.put(R.id.episodes_rv, 26);
        sViewsWithIds.put(R.id.cast_layout, 27);
        sViewsWithIds.put(R.id.cast_rv, 28);
        sViewsWithIds.put(R.id.more_like_tv, 29);
        sViewsWithIds.put(R.id.more_like_rv, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SeriesDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one root slot plus the 30 registered ids; the size must be larger than the highest
        // index, which is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SeriesDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. R.id.add_movie is registered
        // at 14, so bindings[14] comes first as addMovie; progress, registered at 1, goes in as
        // bindings[1] in the 24th view position. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The root has no entry in the id table and fills slot 0. It stays private instead of
        // being exposed as a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties this binding to the root so
        // later lookups on it return the same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending pass so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables that could need more
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding consists only of clearing the flag, because no view takes its value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
