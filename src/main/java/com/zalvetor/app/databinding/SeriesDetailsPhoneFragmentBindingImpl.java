/*
 * Concrete binding for series_details_phone_fragment. A static table assigns 29 ids to slots 1 to
 * 29. mapBindings fills a 30-entry array with the CoordinatorLayout root in slot 0, and the
 * private constructor casts every slot into the parent's fields, the root included. No variables
 * or observable fields exist, so invalidation and execution only set and clear a single dirty bit.
 */
package com.zalveTor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveTor.app.R;

public class SeriesDetailsPhoneFragmentBindingImpl extends SeriesDetailsPhoneFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot indices must match those read in the constructor and stay below the array size
        // of 30 given to mapBindings.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapse_toolbar, 2);
        sViewsWithIds.put(R.id.info_container, 3);
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.carousel, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.series_image, 7);
        // R.id.series__name at slot 8 feeds seriesName, while seriesNameTv is a different view at
        // slot 15.
        sViewsWithIds.put(R.id.series__name, 8);
        sViewsWithIds.put(R.id.series__rating, 9);
        sViewsWithIds.put(R.id.series_time, 10);
        sViewsWithIds.put(R.id.series_genre, 11);
        sViewsWithIds.put(R.id.trailer_series, 12);
        sViewsWithIds.put(R.id.series_trailer_prog, 13);
        sViewsWithIds.put(R.id.series_trailer_img, 14);
        sViewsWithIds.put(R.id.series_name_tv, 15);
        sViewsWithIds.put(R.id.series_description, 16);
        sViewsWithIds.put(R.id.series_description_line, 17);
        sViewsWithIds.put(R.id.series_cast, 18);
        sViewsWithIds.put(R.id.series_cast_line1, 19);
        sViewsWithIds.put(R.id.cast_layout, 20);
        sViewsWithIds.put(R.id.cast_rv, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.ic_back, 23);
        sViewsWithIds.put(R.id.text_series_name, 24);
        sViewsWithIds.put(R.id.icon_group, 25);
        sViewsWithIds.put(R.id.ic_fav, 26);
        sViewsWithIds.put(R.id.ic_share, 27);
        sViewsWithIds.put(R.id.series_viewPager, 28);
        sViewsWithIds.put(R.id.series_tabLayout, 29);
    }

    public SeriesDetailsPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slot 0 for the root plus the 29 registered ids, whose highest index is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SeriesDetailsPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters. mainContent is bindings[0] and sits
        // in the 11th view position, right after infoContainer from slot 3. The leading 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The root is also the mainContent field here, so its tag is cleared through that field.
        // setRootTag then ties this binding to the root view.
        this.mainContent.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding here only clears the flag, because no view takes its value from a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
