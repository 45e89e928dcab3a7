/*
 * Declares the typed view holder for the patient details dialog layout: one final field per view,
 * a Patient data slot, and static inflate and bind factories. A subclass receives every view
 * through the constructor and must implement setData, the only method that writes mData; getData
 * just returns it. The shorter inflate and bind overloads fall back to the library's default
 * binding component. The deprecated overloads take an explicit component and hand the
 * patient_details_dialog layout resource to ViewDataBinding, which creates the concrete binding
 * for that layout.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;
import com.mivonex.model.response.currentwaitingroom.Patient;

public abstract class PatientDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cExpiryDate;

  @NonNull
  public final TextView cNo;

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
  public final TextView givenName;

  @NonNull
  public final Guideline guideline;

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

  /**
   * The only Button in the layout; no listener is attached to it in this class, so click handling
   * is left to whoever holds the binding.
   */
  @NonNull
  public final Button ok;

  @NonNull
  public final TextView postCode;

  @NonNull
  public final TextView preferredDoctor;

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
  public final View view10;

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
   * Marked Bindable so changes to it can be announced by id through notifyPropertyChanged; the
   * subclass writes it in setData.
   */
  @Bindable
  protected Patient mData;

  /**
   * Parameters are in case-sensitive alphabetical order of field name, not layout order, which is
   * why cExpiryDate precedes centerlink and view10 sits between view1 and view2; each is stored
   * unchanged, and _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * tracks.
   */
  protected PatientDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView cExpiryDate, TextView cNo, TextView centerlink, TextView dob,
      TextView emailAddress, TextView expiryDate, TextView familyName, TextView givenName,
      Guideline guideline, TextView homePhone, TextView medicareNo, TextView mobilePhone,
      TextView name, TextView nextOfKin, Button ok, TextView postCode, TextView preferredDoctor,
      TextView referenceNo, TextView suberb, TextView txtAddress, TextView txtCExpiryDate,
      TextView txtCNo, TextView txtCenterlink, TextView txtDob, TextView txtEmailAddress,
      TextView txtExpiryDate, TextView txtFamilyName, TextView txtGivenName, TextView txtHomePhone,
      TextView txtMedicareNum, TextView txtMobilePhone, TextView txtName, TextView txtNextOfKin,
      TextView txtPostCode, TextView txtPreferredDoctor, TextView txtReferenceNo,
      TextView txtSuberb, View view1, View view10, View view2, View view3, View view4, View view5,
      View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cExpiryDate = cExpiryDate;
    this.cNo = cNo;
    this.centerlink = centerlink;
    this.dob = dob;
    this.emailAddress = emailAddress;
    this.expiryDate = expiryDate;
    this.familyName = familyName;
    this.givenName = givenName;
    this.guideline = guideline;
    this.homePhone = homePhone;
    this.medicareNo = medicareNo;
    this.mobilePhone = mobilePhone;
    this.name = name;
    this.nextOfKin = nextOfKin;
    this.ok = ok;
    this.postCode = postCode;
    this.preferredDoctor = preferredDoctor;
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
    this.view10 = view10;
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
   * The implementation stores the patient in mData and schedules a rebind; passing null clears
   * every bound value view on the next pass.
   */
  public abstract void setData(@Nullable Patient Data);

  /**
   * Returns whatever setData last stored, or null before the first call.
   */
  @Nullable
  public Patient getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree and does
   * not receive it as a child.
   */
  @NonNull
  public static PatientDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed through untouched, so a null here means no custom binding
    // adapters are supplied.
    return ViewDataBinding.<PatientDetailsDialogBinding>inflateInternal(inflater, R.layout.patient_details_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no layout parameters from a parent until it is
   * added to one.
   */
  @NonNull
  public static PatientDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatientDetailsDialogBinding>inflateInternal(inflater, R.layout.patient_details_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static PatientDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from patient_details_dialog, because
    // ViewDataBinding chooses the implementation by that layout id.
    return (PatientDetailsDialogBinding)bind(component, view, R.layout.patient_details_dialog);
  }
}
