/*
 * Connects the views of the first tutorial fragment layout to the fields of its base binding, and
 * passes refresh work on to the one included layout, the cache removal item. Two static tables
 * tell mapBindings which of 34 slots each view goes into. The constructors cast those slots into
 * the base class, clear the mapping tags and schedule a first bind. No variables or expressions
 * are bound here, so the dirty flags only decide when executeBindings runs, and that run hands
 * control to the included binding.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.BottomMenuItem;
import com.lanretix.selfcare.client.view.custom.SCSToggle;
import com.lanretix.selfcare.client.view.custom.StaticGridView;

public class FragmentTutorial1BindingImpl extends FragmentTutorial1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array. The constructor reads the same slot
     * numbers back, so an entry changed here must also be changed in the casts there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    // dirty flag
    public  long mDirtyFlags = -1L;

    static {
        // The array has 34 slots, 0 to 33. Slot 1, the RelativeLayout mboundView1, is the parent
        // of the include, and the nested binding is stored in slot 3, which is why slot 3 is cast
        // to ItemCacheRemovalBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"item_cache_removal"},
            new int[] {3},
            new int[] {R.layout.item_cache_removal});
        // Slots 0 and 1 have no entry here: they hold the root and the include's parent, which
        // mapBindings finds by their binding tags rather than by id.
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

    public FragmentTutorial1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 34-entry Object array filled using the
        // two tables; the three-argument constructor does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentTutorial1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included binding, watched as
        // local field 0. The casts follow the base constructor's parameter order, not slot order,
        // so swapping two lines would give a view to the wrong field or fail the cast.
        super(bindingComponent, root, 1
            , (StaticGridView) bindings[9]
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
            , (SCSToggle) bindings[29]
            , (SCSToggle) bindings[32]
            , (SCSToggle) bindings[26]
            , (BottomMenuItem) bindings[7]
            , (BottomMenuItem) bindings[5]
            , (BottomMenuItem) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so it does not stay on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include, so a change inside it arrives at onFieldChange with local field
        // id 0.
        setContainedBinding(this.viewDeleteCache);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it uses viewDeleteCache.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks a full invalidation. The field starts at -1 (all bits set), so a bind is
        // already pending before this first call. The assignment replaces any earlier bits instead
        // of ORing with them.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately before the
        // rebind is requested.
        viewDeleteCache.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the lock; the include is asked only when those
            // flags are zero.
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
        // This layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        viewDeleteCache.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only local field is 0, the included binding; any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDeleteCache((com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewDeleteCache(com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding ViewDeleteCache, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0 after a bind, a change to the whole include sets
                    // them to 0x1, hasPendingBindings becomes true, and returning true asks for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the work, so a change that arrives during the run sets a bit
            // again and is not lost. The only work is running the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewDeleteCache);
    }
    /* flag mapping
        flag 0 (0x1L): viewDeleteCache
        flag 1 (0x2L): null
    flag mapping end*/
}
