/*
 * Collects a patient's personal, Medicare, contact, concession and next-of-kin details, checks
 * them field by field, books an appointment and, for paid visits, drives card payment.
 * onViewCreated can restore saved PatientDetails from preferences and binds them through the view
 * model. It also wires the pickers, the clear buttons and the submit button. Submitting maps the
 * chosen doctor name to its id, sends the appointment, keeps or clears the saved details, and
 * records the returned patient id in Store and in preferences. For paid modes it opens the
 * activity's order sheet; the card entry result then comes back through activity.cardEntryResult
 * and triggers updatePayment, which reports the charge and navigates on its status.
 */
package com.mivonex.fragment.patient;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mivonex.R;
import com.mivonex.adapter.AutoSuggestAdapter;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.PersonalDetailsFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.PatientViewModel;
import com.mivonex.model.request.appintment.PatientDetails;
import com.mivonex.model.request.paymentinfo.PaymentInfoRequest;
import com.mivonex.model.response.doctor.Doctor;
import com.mivonex.model.response.doctor.DoctorResponse;
import com.mivonex.utils.Store;
import com.mivonex.utils.Utility;
import com.google.android.material.snackbar.Snackbar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import sqip.CardEntry;

public class PersonalDetailsFragment extends MainFragment<PersonalDetailsFragmentBinding> implements DatePickerDialog.OnDateSetListener {
    /**
     * Reset to the current moment each time a date picker is opened, then passed as its lower or
     * upper bound.
     */
    private Calendar c;
    private String[] titleArray;
    @Inject
    PatientViewModel viewModel;
    @Inject
    SharedPreferences pref;
    /**
     * Replaced by the doctor list response; the submit handler uses it to turn the chosen doctor
     * name back into a doctor id.
     */
    List<Doctor> doctors = new ArrayList<>();
    /**
     * Read once when the view is created, to make the Medicare fields compulsory, and again on
     * every submit click. It must therefore be set before onViewCreated for the hints to change.
     * On submit it also decides the "Free" or "Paid" bulk-bill value.
     */
    public boolean isEligibleForBulkBilling = false;

    /**
     * Captured when the fragment object is built and not refreshed afterwards, so the expiry
     * checks compare against that moment.
     */
    Calendar today = Calendar.getInstance();
    int year = today.get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, so one is added to give a 1-based month that matches the "MM"
     * part of the Medicare expiry text.
     */
    int month = today.get(Calendar.MONTH)+1;

    @Override
    public int layoutId() {
        return R.layout.personal_details_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleArray = getResources().getStringArray(R.array.title_spinner_items);
        Store.isNeedToSkipBulkFragment = true;
        setTitleSpinner();
        // Details saved on an earlier successful submit when "keep details" was ticked; null when
        // nothing is stored or they were cleared.
        PatientDetails details = pref.getPatientDetails();
        if (details != null) {
            // Asks whether to reuse the saved details. On yes they are loaded into the view model
            // and bound. A non-empty expiry field shows its clear button and hides its calendar
            // icon, which matches the state the pickers leave behind. The user is then asked to
            // check the details. On no, a blank PatientDetails is bound instead.
            activity.alertDialog(getString(R.string.use_previous_details), getString(R.string.yes), getString(R.string.no), (dialog, which) -> {

                    viewModel.setDetails(details);
                if (details.getExpiryDate() != null && !details.getExpiryDate().isEmpty()) {
                    getViewDataBinding().expiryDateClear.setVisibility(View.VISIBLE);
                    getViewDataBinding().expiryDate.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
                }
                if(details.getPensionCardExpiryDate() != null && !details.getPensionCardExpiryDate().isEmpty()){
                    getViewDataBinding().cExpiryDateClear.setVisibility(View.VISIBLE);
                    getViewDataBinding().cExpiryDate.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
                }
                getViewDataBinding().preferredDoctor.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.downarrow, 0);
                getViewDataBinding().setAppointentRequest(viewModel.getDetails());
                dialog.dismiss();
                activity.alertDialog(getString(R.string.check_details), getString(R.string.ok));
            }, (dialog, which) -> {
                viewModel.setDetails(new PatientDetails());
                getViewDataBinding().setAppointentRequest(viewModel.getDetails());
                dialog.dismiss();
            });
        } else {
            // With nothing saved, a blank object is bound so the two-way binding always has a
            // target to write the form into.
            viewModel.setDetails(new PatientDetails());
            getViewDataBinding().setAppointentRequest(viewModel.getDetails());

        }

