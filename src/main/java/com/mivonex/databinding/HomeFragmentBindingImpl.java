/*
 * Builds the home screen binding by mapping the inflated tree into a six-slot array and passing
 * those views, cast to their types, to the parent constructor. The layout declares no variables.
 * The dirty-flag cycle therefore only tracks a pending rebind: invalidateAll sets it and schedules
 * executeBindings, which clears it, and hasPendingBindings reports it in between.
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

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the five id-mapped views take slots 1 to 5. The ids are as they
    // appear in the layout, including the mixed-case patient_recyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.patient_recyclerView, 2);
    sViewsWithIds.put(R.id.footer, 3);
    sViewsWithIds.put(R.id.patient_history, 4);
    sViewsWithIds.put(R.id.logout, 5);
  }

  public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root SwipeRefreshLayout plus the five views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder slots into the parent's alphabetical parameters. For example, logout comes
    // from slot 5 and patientHistory from slot 4, so a change in sViewsWithIds must be mirrored
    // here.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (Button) bindings[5]
        , (Button) bindings[4]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        );
    // The root has no separate field here, so its tag is cleared through pullToRefresh, which
    // holds slot 0.
    this.pullToRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value, so a rebind is reported as pending until
        // executeBindings runs.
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
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing under the lock means flags set after this point are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
