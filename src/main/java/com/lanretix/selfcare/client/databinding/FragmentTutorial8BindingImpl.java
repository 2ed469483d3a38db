/*
 * Concrete binding for fragment_tutorial_8 that wires the views found in the inflated tree into
 * the fields of FragmentTutorial8Binding and tracks whether a binding pass is pending. The static
 * tables tell mapBindings which view id lands in which slot of a 33-entry array; the constructor
 * casts the slots into the superclass fields. The layout has no expressions of its own, so the
 * dirty flags only track the included cache-removal binding. The constructor ends with
 * invalidateAll, which marks the binding dirty and requests the first pass. executeBindings then
 * clears the flags and runs the child's pending work, with flag reads and writes guarded by
 * synchronized(this).
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTutorial8BindingImpl extends FragmentTutorial8Binding {
  /**
   * Sized 33 to match the bindings array passed to mapBindings, covering slots 0 through 32.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);

  /**
   * Maps each view id to its slot in the bindings array; slots 0, 1 and 3 are absent because they
   * are filled from the root, the include container and the include itself.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Declares that the view in slot 1 contains the item_cache_removal layout and that its binding
    // goes into slot 3, which the constructor casts to ItemCacheRemovalBinding.
    sIncludes.setIncludes(1, 
            new String[] {"item_cache_removal"},
            new int[] {3},
            new int[] {com.lanretix.selfcare.client.R.layout.item_cache_removal});
    // For example, R.id.viewSmartphoneClass maps to 2, so mapBindings stores that view in
    // bindings[2], which becomes the last superclass constructor argument.
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewSmartphoneClass, 2);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.llBottombar, 4);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomHome, 5);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomSettings, 6);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tutorialBottomDetailedSettings, 7);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.nestedView, 8);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.gridView, 9);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewMarging1, 10);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ll_volume_container, 11);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlContainerVolume, 12);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivVolume, 13);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivVolumeOption, 14);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tvVolumeValue, 15);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.sbVolume, 16);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ll_screen_timeout_container, 17);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlContainerScreenTimeout, 18);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivScreenTimeout, 19);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivScreenTimeoutOption, 20);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tvScreenTimeoutValue, 21);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.sbScreenTimeout, 22);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewMarging, 23);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlNightLightModeContainer, 24);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivNightLightMode, 25);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.switchNightLightMode, 26);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlBatterySaverContainer, 27);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivBatterySaver, 28);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.switchBatterySaver, 29);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlDarkModeContainer, 30);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivDarkMode, 31);
    sViewsWithIds.put(com.lanretix.selfcare.client.R.id.switchDarkMode, 32);
  }
  // dirty flags; -1 marks everything dirty until the first invalidateAll
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  /**
   * mboundView0 and mboundView1 are the root and the include's parent; neither has an id field in
   * the superclass, so they are kept here.
   */
  @NonNull
  public final android.widget.RelativeLayout mboundView1;

  /**
   * mapBindings walks the root's view tree once and returns the filled 33-slot array that the
   * other constructor unpacks.
   */
  public FragmentTutorial8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  /**
   * The 1 passed as local field count reserves one observable slot, slot 0, which onFieldChange
   * uses for viewDeleteCache; each argument index follows sViewsWithIds, e.g. R.id.ivBatterySaver
   * maps to 28, so bindings[28] is the second view argument.
   */
  public FragmentTutorial8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.lanretix.selfcare.client.view.custom.StaticGridView) bindings[9]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.ImageView) bindings[31]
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
      , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[29]
      , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[32]
      , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[26]
      , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[7]
      , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[5]
      , (com.lanretix.selfcare.client.view.custom.BottomMenuItem) bindings[6]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[15]
      , (com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) bindings[3]
      , (android.view.View) bindings[23]
      , (android.view.View) bindings[10]
      , (android.view.View) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
    // other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the included binding as a child of this one, so its changes and lifecycle are tied
    // to this binding.
    setContainedBinding(this.viewDeleteCache);
    // Stores this binding on the root view so later lookups of the same root return this object
    // instead of building another.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass; without it the included binding
    // would not run until something else invalidated it.
    invalidateAll();
  }

  /**
   * Sets only bit 0x2, the full-rebind bit, replacing any earlier flags, then cascades to the
   * child so both rebind on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    viewDeleteCache.invalidateAll();
    requestRebind();
  }

  /**
   * Checked under the lock first so a concurrent invalidateAll is seen; the child is asked only
   * when this binding's own flags are zero.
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

  /**
   * Keeps no state; returns true for every id and value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Passing the owner down lets the included binding observe LiveData with the same lifecycle as
   * this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewDeleteCache.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only slot 0 is observed, matching the local field count of 1; any other slot reports no
   * change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewDeleteCache((com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 signals a general change of the included binding; it sets bit 0x1 and returns true
   * so a rebind is requested, while other field ids are ignored.
   */
  public final boolean onChangeViewDeleteCache(com.lanretix.selfcare.client.databinding.ItemCacheRemovalBinding ViewDeleteCache, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * No expressions exist in this layout, so the only work after clearing the flags is running the
   * included binding.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child runs, so a change raised during the child's pass sets a
      // new bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(viewDeleteCache);
  }
}
