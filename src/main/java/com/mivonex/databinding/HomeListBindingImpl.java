/*
 * Binds one patient row. It maps the inflated tree into an eight-slot array, then writes the
 * Patient's full name into name and the doctor name into queueNumber. The path is setData stores
 * the Patient, sets dirty flag 0x1, notifies property 2 and requests a rebind. executeBindings
 * later takes and clears the flags and, if either the data or the invalidate-all flag is set,
 * reads the Patient and updates both texts. Any other variable id passed to setVariable is
 * rejected.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivonex.R;
import com.mivonex.model.response.currentwaitingroom.Patient;

public class HomeListBindingImpl extends HomeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only ids for views without bound expressions are listed. Slot 0 is the root, and slots 1 and
    // 2 (queueNumber and name) are found through their layout tags, not by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clock_img, 3);
    sViewsWithIds.put(R.id.circle, 4);
    sViewsWithIds.put(R.id.timer, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.button, 7);
  }

  public HomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root, the two tagged text views, and the five id-mapped views in slots 3 to
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (View) bindings[6]
        );
    // name, queueNumber and the root rootPatient are the views located through tags. Their tags
    // are cleared once they have been mapped.
    this.name.setTag(null);
    this.queueNumber.setTag(null);
    this.rootPatient.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all flag and lies inside the 0x3 mask in executeBindings. The
        // texts are therefore written on the first rebind even if no Patient was ever set.
        mDirtyFlags = 0x2L;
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
    // 2 is the binding id of the "data" variable
    if (2 == variableId) {
      // A value that is not a Patient throws ClassCastException here; null is passed through to
      // setData.
      setData((Patient) variable);
    }
    else {
      // Reports the id as not belonging to this layout, so a caller can tell the variable was
      // ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Patient Data) {
    this.mData = Data;
    synchronized(this) {
      // The OR keeps a pending invalidate-all flag: 0x2 followed by setData gives 0x3, and both
      // cases are handled in one pass.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind is scheduled. Views update only when
    // executeBindings runs later, not inside this call.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Patient data = mData;
    String dataName = null;
    String dataDoctorName = null;

    // Example: after only setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so both getters
    // run. With flags 0, neither the getters nor the text writes run.
    if ((dirtyFlags & 0x3L) != 0) {

        // With null data both strings stay null, and the two text views are given null.
        if (data != null) {
          dataDoctorName = data.getDoctorName();
          dataName = data.getFullName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // name receives getFullName() and queueNumber receives getDoctorName().
      // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
      TextViewBindingAdapter.setText(this.name, dataName);
      TextViewBindingAdapter.setText(this.queueNumber, dataDoctorName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // flag 0x1L: data, flag 0x2L: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
