/*
 * Collects card details, formats the card number as it is typed, and on the pay button sends a
 * purchase through the RapidAPI payment SDK, then records the result on the server through
 * PatientViewModel. Callers set patientDetails and patientId before the user pays, because the
 * click handler reads both; pref and viewModel arrive by injection. The pay flow starts two
 * independent gateway calls: an encryption of the card number and CVN, and the transaction submit.
 * Only the submit's callbacks drive navigation, the server update and the error snackbar.
 */
package com.mivonex.fragment.patient;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mivonex.R;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.PaymentFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.PatientViewModel;
import com.mivonex.model.request.appintment.PatientDetails;
import com.mivonex.model.request.paymentinfo.PaymentInfoRequest;
import com.mivonex.utils.CreditCardExpiryTextWatcher;
import com.mivonex.utils.Store;
import com.eway.payment.sdk.android.RapidAPI;
import com.eway.payment.sdk.android.RapidConfigurationException;
import com.eway.payment.sdk.android.beans.Address;
import com.eway.payment.sdk.android.beans.CardDetails;
import com.eway.payment.sdk.android.beans.Customer;
import com.eway.payment.sdk.android.beans.NVPair;
import com.eway.payment.sdk.android.beans.Payment;
import com.eway.payment.sdk.android.beans.Transaction;
import com.eway.payment.sdk.android.beans.TransactionType;
import com.eway.payment.sdk.android.entities.EncryptItemsResponse;
import com.eway.payment.sdk.android.entities.SubmitPayResponse;
import com.eway.payment.sdk.android.entities.UserMessageResponse;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

public class PaymentFragment extends MainFragment<PaymentFragmentBinding> {

    @Inject
    SharedPreferences pref;
    /**
     * Must be set through setPatientDetails before a valid pay click; its name, family name, given
     * name, address and post code fill the gateway customer.
     */
    PatientDetails patientDetails;
    @Inject
    PatientViewModel viewModel;
    private String patientId;
    /**
     * Written in beforeTextChanged and read in afterTextChanged of the card number watcher,
     * telling whether the current edit removed or replaced characters.
     */
    private boolean isDelete;

    public PaymentFragment() {
    }

    public void setPatientDetails(PatientDetails patientDetails) {
        this.patientDetails = patientDetails;
    }

