/*
 * Fills an app list row from an AppItem: an icon, the app name, a second image shown only while
 * the item is showing its batch, and two text lines whose contents depend on the item's displayed
 * option. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the item's getters and writes the
 * results into the views. Extra local bits decide which two of four date or size strings are
 * fetched, so only the pair that will be shown is read.
 */
package com.lanretix.selfcare.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.AppItem;

public class ScsAppItemBindingImpl extends ScsAppItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id. Slot 0 holds the root, and slots 1 to 5 hold the other
        // bound views mapped in the constructor.
        sViewsWithIds.put(R.id.clApp, 6);
        sViewsWithIds.put(R.id.ivAppIcon, 7);
        sViewsWithIds.put(R.id.ivSmartphoneCareIconMore, 8);
        sViewsWithIds.put(R.id.viewLine1, 9);
    }
    // views
    @NonNull
    public final ImageView mboundView1;
    /**
     * mboundView1 receives the item's icon and mboundView2 is shown or hidden by showingBatch.
     * They are held only in this class, not in the base class.
     */
    @NonNull
    public final ImageView mboundView2;

    public ScsAppItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indices 0 to 9 and must cover every index cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ScsAppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[9]
            );
        // Clears the tag each bound view carried for mapping, leaving the view's tag free.
        this.appItemLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAppLastUsedDate.setTag(null);
        this.tvAppName.setTag(null);
        this.tvAppStorage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a changed item. executeBindings does its
                // work when either bit is set, which it tests with the mask 0x3.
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
        // Id 58 is routed to setItem; any other id returns false and leaves this binding
        // unchanged.
        if (58 == variableId) {
            setItem((AppItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AppItem Item) {
        // The item is not observed, because onFieldChange always returns false. Edits to the same
        // AppItem therefore appear only after setItem or invalidateAll is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 58, the same id setVariable accepts, and then schedules
        // the rebind.
        notifyPropertyChanged(58);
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
            // The bits are taken and cleared in one locked step. Changes made while the views are
            // being written set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemShowingBatchViewVISIBLEViewGONE = 0;
        AppItem item = mItem;
        java.lang.String itemDisplayedOption0ItemLastUsedDateStringItemFirstInstalledDateString = null;
        java.lang.String itemDisplayedOption0ItemStorageStringItemLastUpdatedDateString = null;
        boolean itemDisplayedOption0 = false;
        Drawable itemAppIcon = null;
        boolean itemShowingBatch = false;
        int itemDisplayedOption = 0;
        java.lang.String itemLastUpdatedDateString = null;
        java.lang.String itemName = null;
        java.lang.String itemLastUsedDateString = null;
        java.lang.String itemFirstInstalledDateString = null;
        java.lang.String itemStorageString = null;

        // If neither 0x1 nor 0x2 is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter is skipped, so displayedOption stays 0 and
                // showingBatch stays false.
                if (item != null) {
                    // read item.displayedOption
                    itemDisplayedOption = item.getDisplayedOption();
                    // read item.showingBatch
                    itemShowingBatch = item.isShowingBatch();
                    // read item.appIcon
                    itemAppIcon = item.getAppIcon();
                    // read item.name
                    itemName = item.getName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowingBatch) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.displayedOption == 0
                    itemDisplayedOption0 = (itemDisplayedOption) == (0);


                    // read item.showingBatch ? View.VISIBLE : View.GONE
                    itemShowingBatchViewVISIBLEViewGONE = ((itemShowingBatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: a displayedOption of 0 sets bits 0x20 and 0x8, so only
                // lastUsedDateString and storageString are read. Any other value, say 1, sets 0x10
                // and 0x4, so firstInstalledDateString and lastUpdatedDateString are read instead.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDisplayedOption0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Each of these four reads runs only when its bit is set and the item is non-null. A null
        // item still counts as option 0, but all four strings stay null.
        if ((dirtyFlags & 0x10L) != 0) {
            if (item != null) {
                    // read item.firstInstalledDateString
                    itemFirstInstalledDateString = item.getFirstInstalledDateString();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (item != null) {
                    // read item.lastUpdatedDateString
                    itemLastUpdatedDateString = item.getLastUpdatedDateString();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                    // read item.lastUsedDateString
                    itemLastUsedDateString = item.getLastUsedDateString();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                    // read item.storageString
                    itemStorageString = item.getStorageString();
            }
        }

        // For option 0, tvAppStorage shows storage and tvAppLastUsedDate shows the last-used date.
        // Otherwise the same two views show the last-updated and first-installed dates.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.displayedOption == 0 ? item.storageString : item.lastUpdatedDateString
                itemDisplayedOption0ItemStorageStringItemLastUpdatedDateString = ((itemDisplayedOption0) ? (itemStorageString) : (itemLastUpdatedDateString));
                // read item.displayedOption == 0 ? item.lastUsedDateString : item.firstInstalledDateString
                itemDisplayedOption0ItemLastUsedDateStringItemFirstInstalledDateString = ((itemDisplayedOption0) ? (itemLastUsedDateString) : (itemFirstInstalledDateString));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written in one pass. For a null item this clears the icon, hides
            // mboundView2 with GONE and sets all three texts to null.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemAppIcon);
            this.mboundView2.setVisibility(itemShowingBatchViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvAppLastUsedDate, itemDisplayedOption0ItemLastUsedDateStringItemFirstInstalledDateString);
            TextViewBindingAdapter.setText(this.tvAppName, itemName);
            TextViewBindingAdapter.setText(this.tvAppStorage, itemDisplayedOption0ItemStorageStringItemLastUpdatedDateString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
