/*
 * Binds the request-accessibility dialog layout to one nullable Boolean, isShowLoading, which
 * controls only the progress bar's visibility. The constructor maps the inflated view tree into a
 * ten-slot array, hands the slots to the base class and calls invalidateAll. setIsShowLoading or
 * setVariable set a dirty bit and request a rebind. executeBindings later takes and clears the
 * bits under the object's lock and applies the visibility, so setters only change the screen after
 * that pass.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsDialogRequestAccessibilityBindingImpl extends ScsDialogRequestAccessibilityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is the root and slot 1 the progress bar; both are found by tag, so only slots 2
        // to 9 are looked up by id here.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewLine1, 3);
        sViewsWithIds.put(R.id.sv_description_container, 4);
        sViewsWithIds.put(R.id.iv_request_accessibility, 5);
        sViewsWithIds.put(R.id.tv_accessibility_message, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.btn_Ok, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ScsDialogRequestAccessibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be the highest slot index plus one, because mapBindings allocates
        // exactly that many slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ScsDialogRequestAccessibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange has nothing
        // to handle; each cast relies on the view at that slot having that type in the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[1]
            , (ScrollView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the progress bar.
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every dirty bit, replacing them with just the
        // invalidate bit 0x2 so the first pass applies the current isShowLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id of isShowLoading
        if (45 == variableId) {
            setIsShowLoading((Boolean) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowLoading(@Nullable Boolean IsShowLoading) {
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsShowLoading = mIsShowLoading;
        int isShowLoadingVmLoadingVisibleInt = 0;

        // 0x3 covers a changed isShowLoading (0x1) and a full invalidate (0x2);
        // setIsShowLoading(true) leaves 0x1, so the bar becomes VISIBLE, while null or false unbox
        // to false and give GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            isShowLoadingVmLoadingVisibleInt = ViewDataBinding.safeUnbox(IsShowLoading)
                ? View.VISIBLE
                : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.pbLoading.setVisibility(isShowLoadingVmLoadingVisibleInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
