/*
 * Binds the views of the second tutorial fragment layout into the fields of
 * FragmentTutorial2Binding, and passes refresh work on to its included cache removal item. Two
 * static tables guide mapBindings to fill an 18-slot array. The three-argument constructor casts
 * that array into the base fields, clears the mapping tags of three unnamed containers and queues
 * a first bind. Nothing else is bound, so mDirtyFlags only records whether a pass is owed, and
 * executeBindings hands that pass to the include. Every read and write of the flags happens under
 * the instance lock.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.BottomMenuItem;
import com.lanretix.selfcare.client.view.custom.StaticGridView;

public class FragmentTutorial2BindingImpl extends FragmentTutorial2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // dirty flag
    public  long mDirtyFlags = -1L;

    static {
        // Slot 1, the LinearLayout mboundView1, is the parent of the include. The nested binding
        // is stored in slot 4, which matches the ItemCacheRemovalBinding cast in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"item_cache_removal"},
            new int[] {4},
            new int[] {com.lanretix.selfcare.client.R.layout.item_cache_removal});
        // Slots 0, 1 and 2 have no id entry: they are the root and two LinearLayouts found by
        // their binding tags, kept as mboundView0 to mboundView2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSmartphoneClass, 3);
        sViewsWithIds.put(R.id.llBottombar, 5);
        sViewsWithIds.put(R.id.tutorialBottomHome, 6);
        sViewsWithIds.put(R.id.tutorialBottomSettings, 7);
        sViewsWithIds.put(R.id.tutorialBottomDetailedSettings, 8);
        sViewsWithIds.put(R.id.nestedView, 9);
        sViewsWithIds.put(R.id.gridView, 10);
        sViewsWithIds.put(R.id.nestedView2, 11);
        sViewsWithIds.put(R.id.gridView1, 12);
        sViewsWithIds.put(R.id.rlDeleteCache, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.ivBadge, 16);
        sViewsWithIds.put(R.id.ivMessage, 17);
    }

    public FragmentTutorial2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 18 is the highest slot used, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentTutorial2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the include, at id 0. Arguments follow the base
        // constructor's parameter order rather than slot order: gridView takes slot 10, gridView1
        // takes slot 12, and so on.
        super(bindingComponent, root, 1
            , (StaticGridView) bindings[10]
            , (StaticGridView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (BottomMenuItem) bindings[8]
            , (BottomMenuItem) bindings[6]
            , (BottomMenuItem) bindings[7]
            , (com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // After this registration, a change to the include reaches onFieldChange as local field 0.
        setContainedBinding(this.viewDeleteCache);
        setRootTag(root);
        // Called only after all fields are set, because it invalidates viewDeleteCache.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Before this call the field is -1, so a bind is
                // pending from construction onward.
                mDirtyFlags = 0x2L;
        }
        viewDeleteCache.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone also counts, so a caller waiting for settled bindings
        // waits for both.
        if (viewDeleteCache.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and then ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        viewDeleteCache.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    // Sets bit 0x1: for example, flags of 0x0 become 0x1, and returning true asks
                    // for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change during the pass marks the flags again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewDeleteCache);
    }
    /* flag mapping
        flag 0 (0x1L): viewDeleteCache
        flag 1 (0x2L): null
    flag mapping end*/
}
