/*
 * Binds a patient-details form to one PatientDetails object in both directions through androidx
 * data binding. The constructor collects the layout's views into a 59-slot array, passes them to
 * the parent binding, clears their tags and marks the whole binding dirty. executeBindings then
 * copies the model's string fields into the inputs, sets the keep-details checkbox and the close
 * icon's visibility, and on a full pass installs a LengthBindings check and a text watcher on the
 * inputs. Each watcher calls one of the InverseBindingListener fields, which reads the input's
 * text and writes it back through the matching PatientDetails setter. Setters and listeners share
 * mAppointentRequest and the mDirtyFlags bit set; the bits are read and cleared under the object's
 * lock, so callers only mark work and the next rebind does it.
 */
package com.mivonex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivonex.R;

/**
 * Declares only the root layout as its own view field; address, dob, keepDetails,
 * closePrefferDoctor and the other views, and mAppointentRequest, are inherited from
 * PersonalDetailsFragmentBinding and are filled through the super constructor call.
 */
public class PersonalDetailsFragmentBindingImpl extends PersonalDetailsFragmentBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that carries no binding expression to its slot in the
     * bindings array; mapBindings reads it while walking the view tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 22 through 58 are filled by id from this table, and slots 0 through 21 hold the
        // root and the bound views whose tags the private constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must agree with the casts in the private constructor: slot 22 is cast to Button,
        // so the view with id home must be a Button or construction throws ClassCastException.
        sViewsWithIds.put(R.id.home, 22);
        // Slot 23 is also read as a Button, next to home.
        sViewsWithIds.put(R.id.pay_now, 23);
        // Slot 24 is cast to CheckBox and slot 25 to TextView, so agree and agree_text must keep
        // those view types.
        sViewsWithIds.put(R.id.agree, 24);
        sViewsWithIds.put(R.id.agree_text, 25);
        // The three overlay ids take slots 26, 27 and 28, which the super call casts only to plain
        // View, so any view type fits there.
        sViewsWithIds.put(R.id.input_select_dob_overlay, 26);
        sViewsWithIds.put(R.id.input_select_eDate_overlay, 27);
        sViewsWithIds.put(R.id.input_select_cEDate_overlay, 28);
        // Slot 29 is read as a CardView and slot 30 as a TextInputLayout.
        sViewsWithIds.put(R.id.titleLayout, 29);
        sViewsWithIds.put(R.id.title_view, 30);
        // Slot 31 is cast to ImageView.
        sViewsWithIds.put(R.id.close, 31);
        // Most textInputLayout ids land in slots that the super call casts to CardView, not to
        // TextInputLayout, so these ids must stay on CardView widgets.
        sViewsWithIds.put(R.id.textInputLayout1, 32);
        // The two guidelines take slots 33 and 34, both cast to ConstraintLayout's Guideline.
        sViewsWithIds.put(R.id.guideline_1, 33);
        sViewsWithIds.put(R.id.guideline_2, 34);
        sViewsWithIds.put(R.id.textInputLayout2, 35);
        sViewsWithIds.put(R.id.textInputLayout3, 36);
        sViewsWithIds.put(R.id.textInputLayout4, 37);
        // Slot 38 is cast to TextInputLayout, unlike the CardView slots around it.
        sViewsWithIds.put(R.id.medicare_number_lyt, 38);
        sViewsWithIds.put(R.id.textInputLayout5, 39);
        sViewsWithIds.put(R.id.reference_no_lyt, 40);
        sViewsWithIds.put(R.id.textInputLayout6, 41);
        // Slot 42 is a TextInputLayout and slot 43, its neighbour, an ImageView.
        sViewsWithIds.put(R.id.expiry_date_view, 42);
        sViewsWithIds.put(R.id.expiry_date_clear, 43);
        sViewsWithIds.put(R.id.textInputLayout7, 44);
        sViewsWithIds.put(R.id.doctor_view, 45);
        sViewsWithIds.put(R.id.textInputLayout8, 46);
        sViewsWithIds.put(R.id.textInputLayout9, 47);
        sViewsWithIds.put(R.id.textInputLayout10, 48);
        sViewsWithIds.put(R.id.textInputLayout11, 49);
        sViewsWithIds.put(R.id.textInputLayout12, 50);
        sViewsWithIds.put(R.id.textInputLayout13, 51);
        sViewsWithIds.put(R.id.emailInputLayout, 52);
        sViewsWithIds.put(R.id.textInputLayout14, 53);
        sViewsWithIds.put(R.id.textInputLayout15, 54);
        // Slot 55 is a TextInputLayout and slot 56 an ImageView, mirroring the slot 42/43 pair.
        sViewsWithIds.put(R.id.c_expiry_date_view, 55);
        sViewsWithIds.put(R.id.c_expiry_date_clear, 56);
        sViewsWithIds.put(R.id.textInputLayout16, 57);
        // Slot 58 is the highest index in the table, which fixes the array size of 59 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.textInputLayout17, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: walks the inflated root once to build the bindings array, then hands it
     * to the private constructor.
     */
    public PersonalDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the count of slots 0 through 58; an index from sViewsWithIds or a tag at or above
        // 59 would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array and wires each slot into the parent's typed fields before any
     * binding runs.
     */
    private PersonalDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root tells the parent there are no observable fields to track, which matches
        // onFieldChange below returning false for every call.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (android.widget.CheckBox) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (android.widget.ImageView) bindings[56]
                , (com.google.android.material.textfield.TextInputLayout) bindings[55]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[45]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[52]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.ImageView) bindings[43]
                , (com.google.android.material.textfield.TextInputLayout) bindings[42]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[33]
                , (androidx.constraintlayout.widget.Guideline) bindings[34]
                , (android.widget.Button) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.widget.CheckBox) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (android.widget.Button) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[48]
                , (androidx.cardview.widget.CardView) bindings[49]
                , (androidx.cardview.widget.CardView) bindings[50]
                , (androidx.cardview.widget.CardView) bindings[51]
                , (androidx.cardview.widget.CardView) bindings[53]
                , (androidx.cardview.widget.CardView) bindings[54]
                , (androidx.cardview.widget.CardView) bindings[57]
                , (androidx.cardview.widget.CardView) bindings[58]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[37]
                , (androidx.cardview.widget.CardView) bindings[39]
                , (androidx.cardview.widget.CardView) bindings[41]
                , (androidx.cardview.widget.CardView) bindings[44]
                , (androidx.cardview.widget.CardView) bindings[46]
                , (androidx.cardview.widget.CardView) bindings[47]
                , (android.widget.AutoCompleteTextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
        );
        // Clears the tags mapBindings used to locate each bound view, leaving the tag slot of
        // these 22 views empty once mapping is done.
        this.address.setTag(null);
        this.cExpiryDate.setTag(null);
        this.centerlink.setTag(null);
        this.closePrefferDoctor.setTag(null);
        this.confirmEmail.setTag(null);
        this.contactNo.setTag(null);
        this.dob.setTag(null);
        this.email.setTag(null);
        this.expiryDate.setTag(null);
        this.familyName.setTag(null);
        this.givenName.setTag(null);
        this.homePhone.setTag(null);
        this.keepDetails.setTag(null);
        this.kin.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept here because the parent declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medicareNumber.setTag(null);
        this.mobilePhone.setTag(null);
        this.postCode.setTag(null);
        this.preferredDoctor.setTag(null);
        this.referenceNo.setTag(null);
        this.suberb.setTag(null);
        this.titleDropdown.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // again from that view.
        setRootTag(root);
        // Runs only after every view field is assigned and untagged, so the first pass of
        // executeBindings finds all views ready.
        invalidateAll();
    }

    /**
     * Forces a full rebind, including the one-time installation of validators and watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces whatever bits were set, including the all-ones initial value
            // of mDirtyFlags; setAppointentRequest sets 0x1 instead, so in this class only
            // invalidateAll sets 0x2, and only it makes the next executeBindings run the watcher
            // and validator block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that executeBindings and the setters use, so a bit
        // set by another thread is seen here.
        synchronized (this) {
            // Any set bit counts: 0x1 after a new request or 0x2 after invalidateAll both report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the one variable id this layout declares, so callers can tell
        // whether the id belonged to this binding.
        boolean variableSet = true;
        // 4 is the same id passed to notifyPropertyChanged in setAppointentRequest; both must name
        // the same variable.
        if (4 == variableId) {
            // An object of another type passed with id 4 fails here with ClassCastException.
            setAppointentRequest((com.mivonex.model.request.appintment.PatientDetails) variable);
        } else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppointentRequest(@Nullable com.mivonex.model.request.appintment.PatientDetails AppointentRequest) {
        // The reference is written outside the lock; the inverse listeners and executeBindings
        // each copy it into a local once per call and use that copy.
        this.mAppointentRequest = AppointentRequest;
        synchronized (this) {
            // Sets only 0x1, so the next pass refreshes every view from the new object but does
            // not reinstall the watchers; the existing listeners still reach the new object
            // because they read mAppointentRequest each time they fire.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that variable 4 changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now; several setter calls before the
        // pass collapse into one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered; changes made to the
        // PatientDetails object through its own setters therefore do not refresh the views, and
        // only setAppointentRequest or invalidateAll trigger a rebind.
        return false;
    }
    /**
     * Fires through the text watcher that executeBindings installs on address; it copies the
     * view's current text into the bound model, and it is one of 19 listeners that share this
     * shape, each tied to one input and one setter.
     */
    private InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.address
            //         is AppointentRequest.setAddress((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            // With no request bound the typed text is dropped, not buffered; edits made before
            // setAppointentRequest is called never reach the model.
            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                // The write does not set a dirty flag or request a rebind, so no other view is
                // refreshed by it.
                AppointentRequest.setAddress(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to cExpiryDate only; the expiry text is stored as the raw string from the input, and
     * no date parsing happens on this path.
     */
    private InverseBindingListener cExpiryDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.pensionCardExpiryDate
            //         is AppointentRequest.setPensionCardExpiryDate((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cExpiryDate);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            // Checks the local copy, not the field, so a concurrent setAppointentRequest cannot
            // swap the object between this check and the setter call.
            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setPensionCardExpiryDate(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to centerlink; this is the only route by which text typed in that input reaches the
     * model, since the forward direction in executeBindings only reads from it.
     */
    private InverseBindingListener centerlinkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.pensionCardNo
            //         is AppointentRequest.setPensionCardNo((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(centerlink);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setPensionCardNo(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to confirmEmail; its value is stored separately from email, and nothing in this class
     * compares the two.
     */
    private InverseBindingListener confirmEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.confirmEmail
            //         is AppointentRequest.setConfirmEmail((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEmail);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setConfirmEmail(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to contactNo; the number is kept as the string typed, with no digit filtering here.
     */
    private InverseBindingListener contactNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.conNumber
            //         is AppointentRequest.setConNumber((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactNo);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setConNumber(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to dob; a date placed in this input by code other than the watcher still reaches the
     * model, because any change to the view's text fires the watcher.
     */
    private InverseBindingListener dobandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.dob
            //         is AppointentRequest.setDob((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dob);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setDob(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to email; stored exactly as typed, independently of confirmEmail.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.email
            //         is AppointentRequest.setEmail((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setEmail(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to expiryDate, the counterpart of cExpiryDate; both follow the same raw-string path.
     */
    private InverseBindingListener expiryDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.expiryDate
            //         is AppointentRequest.setExpiryDate((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expiryDate);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setExpiryDate(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to familyName; for example typing "Lee" leads to setFamilyName("Lee"), and the next
     * rebind writes getFamilyName() back into the same input.
     */
    private InverseBindingListener familyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.familyName
            //         is AppointentRequest.setFamilyName((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(familyName);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setFamilyName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to givenName, writing through its own setter in the same way as familyName.
     */
    private InverseBindingListener givenNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.givenName
            //         is AppointentRequest.setGivenName((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(givenName);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setGivenName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to homePhone; kept apart from mobilePhone and contactNo, each with its own listener
     * and setter.
     */
    private InverseBindingListener homePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.homePhone
            //         is AppointentRequest.setHomePhone((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(homePhone);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setHomePhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to kin; like the other inputs, it is also passed to LengthBindings.bindingEmpty when
     * the watcher is installed.
     */
    private InverseBindingListener kinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.kin
            //         is AppointentRequest.setKin((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(kin);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setKin(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to medicareNumber; the number is stored as a string with no format check in this
     * class.
     */
    private InverseBindingListener medicareNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.medicareNo
            //         is AppointentRequest.setMedicareNo((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(medicareNumber);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setMedicareNo(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to mobilePhone; stored as the string typed.
     */
    private InverseBindingListener mobilePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.mobilePhone
            //         is AppointentRequest.setMobilePhone((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobilePhone);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setMobilePhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to postCode; for example "3000" typed in the input becomes setPostCode("3000"), kept
     * as a String rather than a number.
     */
    private InverseBindingListener postCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.postCode
            //         is AppointentRequest.setPostCode((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postCode);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setPostCode(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to preferredDoctor; typing a name updates the model but not closePrefferDoctor's
     * visibility, which is computed only inside executeBindings and so changes only at the next
     * rebind.
     */
    private InverseBindingListener preferredDoctorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.prefferedDoctorName
            //         is AppointentRequest.setPrefferedDoctorName((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(preferredDoctor);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setPrefferedDoctorName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to referenceNo; stored as typed.
     */
    private InverseBindingListener referenceNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.referenceNo
            //         is AppointentRequest.setReferenceNo((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referenceNo);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setReferenceNo(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to suberb, which writes through setSuburb.
     */
    private InverseBindingListener suberbandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.suburb
            //         is AppointentRequest.setSuburb((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(suberb);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setSuburb(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Wired to titleDropdown, an AutoCompleteTextView; a picked suggestion reaches the model only
     * by changing the view's text, which is what fires this watcher.
     */
    private InverseBindingListener titleDropdownandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AppointentRequest.title
            //         is AppointentRequest.setTitle((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleDropdown);
            // localize variables for thread safety
            // AppointentRequest
            com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
            // AppointentRequest != null
            boolean AppointentRequestJavaLangObjectNull = false;



            AppointentRequestJavaLangObjectNull = (AppointentRequest) != (null);
            if (AppointentRequestJavaLangObjectNull) {




                AppointentRequest.setTitle(((String) (callbackArg_0)));
            }
        }
    };

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so that bits set during this pass are left for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock: a setter that runs after this point sets fresh bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // AppointentRequest
        com.mivonex.model.request.appintment.PatientDetails AppointentRequest = mAppointentRequest;
        // AppointentRequest.preffered_doctor_name
        java.lang.String AppointentRequestPreffered_doctor_name = null;
        // isDoctorNameNull
        boolean isDoctorNameNull = false;
        // doctor_name.empty ? View.GONE : View.VISIBLE
        int isDoctorNameNullViewGONEViewVISIBLE = 0;
        // AppointentRequest.address
        java.lang.String AppointentRequestAddress = null;
        // doctor_name.empty
        boolean doctorNameEmpty = false;
        // AppointentRequest.kin
        java.lang.String AppointentRequestKin = null;
        // AppointentRequest.confirm_email
        java.lang.String AppointentRequestConfirm_email = null;
        // AppointentRequest.family_name
        java.lang.String AppointentRequestFamily_name = null;
        // AppointentRequest.pension_card_expiry_date
        java.lang.String AppointentRequestPension_card_expiry_date = null;
        // AppointentRequest.is_keep
        java.lang.String AppointentRequestIs_keep = null;
        // AppointentRequest.is_keep.equals("1")
        boolean AppointentRequestIs_keepEqualsOne = false;
        // AppointentRequest.medicare_no
        java.lang.String AppointentRequestMedicare_no = null;
        // AppointentRequest.dob
        java.lang.String AppointentRequestDob = null;
        // AppointentRequest.email
        java.lang.String AppointentRequestEmail = null;
        // AppointentRequest.home_phone
        java.lang.String AppointentRequestHome_phone = null;
        // AppointentRequest.given_name
        java.lang.String AppointentRequestGiven_name = null;
        // AppointentRequest.mobile_phone
        java.lang.String AppointentRequestMobile_phone = null;
        // AppointentRequest.post_code
        java.lang.String AppointentRequestPost_code = null;
        // AppointentRequest.reference_no
        java.lang.String AppointentRequestReference_no = null;
        // AppointentRequest.con_number
        java.lang.String AppointentRequestCon_number = null;
        // AppointentRequest.pension_card_no
        java.lang.String AppointentRequestPension_card_no = null;
        // AppointentRequest.title
        java.lang.String AppointentRequestTitle = null;
        // AppointentRequest.suburb
        java.lang.String AppointentRequestSuburb = null;
        // AppointentRequest.expiry_date
        java.lang.String AppointentRequestExpiry_date = null;

        // 0x3 covers both 0x1 (new request) and 0x2 (full invalidation), so either one refreshes
        // every displayed value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no request bound every local stays null, so all inputs are set to null
                // text, keepDetails is unchecked, and closePrefferDoctor is hidden, as traced
                // below.
                if (AppointentRequest != null) {
                    // read AppointentRequest.preffered_doctor_name
                    AppointentRequestPreffered_doctor_name = AppointentRequest.getPrefferedDoctorName();
                    // read AppointentRequest.address
                    AppointentRequestAddress = AppointentRequest.getAddress();
                    // read AppointentRequest.kin
                    AppointentRequestKin = AppointentRequest.getKin();
                    // read AppointentRequest.confirm_email
                    AppointentRequestConfirm_email = AppointentRequest.getConfirmEmail();
                    // read AppointentRequest.family_name
                    AppointentRequestFamily_name = AppointentRequest.getFamilyName();
                    // read AppointentRequest.pension_card_expiry_date
                    AppointentRequestPension_card_expiry_date = AppointentRequest.getPensionCardExpiryDate();
                    // read AppointentRequest.is_keep
                    AppointentRequestIs_keep = AppointentRequest.getIsKeep();
                    // read AppointentRequest.medicare_no
                    AppointentRequestMedicare_no = AppointentRequest.getMedicareNo();
                    // read AppointentRequest.dob
                    AppointentRequestDob = AppointentRequest.getDob();
                    // read AppointentRequest.email
                    AppointentRequestEmail = AppointentRequest.getEmail();
                    // read AppointentRequest.home_phone
                    AppointentRequestHome_phone = AppointentRequest.getHomePhone();
                    // read AppointentRequest.given_name
                    AppointentRequestGiven_name = AppointentRequest.getGivenName();
                    // read AppointentRequest.mobile_phone
                    AppointentRequestMobile_phone = AppointentRequest.getMobilePhone();
                    // read AppointentRequest.post_code
                    AppointentRequestPost_code = AppointentRequest.getPostCode();
                    // read AppointentRequest.reference_no
                    AppointentRequestReference_no = AppointentRequest.getReferenceNo();
                    // read AppointentRequest.con_number
                    AppointentRequestCon_number = AppointentRequest.getConNumber();
                    // read AppointentRequest.pension_card_no
                    AppointentRequestPension_card_no = AppointentRequest.getPensionCardNo();
                    // read AppointentRequest.title
                    AppointentRequestTitle = AppointentRequest.getTitle();
                    // read AppointentRequest.suburb
                    AppointentRequestSuburb = AppointentRequest.getSuburb();
                    // read AppointentRequest.expiry_date
                    AppointentRequestExpiry_date = AppointentRequest.getExpiryDate();
                }



                // read (AppointentRequest.preffered_doctor_name) == (null)
                isDoctorNameNull = (AppointentRequestPreffered_doctor_name) == (null);
            // Bits 0x4 and 0x8 are set on the local copy only; they are never stored back to
            // mDirtyFlags and serve only to steer the later steps of this same pass.
            if((dirtyFlags & 0x3L) != 0) {
                // A null doctor name sets 0x8, which leaves 0x4 clear and so skips the isEmpty
                // call further down.
                if(isDoctorNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read AppointentRequest.is_keep.equals("1")
                if (AppointentRequestIs_keep != null) {
                    // Exact comparison: "1" checks the box, while "0", "true", " 1" or a null
                    // value leave it unchecked.
                    AppointentRequestIs_keepEqualsOne = AppointentRequestIs_keep.equals("1");
                }
            // Records the outcome as bit 0x20 for "1" and 0x10 otherwise; nothing in this pass
            // reads those bits afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(AppointentRequestIs_keepEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // read doctor_name.empty
        if ((dirtyFlags & 0x4L) != 0 && AppointentRequestPreffered_doctor_name != null) {
                // Runs only when bit 0x4 says the name is non-null; for "Dr A" isEmpty() gives
                // false, for "" it gives true.
                doctorNameEmpty = AppointentRequestPreffered_doctor_name.isEmpty();
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read isDoctorNameNull ? true : doctor_name.empty
                doctorNameEmpty = (isDoctorNameNull) ? (true) : (doctorNameEmpty);
            // Bits 0x80 and 0x40 record whether the name counted as empty, again only on the local
            // copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(doctorNameEmpty) {
                        // Empty case: the close icon is hidden below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read doctor_name.empty ? View.GONE : View.VISIBLE
                isDoctorNameNullViewGONEViewVISIBLE = (doctorNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Pushes values before the watcher block further down, so on the first pass the initial
        // text is set while no inverse listener is attached yet and nothing is echoed back into
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, AppointentRequestAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cExpiryDate, AppointentRequestPension_card_expiry_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerlink, AppointentRequestPension_card_no);
            // GONE when the doctor name is null or "", VISIBLE otherwise; for example "Dr A" shows
            // the icon and "" hides it.
            this.closePrefferDoctor.setVisibility(isDoctorNameNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEmail, AppointentRequestConfirm_email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNo, AppointentRequestCon_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dob, AppointentRequestDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, AppointentRequestEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDate, AppointentRequestExpiry_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyName, AppointentRequestFamily_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.givenName, AppointentRequestGiven_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePhone, AppointentRequestHome_phone);
            // One-way only: no inverse listener exists for keepDetails, so ticking the box does
            // not change isKeep on the model through this class.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.keepDetails, AppointentRequestIs_keepEqualsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kin, AppointentRequestKin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicareNumber, AppointentRequestMedicare_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobilePhone, AppointentRequestMobile_phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCode, AppointentRequestPost_code);
            // On passes after the watchers exist, setting text here fires
            // preferredDoctorandroidTextAttrChanged, which writes the same string back into the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preferredDoctor, AppointentRequestPreffered_doctor_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNo, AppointentRequestReference_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suberb, AppointentRequestSuburb);
            // titleDropdown receives the title as plain text, like the other inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleDropdown, AppointentRequestTitle);
        }
        // Runs only when 0x2 is set, which in this class follows invalidateAll; a new request
        // alone (0x1) does not reinstall anything here.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes the input, two boolean flags and the error_username string to
            // LengthBindings.bindingEmpty; every one of the 18 calls in this block uses that same
            // string and the same flags.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.address, true, this.address.getResources().getString(R.string.error_username), false);
            // Installs a watcher that carries only the inverse listener, with no before, on or
            // after callbacks, so each text change reaches the model through
            // addressandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.address, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , addressandroidTextAttrChanged);
            // Same pairing for cExpiryDate: the check first, then its watcher.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.cExpiryDate, true, this.cExpiryDate.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.cExpiryDate, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , cExpiryDateandroidTextAttrChanged);
            // centerlink gets the same check and then its watcher.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.centerlink, true, this.centerlink.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.centerlink, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , centerlinkandroidTextAttrChanged);
            // confirmEmail gets the same check as email; no cross-field match is set up here.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.confirmEmail, true, this.confirmEmail.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.confirmEmail, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , confirmEmailandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.contactNo, true, this.contactNo.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.contactNo, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , contactNoandroidTextAttrChanged);
            // dob gets the same empty-input check as the text fields.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.dob, true, this.dob.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.dob, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , dobandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.email, true, this.email.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , emailandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.expiryDate, true, this.expiryDate.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.expiryDate, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , expiryDateandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.familyName, true, this.familyName.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.familyName, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , familyNameandroidTextAttrChanged);
            // givenName follows the same check-then-watcher order.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.givenName, true, this.givenName.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.givenName, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , givenNameandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.homePhone, true, this.homePhone.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.homePhone, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , homePhoneandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.kin, true, this.kin.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.kin, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , kinandroidTextAttrChanged);
            // medicareNumber follows the same pattern.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.medicareNumber, true, this.medicareNumber.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.medicareNumber, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , medicareNumberandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.mobilePhone, true, this.mobilePhone.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.mobilePhone, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , mobilePhoneandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.postCode, true, this.postCode.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.postCode, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , postCodeandroidTextAttrChanged);
            // preferredDoctor is checked like the others even though its visibility logic above
            // treats an empty name as a normal case that hides the close icon.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.preferredDoctor, true, this.preferredDoctor.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.preferredDoctor, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , preferredDoctorandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.referenceNo, true, this.referenceNo.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.referenceNo, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , referenceNoandroidTextAttrChanged);
            // suberb is the last input to get both the check and a watcher.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.suberb, true, this.suberb.getResources().getString(R.string.error_username), false);
            TextViewBindingAdapter.setTextWatcher(this.suberb, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , suberbandroidTextAttrChanged);
            // titleDropdown gets a watcher but no LengthBindings.bindingEmpty call, unlike the 18
            // inputs above it.
            TextViewBindingAdapter.setTextWatcher(this.titleDropdown, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , titleDropdownandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointentRequest
        flag 1 (0x2L): null
        flag 2 (0x4L): isDoctorNameNull is false
        flag 3 (0x8L): isDoctorNameNull is true
        flag 4 (0x10L): AppointentRequest.is_keep.equals("1") is false
        flag 5 (0x20L): AppointentRequest.is_keep.equals("1") is true
        flag 6 (0x40L): doctor_name.empty is false
        flag 7 (0x80L): doctor_name.empty is true
    flag mapping end*/
}
