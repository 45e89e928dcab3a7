/*
 * Hosts every screen of the app as fragments. On create, it watches the info response from the
 * injected view model, checks it, stores the config in Store.CONFIG and opens the initial screen
 * or the home screen depending on whether a doctor id is saved. Each actionTo method builds a
 * fragment, attaches its inputs and hands it to the inherited navigator with flags for add,
 * clearing the back stack and keeping this entry on it. The toolbar helpers share one rule:
 * showToolBar resets the navigation icon and the close button, so any later tweak must run after
 * it. Card entry results come back through onActivityResult and are posted to cardEntryResult for
 * observers.
 */
package com.mivonex.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonex.R;
import com.mivonex.adapter.OpeningTimingAdapter;
import com.mivonex.bottomsheet.ConfirmPaymentBottomSheet;
import com.mivonex.common.BaseActivity;
import com.mivonex.databinding.ActivityMainBinding;
import com.mivonex.databinding.OpeningDialogBinding;
import com.mivonex.fragment.CallFragment;
import com.mivonex.fragment.ContactUsFragment;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.TermsFragment;
import com.mivonex.fragment.doctor.HomeFragment;
import com.mivonex.fragment.doctor.LoginFragment;
import com.mivonex.fragment.doctor.PatientDetailsFragment;
import com.mivonex.fragment.doctor.PatientHistoryFragment;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.patient.BulkBillingFragment;
import com.mivonex.fragment.patient.CheckStatusFragment;
import com.mivonex.fragment.patient.CurrentWaitingFragment;
import com.mivonex.fragment.patient.PaymentFragment;
import com.mivonex.fragment.patient.PaymentSuccessFragment;
import com.mivonex.fragment.patient.PersonalDetailsFragment;
import com.mivonex.fragment.viewmodel.CommonViewModel;
import com.mivonex.model.request.appintment.PatientDetails;
import com.mivonex.model.response.Response;
import com.mivonex.model.response.checkstatus.OpenTime;
import com.mivonex.utils.Constants;
import com.mivonex.utils.Store;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import sqip.CardEntry;
import sqip.CardEntryActivityResult;

/**
 * Returning dispatchingAndroidInjector from androidInjector() lets dagger.android inject
 * components attached to this activity through it.
 */
public class MainActivity extends BaseActivity implements HasAndroidInjector {

