/*
 * Binds fragment_tutorial_5. mapBindings walks the view tree into a 36-slot array, and the
 * constructor casts each slot into the matching base-class field. Invalidation, lifecycle and
 * rebinding are forwarded to the single nested ItemCacheRemovalBinding. The layout declares no
 * variables, so the dirty flags track only two things: a change in that child (0x1) and a full
 * invalidation (0x2). Construction ends with invalidateAll, which schedules the first rebind.
 * executeBindings then clears the flags and runs the child's pending bindings.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class FragmentTutorial5BindingImpl extends FragmentTutorial5Binding {

    /**
     * Describes the include: the view in slot 1 (secondaryContainer) contains item_cache_removal,
     * and that child's binding is placed in slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0, 1 and 3 are absent, because the
     * two containers and the include are located by other means.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 36 must match the count passed to mapBindings, giving slots 0 to 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"item_cache_removal"},
            new int[] {3},
            new int[] {R.layout.item_cache_removal});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.gridView maps to 9, and the constructor later casts bindings[9] to
        // StaticGridView for the gridView field.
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
        sViewsWithIds.put(R.id.llBottombar1, 34);
        sViewsWithIds.put(R.id.tutorialBottomHome1, 35);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootContainer;
    @NonNull
    public final android.widget.RelativeLayout secondaryContainer;

    /**
     * mapBindings walks root once, filling the 36 slots by tag, id and include before the
     * constructor below reads them.
     */
    public FragmentTutorial5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentTutorial5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the single observed local field, viewDeleteCache, with local id 0. Each
        // index must agree with sViewsWithIds; for example, R.id.ivBatterySaver maps to 28, and
        // bindings[28] is passed as ivBatterySaver.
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
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings found these views by their
        // tags. Clearing the tag afterwards leaves it free for other use.
        this.rootContainer.setTag(null);
        this.secondaryContainer = (android.widget.RelativeLayout) bindings[1];
        this.secondaryContainer.setTag(null);
        // Makes this binding the child's container, so a rebind request from the child is routed
        // through this binding.
        setContainedBinding(this.viewDeleteCache);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs last because it touches viewDeleteCache, which must already be assigned by the
        // super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. The child is invalidated
                // directly on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        viewDeleteCache.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the child reports pending work.
     * The child is asked only after the lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so anything it observes follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewDeleteCache.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is viewDeleteCache. Any other id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDeleteCache((com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewDeleteCache(com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding ViewDeleteCache, int fieldId) {
        // A fieldId of 0 means the child changed as a whole. Setting 0x1 and returning true lets
        // the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the child runs. Nothing in this layout is bound
        // from the flags, so only the child's bindings execute.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewDeleteCache);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDeleteCache
        flag 1 (0x2L): null
    flag mapping end*/
}
