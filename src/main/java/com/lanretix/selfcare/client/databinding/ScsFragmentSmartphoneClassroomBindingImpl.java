/*
 * Drives the visibility of a loading bar, a scroll view and a web view from three nullable Boolean
 * variables: isTimeOut, isLoading and hasError. Each setter stores its value, ORs one dirty bit
 * (0x1, 0x2 or 0x4) into mDirtyFlags under the object lock, notifies the property id and requests
 * a rebind; invalidateAll sets 0x8 instead, which both masks in executeBindings include.
 * executeBindings takes and clears the flags, recomputes only the visibilities whose inputs
 * changed and writes them to the views. hasPendingBindings is true while any flag bit is set.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsFragmentSmartphoneClassroomBindingImpl extends ScsFragmentSmartphoneClassroomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to slots 4 to 8 of the array that mapBindings fills. Slots 1 to 3 (web
     * view, loading bar, scroll view) are not listed; they are the three views executeBindings
     * writes to, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconOffline, 4);
        sViewsWithIds.put(R.id.tvMessage1, 5);
        sViewsWithIds.put(R.id.tvMessage2, 6);
        sViewsWithIds.put(R.id.btnRetry, 7);
        sViewsWithIds.put(R.id.rebootProgressBar, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ScsFragmentSmartphoneClassroomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 to 8, one for each view the constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects; a non-null slot of
     * another type throws ClassCastException. Tags on the root and slots 1 to 3 are cleared after
     * mapping. invalidateAll runs last, so the first pass applies all three visibilities even if
     * no setter is called. With all three values null, that pass hides pbLoading and the scroll
     * view and shows the web view.
     */
    public ScsFragmentSmartphoneClassroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[2]
            , (ProgressBar) bindings[8]
            , (ScrollView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (WebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.scrollViewSmartPhoneClass.setTag(null);
        this.webViewSmartPhoneClass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (52 == variableId) {
            setIsTimeOut((Boolean) variable);
        }
        else if (32 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (12 == variableId) {
            setHasError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTimeOut(@Nullable Boolean IsTimeOut) {
        this.mIsTimeOut = IsTimeOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable Boolean HasError) {
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
        Boolean isTimeOut = mIsTimeOut;
        Boolean isLoading = mIsLoading;
        Boolean hasError = mHasError;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int isLoadingViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasError = false;
        boolean hasErrorOrIsTimeOut = false;
        int scrollViewSmartPhoneClassVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTimeOut = false;
        boolean hasErrorAndIsTimeOut = false;
        int webViewSmartPhoneClassVisibility = 0;

        // Mask 0xa is isLoading (0x2) or invalidateAll (0x8). safeUnbox turns null into false, so
        // an unset isLoading hides the loading bar.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                    androidxDatabindingViewDataBindingSafeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                isLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xd is isTimeOut, hasError or invalidateAll. The extra bits set here live only in
        // the local copy. Either branch sets 0x80 or 0x400, so the 0x480 test below passes
        // whenever this block ran.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasError)
                    androidxDatabindingViewDataBindingSafeUnboxHasError = ViewDataBinding.safeUnbox(hasError);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isTimeOut)
                    androidxDatabindingViewDataBindingSafeUnboxIsTimeOut = ViewDataBinding.safeUnbox(isTimeOut);
        }
        // The computed values are hasError AND isTimeOut and hasError OR isTimeOut. Worked cases
        // as (hasError, isTimeOut): (false, false) hides the scroll view and shows the web view.
        // (true, false) and (false, true) show both. (true, true) shows the scroll view and hides
        // the web view.
        if ((dirtyFlags & 0xdL) != 0) {

                // read hasError ? isTimeOut : false
                hasErrorAndIsTimeOut = ((androidxDatabindingViewDataBindingSafeUnboxHasError) ? (androidxDatabindingViewDataBindingSafeUnboxIsTimeOut) : (false));
                // read hasError ? true : isTimeOut
                hasErrorOrIsTimeOut = ((androidxDatabindingViewDataBindingSafeUnboxHasError) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxIsTimeOut));

            if((dirtyFlags & 0xdL) != 0) {
                if(hasErrorOrIsTimeOut) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                scrollViewSmartPhoneClassVisibility = ((hasErrorOrIsTimeOut) ? (View.VISIBLE) : (View.GONE));

            if((dirtyFlags & 0xdL) != 0) {
                if(hasErrorAndIsTimeOut) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                webViewSmartPhoneClassVisibility = ((hasErrorAndIsTimeOut) ? (View.GONE) : (View.VISIBLE));
        }
        // pbLoading is written only when its input changed. The scroll and web views are written
        // together because both come from the same two inputs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.pbLoading.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.scrollViewSmartPhoneClass.setVisibility(scrollViewSmartPhoneClassVisibility);
            this.webViewSmartPhoneClass.setVisibility(webViewSmartPhoneClassVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
