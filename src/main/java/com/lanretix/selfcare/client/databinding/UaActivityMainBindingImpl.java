/*
 * Concrete binding for the main activity layout, which has no variables and no bound expressions.
 * The constructor asks mapBindings for a 10-slot view array, passes slots 1–9 to the base class
 * and keeps slot 0 as the root ConstraintLayout. A single dirty bit records only whether a bind
 * pass is pending, and executeBindings clears it.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;

public class UaActivityMainBindingImpl extends UaActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps nine view ids to slots 1–9, matching the casts in the constructor; slot 0 is left
        // for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_drawer_layout, 1);
        sViewsWithIds.put(R.id.ua_main_container, 2);
        sViewsWithIds.put(R.id.main_appbar, 3);
        sViewsWithIds.put(R.id.main_toolbar, 4);
        sViewsWithIds.put(R.id.main_appbar_shadow, 5);
        sViewsWithIds.put(R.id.mainCoordinatorLayout, 6);
        sViewsWithIds.put(R.id.ua_main_nav_host, 7);
        sViewsWithIds.put(R.id.main_navigation_view, 8);
        sViewsWithIds.put(R.id.vIndicatorCounter, 9);
    }
    /**
     * The constructor's invalidateAll call overwrites this initial value, so afterwards it only
     * ever holds 0x1 or 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout constraintRoot;

    public UaActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public UaActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (View) bindings[5]
            , (CoordinatorLayout) bindings[6]
            , (DrawerLayout) bindings[1]
            , (NavigationView) bindings[8]
            , (SCSToolbar) bindings[4]
            , (RelativeLayout) bindings[2]
            , (FragmentContainerView) bindings[7]
            , (TextView) bindings[9]
            );
        // Slot 0 is cast to ConstraintLayout, so the layout root must be one; its tag is then
        // cleared, as for other located views.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no variables, the single bit 0x1 just marks that a bind pass is pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts any id, stores nothing and returns true, since this layout declares no variables to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * localFieldCount 0 was passed to the base class, so no field changes arrive to handle and
     * false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no bound expressions; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
