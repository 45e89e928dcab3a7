/*
 * Fills the patient details dialog from a Patient object, copying eighteen string properties into
 * value text views inside a ScrollView root. The constructor asks mapBindings for a 49-slot array.
 * Slot 0 is the root, slots 1 to 18 are the tagged text views that receive data, and slots 19 to
 * 48 are found by id through sViewsWithIds. setData and invalidateAll only mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads each getter once and writes all eighteen views in one pass.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivonex.R;
import com.mivonex.model.response.currentwaitingroom.Patient;

public class PatientDetailsDialogBindingImpl extends PatientDetailsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The labels, dividers, ok button and guideline carry no bound expression, so each is
        // found by id and given a fixed slot from 19 to 48; the highest slot, 48, is why the array
        // length is 49.
        sViewsWithIds.put(R.id.ok, 19);
        sViewsWithIds.put(R.id.view_10, 20);
        sViewsWithIds.put(R.id.txt_name, 21);
        sViewsWithIds.put(R.id.txt_family_name, 22);
        sViewsWithIds.put(R.id.txt_given_name, 23);
        sViewsWithIds.put(R.id.txt_dob, 24);
        sViewsWithIds.put(R.id.txt_medicare_num, 25);
        sViewsWithIds.put(R.id.txt_reference_no, 26);
        sViewsWithIds.put(R.id.txt_expiry_date, 27);
        sViewsWithIds.put(R.id.txt_preferred_doctor, 28);
        sViewsWithIds.put(R.id.txt_address, 29);
        sViewsWithIds.put(R.id.txt_suberb, 30);
        sViewsWithIds.put(R.id.txt_post_code, 31);
        sViewsWithIds.put(R.id.txt_home_phone, 32);
        sViewsWithIds.put(R.id.txt_mobile_phone, 33);
        sViewsWithIds.put(R.id.txt_centerlink, 34);
        sViewsWithIds.put(R.id.txt_c_expiry_date, 35);
        sViewsWithIds.put(R.id.txt_email_address, 36);
        sViewsWithIds.put(R.id.txt_next_of_kin, 37);
        sViewsWithIds.put(R.id.txt_c_no, 38);
        sViewsWithIds.put(R.id.view_1, 39);
        sViewsWithIds.put(R.id.view_2, 40);
        sViewsWithIds.put(R.id.view_3, 41);
        sViewsWithIds.put(R.id.view_4, 42);
        sViewsWithIds.put(R.id.view_5, 43);
        sViewsWithIds.put(R.id.view_6, 44);
        sViewsWithIds.put(R.id.view_7, 45);
        sViewsWithIds.put(R.id.view_8, 46);
        sViewsWithIds.put(R.id.view_9, 47);
        sViewsWithIds.put(R.id.guideline, 48);
    }
    @NonNull
    private final ScrollView scrollView;

    // 0x1L: data changed, 0x2L: full rebind pending
    private long mDirtyFlags = -1L;

    public PatientDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 49, sIncludes, sViewsWithIds));
    }

    private PatientDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example address
        // takes slot 9, cExpiryDate slot 15 and name slot 1, while the id-mapped views begin at
        // slot 19 with the ok button.
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (Guideline) bindings[48]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.Button) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[47]);

        // Only the eighteen data views and the root have their tags cleared, because only they
        // were located through binding tags; the id-mapped views were found without one.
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
        // The root is the one view the superclass does not expose, so it is cast and kept here.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.medicareNo.setTag(null);
        this.mobilePhone.setTag(null);
        this.name.setTag(null);
        this.nextOfKin.setTag(null);
        this.postCode.setTag(null);
        this.preferredDoctor.setTag(null);
        this.referenceNo.setTag(null);
        this.suberb.setTag(null);
        setRootTag(view);
        // Forces the first pass to write every value view, even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the id that setData announces; any other id leaves the binding unchanged and
        // returns false, while a value that is not a Patient fails the cast.
        if (2 == variableId) {
            setData((Patient) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Patient Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass received a local field count
        // of 0, so a field change never triggers a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setData that arrives mid-pass
        // leaves a fresh bit and another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass comes from the same Patient reference,
        // even if setData replaces mData meanwhile.
        com.mivonex.model.response.currentwaitingroom.Patient data = mData;
        java.lang.String dataGivenName = null;
        java.lang.String dataPostCode = null;
        java.lang.String dataHomePhone = null;
        java.lang.String dataMobilePhone = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDoctorName = null;
        java.lang.String dataKin = null;
        java.lang.String dataPensionCardNo = null;
        java.lang.String dataSuburb = null;
        java.lang.String dataExpiryDate = null;
        java.lang.String dataDob = null;
        java.lang.String dataFamilyName = null;
        java.lang.String dataEmail = null;
        java.lang.String dataReferenceNo = null;
        java.lang.String dataPensionCardExpiryDate = null;
        java.lang.String dataContactNumber = null;
        java.lang.String dataAddress = null;
        java.lang.String dataMedicareNo = null;

        // The data bit and the invalidate bit both lead to the same full read; with a null patient
        // every string stays null, so every value view is cleared rather than keeping stale text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.givenName
                dataGivenName = data.getGivenName();
                // read data.homePhone
                dataHomePhone = data.getHomePhone();
                // read data.contactNumber
                dataContactNumber = data.getContactNumber();
                // read data.suburb
                dataSuburb = data.getSuburb();
                // read data.doctorName
                dataDoctorName = data.getDoctorName();
                // read data.postCode
                dataPostCode = data.getPostCode();
                // read data.kin
                dataKin = data.getKin();
                // read data.referenceNo
                dataReferenceNo = data.getReferenceNo();
                // read data.familyName
                dataFamilyName = data.getFamilyName();
                // read data.mobilePhone
                dataMobilePhone = data.getMobilePhone();
                // read data.title
                dataTitle = data.getTitle();
                // read data.medicareNo
                dataMedicareNo = data.getMedicareNo();
                // read data.dob
                dataDob = data.getDob();
                // read data.expiryDate
                dataExpiryDate = data.getExpiryDate();
                // read data.pensionCardNo
                dataPensionCardNo = data.getPensionCardNo();
                // read data.email
                dataEmail = data.getEmail();
                // read data.pensionCardExpiryDate
                dataPensionCardExpiryDate = data.getPensionCardExpiryDate();
                // read data.address
                dataAddress = data.getAddress();
            }
        }
        // Views are not always paired by name: cNo shows contactNumber, centerlink shows
        // pensionCardNo, cExpiryDate shows pensionCardExpiryDate and name shows title.
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.address, dataAddress);
            TextViewBindingAdapter.setText(this.cExpiryDate, dataPensionCardExpiryDate);
            TextViewBindingAdapter.setText(this.cNo, dataContactNumber);
            TextViewBindingAdapter.setText(this.centerlink, dataPensionCardNo);
            TextViewBindingAdapter.setText(this.dob, dataDob);
            TextViewBindingAdapter.setText(this.emailAddress, dataEmail);
            TextViewBindingAdapter.setText(this.expiryDate, dataExpiryDate);
            TextViewBindingAdapter.setText(this.familyName, dataFamilyName);
            TextViewBindingAdapter.setText(this.givenName, dataGivenName);
            TextViewBindingAdapter.setText(this.homePhone, dataHomePhone);
            TextViewBindingAdapter.setText(this.medicareNo, dataMedicareNo);
            TextViewBindingAdapter.setText(this.mobilePhone, dataMobilePhone);
            TextViewBindingAdapter.setText(this.name, dataTitle);
            TextViewBindingAdapter.setText(this.nextOfKin, dataKin);
            TextViewBindingAdapter.setText(this.postCode, dataPostCode);
            TextViewBindingAdapter.setText(this.preferredDoctor, dataDoctorName);
            TextViewBindingAdapter.setText(this.referenceNo, dataReferenceNo);
            TextViewBindingAdapter.setText(this.suberb, dataSuburb);
        }
    }
}
