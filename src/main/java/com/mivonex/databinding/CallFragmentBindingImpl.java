/*
 * Concrete binding for the call screen; it has no variables, so its dirty-flag cycle carries no
 * data. The constructor asks mapBindings for six slots keyed by the id table below, hands slots 1
 * to 5 to the parent's public view fields and keeps slot 0 as the root. invalidateAll sets the
 * single bit 0x1 and requests a rebind. executeBindings merely clears the flags, which is what
 * lets hasPendingBindings answer false afterwards.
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

import com.mivonex.R;

import videoroom.VideoView;

public class CallFragmentBindingImpl extends CallFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout. The five views with ids take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.remote_video, 1);
    sViewsWithIds.put(R.id.local_video, 2);
    sViewsWithIds.put(R.id.status, 3);
    sViewsWithIds.put(R.id.details, 4);
    sViewsWithIds.put(R.id.end_call, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public CallFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CallFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's order (details, endCall, localVideo, remoteVideo,
    // status), not slot order: e.g. details comes from slot 4 and remoteVideo from slot 1.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (VideoView) bindings[2]
        , (VideoView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so every variableId is reported as accepted and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole pass; with no expressions nothing is written to the views.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows it to 0x1 and a pass clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
