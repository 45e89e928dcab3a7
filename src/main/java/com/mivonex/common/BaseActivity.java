/*
 * Base for activities that links Dagger-injected preferences and connection status to shared UI
 * helpers. onCreate injects members, builds a Navigator, two reusable connectivity snackbars and a
 * non-cancelable progress dialog, and copies the stored FCM token into Store. onResume then
 * observes the connection LiveData to keep Utility.isNetworkAvailable current and show those
 * snackbars. The alertDialog overloads share one alertDialog field and return early while it is
 * showing, so at most one is on screen. onDestroy dismisses both dialogs.
 */
package com.mivonex.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.mivonex.R;
import com.mivonex.fragment.module.Connection;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.navigation.Navigator;
import com.mivonex.utils.Store;
import com.mivonex.utils.Utility;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    public SharedPreferences preferences;
    /**
     * Static, so one LiveData is shared by every activity instance and outlives each of them.
     */
    public static MutableLiveData<String> callHandler = new MutableLiveData<>();
    public Snackbar offline;
    public Snackbar online;
    /**
     * Public so MainFragment can read and set it, which keeps one offline state per activity.
     */
    public boolean isWentOffline = false;
    @Inject
    public Connection connection;
    protected Dialog dialog;
    protected Navigator navigator;
    public AlertDialog alertDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so preferences and connection are set before
        // anything restored there runs and before the token read below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        navigator = new Navigator();
        navigator.init(this);
        // Both snackbars are made once and shown again on each connectivity change: green when
        // back online, red when offline.
        offline = Snackbar.make(findViewById(android.R.id.content), getString(R.string.offline), Snackbar.LENGTH_SHORT);
        offline.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));
        online = Snackbar.make(findViewById(android.R.id.content), getString(R.string.online), Snackbar.LENGTH_SHORT);
        online.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorGreen));
        progressInit();
        // Reads the "FCMToken" entry on every creation, overwriting whatever Store.FCM_TOKEN held.
        Store.FCM_TOKEN = preferences.getString("FCMToken");
    }

    private void progressInit() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.progress_bar_dialog);
        // The transparent window leaves only the layout visible. setCancelable(false) stops back
        // presses and outside taps from closing the dialog, so only hideProgressBar or onDestroy
        // close it.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialogs' windows from outliving the destroyed activity.
        dialog.dismiss();
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    /**
     * dialog exists only after onCreate, so neither this nor hideProgressBar may be called
     * earlier.
     */
    public void showProgressBar() {
        dialog.show();
    }

    public void hideProgressBar() {
        dialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // isWentOffline makes the messages edge-triggered. "Offline" shows once per drop, and
        // "online" shows only after an earlier offline. The observer of an earlier resume is
        // removed first, so there is one.
        connection.removeObservers(this);
        connection.observe(this, aBoolean -> {
            Utility.isNetworkAvailable = aBoolean;
            if (!aBoolean && !isWentOffline) {
                offline.show();
                isWentOffline = true;
            }
            if (isWentOffline && Utility.isNetworkAvailable) {
                online.show();
                isWentOffline = false;
            }
        });
    }

    public void alertDialog(String message, String okMsg) {
        // A dialog already on screen wins: this request is dropped, not queued.
        if (alertDialog != null && alertDialog.isShowing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        builder.setMessage(message);
        builder.setPositiveButton(okMsg, (dialog, which) -> {
            alertDialog.dismiss();
        });
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void alertDialog(String title, String message, String okMsg) {
        if (alertDialog != null && alertDialog.isShowing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(okMsg, (dialog, which) -> {
            alertDialog.dismiss();
        });
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void alertDialog(String message, String okMsg, String cancelMsg
            , DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        if (alertDialog != null && alertDialog.isShowing())
            return;
        // Unlike the other overloads, this one lets the caller's listeners decide what each button
        // does.
        alertDialog = new AlertDialog.Builder(this
                , R.style.MyAlertDialogTheme)
                .create();
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, okMsg, yesListener);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelMsg, noListener);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
