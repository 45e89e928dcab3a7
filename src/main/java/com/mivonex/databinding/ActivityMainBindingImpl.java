/*
 * Concrete binding for activity_main. The constructor maps the root LinearLayout and the included
 * app bar into a bindings array, keeps the app bar as a contained binding and schedules a first
 * rebind. Dirty state lives in mDirtyFlags, where bit 0x2 marks a full invalidation and bit 0x1 a
 * change reported by the app bar. invalidateAll and hasPendingBindings also reach into the app
 * bar, and executeBindings only clears the flags and passes the work on to the app bar.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivonex.BR;
import com.mivonex.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) holds one <include>: app_bar_main, bound into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The three arrays run in parallel: entry i gives the include tag, its slot and its layout, so
    // here app_bar_main goes into slot 1.
    sIncludes.setIncludes(0,
        new String[] {"app_bar_main"},
        new int[] {1},
        new int[] {R.layout.app_bar_main});
    // Null because no plain views with ids are bound outside the include.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root and the included app bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the included binding is observed as field 0.
    super(bindingComponent, root, 1
        , (AppBarMainBinding) bindings[1]
        );
    // Links appBar to this binding, so rebind requests from the included layout go through this
    // one.
    setContainedBinding(this.appBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root. setRootTag then stores this binding on the root, so a
    // later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets every dirty bit and requests the first rebind, so the include is bound on the next
    // frame or on executePendingBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. Assigning it replaces a pending 0x1 instead of adding to
        // it.
        mDirtyFlags = 0x2L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work exists if either this binding or the included app bar still has dirty flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
      return true;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is appBar, the only local field given to the superclass constructor.
        return onChangeAppBar((AppBarMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppBarMainBinding AppBar, int fieldId) {
    // Only BR._all, a whole-object change, sets bit 0x1. Any other field id returns false and
    // marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a change that arrives while binding runs
      // sets fresh flags for the next pass. The copy is not read afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The included layout binds itself.
    executeBindingsOn(appBar);
  }

  // flag 0x1L: appBar, flag 0x2L: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
