/*
 * Exposes the views of the personal_details_fragment layout, plus one bindable PatientDetails
 * variable. The fields are text inputs, TextInputLayout and CardView containers, two dropdown
 * inputs, check boxes, image views, overlay views, guidelines and two buttons. The protected
 * constructor assigns each of them once from views that a concrete subclass has already found. The
 * variable is read through getAppointentRequest, while writing it is left to the abstract
 * setAppointentRequest. Instances come from the inflate overloads or from bind, and each of these
 * returns that subclass through ViewDataBinding.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;
import com.mivonex.model.request.appintment.PatientDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PersonalDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Typed as TextInputEditText, so Material text-input methods are available without a cast; the
   * same holds for every field of that type below.
   */
  @NonNull
  public final TextInputEditText address;

  /**
   * The agree and keepDetails check boxes are both typed CheckBox, so callers can read or set the
   * checked state directly.
   */
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextInputEditText cExpiryDate;

  /**
   * The cExpiryDate fields come as three types: a TextInputEditText, this ImageView and a
   * TextInputLayout. The expiryDate, expiryDateClear and expiryDateView fields follow the same
   * pattern.
   */
  @NonNull
  public final ImageView cExpiryDateClear;

  @NonNull
  public final TextInputLayout cExpiryDateView;

  @NonNull
  public final TextInputEditText centerlink;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closePrefferDoctor;

  @NonNull
  public final TextInputEditText confirmEmail;

  @NonNull
  public final TextInputEditText contactNo;

  @NonNull
  public final TextInputEditText dob;

  /**
   * A TextInputLayout, so hints and error text for the doctor entry are set here, not on the
   * AutoCompleteTextView.
   */
  @NonNull
  public final TextInputLayout doctorView;

  @NonNull
  public final TextInputEditText email;

  /**
   * Typed CardView, not TextInputLayout, despite the name, so methods such as setError are not
   * available on it.
   */
  @NonNull
  public final CardView emailInputLayout;

  @NonNull
  public final TextInputEditText expiryDate;

  @NonNull
  public final ImageView expiryDateClear;

  @NonNull
  public final TextInputLayout expiryDateView;

  @NonNull
  public final TextInputEditText familyName;

  @NonNull
  public final TextInputEditText givenName;

  /**
   * Guidelines are ConstraintLayout helpers that take no space on screen. Holding them here only
   * lets code read or move their positions.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button home;

  @NonNull
  public final TextInputEditText homePhone;

  /**
   * Typed as plain View, so only base View methods, such as click listeners and visibility, are
   * reachable without a cast. The same applies to the other two overlay fields.
   */
  @NonNull
  public final View inputSelectCEDateOverlay;

  @NonNull
  public final View inputSelectDobOverlay;

  @NonNull
  public final View inputSelectEDateOverlay;

  @NonNull
  public final CheckBox keepDetails;

  @NonNull
  public final TextInputEditText kin;

  @NonNull
  public final TextInputEditText medicareNumber;

  @NonNull
  public final TextInputLayout medicareNumberLyt;

  @NonNull
  public final TextInputEditText mobilePhone;

  @NonNull
  public final Button payNow;

  @NonNull
  public final TextInputEditText postCode;

  /**
   * An AutoCompleteTextView, so a suggestions adapter can be attached with setAdapter;
   * titleDropdown has the same type.
   */
  @NonNull
  public final AutoCompleteTextView preferredDoctor;

  @NonNull
  public final TextInputEditText referenceNo;

  @NonNull
  public final TextInputLayout referenceNoLyt;

  @NonNull
  public final TextInputEditText suberb;

  /**
   * There are seventeen numbered CardView containers, sorted as strings. As a result,
   * textInputLayout10 to 17 come before textInputLayout2 both here and in the constructor's
   * parameters.
   */
  @NonNull
  public final CardView textInputLayout1;

  @NonNull
  public final CardView textInputLayout10;

  @NonNull
  public final CardView textInputLayout11;

  @NonNull
  public final CardView textInputLayout12;

  @NonNull
  public final CardView textInputLayout13;

  @NonNull
  public final CardView textInputLayout14;

  @NonNull
  public final CardView textInputLayout15;

  @NonNull
  public final CardView textInputLayout16;

  @NonNull
  public final CardView textInputLayout17;

  @NonNull
  public final CardView textInputLayout2;

  @NonNull
  public final CardView textInputLayout3;

  @NonNull
  public final CardView textInputLayout4;

  @NonNull
  public final CardView textInputLayout5;

  @NonNull
  public final CardView textInputLayout6;

  @NonNull
  public final CardView textInputLayout7;

  @NonNull
  public final CardView textInputLayout8;

  @NonNull
  public final CardView textInputLayout9;

  @NonNull
  public final AutoCompleteTextView titleDropdown;

  @NonNull
  public final CardView titleLayout;

  @NonNull
  public final TextInputLayout titleView;

  @Bindable
  protected PatientDetails mAppointentRequest;

  /**
   * Parameters map one to one onto the fields in declaration order. Swapping two of the same type,
   * such as two TextInputEditText inputs, would still compile but would bind the wrong view to a
   * field.
   */
  protected PersonalDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText address, CheckBox agree, TextView agreeText,
      TextInputEditText cExpiryDate, ImageView cExpiryDateClear, TextInputLayout cExpiryDateView,
      TextInputEditText centerlink, ImageView close, ImageView closePrefferDoctor,
      TextInputEditText confirmEmail, TextInputEditText contactNo, TextInputEditText dob,
      TextInputLayout doctorView, TextInputEditText email, CardView emailInputLayout,
      TextInputEditText expiryDate, ImageView expiryDateClear, TextInputLayout expiryDateView,
      TextInputEditText familyName, TextInputEditText givenName, Guideline guideline1,
      Guideline guideline2, Button home, TextInputEditText homePhone,
      View inputSelectCEDateOverlay, View inputSelectDobOverlay, View inputSelectEDateOverlay,
      CheckBox keepDetails, TextInputEditText kin, TextInputEditText medicareNumber,
      TextInputLayout medicareNumberLyt, TextInputEditText mobilePhone, Button payNow,
      TextInputEditText postCode, AutoCompleteTextView preferredDoctor,
      TextInputEditText referenceNo, TextInputLayout referenceNoLyt, TextInputEditText suberb,
      CardView textInputLayout1, CardView textInputLayout10, CardView textInputLayout11,
      CardView textInputLayout12, CardView textInputLayout13, CardView textInputLayout14,
      CardView textInputLayout15, CardView textInputLayout16, CardView textInputLayout17,
      CardView textInputLayout2, CardView textInputLayout3, CardView textInputLayout4,
      CardView textInputLayout5, CardView textInputLayout6, CardView textInputLayout7,
      CardView textInputLayout8, CardView textInputLayout9, AutoCompleteTextView titleDropdown,
      CardView titleLayout, TextInputLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.agree = agree;
    this.agreeText = agreeText;
    this.cExpiryDate = cExpiryDate;
    this.cExpiryDateClear = cExpiryDateClear;
    this.cExpiryDateView = cExpiryDateView;
    this.centerlink = centerlink;
    this.close = close;
    this.closePrefferDoctor = closePrefferDoctor;
    this.confirmEmail = confirmEmail;
    this.contactNo = contactNo;
    this.dob = dob;
    this.doctorView = doctorView;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.expiryDate = expiryDate;
    this.expiryDateClear = expiryDateClear;
    this.expiryDateView = expiryDateView;
    this.familyName = familyName;
    this.givenName = givenName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.home = home;
    this.homePhone = homePhone;
    this.inputSelectCEDateOverlay = inputSelectCEDateOverlay;
    this.inputSelectDobOverlay = inputSelectDobOverlay;
    this.inputSelectEDateOverlay = inputSelectEDateOverlay;
    this.keepDetails = keepDetails;
    this.kin = kin;
    this.medicareNumber = medicareNumber;
    this.medicareNumberLyt = medicareNumberLyt;
    this.mobilePhone = mobilePhone;
    this.payNow = payNow;
    this.postCode = postCode;
    this.preferredDoctor = preferredDoctor;
    this.referenceNo = referenceNo;
    this.referenceNoLyt = referenceNoLyt;
    this.suberb = suberb;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout12 = textInputLayout12;
    this.textInputLayout13 = textInputLayout13;
    this.textInputLayout14 = textInputLayout14;
    this.textInputLayout15 = textInputLayout15;
    this.textInputLayout16 = textInputLayout16;
    this.textInputLayout17 = textInputLayout17;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.titleDropdown = titleDropdown;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  /**
   * Returns whatever the subclass setter last stored, or null before any call, since this class
   * never assigns the field itself.
   */
  @Nullable
  public PatientDetails getAppointentRequest() {
    return mAppointentRequest;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null to be passed.
   */
  public abstract void setAppointentRequest(@Nullable PatientDetails appointentRequest);

  /**
   * The root only supplies layout parameters unless attachToRoot is true, in which case the
   * inflated tree is also added to it.
   */
  @NonNull
  public static PersonalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object, so any binding component, or null, can be passed without the
   * library's interface type.
   */
  @Deprecated
  @NonNull
  public static PersonalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalDetailsFragmentBinding>inflateInternal(inflater, R.layout.personal_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalDetailsFragmentBinding>inflateInternal(inflater, R.layout.personal_details_fragment, null, false, component);
  }

  /**
   * Wraps a view inflated from personal_details_fragment; the cast assumes the base lookup returns
   * this layout's binding.
   */
  public static PersonalDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalDetailsFragmentBinding)bind(component, view, R.layout.personal_details_fragment);
  }
}
