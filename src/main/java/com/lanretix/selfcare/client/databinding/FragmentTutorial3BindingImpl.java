/*
 * Binds the views of a tutorial screen: when it is built, it walks the inflated view tree once,
 * places each view that has an id or a tag into a 33-slot array, and passes those slots to the
 * superclass constructor as typed view references. The layout declares no variables, so the only
 * binding work is forwarding to the nested ItemCacheRemovalBinding held in viewDeleteCache. One
 * mDirtyFlags field, guarded by synchronizing on this, records pending work. invalidateAll and
 * onDeleteCacheChanged set its bits, hasPendingBindings reads them, and executeBindings clears
 * them before running the child's bindings.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.BottomMenuItem;
import com.lanretix.selfcare.client.view.custom.SCSToggle;
import com.lanretix.selfcare.client.view.custom.StaticGridView;

public class FragmentTutorial3BindingImpl extends FragmentTutorial3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 33 is the size of the bindings array that mapBindings fills. Slot 1 (rootLayout) holds
        // an include of item_cache_removal whose binding lands in slot 3, which is why no view id
        // below maps to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[]{"item_cache_removal"}, new int[]{3}, new int[]{R.layout.item_cache_removal});
        // Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1
        // (rootLayout) have no entry here and are located through their tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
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
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2, so
     * bit 1 alone marks the initial full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Used for a view tree that is already inflated: mapBindings scans root once, and the second
     * constructor consumes the filled array.
     */
    public FragmentTutorial3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The literal 1 is the number of observed local fields, and field 0 is viewDeleteCache, which
     * onFieldChange switches on. Each argument casts a fixed slot, so a change to the slot tables
     * above must be mirrored here, or a cast throws ClassCastException.
     */
    public FragmentTutorial3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (StaticGridView) bindings[9]
                , (ImageView) bindings[28]
                , (ImageView) bindings[31]
                , (ImageView) bindings[25]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[11]
                , (ScrollView) bindings[8]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[0]
                , (SeekBar) bindings[22]
                , (SeekBar) bindings[16]
                , (SCSToggle) bindings[29]
                , (SCSToggle) bindings[32]
                , (SCSToggle) bindings[26]
                , (BottomMenuItem) bindings[7]
                , (BottomMenuItem) bindings[5]
                , (BottomMenuItem) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (ItemCacheRemovalBinding) bindings[3]
                , (View) bindings[23]
                , (View) bindings[10]
                , (View) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[1];
        // The tags only served to find these id-less views during mapBindings, and after mapping
        // they are left null.
        this.rootLayout.setTag(null);
        this.rlParentContainter.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.viewDeleteCache);

        setRootTag(root);
        // Schedules the first rebind; without it, the child's bindings would not run until some
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation covers any single-field bit
            // already set. The child is then invalidated too, so its own flags are set before
            // requestRebind schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        viewDeleteCache.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's bits are read under the lock, and the child is asked afterwards, so
        // pending work in the nested binding still yields true when this one is clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewDeleteCache.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the 1 passed to super. Any other id falls through to
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onDeleteCacheChanged((ItemCacheRemovalBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onDeleteCacheChanged(ItemCacheRemovalBinding ViewDeleteCache, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind. Any other fieldId reported by the child is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so it observes with the same lifecycle as this
        // one.
        viewDeleteCache.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change reported during execution sets
            // fresh bits instead of being wiped out.
            mDirtyFlags = 0;
        }
        //  execute the bindings.
        executeBindingsOn(viewDeleteCache);
    }

    /* flag mapping
        flag 0 (0x1L): viewDeleteCache
        flag 1 (0x2L): null
    flag mapping end*/
}
