/*
 * Carries out the patient details binding: it resolves the layout's views into an indexed array,
 * clears their tags, and copies text from the current Patient into eighteen TextViews. setData and
 * invalidateAll record pending work as bits in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits under a lock, and if bit 0 (data) or bit 1 is set, it reads
 * each Patient getter once and pushes the results into the views. Each method that reads or writes
 * the flags does so inside synchronized(this), and mData is copied to a local once per pass.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;
import com.mivonex.model.response.currentwaitingroom.Patient;

public class PatientDetailsFragmentBindingImpl extends PatientDetailsFragmentBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; slot 0 holds the root and
        // slots 1 to 18 hold the data-bound TextViews, so these slots start at 19 and end at 51,
        // which makes 52 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewFrameLayout, 19);
        sViewsWithIds.put(R.id.txt_name, 20);
        sViewsWithIds.put(R.id.txt_family_name, 21);
        sViewsWithIds.put(R.id.txt_given_name, 22);
        sViewsWithIds.put(R.id.txt_dob, 23);
        sViewsWithIds.put(R.id.txt_medicare_num, 24);
        sViewsWithIds.put(R.id.txt_reference_no, 25);
        sViewsWithIds.put(R.id.txt_expiry_date, 26);
        sViewsWithIds.put(R.id.txt_preferred_doctor, 27);
        sViewsWithIds.put(R.id.txt_address, 28);
        sViewsWithIds.put(R.id.txt_suberb, 29);
        sViewsWithIds.put(R.id.txt_post_code, 30);
        sViewsWithIds.put(R.id.txt_home_phone, 31);
        sViewsWithIds.put(R.id.txt_mobile_phone, 32);
        sViewsWithIds.put(R.id.txt_centerlink, 33);
        sViewsWithIds.put(R.id.txt_c_expiry_date, 34);
        sViewsWithIds.put(R.id.txt_email_address, 35);
        sViewsWithIds.put(R.id.txt_next_of_kin, 36);
        sViewsWithIds.put(R.id.txt_c_no, 37);
        sViewsWithIds.put(R.id.view_1, 38);
        sViewsWithIds.put(R.id.view_2, 39);
        sViewsWithIds.put(R.id.view_3, 40);
        sViewsWithIds.put(R.id.view_4, 41);
        sViewsWithIds.put(R.id.view_5, 42);
        sViewsWithIds.put(R.id.view_6, 43);
        sViewsWithIds.put(R.id.view_7, 44);
        sViewsWithIds.put(R.id.view_8, 45);
        sViewsWithIds.put(R.id.view_9, 46);
        sViewsWithIds.put(R.id.guideline, 47);
        sViewsWithIds.put(R.id.footer, 48);
        sViewsWithIds.put(R.id.call, 49);
        sViewsWithIds.put(R.id.cancel, 50);
        sViewsWithIds.put(R.id.guideline_2, 51);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PatientDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 52-slot array from root; for example, the view with id R.id.call lands in
        // slot 49 and becomes the call field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private PatientDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, then the views in the superclass parameter order; slot
        // numbers do not follow that order, for example address comes from slot 9 and cExpiryDate
        // from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            );
        // Clears the layout tag each data-bound view carried, which mapBindings used to place it
        // in its slot.
        this.address.setTag(null);
        this.cExpiryDate.setTag(null);
        this.cNo.setTag(null);
        this.centerlink.setTag(null);
        this.dob.setTag(null);
        this.emailAddress.setTag(null);
        this.expiryDate.setTag(null);
        this.familyName.setTag(null);
        this.givenName.setTag(null);
        this.homePhone.setTag(null);
        // The root is fetched from slot 0 here because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medicareNo.setTag(null);
        this.mobilePhone.setTag(null);
        this.name.setTag(null);
        this.nextOfKin.setTag(null);
        this.postCode.setTag(null);
        this.preferredDoctor.setTag(null);
        this.referenceNo.setTag(null);
        this.suberb.setTag(null);
        // Records this binding on root, then invalidateAll schedules the first full pass so the
        // views show the initial null data.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 1 instead of OR-ing it in; executeBindings treats that bit like
     * a data change, since 0x2 & 0x3 is nonzero, so every TextView is rewritten from mData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction (the field starts as all ones, then becomes 0x2) until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2, the data variable, is recognised; any other id returns false and stores nothing,
     * and a non-Patient value for id 2 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((Patient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Patient Data) {
        // Stored before the dirty bit is set, so a pass that sees the bit also sees the new value.
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any pending invalidateAll bit; setting the same Patient again still
            // triggers a full pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the bindable data property, id 2, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; edits made inside a Patient after
     * setData reach the views only when setData or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setData arriving during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPensionCardExpiryDate = null;
        java.lang.String dataMedicareNo = null;
        java.lang.String dataSuburb = null;
        java.lang.String dataContactNumber = null;
        java.lang.String dataEmail = null;
        java.lang.String dataDoctorName = null;
        java.lang.String dataPostCode = null;
        java.lang.String dataTitle = null;
        java.lang.String dataPensionCardNo = null;
        java.lang.String dataKin = null;
        java.lang.String dataReferenceNo = null;
        java.lang.String dataFamilyName = null;
        java.lang.String dataMobilePhone = null;
        java.lang.String dataDob = null;
        java.lang.String dataAddress = null;
        java.lang.String dataGivenName = null;
        java.lang.String dataExpiryDate = null;
        java.lang.String dataHomePhone = null;
        // Read once so every view in this pass is filled from the same Patient.
        Patient data = mData;

        // Checks bit 0 or bit 1; for example, after setData alone dirtyFlags is 0x1, and 0x1 & 0x3
        // = 0x1, so the views update, while with no bits set the method does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local stays null, so each TextView is handed null.
                if (data != null) {
                    // read data.pensionCardExpiryDate
                    dataPensionCardExpiryDate = data.getPensionCardExpiryDate();
                    // read data.medicareNo
                    dataMedicareNo = data.getMedicareNo();
                    // read data.suburb
                    dataSuburb = data.getSuburb();
                    // read data.contactNumber
                    dataContactNumber = data.getContactNumber();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.doctorName
                    dataDoctorName = data.getDoctorName();
                    // read data.postCode
                    dataPostCode = data.getPostCode();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.pensionCardNo
                    dataPensionCardNo = data.getPensionCardNo();
                    // read data.kin
                    dataKin = data.getKin();
                    // read data.referenceNo
                    dataReferenceNo = data.getReferenceNo();
                    // read data.familyName
                    dataFamilyName = data.getFamilyName();
                    // read data.mobilePhone
                    dataMobilePhone = data.getMobilePhone();
                    // read data.dob
                    dataDob = data.getDob();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.givenName
                    dataGivenName = data.getGivenName();
                    // read data.expiryDate
                    dataExpiryDate = data.getExpiryDate();
                    // read data.homePhone
                    dataHomePhone = data.getHomePhone();
                }


            // Some views show a Patient property under another name: name shows title, cNo shows
            // contactNumber, centerlink shows pensionCardNo and cExpiryDate shows
            // pensionCardExpiryDate.
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, dataAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cExpiryDate, dataPensionCardExpiryDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cNo, dataContactNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerlink, dataPensionCardNo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dob, dataDob);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddress, dataEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDate, dataExpiryDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyName, dataFamilyName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.givenName, dataGivenName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePhone, dataHomePhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicareNo, dataMedicareNo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobilePhone, dataMobilePhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextOfKin, dataKin);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCode, dataPostCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preferredDoctor, dataDoctorName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNo, dataReferenceNo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suberb, dataSuburb);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

}