    @Override
    protected String getToolbarTitle() {
        return "Payment";
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CreditCardExpiryTextWatcher formats the expiry field; the pay handler later splits this
        // text on '/' into month and year.
        getViewDataBinding().cardExpriryDate.addTextChangedListener(new CreditCardExpiryTextWatcher(getViewDataBinding().cardExpriryDate));
        getViewDataBinding().cardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // count is how many existing characters the edit replaces, so zero means a pure
                // insertion and anything else, including a delete, counts as deleting.
                if (count == 0) {
                    isDelete = false;
                } else {
                    isDelete = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String initial = s.toString();
                int textLength = initial.length();
                StringBuilder sb = new StringBuilder();
                sb.append(initial);
                if (textLength > 0) {
                    // Groups digits in fours. At lengths 5, 10, 15 and 20, a typed character gets
                    // a space put before it, and a delete drops the trailing space. For example,
                    // typing 5 after 1234 gives 12345, which becomes 1234 5. Deleting the 5 from
                    // 1234 5 leaves "1234 ", and its trailing space is removed to give 1234.
                    if (textLength % 5 == 0) {
                        // if user pressed delete key dont add space
                        if (isDelete) {
                            sb.deleteCharAt(textLength - 1);
                        } else {
                            sb.insert(textLength - 1, " ");
                        }
                        // setText runs this watcher again, and that pass stops because the new
                        // length, one more or one less, is no longer a multiple of 5; the cursor
                        // is then moved to the end.
                        getViewDataBinding().cardNo.setText(sb);
                        getViewDataBinding().cardNo.setSelection(getViewDataBinding().cardNo.getText().length());
                    }
                }

            }
        });


        getViewDataBinding().makePayment.setOnClickListener(v -> {
            // validator comes from MainFragment; when it fails, the else branch focuses the first
            // field carrying an error.
            if (validator.validate()) {
                // Clickability is restored only inside the updatePaymentInfo observers below.
                getViewDataBinding().makePayment.setClickable(false);
                activity.showProgressBar();
                String exp = getViewDataBinding().cardExpriryDate.getText().toString();
                // Expects month/year text; without a '/', parts[1] throws and the outer catch only
                // prints the stack trace.
                String[] parts = exp.split("/");

                try {
                    String strExpMonth = parts[0];
                    String strExpYear = parts[1];
                    // The gateway key and endpoint are static fields of RapidAPI, assigned on each
                    // click before the encrypt and submit calls that use them.
                    RapidAPI.PublicAPIKey = "YOUR_EWAY_PUBLIC_API_KEY";
                    RapidAPI.RapidEndpoint = "https://api.sandbox.ewaypayments.com/";

                    String strCardNo = getViewDataBinding().cardNo.getText().toString().replaceAll(" ", "");
                    String strCVV = getViewDataBinding().cvv.getText().toString();

                    // create card details object
                    CardDetails cd = new CardDetails();
                    cd.setCVN(strCVV);
                    cd.setName(getViewDataBinding().holderName.getText().toString());
                    cd.setNumber(strCardNo);
                    cd.setExpiryYear(strExpYear);
                    cd.setExpiryMonth(strExpMonth);

                    // create customer object and add the credit card
                    Customer customer = new Customer();
                    // The first name is built from name plus family name, and the last name is the
                    // given name.
                    customer.setFirstName(patientDetails.getName() + " " + patientDetails.getFamilyName());
                    customer.setLastName(patientDetails.getGivenName());
                    customer.setCardDetails(cd);

                    // Anonymous Address subclass whose initializer block sets the street, a fixed
                    // AU country and the post code.
                    Address address = new Address() {{
                        setStreet1(patientDetails.getAddress());
                        setCountry("AU");
                        setPostalCode(patientDetails.getPostCode());
                    }};
                    customer.setAddress(address);

                    // create payment object
                    Payment pm = new Payment();
                    pm.setCurrencyCode("AUD");
                    pm.setTotalAmount((int) Store.CONFIG.payment_amount);
                    // Invoice number and reference are two separate random UUIDs, fresh on every
                    // click.
                    pm.setInvoiceNumber(UUID.randomUUID().toString());
                    pm.setInvoiceReference(UUID.randomUUID().toString());
                    // No space is inserted, so a name X gives XTransaction.
                    pm.setInvoiceDescription(patientDetails.getName() + "Transaction");

                    // create the transaction object
                    // and add the customer and payment objects
                    Transaction t = new Transaction();
                    t.setCustomer(customer);
                    t.setTransactionType(TransactionType.Purchase);
                    t.setPayment(pm);

                    // Encrypt values to send to the payment gateway
                    final ArrayList<NVPair> nvPairs = new ArrayList<>();
                    nvPairs.add(new NVPair("card", strCardNo));
                    nvPairs.add(new NVPair("cvn", strCVV));
                    // Runs asynchronously and does not hold back the submit below. The success
                    // callback does nothing, while any error, failure or exception shows a toast
                    // and goes back.
                    RapidAPI.asycEncryptValues(nvPairs, new RapidAPI.RapidEncryptValuesListener() {
                        @Override
                        public void onResponseReceivedSuccess(EncryptItemsResponse encryptItemsResponse) {
                        }

                        @Override
                        public void onResponseReceivedError(String message) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            activity.onBackPressed();
                        }

                        @Override
                        public void onResponseReceivedFailure(String message) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            activity.onBackPressed();
                        }

                        @Override
                        public void onResponseReceivedException(EncryptItemsResponse encryptItemsResponse) {
                            Toast.makeText(activity, encryptItemsResponse.getErrors(), Toast.LENGTH_SHORT).show();
                            activity.onBackPressed();
                        }
                    });
                    // Keeps the characters at positions 12 to 15, which are the last four digits
                    // of a 16-digit number; for example, 4111111111111111 gives 1111. A shorter
                    // number throws here after encryption has already started, and the outer catch
                    // only prints it.
                    String cardNo = strCardNo.substring(12, 16);
                    final PaymentInfoRequest request = new PaymentInfoRequest();
                    // The recorded amount comes from Store.CONFIG.amount, a different field from
                    // the payment_amount sent to the gateway.
                    request.setAmount(Store.CONFIG.amount + "");
                    request.setCardHolderName(getViewDataBinding().holderName.getText().toString());
                    request.setCardNumber(cardNo);
                    // Card type, device type and build version are fixed strings, and both token
                    // fields carry the same Store.FCM_TOKEN.
                    request.setCardType("visa");
                    // patientId is null unless setPatientId ran first.
                    request.setPatientId(patientId);
                    request.setUuid(pref.getString("UUID"));
                    request.setDeviceType("ANDROID");
                    request.setDeviceToken(Store.FCM_TOKEN);
                    request.setFcmToken(Store.FCM_TOKEN);
                    request.setBuildVersion("4");
                    // Each callback completes the shared request differently: success marks status
                    // 1 and uses the access code as the transaction id, while error marks status
                    // 0.
                    RapidAPI.asycSubmitPayment(t, new RapidAPI.RapidRecordingTransactionListener() {
                        @Override
                        public void onResponseReceivedSuccess(SubmitPayResponse submitPayResponse) {
                            Log.d("CODE : ", submitPayResponse.getAccessCode() + "");
                            request.setPaymentStatus("1");
                            request.setTransactionId(submitPayResponse.getAccessCode());
                            // Observed with this fragment as the owner. On a valid response with a
                            // good status it moves to the success screen; otherwise it shows the
                            // server message in an alert.
                            viewModel.updatePaymentInfo(request).observe(PaymentFragment.this, response -> {
                                getViewDataBinding().makePayment.setClickable(true);
                                activity.hideProgressBar();
                                if (activity.isResponseValid(response)) {
                                    if (activity.validResponse(response.status)) {
                                        activity.actionToPaymentSuccessFragment(false);
                                    } else {
                                        activity.alertDialog(response.message, getString(R.string.ok));
                                    }
                                }
                            });
                        }

                        @Override
                        public void onResponseReceivedError(String s) {
                            activity.hideProgressBar();
                            Log.e("ERROR : ", s + "");
                            request.setPaymentStatus("0");
                            viewModel.updatePaymentInfo(request).observe(PaymentFragment.this, response -> {
                                getViewDataBinding().makePayment.setClickable(true);
                                activity.hideProgressBar();
                            });
                            // showToast runs before the user-message lookup below returns, so the
                            // snackbar and its delayed back navigation start at once.
                            showToast("");
                            try {
                                // Asks the gateway to turn the error text s into an English user
                                // message; each of its non-success paths calls showToast again.
                                RapidAPI.asycUserMessage("EN", s, new RapidAPI.RapidUserMessageListener() {
                                    @Override
                                    public void onResponseReceivedSuccess(UserMessageResponse userMessageResponse) {

                                    }

                                    @Override
                                    public void onResponseReceivedError(String s) {
                                        showToast(s);
                                        Log.e("ERROR 2 : ", s + "");
                                    }

                                    @Override
                                    public void onResponseReceivedFailure(String s) {
                                        showToast(s);
                                        Log.e("ERROR 3 : ", s + "");
                                    }

                                    @Override
                                    public void onResponseReceivedException(UserMessageResponse userMessageResponse) {
                                        showToast(TextUtils.join(",", userMessageResponse.getErrorMessages()));
                                        Log.e("ERROR 4: ", userMessageResponse.getErrorMessages().get(0) + "");
                                    }
                                });
                            } catch (RapidConfigurationException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponseReceivedFailure(final String s) {
                            // Failure and exception only show the snackbar; they neither update
                            // the server nor restore the button.
                            showToast(s);
                        }

                        @Override
                        public void onResponseReceivedException(final SubmitPayResponse submitPayResponse) {
                            showToast(submitPayResponse.getErrors());
                        }

                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            } else {
                // Checked in screen order (card number, holder name, expiry, CVV), so only the
                // first field with an error gets focus.
                if (getViewDataBinding().cardNo.getError() != null) {
                    getViewDataBinding().cardNo.requestFocus();
                } else if (getViewDataBinding().holderName.getError() != null) {
                    getViewDataBinding().holderName.requestFocus();
                } else if (getViewDataBinding().cardExpriryDate.getError() != null) {
                    getViewDataBinding().cardExpriryDate.requestFocus();
                } else if (getViewDataBinding().cvv.getError() != null) {
                    getViewDataBinding().cvv.requestFocus();
                }
            }
        });
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;

    }

    @Override
    public int layoutId() {
        return R.layout.payment_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.showBackIcon();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the fixed unable_to_process message in a centred snackbar on the primary dark colour,
     * then goes back 4000 ms later through a Handler on the calling thread's looper; every call
     * schedules its own back press.
     */
    final void showToast(String s) {
        Snackbar snackbar = Snackbar.make(getViewDataBinding().getRoot(), getString(R.string.unable_to_process), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        sbView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
        new Handler().postDelayed(() -> activity.onBackPressed(), 4000);
    }

}