    /**
     * Set by MainActivity_MembersInjector, together with preferences and viewModel below.
     */
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    ActivityMainBinding binding;
    @Inject
    SharedPreferences preferences;
    @Inject
    CommonViewModel viewModel;
    /**
     * Created once in onCreate and public so code outside the activity can reach the same sheet.
     */
    public ConfirmPaymentBottomSheet orderSheet;
    /**
     * Only successful card entries are posted here; postValue means an observer sees the latest
     * value, not every one.
     */
    public MutableLiveData<CardEntryActivityResult> cardEntryResult = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        orderSheet=new ConfirmPaymentBottomSheet();
        // Two checks run in order: isResponseValid handles null, offline and status 101, then
        // validResponse requires status 1. For example, status 1 with an announcement whose status
        // is 1 shows the announcement dialog and still goes on to routing.
        viewModel.getInfo().observe(this, response -> {
            if (isResponseValid(response)) {
                if (validResponse(response.status)) {
                    if (null !=response.result.announcementContent) {
                        if(1 == response.result.announcementContent.status){
                            alertDialog(response.result.announcementContent.announcementTitle,response.result.announcementContent.message, getString(R.string.ok));

                        }
                    }

                    // Saved before navigating so the screen opened next already has the config.
                    Store.CONFIG = response.result;
                    // An empty saved doctor_id opens the initial screen; otherwise home. Both
                    // clear the back stack, so back cannot return to a stale screen.
                    if (preferences.getString("doctor_id").isEmpty()) {
                        actionToInitialFragment(true);
                    }
                    else {
                        actionToHomeFragment(true, false);
                    }
                } else {
                    alertDialog(response.message, getString(R.string.ok));
                }
            } else {
                alertDialog(getString(R.string.wrong), getString(R.string.ok));
            }
        });
        binding.appBar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Asks only when the camera or microphone permission, or both, is not granted yet.
        if (!checkPermissionForCameraAndMicrophone()) {
            requestPermissionForCameraAndMicrophone();
        }
        binding.appBar.closeApp.setOnClickListener(v -> closeApp());
    }


    /**
     * Returns true as soon as any attached fragment is a PersonalDetailsFragment, and false for an
     * empty list; null entries are skipped.
     */
    private boolean manageBackPressed() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                if (fragment instanceof PersonalDetailsFragment) {
                    return true;
                }
            }
        }return false;
    }

    /**
     * Yes finishes the activity and no only dismisses the dialog.
     */
    private void closeApp() {
        alertDialog(getString(R.string.do_you_quit), getString(R.string.yes), getString(R.string.no), (dialog, which) -> finish(), (dialog, which) -> dialog.dismiss());
    }

    /**
     * Unlike most actions here, the caller chooses whether this entry is kept on the back stack.
     */
    public void actionToHomeFragment(boolean clearBackStack, boolean addToBackStack) {
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(addToBackStack).navigate(new HomeFragment());
    }

    public void actionToLoginFragment(boolean clearBackStack) {
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(true).navigate(new LoginFragment());
    }

    public void actionToPatientHistoryFragment(boolean clearBackStack) {
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(true).navigate(new PatientHistoryFragment());
    }

    /**
     * Never kept on the back stack, so back does not return to the initial screen.
     */
    public void actionToInitialFragment(boolean clearBackStack) {
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(false).navigate(new InitialFragment());
    }

    public void actionToTermsFragment(boolean clearBackStack, String content) {
        TermsFragment fragment = new TermsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(true).navigate(fragment);
    }

    /**
     * Same as the two-argument overload except that the caller picks the add flag; the text
     * reaches the fragment under the "content" key.
     */
    public void actionToTermsFragment(boolean clearBackStack, boolean isAdd, String content) {
        TermsFragment fragment = new TermsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        navigator.isAdd(isAdd).clearBackStack(clearBackStack).backStack(true).navigate(fragment);
    }

    public void actionToContactUsFragment(boolean clearBackStack) {
        ContactUsFragment fragment = new ContactUsFragment();
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(true).navigate(fragment);
    }

    public void actionToCheckStatusFragment(boolean clearBackStack) {
        CheckStatusFragment fragment = new CheckStatusFragment();
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(true).navigate(fragment);
    }

    /**
     * Arguments go through navigator.bundle instead of setArguments, under the keys
     * "isFromDetails" and "patient_details".
     */
    public void actionToPatientDetailsFragment(boolean clearBackStack, boolean isFromDetails, String patientDetails) {
        PatientDetailsFragment fragment = new PatientDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromDetails", isFromDetails);
        bundle.putString("patient_details", patientDetails);
        navigator.bundle(bundle).isAdd(false).clearBackStack(clearBackStack).backStack(true).navigate(fragment);
    }

    @Deprecated
    public void actionToCurrentWaitingFragment(boolean clearBackStack) {
        CurrentWaitingFragment fragment = new CurrentWaitingFragment();
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(true).navigate(fragment);
    }

    /**
     * Takes the back stack choice from the caller; the deprecated overload above always keeps the
     * entry.
     */
    public void actionToCurrentWaitingFragment(boolean clearBackStack, boolean addToBackStack) {
        CurrentWaitingFragment fragment = new CurrentWaitingFragment();
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(addToBackStack).navigate(fragment);
    }

    public void actionToPersonalDetailsFragment(boolean clearBackStack) {
        PersonalDetailsFragment fragment = new PersonalDetailsFragment();
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(true).navigate(fragment);
    }

    /**
     * The flag is written to the fragment's public field before navigating, and the entry is not
     * kept on the back stack.
     */
    public void actionToPersonalDetailsFragmentWithValue(boolean bulkBilling, boolean clearBackStack) {
        PersonalDetailsFragment fragment = new PersonalDetailsFragment();
        fragment.isEligibleForBulkBilling = bulkBilling;
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(false).navigate(fragment);
    }

    public void actionToBulkBillingFragment(boolean clearBackStack) {
        BulkBillingFragment fragment = new BulkBillingFragment();
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(true).navigate(fragment);
    }

    /**
     * Patient data goes in through setters, not a bundle. This action always passes isAdd(true);
     * the only other one that can is the three-argument terms overload.
     */
    public void actionToPaymentFragment(boolean clearBackStack, PatientDetails patientDetails, String patientId) {
        PaymentFragment fragment = new PaymentFragment();
        fragment.setPatientDetails(patientDetails);
        fragment.setPatientId(patientId);
        navigator.isAdd(true).clearBackStack(clearBackStack).backStack(true).navigate(fragment);
    }

    /**
     * Not kept on the back stack, so back does not lead to this screen.
     */
    public void actionToPaymentSuccessFragment(boolean clearBackStack) {

        PaymentSuccessFragment fragment = new PaymentSuccessFragment();
        navigator.isAdd(false).clearBackStack(clearBackStack).backStack(false).navigate(fragment);
    }


    /**
     * showToolBar clears the navigation icon, so the back arrow must be set after it.
     */
    public void showBackIcon() {
        showToolBar();
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    }

    public void showCloseIcon() {
        showToolBar();
        binding.appBar.closeApp.setVisibility(View.VISIBLE);
    }

    /**
     * showToolBar makes the close button visible first, and the next line hides it again.
     */
    public void hideCloseIcon() {
        showToolBar();
        binding.appBar.closeApp.setVisibility(View.GONE);
    }

    public void hideToolBar() {
        binding.appBar.toolbar.setVisibility(View.GONE);
    }

    /**
     * Shared reset: toolbar and close button visible, navigation icon removed.
     */
    public void showToolBar() {
        binding.appBar.toolbar.setVisibility(View.VISIBLE);
        binding.appBar.closeApp.setVisibility(View.VISIBLE);
        binding.appBar.toolbar.setNavigationIcon(null);
    }

    public void setToolBarTitle(String title) {
        binding.appBar.toolbarTitle.setText(title);
    }

    /**
     * The window background is made transparent so only the inflated layout draws; requireNonNull
     * throws if the dialog has no window. The list uses a vertical RecyclerView fed by
     * openTimeList.
     */
    public void showOpeningHoursDialog(List<OpenTime> openTimeList) {
        Dialog dialog = new Dialog(this);
        OpeningDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.opening_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        OpeningTimingAdapter adapter = new OpeningTimingAdapter(this, openTimeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dialogBinding.timingRecyclerView.setLayoutManager(layoutManager);
        dialogBinding.timingRecyclerView.setAdapter(adapter);
        dialogBinding.close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * A status of 1 is the only one treated as success.
     */
    public boolean validResponse(int res) {
        return 1 == res;
    }

    /**
     * Returns false for null with no UI. Example: status 501, or the no-internet code, shows the
     * offline view once, sets isWentOffline and returns false; status 101 shows the generic error
     * dialog; any other status returns true and is left to validResponse.
     */
    public boolean isResponseValid(Response response) {
        if (null != response) {
            if (response.status == Constants.NO_INTERNET_CODE) {
                if (!offline.isShown()) {
                    offline.show();
                    isWentOffline = true;
                }
                return false;
            } else if (response.status == 501) {
                if (!offline.isShown()) {
                    offline.show();
                    isWentOffline = true;
                }
                return false;
            } else if (response.status == 101/*invalid*/) {
                alertDialog(getString(R.string.wrong), getString(R.string.ok));
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * True only when both camera and microphone are granted.
     */
    private boolean checkPermissionForCameraAndMicrophone(){
        int resultCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int resultMic = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return resultCamera == PackageManager.PERMISSION_GRANTED &&
                resultMic == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * If a rationale is due for any of the three permissions checked, only a toast is shown and
     * nothing is requested. Otherwise camera and microphone are requested together with request
     * code 1.
     */
    private void requestPermissionForCameraAndMicrophone(){
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.RECORD_AUDIO)||
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.BIND_TELECOM_CONNECTION_SERVICE)) {
            Toast.makeText(this,
                    "Camera and Microphone permissions needed. Please allow in App Settings for additional functionality.",
                    Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO},
                    1);
        }
    }
    /**
     * The caller's bundle goes to CallFragment unchanged; the back stack is kept and this entry is
     * added to it.
     */
    public void actionToCallFragment(Bundle bundle) {
        navigator.isAdd(false).clearBackStack(false).bundle(bundle).backStack(true).navigate(new CallFragment());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // requestCode is not checked here; every result is handed to
        // CardEntry.handleActivityResult.
        super.onActivityResult(requestCode, resultCode, data);
        // On success, Store.isPaymentDone is set before the result is posted to
        // cardEntryResult. postValue delivers it to observers on the main thread. A cancel
        // only shows a toast.
        CardEntry.handleActivityResult(data, result -> {
            if (result.isSuccess()) {
                Store.isPaymentDone = true;
                cardEntryResult.postValue(result);
                result.getSuccessValue().getCard().getLastFourDigits();
            } else if (result.isCanceled()) {
                Toast.makeText(this, "You have cancelled the payment", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
