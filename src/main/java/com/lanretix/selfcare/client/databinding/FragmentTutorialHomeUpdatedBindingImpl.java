/*
 * Implements the tutorial home binding by collecting the layout's views into an array and pushing
 * isLastScreen and notedContent into them. A bit set records pending work: 0x1 for isLastScreen,
 * 0x2 for notedContent and 0x4 for a full refresh. Each setter stores its value, sets its bit,
 * notifies observers and requests a rebind. executeBindings takes and clears the bits under the
 * object's lock and then updates only the affected views. isLastScreen picks the next button text
 * and hides the skip button, while notedContent fills a text view and hides its container when
 * null.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

public class FragmentTutorialHomeUpdatedBindingImpl extends FragmentTutorialHomeUpdatedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. Slots 0 to 4 are
        // absent here: they are the views whose tags the second constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rlBottom, 6);
        sViewsWithIds.put(R.id.scrollViewTutorial, 7);
        sViewsWithIds.put(R.id.vpTutorial, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llNotedContainer;
    @NonNull
    public final android.widget.TextView tvNotedContent;

    public FragmentTutorialHomeUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 covers slots 0 to 9, which the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot. The 0 local field count means no
     * observable fields are tracked, which is why onFieldChange handles nothing.
     */
    public FragmentTutorialHomeUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.lanretix.selfcare.client.view.tutorial.SCSDisableSwipeViewPager) bindings[8]
            );
        // The tags are cleared once the views are held in fields, so the views keep no binding
        // markers.
        this.btNext.setTag(null);
        this.btSkip.setTag(null);
        this.llContainer.setTag(null);
        this.llNotedContainer = (android.widget.LinearLayout) bindings[3];
        this.llNotedContainer.setTag(null);
        this.tvNotedContent = (android.widget.TextView) bindings[4];
        this.tvNotedContent.setTag(null);
        // The binding is registered on the root first. invalidateAll then sets the full-refresh
        // bit, so the first executeBindings pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks 0x5 and 0x6, so one full refresh updates the button, the
                // skip button and the noted views together. Plain assignment drops individual bits
                // because everything is redrawn anyway.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A wrong type throws ClassCastException, and a null for id 31
        // throws NullPointerException when it is unboxed.
        if (31 == variableId) {
            setIsLastScreen((boolean) variable);
        }
        else if (61 == variableId) {
            setNotedContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastScreen(boolean IsLastScreen) {
        // The field is written before the bit, and executeBindings reads mIsLastScreen only after
        // taking the bits, so the pass sees the new value.
        this.mIsLastScreen = IsLastScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable maps to isLastScreen, so observers of that id hear
        // about the change.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setNotedContent(@Nullable java.lang.String NotedContent) {
        this.mNotedContent = NotedContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so a setter running meanwhile sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btNextJavaLangStringObject = null;
        boolean isLastScreen = mIsLastScreen;
        boolean notedContentJavaLangObjectNull = false;
        int isLastScreenViewGONEViewVISIBLE = 0;
        java.lang.String btNextAndroidStringScsTutorialButtonNextIsLastScreenAndroidStringScsTutorialButtonGetStartedBtNextAndroidStringScsTutorialButtonNext = null;
        java.lang.String notedContent = mNotedContent;

        // Example: after only setNotedContent the bits are 0x2. Since 0x2 & 0x5 is 0, the button
        // is skipped, and since 0x2 & 0x6 is 2, the noted views update.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isLastScreen) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            android.content.res.Resources btNextResources = btNext.getResources();
            // The text is resolved from the button's own resources on every pass: get started on
            // the last screen, next otherwise.
            btNextAndroidStringScsTutorialButtonNextIsLastScreenAndroidStringScsTutorialButtonGetStartedBtNextAndroidStringScsTutorialButtonNext = (isLastScreen) ? (btNextResources.getString(R.string.scs_tutorial_button_get_started)) : (btNextResources.getString(R.string.scs_tutorial_button_next));
            isLastScreenViewGONEViewVISIBLE = ((isLastScreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            btNextJavaLangStringObject = btNextAndroidStringScsTutorialButtonNextIsLastScreenAndroidStringScsTutorialButtonGetStartedBtNextAndroidStringScsTutorialButtonNext;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility depends on null rather than emptiness, so an empty string keeps the
            // container visible with blank text.
            notedContentJavaLangObjectNull = (notedContent) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(notedContentJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Views are written only after all values are computed, and only for the groups whose bits
        // were set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, btNextJavaLangStringObject);
            this.btSkip.setVisibility(isLastScreenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llNotedContainer.setVisibility((notedContentJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotedContent, notedContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
