/*
 * Implements the tutorial binding by locating the six views and keeping a dirty flag that only
 * records whether a binding pass is owed. There are no variables, so invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it without touching any view. As a result,
 * hasPendingBindings turns false after the first pass.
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
import com.lanretix.selfcare.client.view.tutorial.SCSViewPager;

public class ScsActivityTutorialBindingImpl extends ScsActivityTutorialBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  public long pendingDirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Every child view is found by id through this table, at slots 1 to 5, and slot 0 is the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.viewpager, 1);
    viewsWithIds.put(R.id.tvSkip, 2);
    viewsWithIds.put(R.id.btnStart, 3);
    viewsWithIds.put(R.id.tutorial_tap, 4);
    viewsWithIds.put(R.id.ivHand, 5);
  }

  public ScsActivityTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 for the root and 1 to 5 taken from viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  public ScsActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (SCSViewPager) bindings[1]
        );
    // Only the root's tag is cleared, because it is the one view not listed in viewsWithIds.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since no variable needs its own bit.
      pendingDirtyFlags = 1;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Holding the same lock as invalidateAll and hasPendingBindings keeps the flag's reads and
    // writes consistent across threads.
    synchronized(this) {
        pendingDirtyFlags = 0;
    }
  }
}
