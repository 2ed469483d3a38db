/*
 * Connects the fragment_tutorial_7 view tree to FragmentTutorial7Binding's typed fields and keeps
 * the included cache-removal binding in step with this one. mapBindings uses the static include
 * and id tables to fill a 36-slot array, and the constructor casts those slots into the superclass
 * fields, then schedules a first rebind. mDirtyFlags, guarded by this, records pending work:
 * invalidateAll and onChangeViewDeleteCache set bits, hasPendingBindings reads them, and
 * executeBindings clears them before handing control to viewDeleteCache.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTutorial7BindingImpl extends FragmentTutorial7Binding {

    /**
     * A single include: slot 1 is the container and slot 3 holds the item_cache_removal binding,
     * and the table is sized for all 36 slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings. For example, R.id.tvVolumeValue maps to 15, so that
     * view ends up as the superclass field tvVolumeValue. The root, the outer layout and the
     * include (slots 0, 1 and 3) are absent and are located by other means.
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
     * Fills the 36-slot array in one walk of the tree, then delegates to the array constructor.
     */
    public FragmentTutorial7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must line up with FragmentTutorial7Binding's parameter list. For example,
     * bindings[9] goes to gridView, bindings[3] to viewDeleteCache and bindings[2] to
     * viewSmartphoneClass. The 1 gives a single observed local field, id 0, which is
     * viewDeleteCache.
     */
    public FragmentTutorial7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Captures the root and outer layouts from slots 0 and 1, then clears the tags that
        // mapBindings used to find them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.outerLayout = (android.widget.RelativeLayout) bindings[1];
        this.outerLayout.setTag(null);
        // Makes this binding the container of the nested binding, so rebind requests from the
        // include pass through here.
        setContainedBinding(this.viewDeleteCache);
        // Attaches this binding to the root view as its tag so it can be recovered from that view.
        setRootTag(root);
        // Leaves a rebind pending from the start and invalidates the nested binding as well.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than ORing into them; any nonzero value marks this
     * binding pending. The nested binding is invalidated and a rebind is requested after the lock
     * is released.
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
     * Reads its own flags under the lock, then checks the nested binding without holding it;
     * either one being pending returns true.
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
     * Accepts any id and value, keeps nothing and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the included binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewDeleteCache.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches local field 0 to onChangeViewDeleteCache; any other local id returns false, so no
     * rebind follows.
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
     * Field id 0 sets bit 0 under the lock and returns true; other field ids change nothing and
     * return false. Starting from 0 after a pass, one change leaves the flags at 0x1, so
     * hasPendingBindings becomes true.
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
     * Zeroes the flags under the lock first, so a change arriving during the pass sets a new bit
     * and is not lost, then runs the nested binding's pending work. Nothing is written to this
     * layout's own views.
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
