/*
 * Implements the menu-row binding: it locates the row's views, keeps a bit set of pending changes,
 * and copies the menu item's icon, title and section label resources into the views. setMenu and
 * invalidateAll set bits and request a rebind. executeBindings later takes the bits under the
 * lock, clears them, and updates the views if any bit was set. The dirty bits are shared between
 * the setters and executeBindings and are guarded by synchronizing on this binding.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.detailssetting.model.DetailsSettingMenuItem;

public class RowDetailsSettingMenuBindingImpl extends RowDetailsSettingMenuBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 1 means the menu changed and bit 2 means everything must refresh. The constructor calls
   * invalidateAll, so the starting -1 is overwritten before any binding runs.
   */
  public long pendingDirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Maps the ids of views with no binding expression to their slots in the bindings array. The
    // root and slots 1 to 3 are found by mapBindings without this table.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.menuItemArea, 4);
    viewsWithIds.put(R.id.divider, 5);
  }

  public RowDetailsSettingMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root, 1 section label, 2 icon, 3 title, 4 menu item area, 5 divider, matching
    // the indexes read by the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  public RowDetailsSettingMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ImageView) bindings[2]
        , (View) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tags on the root and the three bound views once mapBindings has located them
    // through those tags.
    this.ivMenuIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvMenuTitle.setTag(null);
    this.tvSectionLabel.setTag(null);
    setRootTag(root);
    // Marks the full-refresh bit so the first executeBindings fills the views even if setMenu is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingDirtyFlags = 2;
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
    // Only id 49, the same id setMenu reports to notifyPropertyChanged, is accepted. Any other id
    // returns false, so the caller knows no field here took the value.
    if (49 == variableId) {
      setMenu((DetailsSettingMenuItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenu(@Nullable DetailsSettingMenuItem Menu) {
    this.mMenu = Menu;
    synchronized(this) {
      pendingDirtyFlags |= 1;
    }
    notifyPropertyChanged(49);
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
    int androidxDatabindingViewdatabindingSafeUnboxMMenuSectionLabelRes = 0;
    int androidxDatabindingViewdatabindingSafeUnboxMMenuTitle = 0;
    DetailsSettingMenuItem Menu = mMenu;
    int androidxDatabindingViewdatabindingSafeUnboxMMenuDrawableRes = 0;

    // Mask 0x3 covers both the menu bit and the full-refresh bit. For example, flags 2 after
    // construction give 2 & 3 = 2, so the views are written.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null menu the three resource ids stay 0 and are still passed to the views below.
      if (Menu != null) {
        // read menu.sectionLabelRes
        androidxDatabindingViewdatabindingSafeUnboxMMenuSectionLabelRes = Menu.getSectionLabelRes();
        // read menu.title
        androidxDatabindingViewdatabindingSafeUnboxMMenuTitle = Menu.getTitle();
        // read menu.drawableRes
        androidxDatabindingViewdatabindingSafeUnboxMMenuDrawableRes = Menu.getDrawableRes();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivMenuIcon.setImageResource(androidxDatabindingViewdatabindingSafeUnboxMMenuDrawableRes);
      this.tvMenuTitle.setText(androidxDatabindingViewdatabindingSafeUnboxMMenuTitle);
      this.tvSectionLabel.setText(androidxDatabindingViewdatabindingSafeUnboxMMenuSectionLabelRes);
    }
  }
}
