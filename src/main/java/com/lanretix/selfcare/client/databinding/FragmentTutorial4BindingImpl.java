/*
 * Fills the FragmentTutorial4Binding fields above from one scan of the inflated view tree:
 * mapBindings places each view with an id or a tag into a 33-slot array, and the constructor casts
 * fixed slots into the superclass constructor. No variables are declared, so every binding step
 * amounts to keeping the nested viewDeleteCache binding in step. mDirtyFlags, changed only while
 * holding the lock on this, is set by invalidateAll and onDeleteCacheChanged, tested by
 * hasPendingBindings, and reset by executeBindings before it runs the child.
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

public class FragmentTutorial4BindingImpl extends FragmentTutorial4Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Array size 33 covers slots 0 to 32. The include at slot 1 places the item_cache_removal
        // binding in slot 3, so slot 3 is absent from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[]{"item_cache_removal"}, new int[]{3}, new int[]{R.layout.item_cache_removal});
        // Id-to-slot table used by mapBindings. Slots 0 and 1 are absent because those views are
        // found by tag.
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
     * Initial value is all bits set, but invalidateAll at the end of construction narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentTutorial4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once; the three-argument constructor then reads the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public FragmentTutorial4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, with viewDeleteCache as field 0. Each argument must
        // line up with the superclass parameter at the same position; for example, bindings[0]
        // becomes rlParentContainter and bindings[3] becomes viewDeleteCache.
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
        // Clears the tags that mapBindings used to find the root and rootLayout.
        this.rootLayout.setTag(null);
        this.rlParentContainter.setTag(null);
        // Makes the child route its rebind requests through this binding.
        setContainedBinding(this.viewDeleteCache);

        setRootTag(root);
        // Triggers the first rebind, which also invalidates the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only bit 1, replacing any earlier bits.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so executeBindingsOn finds work pending
        // in it.
        viewDeleteCache.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (viewDeleteCache.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; any other id returns false and
                // requests no rebind.
                return onDeleteCacheChanged((ItemCacheRemovalBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onDeleteCacheChanged(ItemCacheRemovalBinding ViewDeleteCache, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true to request a rebind; other fieldIds return
        // false.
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
        // Gives the child the same owner that the base class now holds.
        viewDeleteCache.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting before the child runs keeps a change reported during execution from being
            // lost.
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
