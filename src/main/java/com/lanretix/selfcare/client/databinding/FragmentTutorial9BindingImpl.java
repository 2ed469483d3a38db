/*
 * Gives the tutorial fragment's layout typed access to its views and keeps two included
 * sub-layouts in step with it. The secondary constructor receives a 35-slot array that mapBindings
 * fills from the view tree, using sIncludes for the included layouts and sViewsWithIds for views
 * found by id, and hands the slots to the superclass in its parameter order. The included bindings
 * become contained bindings and are observed as local fields 0 and 1. The long mDirtyFlags is
 * shared: onChangeViewDeleteCache sets bit 0x1, onChangeLeftMenu sets 0x2, and invalidateAll sets
 * 0x4. executeBindings clears the flags and then only runs the children's pending bindings,
 * because this layout has no variables of its own.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTutorial9BindingImpl extends FragmentTutorial9Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 35 must match the count passed to mapBindings in the public constructor,
        // because both describe the same slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The layout included inside the view at slot 0 has its binding stored at slot 4, which
        // the constructor passes on as the ScsFragmentLeftMenuBinding that is later referred to as
        // leftMenu.
        sIncludes.setIncludes(0, 
            new String[] {"scs_fragment_left_menu"},
            new int[] {4},
            new int[] {com.lanretix.selfcare.client.R.layout.scs_fragment_left_menu});
        // The layout included inside slot 1 has its binding stored at slot 3, which becomes
        // viewDeleteCache.
        sIncludes.setIncludes(1, 
            new String[] {"item_cache_removal"},
            new int[] {3},
            new int[] {com.lanretix.selfcare.client.R.layout.item_cache_removal});
        // Maps view ids to slots 2 and 5 to 34; slots 0 and 1 are the two containers and 3 and 4
        // the includes, so each of the 35 slots is filled once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewSmartphoneClass, 2);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.llBottombar, 5);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomHome, 6);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomSettings, 7);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomDetailedSettings, 8);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.nestedView, 9);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.gridView, 10);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewMarging1, 11);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ll_volume_container, 12);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlContainerVolume, 13);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivVolume, 14);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivVolumeOption, 15);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tvVolumeValue, 16);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.sbVolume, 17);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ll_screen_timeout_container, 18);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlContainerScreenTimeout, 19);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivScreenTimeout, 20);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivScreenTimeoutOption, 21);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tvScreenTimeoutValue, 22);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.sbScreenTimeout, 23);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewMarging, 24);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlNightLightModeContainer, 25);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivNightLightMode, 26);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.switchNightLightMode, 27);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlBatterySaverContainer, 28);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivBatterySaver, 29);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.switchBatterySaver, 30);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlDarkModeContainer, 31);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivDarkMode, 32);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.switchDarkMode, 33);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivMessage, 34);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout primaryContainer;
    @NonNull
    public final android.widget.RelativeLayout secondaryContainer;

    public FragmentTutorial9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentTutorial9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding, matching
        // the two cases in onFieldChange. Each argument's slot comes from the maps above, e.g.
        // bindings[10] is gridView. The order must follow the superclass constructor's parameter
        // order exactly, or the casts throw ClassCastException.
        super(bindingComponent, root, 2
            , (com.lanretix.selfcare.client.view.custom.StaticGridView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.lanretix.selfcare.client.databinding.ScsFragmentLeftMenuBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[17]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[30]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[33]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[27]
            , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[8]
            , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[6]
            , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) bindings[3]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            );
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.leftMenu);
        this.primaryContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this untagged-by-id container.
        this.primaryContainer.setTag(null);
        this.secondaryContainer = (android.widget.RelativeLayout) bindings[1];
        this.secondaryContainer.setTag(null);
        setContainedBinding(this.viewDeleteCache);
        // Attaches this binding to the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; it must come last, after all fields
        // and child bindings are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one only a full invalidation sets; the child-change bits 0x1 and
                // 0x2 are dropped because the children are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation so both included layouts rebind as well; without it only this
        // binding's own flags would be reset.
        viewDeleteCache.invalidateAll();
        leftMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewDeleteCache.hasPendingBindings()) {
            return true;
        }
        if (leftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // This layout declares no variables, and the method returns true for any id without
            // storing anything.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewDeleteCache and 1 is leftMenu; any other id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDeleteCache((com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) object, fieldId);
            case 1 :
                return onChangeLeftMenu((com.lanretix.selfcare.client.databinding.ScsFragmentLeftMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the library's whole-object change id, sets bit 0x1 and returns true to
     * schedule a rebind; other property ids are ignored.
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
     * Same as the handler above, but it marks bit 0x2 for the left menu binding.
     */
    public final boolean onChangeLeftMenu(com.lanretix.selfcare.client.databinding.ScsFragmentLeftMenuBinding LeftMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both children so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewDeleteCache.setLifecycleOwner(lifecycleOwner);
        leftMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewDeleteCache);
        executeBindingsOn(leftMenu);
    }
}
