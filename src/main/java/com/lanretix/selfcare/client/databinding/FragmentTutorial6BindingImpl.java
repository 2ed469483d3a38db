/*
 * Binds an inflated tutorial view tree to typed view references and keeps the included
 * cache-removal layout's binding in step with this one. The static tables tell mapBindings where
 * each view lands in a 36-slot array, and the constructor hands those slots to the superclass as
 * typed views before marking everything dirty. Pending work lives in mDirtyFlags, guarded by
 * synchronizing on this: invalidateAll and onChangeViewDeleteCache set bits, hasPendingBindings
 * reads them, and executeBindings clears them and then runs viewDeleteCache's own pass.
 * executeBindings writes no values into this layout's views; each rebind only forwards to the
 * nested binding.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTutorial6BindingImpl extends FragmentTutorial6Binding {

    /**
     * Describes the one include: the view in slot 1 contains an item_cache_removal layout whose
     * binding is stored in slot 3. The capacity of 36 is the same slot count the constructor
     * passes to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. For example, R.id.gridView maps to 9,
     * so mapBindings stores that view in bindings[9], which the constructor then casts to
     * StaticGridView. Slots 0, 1 and 3 have no entry because the root, the outer layout and the
     * include are located through their tags and the include table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"item_cache_removal"},
            new int[] {3},
            new int[] {com.lanretix.selfcare.client.R.layout.item_cache_removal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewSmartphoneClass, 2);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.llBottombar, 4);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomHome, 5);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomSettings, 6);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomDetailedSettings, 7);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.nestedView, 8);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.gridView, 9);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewMarging1, 10);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ll_volume_container, 11);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlContainerVolume, 12);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivVolume, 13);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivVolumeOption, 14);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tvVolumeValue, 15);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.sbVolume, 16);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ll_screen_timeout_container, 17);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlContainerScreenTimeout, 18);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivScreenTimeout, 19);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivScreenTimeoutOption, 20);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tvScreenTimeoutValue, 21);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.sbScreenTimeout, 22);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewMarging, 23);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlNightLightModeContainer, 24);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivNightLightMode, 25);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.switchNightLightMode, 26);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlBatterySaverContainer, 27);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivBatterySaver, 28);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.switchBatterySaver, 29);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlDarkModeContainer, 30);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivDarkMode, 31);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.switchDarkMode, 32);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivMessage, 33);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.llBottombar1, 34);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomHome1, 35);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout outerLayout;

    /**
     * Walks the inflated tree once through mapBindings, filling a 36-slot array from the two
     * static tables, then delegates to the array constructor.
     */
    public FragmentTutorial6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order is fixed: each bindings[i] is cast to the type the superclass expects at that
     * position, so changing a view's type in the layout throws ClassCastException here. The 1 is
     * the local field count, which reserves local field id 0 for viewDeleteCache as handled in
     * onFieldChange.
     */
    public FragmentTutorial6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanretix.selfcare.client.view.custom.StaticGridView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[16]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[29]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[32]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[26]
            , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[7]
            , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[5]
            , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[35]
            , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            );
        // Slots 0 and 1 are found through their tags, and the tags are cleared once the views are
        // captured.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.outerLayout = (android.widget.RelativeLayout) bindings[1];
        this.outerLayout.setTag(null);
        // Registers the nested binding as contained by this one, so rebind requests raised by the
        // included layout are routed through this binding.
        setContainedBinding(this.viewDeleteCache);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Starts with a rebind pending so the first pass runs executeBindings, and the nested
        // binding is invalidated too.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, setting only bit 1, which lies outside the
     * mapped flag 0. Any nonzero value counts as pending, so this is enough to make
     * hasPendingBindings true before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewDeleteCache.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks the nested binding outside the lock;
     * the result is true if either has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewDeleteCache.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value, so calling it leaves the views
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to the included binding so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewDeleteCache.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the nested cache-removal binding, is known here; any other id returns
     * false, which schedules no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDeleteCache((com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, sets bit 0 under the lock and returns true; every other field id returns
     * false. For example, flags of 0x2 left by invalidateAll become 0x3 after such a change.
     */
    public final boolean onChangeViewDeleteCache(com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding ViewDeleteCache, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all flags under the lock before any binding work, so a change arriving during the
     * pass sets a fresh bit and is not lost. Then runs the included binding's pending work.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewDeleteCache);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDeleteCache
    flag mapping end*/
}