        // Free or bulk-billed visits require the Medicare details
        if(Store.CONFIG.amount <= 0 || isEligibleForBulkBilling){
            getViewDataBinding().medicareNumberLyt.setHint(getString(R.string.medicare_number_with_asterisk));
            getViewDataBinding().referenceNoLyt.setHint(getString(R.string.reference_number_with_asterisk));
            getViewDataBinding().expiryDateView.setHint(getString(R.string.expiry_datewith_asterisk));
            // When Medicare details are compulsory, the button only submits, so its label changes
            // from paying to submitting.
            getViewDataBinding().payNow.setText(R.string.submit);
        }
        // Validation runs top to bottom and stops at the first failure. Each failure shows a
        // snackbar and either focuses the field or opens its picker or dropdown. The appointment
        // is sent only when every check passes.
        getViewDataBinding().payNow.setOnClickListener(v -> {
            if (getViewDataBinding().titleDropdown.getText().toString().trim().isEmpty()) {
                showSnackbar(R.string.error_title);
                getViewDataBinding().titleDropdown.performClick();
            } else if (getViewDataBinding().familyName.getText().toString().trim().isEmpty()) {
                showSnackbar(R.string.error_family_name);
                getViewDataBinding().familyName.requestFocus();
            } else if (getViewDataBinding().givenName.getText().toString().trim().isEmpty()) {
                showSnackbar(R.string.error_given_name);
                getViewDataBinding().givenName.requestFocus();
            } else if (getViewDataBinding().dob.getText().toString().trim().isEmpty()) {
                showSnackbar(R.string.error_dob);
                getViewDataBinding().dob.performClick();
            }
            else if(!getViewDataBinding().medicareNumber.getText().toString().trim().isEmpty() &&  getViewDataBinding().medicareNumber.getText().toString().trim().length() !=  10){
                showSnackbar(R.string.error_valid_medicare_number);
                getViewDataBinding().medicareNumber.requestFocus();
            }
            else if(!(Store.CONFIG.amount <= 0) && !isEligibleForBulkBilling || (!getViewDataBinding().medicareNumber.getText().toString().trim().isEmpty() && getViewDataBinding().medicareNumber.getText().toString().trim().length() == 10)) {
                // A Medicare number needs its reference number and expiry too; both are checked
                // only when the number is filled in.
                if (!getViewDataBinding().medicareNumber.getText().toString().trim().isEmpty() && getViewDataBinding().referenceNo.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_reference_no);
                    getViewDataBinding().referenceNo.requestFocus();
                }
                else if (!getViewDataBinding().medicareNumber.getText().toString().trim().isEmpty() && getViewDataBinding().expiryDate.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_exp_date);
                    getViewDataBinding().expiryDate.performClick();
                }
                else if (getViewDataBinding().preferredDoctor.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_preferred_doctor);
                    getViewDataBinding().preferredDoctor.performClick();
                }
                else if (getViewDataBinding().address.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_address);
                    getViewDataBinding().address.requestFocus();
                } else if (getViewDataBinding().suberb.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_suberb);
                    getViewDataBinding().suberb.requestFocus();
                } else if (getViewDataBinding().postCode.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_postCode);
                    getViewDataBinding().postCode.requestFocus();
                }
                else if(getViewDataBinding().postCode.getText().toString().trim().length() <= 3  ||  Utility.isOneRepeatedCharacter(getViewDataBinding().postCode.getText().toString())){
                    showSnackbar(R.string.error_valid_postCode);
                    getViewDataBinding().postCode.requestFocus();
                }

                else if (!getViewDataBinding().homePhone.getText().toString().trim().isEmpty() && getViewDataBinding().homePhone.getText().toString().trim().length() != 10) {
                    showSnackbar(R.string.valid_home_phone);
                    getViewDataBinding().homePhone.requestFocus();
                } else if (!getViewDataBinding().homePhone.getText().toString().trim().isEmpty() && Utility.isOneRepeatedCharacter(getViewDataBinding().homePhone.getText().toString())) {
                    showSnackbar(R.string.error_home_phone);
                    getViewDataBinding().homePhone.requestFocus();
                }

                else if (getViewDataBinding().mobilePhone.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_mobile_phone);
                    getViewDataBinding().mobilePhone.requestFocus();
                }

                else if (Utility.isOneRepeatedCharacter(getViewDataBinding().mobilePhone.getText().toString())) {
                    showSnackbar(R.string.error_valid_mobile_phone);
                    getViewDataBinding().mobilePhone.requestFocus();
                }

                else if (getViewDataBinding().mobilePhone.getText().toString().trim().length() != 10) {
                    showSnackbar(R.string.valid_mobile_phone);
                }

                else if (getViewDataBinding().email.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_email);
                    getViewDataBinding().email.requestFocus();
                } else if (!isValidEmail(getViewDataBinding().email.getText())) {
                    showSnackbar(R.string.error_valid_email);
                    getViewDataBinding().email.requestFocus();
                } else if (!getViewDataBinding().email.getText().toString().trim().equalsIgnoreCase(getViewDataBinding().confirmEmail.getText().toString().trim())) {
                    showSnackbar(R.string.error_email_confrm_email);
                    getViewDataBinding().confirmEmail.requestFocus();
                }

                else if(!getViewDataBinding().centerlink.getText().toString().trim().isEmpty() && !Pattern.matches("^[0-9]{9}[a-zA-Z]{1}$", getViewDataBinding().centerlink.getText().toString().trim())){
                    showSnackbar(R.string.error_centerlink);
                    getViewDataBinding().centerlink.requestFocus();
                }
                else if (!getViewDataBinding().centerlink.getText().toString().trim().isEmpty() && getViewDataBinding().cExpiryDate.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_exp_date);
                    getViewDataBinding().cExpiryDate.performClick();
                }
                else if (getViewDataBinding().kin.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_kin);
                    getViewDataBinding().kin.requestFocus();
                } else if (getViewDataBinding().contactNo.getText().toString().trim().isEmpty()) {
                    showSnackbar(R.string.error_cont_no);
                    getViewDataBinding().contactNo.requestFocus();
                }
                else if (Utility.isOneRepeatedCharacter(getViewDataBinding().contactNo.getText().toString())
                         ||
                        getViewDataBinding().contactNo.getText().toString().trim().length() != 10) {
                    showSnackbar(R.string.error_valid_cont_no);
                    getViewDataBinding().contactNo.requestFocus();
                }
                else if (!getViewDataBinding().agree.isChecked()) {
                    showSnackbar(R.string.agree_with_tems);
                }  else {
                    // All checks passed; the progress bar stays up until the appointment response
                    // arrives.
                    activity.showProgressBar();
                    PatientDetails enteredDetails = getViewDataBinding().getAppointentRequest();

                    // Names are matched ignoring case. If several doctors share the name, the last
                    // match's id is kept. If none matches, the preferred doctor value is left as
                    // bound.
                    for (Doctor doctor : doctors){
                        if (getViewDataBinding().preferredDoctor.getText().toString().equalsIgnoreCase(doctor.getDoctorName())){
                            enteredDetails.setPrefferedDoctor(doctor.getDoctorId());
                        }
                    }

                    // Stored as "1" or "0"; the response handler reads it back to decide whether
                    // to keep the details in preferences.
                    enteredDetails.setIsKeep(getViewDataBinding().keepDetails.isChecked() ? "1" : "0");

                    getViewDataBinding().setAppointentRequest(enteredDetails);
                    // Marks the request "Free" when bulk-billing applies and "Paid" otherwise.
                    getViewDataBinding().getAppointentRequest().setBulkBill(isEligibleForBulkBilling ? "Free" : "Paid");
                    viewModel.doAppointment().observe(getViewLifecycleOwner(), response -> {
                        activity.hideProgressBar();

                        if (activity.isResponseValid(response)) {
                            // Status 1 marks a successful booking; any other status shows the
                            // server's message in a dialog.
                            if ((response.status) == 1 ) {
                                if (enteredDetails.getIsKeep().equals("1")) {
                                    // The confirm-email value is blanked before saving, so a
                                    // restored form has an empty confirmation field.
                                    enteredDetails.setConfirmEmail("");
                                    pref.putPatientDetails(enteredDetails);
                                } else {
                                    pref.clearPatientDetails();
                                }
                                // The entered details and the returned patient id are shared
                                // through Store. The id is also written under "PID", which
                                // updatePayment reads later.
                                Store.patientDetails = enteredDetails;
                                Store.patientDetails.setPatientId(response.patientId);
                                pref.putString("PID", response.patientId);
                                // A missing payment mode is treated as "Paid". Any other mode
                                // closes this screen without taking payment.
                                if (response.paymentMode == null || response.paymentMode.equalsIgnoreCase("Paid")) {
                                    // Choosing to pay by card on the order sheet launches card
                                    // entry. Its result returns through the observer registered at
                                    // the end of onViewCreated.
                                    activity.orderSheet.setOnPayWithCardClickListener(this::startCardEntryActivity);
                                    activity.orderSheet.show(activity);
                                } else {
                                    activity.onBackPressed();
                                }
                            } else {
                                activity.alertDialog(response.message, getString(R.string.ok));
                            }
                        }
                    });
                }
            }
            else{
                // Reached when Medicare is compulsory and no 10-character number is present,
                // including when the field is empty.
                showSnackbar(R.string.error_valid_medicare_number);
                getViewDataBinding().medicareNumber.requestFocus();
            }
        });

        // Starts the doctor list request; the dropdown fills asynchronously when the response
        // arrives.
        setPreferredDoctorSpinner();

        // Clearing the title also hides this button and restores the dropdown arrow, returning the
        // field to its unselected look.
        getViewDataBinding().close.setOnClickListener(view1 -> {
            getViewDataBinding().titleDropdown.setText("");
            getViewDataBinding().close.setVisibility(View.GONE);
            getViewDataBinding().titleDropdown.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.downarrow, 0);
        });
        getViewDataBinding().closePrefferDoctor.setOnClickListener(view1 -> {
            getViewDataBinding().preferredDoctor.setText("");
            getViewDataBinding().closePrefferDoctor.setVisibility(View.GONE);
            getViewDataBinding().preferredDoctor.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.downarrow, 0);
        });

        // Date of birth gets the current moment as its maximum, so future dates cannot be picked.
        getViewDataBinding().dob.setOnClickListener(view1 -> {
            c = Calendar.getInstance();
            showDatePicker("dob", null, c);
        });

        // Medicare expiry uses a month-and-year picker instead of a full date picker.
        getViewDataBinding().expiryDate.setOnClickListener(view1 -> {
            c = Calendar.getInstance();
            createDialogWithoutDateField();
        });

        // Centrelink expiry gets the current moment as its minimum, so past dates cannot be
        // picked.
        getViewDataBinding().cExpiryDate.setOnClickListener(view1 -> {
            c = Calendar.getInstance();
            showDatePicker("cEDate", c, null);
        });

        getViewDataBinding().home.setOnClickListener(v -> {
            activity.actionToInitialFragment(true);
        });

        // Reject an expiry month ("MM-yyyy") that has already passed in the current year
        getViewDataBinding().expiryDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, as after a clear, is skipped. Otherwise the text is read as
                // "MM-yyyy" split on "-". For example, if the current month is 3 and the text is
                // "02-" with the current year, the year matches and 3 > 2, so the field is cleared
                // and an alert is shown. "03-" with the current year is kept.
                if (!s.toString().isEmpty()){
                    String[] expDate = s.toString().split("-");
                    if (year == Integer.valueOf(expDate[1]) && month > Integer.valueOf(expDate[0])){
                        getViewDataBinding().expiryDate.setText("");
                        activity.alertDialog(getString(R.string.select_valid_card_no), getString(R.string.ok));
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the expiry sets empty text, which the watcher above ignores. The calendar icon
        // is restored and the clear button hidden.
        getViewDataBinding().expiryDateClear.setOnClickListener(v -> {
            getViewDataBinding().expiryDate.setText("");
            getViewDataBinding().expiryDateClear.setVisibility(View.GONE);
            getViewDataBinding().expiryDate.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.calendar, 0);

        });

        getViewDataBinding().cExpiryDateClear.setOnClickListener(v -> {
            getViewDataBinding().cExpiryDate.setText("");
            getViewDataBinding().cExpiryDateClear.setVisibility(View.GONE);
            getViewDataBinding().cExpiryDate.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.calendar, 0);

        });

        getViewDataBinding().agreeText.setOnClickListener(v -> {
            activity.actionToTermsFragment(false, true, Store.CONFIG.terms_and_conditions);
        });

        activity.getTheme().applyStyle(R.style.fragmentTheme, true);
        // Acts only on a successful card result while Store.isPaymentDone is set. The flag is
        // reset before updatePayment, so a later delivery of the same result does not report the
        // payment twice.
        activity.cardEntryResult.observe(getViewLifecycleOwner(), result -> {
            if (result != null && result.isSuccess() && Store.isPaymentDone) {
                Store.isPaymentDone = false;
                updatePayment(result.getSuccessValue().getCard().getLastFourDigits(), result.getSuccessValue().getCard().getBrand().name());
            }
        });
    }

    /**
     * Opens the sqip card entry screen with postal-code collection turned off; its result comes
     * back through activity.cardEntryResult.
     */
    private void startCardEntryActivity() {
        onDestroyView();
        CardEntry.startCardEntryActivity(activity, /* collectPostalCode= */ false);
    }

    /**
     * Null or empty input is rejected before the platform email pattern is applied.
     */
    private static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.cardEntryResult.removeObservers(this);
    }

    private void updatePayment(String lastFourDigits, String brand){
        activity.showProgressBar();
        PaymentInfoRequest request = new PaymentInfoRequest();
        // The configured amount is sent as its string form.
        request.setAmount(Store.CONFIG.amount + "");
        request.setCardHolderName(getViewDataBinding().givenName.getText().toString());
        request.setCardNumber(lastFourDigits);
        request.setCardType(brand);
        // Uses the patient id saved under "PID" by the appointment response handler, so this must
        // run after a successful booking.
        request.setPatientId(pref.getString("PID"));
        request.setUuid(pref.getString("UUID"));
        request.setDeviceType("ANDROID");
        request.setDeviceToken(Store.FCM_TOKEN);
        request.setFcmToken(Store.FCM_TOKEN);
        request.setBuildVersion("4");
        // A charge result held in Store marks the payment as taken and supplies its payment id.
        // Without one, status "0" is sent with an empty transaction id.
        if (Store.getChargeResult().result != null){
            request.setPaymentStatus("1");
            request.setTransactionId(Store.getChargeResult().result.paymentId);
        }else {
            request.setPaymentStatus("0");
            request.setTransactionId("");
        }

        viewModel.updatePaymentInfo(request).observe(getViewLifecycleOwner(), isSuccess -> {
            activity.hideProgressBar();
            // Navigation follows the payment status set above. Status "1" goes to the success
            // screen; otherwise a toast asks the user to retry.
            if (request.getPaymentStatus().equals("1")){
                activity.actionToPaymentSuccessFragment(false);
            }else {
                Toast.makeText(activity, "Unable to process your payment. Please try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The adapter is built over doctorsString, so refilling that list and calling
     * notifyDataSetChanged updates the dropdown. On a response whose status is not valid, the list
     * stays cleared but the adapter is still attached.
     */
    private void setPreferredDoctorSpinner() {

        List<String> doctorsString = new ArrayList<>();
        ArrayAdapter<String> preferredDoctorAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, doctorsString);

        viewModel.getDoctorList().observe(getViewLifecycleOwner(), response -> {
            if (activity.isResponseValid(response)) {
                doctorsString.clear();
                if (activity.validResponse(response.status)) {
                    // Replaces the shared doctors list that the submit handler uses to look up a
                    // doctor id by name.
                    doctors = response.getResult().getDoctors();
                    for (Doctor doctor : doctors) {
                        doctorsString.add(doctor.getDoctorName());
                    }
                }
                getViewDataBinding().preferredDoctor.setAdapter(preferredDoctorAdapter);
                preferredDoctorAdapter.notifyDataSetChanged();
            }
        });

        // Tapping the field opens the full list instead of waiting for typed text.
        getViewDataBinding().preferredDoctor.setOnClickListener(view -> getViewDataBinding().preferredDoctor.showDropDown());

        // After a pick, the arrow icon is removed and the clear button shown. setSelection(0)
        // moves the cursor to the start of the text.
        getViewDataBinding().preferredDoctor.setOnItemClickListener((adapterView, view, i, l) -> {
            getViewDataBinding().preferredDoctor.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
            getViewDataBinding().preferredDoctor.setSelection(0);
            getViewDataBinding().closePrefferDoctor.setVisibility(View.VISIBLE);

        });
    }

    /**
     * Builds the title dropdown from the title string array. A tap hides the soft keyboard if a
     * view has focus, then opens the list. Picking an item shows the clear button.
     */
    private void setTitleSpinner() {
        AutoSuggestAdapter adapter = new AutoSuggestAdapter(activity, R.layout.spinner_item);
        adapter.setData(Arrays.asList(titleArray));
        getViewDataBinding().titleDropdown.setAdapter(adapter);
        getViewDataBinding().titleDropdown.setThreshold(0);
        getViewDataBinding().titleDropdown.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            getViewDataBinding().titleDropdown.showDropDown();
        });
        getViewDataBinding().titleDropdown.setOnItemClickListener((adapterView, view, i, l) -> {
            getViewDataBinding().close.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Centred on the primary dark colour.
     */
    private void showSnackbar(int errorMsg) {
        // Shown for a long duration on the fragment's root view, with its text centred.
        Snackbar snackbar = Snackbar.make(getViewDataBinding().getRoot(), getString(errorMsg), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        sbView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
    }

    @Override
    protected String getToolbarTitle() {
        return "Personal details";
    }

    /**
     * Empties the title field before opening the dropdown, so no typed text is left in the field
     * when the list appears.
     */
    public void showAll() {
        getViewDataBinding().titleDropdown.setText("");
        getViewDataBinding().titleDropdown.showDropDown();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onResume() {
        // Clearing focus from the root means no form field holds focus when the screen returns.
        super.onResume();
        activity.showBackIcon();
        getViewDataBinding().getRoot().clearFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The tag is how onDateSet knows which field to fill. A null bound leaves that side
     * unrestricted.
     */
    private void showDatePicker(String tag, Calendar minDate, Calendar maxDate) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this);
        if (maxDate != null)
            datePickerDialog.setMaxDate(maxDate);
        if (minDate != null)
            datePickerDialog.setMinDate(minDate);
        datePickerDialog.setAccentColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        datePickerDialog.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * Shows a month-and-year picker that starts at the current month and year and allows years
     * from the current one to 2100. Months already past in the current year can still be chosen;
     * the expiry TextWatcher rejects them.
     */
    private void createDialogWithoutDateField() {

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(activity, new MonthPickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(int selectedMonth, int selectedYear) {
                getViewDataBinding().expiryDate.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
                getViewDataBinding().expiryDateClear.setVisibility(View.VISIBLE);
                // selectedMonth is zero-based and padded to two digits. For example, 4 becomes
                // "05-" plus the year, while 9 becomes "10" with no padding. This gives the
                // "MM-yyyy" form the expiry watcher splits.
                getViewDataBinding().expiryDate.setText((selectedMonth+1<10?"0"+(selectedMonth+1):selectedMonth+1) + "-" + selectedYear);
            }

        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));

        builder.setMinYear(today.get(Calendar.YEAR))
                .setMaxYear(2100)
                .setTitle("Select Expiry Date")
                .setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
                    @Override
                    public void onMonthChanged(int selectedMonth) {
                    }
                })
                .setOnYearChangedListener(new MonthPickerDialog.OnYearChangedListener() {
                    @Override
                    public void onYearChanged(int selectedYear) {
                    }
                }).build().show();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added. The unpadded "year-month-day" string is then
        // passed through Utility.formattedDate before display.
        String date = String.format(Locale.getDefault(), "%d-%d-%d", year, (monthOfYear + 1), dayOfMonth);
        date = Utility.formattedDate(date);
        String tag = view.getTag();
        // Routes the picked date by the tag given in showDatePicker. The Centrelink expiry also
        // shows its clear button and drops its calendar icon, matching the state restored from
        // saved details.
        switch (tag) {
            case "dob":
                getViewDataBinding().dob.setText(date);
                break;
            case "eDate":
                getViewDataBinding().expiryDate.setText(date);
                break;
            case "cEDate":
                getViewDataBinding().cExpiryDateClear.setVisibility(View.VISIBLE);
                getViewDataBinding().cExpiryDate.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
                getViewDataBinding().cExpiryDate.setText(date);
                break;
        }
    }
}
