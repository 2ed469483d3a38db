/*
 * Builds the concrete binding for fragment_tutorial_10. The static tables tell mapBindings which
 * slot of a 34-entry array each view belongs in, and the constructor casts those slots into the
 * superclass fields. Change tracking is limited to a dirty-flag word plus the included
 * cache-removal binding. invalidateAll, onFieldChange and executeBindings set and clear
 * mDirtyFlags under a lock on this. Each of them also forwards work to viewDeleteCache outside
 * that lock, so the included layout is refreshed whenever this binding is.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

public class FragmentTutorial10BindingImpl extends FragmentTutorial10Binding {

    /**
     * Describes include tags in the layout, keyed by the slot index of the parent view that
     * contains them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view resource ids to slots in the bindings array. Slots 0, 1 and 3 are absent, because
     * those views are found through the include table or by tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 is set when the included binding reports a change, and bit 0x2 by invalidateAll.
     * Starting at -1 means every bit is set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout innerLayout;

    static {
        // 34 is the slot count, one for each view that takes part in binding; it must match the 34
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The include named item_cache_removal sits inside the view in slot 1, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(1,
                new String[]{"item_cache_removal"},
                new int[]{3},
                new int[]{R.layout.item_cache_removal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSmartphoneClass, 2);
        sViewsWithIds.put(R.id.llBottombar, 4);
        sViewsWithIds.put(R.id.tutorialBottomHome, 5);
        sViewsWithIds.put(R.id.tutorialBottomSettings, 6);
        sViewsWithIds.put(R.id.tutorialBottomDetailedSettings, 7);
        sViewsWithIds.put(R.id.nestedView, 8);
        sViewsWithIds.put(R.id.gridView, 9);
        sViewsWithIds.put(R.id.viewMarging1, 10);
        sViewsWithIds.put(R.id.ll_volume_container, 11);
        sViewsWithIds.put(R.id.rlContainerVolume, 12);
        sViewsWithIds.put(R.id.ivVolume, 13);
        sViewsWithIds.put(R.id.ivVolumeOption, 14);
        sViewsWithIds.put(R.id.tvVolumeValue, 15);
        sViewsWithIds.put(R.id.sbVolume, 16);
        sViewsWithIds.put(R.id.ll_screen_timeout_container, 17);
        sViewsWithIds.put(R.id.rlContainerScreenTimeout, 18);
        sViewsWithIds.put(R.id.ivScreenTimeout, 19);
        sViewsWithIds.put(R.id.ivScreenTimeoutOption, 20);
        sViewsWithIds.put(R.id.tvScreenTimeoutValue, 21);
        sViewsWithIds.put(R.id.sbScreenTimeout, 22);
        sViewsWithIds.put(R.id.viewMarging, 23);
        sViewsWithIds.put(R.id.rlNightLightModeContainer, 24);
        sViewsWithIds.put(R.id.ivNightLightMode, 25);
        sViewsWithIds.put(R.id.switchNightLightMode, 26);
        sViewsWithIds.put(R.id.rlBatterySaverContainer, 27);
        sViewsWithIds.put(R.id.ivBatterySaver, 28);
        sViewsWithIds.put(R.id.switchBatterySaver, 29);
        sViewsWithIds.put(R.id.rlDarkModeContainer, 30);
        sViewsWithIds.put(R.id.ivDarkMode, 31);
        sViewsWithIds.put(R.id.switchDarkMode, 32);
        sViewsWithIds.put(R.id.ivMessage, 33);
    }

    public FragmentTutorial10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 34-slot array using sIncludes
        // and sViewsWithIds, then hands that array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public FragmentTutorial10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It reserves observer id 0, which onFieldChange maps to
        // viewDeleteCache. Each cast reads a fixed slot; for example, slot 9 is gridView, because
        // sViewsWithIds put R.id.gridView at 9.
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
                , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[15]
                , (com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) bindings[3]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this unnamed view.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Registers the included binding as a child of this one, so that it shares this binding's
        // lifecycle and rebind scheduling.
        setContainedBinding(this.viewDeleteCache);
        // Stores this binding on the root view, so that a later bind or DataBindingUtil lookup on
        // the same view returns it.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is folded into the full refresh.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated outside the lock, which avoids holding this object's
        // monitor while another binding takes its own.
        viewDeleteCache.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a refresh is pending. For example, right after construction the
            // value is 0x2, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as this binding's pending work.
        if (viewDeleteCache.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout stores no variables; every id is accepted and reported as set without
        // changing any state.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout observes against the same lifecycle.
        viewDeleteCache.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the only observed local field, the included cache-removal binding. Any other
            // id returns false, which means no rebind.
            case 0:
                return onChangeViewDeleteCache((com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewDeleteCache(com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding ViewDeleteCache, int fieldId) {
        // Only field id 0 marks this binding dirty. Returning true tells the superclass to
        // schedule a rebind; for other ids nothing changes and false is returned.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all bits before any work, so changes flagged during the refresh set new bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout; this layout has no expressions of its
        // own to apply.
        executeBindingsOn(viewDeleteCache);
    }
}
