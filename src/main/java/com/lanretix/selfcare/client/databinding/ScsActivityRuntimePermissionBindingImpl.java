/*
 * Implements the permission-screen binding: it locates the views by id or tag, tracks which inputs
 * changed in a dirty bit set, and on each binding pass sets the main description from one of two
 * string resources and the more-details text from the given string. setIsOS13 and
 * setDescriptionDetail each record a value, set their own bit and request a rebind, while
 * invalidateAll sets a separate bit that stands for every input. executeBindings takes a snapshot
 * of the bits and clears them under the binding's lock, then updates only the views whose masks
 * match.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSInitialSettingsToolbar;

public class ScsActivityRuntimePermissionBindingImpl extends ScsActivityRuntimePermissionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 1 is isOS13, bit 2 is descriptionDetail and bit 4 forces both. The initial -1 is replaced
   * when the constructor calls invalidateAll.
   */
  public long pendingDirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Lists only views without binding expressions, at bindings-array slots 3 to 8. Slot 0 and
    // slots 1 and 2, the two description texts, are resolved by mapBindings from their tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.pb_header, 3);
    viewsWithIds.put(R.id.cl_container, 4);
    viewsWithIds.put(R.id.iv_permission_background, 5);
    viewsWithIds.put(R.id.view_line, 6);
    viewsWithIds.put(R.id.sv_description_container, 7);
    viewsWithIds.put(R.id.btn_agree, 8);
  }

  public ScsActivityRuntimePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, 0 through 8, cover the highest index, 8, which the next constructor reads for
    // btnAgree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
  }

  public ScsActivityRuntimePermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (ConstraintLayout) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (SCSInitialSettingsToolbar) bindings[3]
        , (ScrollView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the root and the two description texts carried tags, since the other views were found
    // by id.
    this.tvDescription.setTag(null);
    this.tvDescriptionMoreDetails.setTag(null);
    setRootTag(root);
    // Setting bit 4 makes the first pass fill both texts even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 31 and 13 are the same ids the two setters report to notifyPropertyChanged. The value is
    // cast to Boolean or String, so a non-null value of another type throws ClassCastException
    // here.
    if (31 == variableId) {
      setIsOS13((Boolean) variable);
    }
    else if (13 == variableId) {
      setDescriptionDetail((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsOS13(@Nullable Boolean IsOS13) {
    this.mIsOS13 = IsOS13;
    synchronized(this) {
      pendingDirtyFlags |= 1;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setDescriptionDetail(@Nullable String DescriptionDetail) {
    this.mDescriptionDetail = DescriptionDetail;
    synchronized(this) {
      pendingDirtyFlags |= 2;
    }
    notifyPropertyChanged(13);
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
      dirtyFlags = pendingDirtyFlags;
      pendingDirtyFlags = 0;
    }
    Boolean IsOS13 = mIsOS13;
    boolean isOS13Int = false;
    String DescriptionDetail = mDescriptionDetail;
    java.lang.String descriptionViewGone = null;

    java.lang.String tvDescriptionAndroidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionOs13ViewVISIBLETvDescriptionAndroidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionViewGONE = null;

    // Mask 5 matches an isOS13 change or a full refresh. For example, after only
    // setDescriptionDetail the flags are 2, and 2 & 5 = 0, so tvDescription keeps its text.
    if ((dirtyFlags & 5L) != 0) {
      // read safeUnbox(isOS13)
      isOS13Int = ViewDataBinding.safeUnbox(IsOS13);
      if((dirtyFlags & 5L) != 0) {
        if(isOS13Int) {
            dirtyFlags |= 16L;
        }
        else {
            dirtyFlags |= 8L;
        }
      }


      java.lang.String androidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionOs13 = null;
      // Both candidate strings come from tvDescription's own resources, and only one lookup runs
      // per pass.
      if (isOS13Int) {
        // read tvDescription.getResources().getString(R.string.scs_permission_granted_screen_description_os13)
        androidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionOs13 = tvDescription.getResources().getString(R.string.scs_permission_granted_screen_description_os13);
      }
      else {
        // read tvDescription.getResources().getString(R.string.scs_permission_granted_screen_description)
        descriptionViewGone = tvDescription.getResources().getString(R.string.scs_permission_granted_screen_description);
      }if(isOS13Int) {
          // The same flag picks the final text: true yields the os13 string and false the plain
          // description held in descriptionViewGone.
          tvDescriptionAndroidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionOs13ViewVISIBLETvDescriptionAndroidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionViewGONE = androidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionOs13;
      }
      else {
          tvDescriptionAndroidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionOs13ViewVISIBLETvDescriptionAndroidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionViewGONE = descriptionViewGone;
      }
    }
    if ((dirtyFlags & 5L) != 0) {
      TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionAndroidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionOs13ViewVISIBLETvDescriptionAndroidComKddiSelfcareClientViewPermissionActivityRuntimePermissionActivityTvDescriptionOsVersionAndroidStringScsPermissionGrantedScreenDescriptionViewGONE);
    }
    // Mask 6 matches a detail change or a full refresh. For example, flags 2 give 2 & 6 = 2, while
    // an isOS13-only change (flags 1) leaves this text alone.
    if ((dirtyFlags & 6L) != 0) {
      TextViewBindingAdapter.setText(this.tvDescriptionMoreDetails, DescriptionDetail);
    }
  }
}
