/*
 * Builds the dialog binding by mapping the inflated view tree into a five-slot array and handing
 * the four Button slots to the parent constructor. The layout has no binding variables or
 * expressions, so the dirty flags only record whether a rebind is pending. invalidateAll sets a
 * flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;

public class DoctorEndCallDialogBindingImpl extends DoctorEndCallDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so header,
    // back_to_queue, call_completed and cancel take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.back_to_queue, 2);
    sViewsWithIds.put(R.id.call_completed, 3);
    sViewsWithIds.put(R.id.cancel, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public DoctorEndCallDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 5 covers the root plus the four id-mapped views. It must grow if an id is
    // added to sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DoctorEndCallDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These indices must match sViewsWithIds: slot 2 becomes backToQueue and slot 1 becomes
    // header. Changing an id mapping means changing these casts as well.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so the library can later find it from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with a single flag, so hasPendingBindings returns
        // true until the scheduled executeBindings runs.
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
      // Reading and zeroing happen under the same lock invalidateAll uses. A flag set after the
      // zeroing therefore survives for the next pass.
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
