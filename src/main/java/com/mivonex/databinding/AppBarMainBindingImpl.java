/*
 * Concrete binding for app_bar_main. It finds the root and the four views with ids through
 * mapBindings, hands them to AppBarMainBinding, and keeps a single dirty bit. With no variables,
 * executeBindings only clears that bit, and invalidateAll and hasPendingBindings just track
 * whether the clear is still due. When it sits inside activity_main, the containing binding also
 * calls its invalidateAll and hasPendingBindings.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    // Slot 0 is the root LinearLayout. The four views with ids take slots 1 to 4 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.close_app, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public AppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed. The slots are reordered to match the
    // constructor parameters: 3 is closeApp, 4 is container, 1 is toolbar and 2 is toolbarTitle.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (FrameLayout) bindings[4]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag from the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a first binding pass, which only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flag is all the pass does; afterwards hasPendingBindings returns false until
      // the next invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields are observed, so field changes request no rebind.
    return false;
  }

  // flag 0x1L: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
