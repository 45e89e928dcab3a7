/*
 * Declares the typed view holder for the patient details screen. It has a public final reference
 * to each view of the patient_details_fragment layout, a bindable Patient, and static factories
 * that either inflate that layout or bind a view already inflated from it.
 * PatientDetailsFragmentBindingImpl fills the fields through the protected constructor and
 * implements setData. The inflate and bind methods return that subclass typed as this class.
 * Callers inflate or bind first, then call setData and reach the views through the fields. getData
 * returns whatever setData last stored, which is null before the first call.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;
import com.mivonex.model.response.currentwaitingroom.Patient;

/**
 * Abstract so that setData, and the rebinding it triggers, live in the implementation class; this
 * class only fixes the set of fields and the factory entry points.
 */
public abstract class PatientDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Views without a txt prefix, like this one, receive Patient values in the implementation's
   * executeBindings; the txt-prefixed views are only looked up by id and are never written by the
   * binding.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cExpiryDate;

  @NonNull
  public final TextView cNo;

  @NonNull
  public final Button call;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView centerlink;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView givenName;

  /**
   * The two guidelines and view1 to view9 are held only for access by id; no binding code writes
   * to them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView homePhone;

  @NonNull
  public final TextView medicareNo;

  @NonNull
  public final TextView mobilePhone;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextOfKin;

  @NonNull
  public final TextView postCode;

  @NonNull
  public final TextView preferredDoctor;

  @NonNull
  public final FrameLayout previewFrameLayout;

  @NonNull
  public final TextView referenceNo;

  @NonNull
  public final TextView suberb;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCExpiryDate;

  @NonNull
  public final TextView txtCNo;

  @NonNull
  public final TextView txtCenterlink;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEmailAddress;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtFamilyName;

  @NonNull
  public final TextView txtGivenName;

  @NonNull
  public final TextView txtHomePhone;

  @NonNull
  public final TextView txtMedicareNum;

  @NonNull
  public final TextView txtMobilePhone;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNextOfKin;

  @NonNull
  public final TextView txtPostCode;

  @NonNull
  public final TextView txtPreferredDoctor;

  @NonNull
  public final TextView txtReferenceNo;

  @NonNull
  public final TextView txtSuberb;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Backing field for the data variable; only the implementation's setData assigns it, and getData
   * hands it back as is.
   */
  @Bindable
  protected Patient mData;

  /**
   * Receives every view already resolved, in this fixed parameter order; the implementation passes
   * them as casts from its bindings array, so reordering these parameters without changing that
   * call would give views to the wrong fields or fail a cast.
   */
  protected PatientDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView cExpiryDate, TextView cNo, Button call, Button cancel,
      TextView centerlink, TextView dob, TextView emailAddress, TextView expiryDate,
      TextView familyName, ConstraintLayout footer, TextView givenName, Guideline guideline,
      Guideline guideline2, TextView homePhone, TextView medicareNo, TextView mobilePhone,
      TextView name, TextView nextOfKin, TextView postCode, TextView preferredDoctor,
      FrameLayout previewFrameLayout, TextView referenceNo, TextView suberb, TextView txtAddress,
      TextView txtCExpiryDate, TextView txtCNo, TextView txtCenterlink, TextView txtDob,
      TextView txtEmailAddress, TextView txtExpiryDate, TextView txtFamilyName,
      TextView txtGivenName, TextView txtHomePhone, TextView txtMedicareNum,
      TextView txtMobilePhone, TextView txtName, TextView txtNextOfKin, TextView txtPostCode,
      TextView txtPreferredDoctor, TextView txtReferenceNo, TextView txtSuberb, View view1,
      View view2, View view3, View view4, View view5, View view6, View view7, View view8,
      View view9) {
    // Hands the component, root and count of observed fields (zero from the implementation) to
    // ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cExpiryDate = cExpiryDate;
    this.cNo = cNo;
    this.call = call;
    this.cancel = cancel;
    this.centerlink = centerlink;
    this.dob = dob;
    this.emailAddress = emailAddress;
    this.expiryDate = expiryDate;
    this.familyName = familyName;
    this.footer = footer;
    this.givenName = givenName;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.homePhone = homePhone;
    this.medicareNo = medicareNo;
    this.mobilePhone = mobilePhone;
    this.name = name;
    this.nextOfKin = nextOfKin;
    this.postCode = postCode;
    this.preferredDoctor = preferredDoctor;
    this.previewFrameLayout = previewFrameLayout;
    this.referenceNo = referenceNo;
    this.suberb = suberb;
    this.txtAddress = txtAddress;
    this.txtCExpiryDate = txtCExpiryDate;
    this.txtCNo = txtCNo;
    this.txtCenterlink = txtCenterlink;
    this.txtDob = txtDob;
    this.txtEmailAddress = txtEmailAddress;
    this.txtExpiryDate = txtExpiryDate;
    this.txtFamilyName = txtFamilyName;
    this.txtGivenName = txtGivenName;
    this.txtHomePhone = txtHomePhone;
    this.txtMedicareNum = txtMedicareNum;
    this.txtMobilePhone = txtMobilePhone;
    this.txtName = txtName;
    this.txtNextOfKin = txtNextOfKin;
    this.txtPostCode = txtPostCode;
    this.txtPreferredDoctor = txtPreferredDoctor;
    this.txtReferenceNo = txtReferenceNo;
    this.txtSuberb = txtSuberb;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Implemented in the subclass, where it also marks the data as dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable Patient data);

  @Nullable
  public Patient getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * while with false root only supplies layout parameters.
   */
  @NonNull
  public static PatientDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatientDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates patient_details_fragment and returns its binding; the type argument relies on that
    // layout's binding being this class.
    return ViewDataBinding.<PatientDetailsFragmentBinding>inflateInternal(inflater, R.layout.patient_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static PatientDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatientDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatientDetailsFragmentBinding>inflateInternal(inflater, R.layout.patient_details_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from patient_details_fragment instead of inflating a new tree.
   */
  public static PatientDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and casts it; the view is expected to be the root of
    // that layout.
    return (PatientDetailsFragmentBinding)bind(component, view, R.layout.patient_details_fragment);
  }
}
