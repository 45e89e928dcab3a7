/*
 * Ties the waiting-list layout to its parent binding without any data expressions. The static
 * table gives ids to five views, which mapBindings places in slots 1 to 5 beside the root in slot
 * 0. The private constructor casts those slots into the parent's fields. Dirty state is the single
 * bit 0x1, set by invalidateAll and cleared by executeBindings, so the rebind cycle only moves
 * hasPendingBindings from true back to false.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivonex.R;

public class CurrentWaitingFragmentBindingImpl extends CurrentWaitingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout. The five views with ids take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pull_to_refresh, 1);
    sViewsWithIds.put(R.id.patient_recyclerView, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.home, 4);
    sViewsWithIds.put(R.id.consult_doctor_now, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CurrentWaitingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CurrentWaitingFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order differs from slot order: consultDoctorNow is slot 5, emptyView 3, home 4,
    // patientRecyclerView 2 and pullToRefresh 1.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1 and queues the first pass.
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable ids are handled, yet the call still returns true.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Nothing follows the reset, as the layout has no bound expressions.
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
