/*
 * Renders the five contact strings of a ConfigResult (address, phone, fax, email, website) into
 * text views under a ScrollView root. mapBindings fills seven slots, and only slot 6, the name
 * view, goes to the parent; the rest stay private here. setData stores the object, raises bit 0x1
 * and requests a rebind, while invalidateAll raises 0x2. executeBindings snapshots and clears the
 * flags, reads the five fields once when either bit is set and writes all five views together.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivonex.R;
import com.mivonex.model.response.config.ConfigResult;

public class ContactUsFragmentBindingImpl extends ContactUsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 are the bound text views (address, phone, fax, email, website), found by their
    // binding tags. Slot 0 is the root ScrollView.
    sViewsWithIds = new SparseIntArray();
    // name is found by its id and takes slot 6, after the five tagged views; it is only stored,
    // and no expression writes to it.
    sViewsWithIds.put(R.id.name, 6);
  }

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  public ContactUsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root, the five bound text views and name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ContactUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first pass runs with mData still null, leaving the five views with null
    // text until setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since 0x2 on its own already forces every expression to be
        // recomputed.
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
      setData((ConfigResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ConfigResult Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 matches the id setVariable maps to data.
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
    // mData is read once after the flags are taken, so all five values come from one object; a
    // setData during the pass raises the flag again for a later pass.
    ConfigResult data = mData;
    String dataAddress = null;
    String dataPhone = null;
    String dataFax = null;
    String dataEmail = null;
    String dataWebsite = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // Null data leaves all five locals null, so each view is given null text instead of
        // keeping its old contents.
        if (data != null) {
          // read data.address
          dataAddress = data.address;
          // read data.phone
          dataPhone = data.phone;
          // read data.fax
          dataFax = data.fax;
          // read data.email
          dataEmail = data.email;
          // read data.website
          dataWebsite = data.website;
        }
    }
    // Same 0x3 test as above: e.g. flags 0x1 after setData pass and all five views are written,
    // while a pass with flags 0 changes nothing.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, dataAddress);
      TextViewBindingAdapter.setText(this.mboundView2, dataPhone);
      TextViewBindingAdapter.setText(this.mboundView3, dataFax);
      TextViewBindingAdapter.setText(this.mboundView4, dataEmail);
      TextViewBindingAdapter.setText(this.mboundView5, dataWebsite);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change inside the ConfigResult does not mark this
    // binding dirty; a new value has to come through setData.
    return false;
  }

  // flag 0x1L: data, flag 0x2L: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
