/*
 * Concrete status-screen binding with no variables: mapBindings scans the inflated tree into six
 * slots, slot 0 being the root ConstraintLayout and slots 1 to 5 the views named in the id table.
 * Those slots are cast and passed to the parent's fields, after which invalidateAll sets flag 0x1
 * and requests a rebind. executeBindings only resets the flags, so a pass writes nothing to the
 * views and just ends the pending state that hasPendingBindings reports.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;

public class CheckStatusFragmentBindingImpl extends CheckStatusFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout. The five views with ids take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status, 1);
    sViewsWithIds.put(R.id.view_timing, 2);
    sViewsWithIds.put(R.id.view_timing_group, 3);
    sViewsWithIds.put(R.id.current_waiting_romm, 4);
    sViewsWithIds.put(R.id.home, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CheckStatusFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CheckStatusFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order is currentWaitingRomm, home, status, viewTiming, viewTimingGroup, so slots are
    // taken out of order: 4, 5, 1, 2, 3.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (Group) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag once its slot has been taken.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
        // Nonzero flags mean a requested pass has not yet run, including the one the constructor
        // queues.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any variableId and stores nothing, since the layout declares no variables.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // flag 0x1L: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
