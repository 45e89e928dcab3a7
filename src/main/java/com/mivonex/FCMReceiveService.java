/*
 * Receives push messages and turns them into call actions and notifications. onMessageReceived
 * reads the data payload's type. An accepted call opens VideoActivity when no doctor_id is stored,
 * and shows a warning when one is. Any other type is posted to BaseActivity.callHandler, which
 * VideoConnectionService observes to end a ringing call. A notification payload is shown
 * separately through sendNotification, with MainActivity as the tap target. setupPhoneAccount
 * offers a call through Telecom instead, onNewToken keeps the push token in preferences and Store,
 * and preferences is set in onCreate, which the service runs before any message or token callback.
 */
package com.mivonex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mivonex.activity.MainActivity;
import com.mivonex.common.BaseActivity;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.utils.Store;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class FCMReceiveService extends FirebaseMessagingService {
    private static final String TAG = "NotifyFCMService";
    /**
     * Rebuilt on every sendNotification call; nothing else in this class reads it.
     */
    private NotificationManagerCompat notificationManager;
    /**
     * Created in onCreate and read by onMessageReceived and onNewToken.
     */
    SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new SharedPreferences(this.getApplicationContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            // Posts an empty string for every message before the type is looked at, including
            // messages that carry only a notification payload.
            BaseActivity.callHandler.postValue("");
            if (message.getData().size() > 0) {
                // An empty stored doctor_id marks this device as the customer's, so an accepted
                // call opens the video screen directly; the four extras carry the call's token,
                // room and both ids from the data map.
                if ("accepted".equalsIgnoreCase(message.getData().get("type")) && preferences.getString("doctor_id").isEmpty()) {
                    Intent incomingCallIntent = new Intent(getBaseContext(), VideoActivity.class);
                    incomingCallIntent.putExtra("TOKEN", message.getData().get("patient_token"));
                    incomingCallIntent.putExtra("ROOM", message.getData().get("room_name"));
                    incomingCallIntent.putExtra("CALLING_DOC_ID", message.getData().get("doctor_id"));
                    incomingCallIntent.putExtra("PATIENT_ID", message.getData().get("patient_id"));
                    // NEW_TASK is needed to start an activity from a service context; SINGLE_TOP
                    // reuses a VideoActivity already on top.
                    incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(incomingCallIntent);
                } else if ("accepted".equalsIgnoreCase(message.getData().get("type"))) {
                    // onMessageReceived runs off the main thread, so the toast is posted to the
                    // main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> Toast.makeText(FCMReceiveService.this, "You are trying with same device for customer and doctor", Toast.LENGTH_LONG).show());
                } else {
                    // Other types, such as decline or call ended, reach
                    // VideoConnectionService.onChanged through this value.
                    BaseActivity.callHandler.postValue(message.getData().get("type"));
                }
            }

            // Checked independently of the data payload, so one message can both act on a call and
            // show a notification.
            if (message.getNotification() != null) {
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                // The fixed request code 1 with FLAG_UPDATE_CURRENT makes every notification share
                // one PendingIntent. Android 12 and later require a mutability flag.
                PendingIntent contentIntent = PendingIntent.getActivity(FCMReceiveService.this,
                        1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                sendNotification(contentIntent, message.getNotification().getBody());
            }

        } catch (Exception e) {
            // An exception from any step above is only logged and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Registers a phone account backed by VideoConnectionService and named after the app, then
     * asks Telecom to ring an incoming call on it. Telecom then calls
     * VideoConnectionService.onCreateIncomingConnection, whose onAnswer reads TOKEN and ROOM back
     * from these details.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    void setupPhoneAccount(RemoteMessage message) {
        String appName = getString(R.string.app_name);
        PhoneAccountHandle phoneAccountHandle =
                new PhoneAccountHandle(new ComponentName(this, VideoConnectionService.class),
                        appName);
        TelecomManager telecomManager =
                (TelecomManager) getSystemService(Context.TELECOM_SERVICE);

        PhoneAccount phoneAccount = new PhoneAccount.Builder(phoneAccountHandle, appName)
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER)
                .build();

        Bundle callDetails = new Bundle();
        // The caller shown by the system is a tel: address holding fixed text instead of a number.
        Uri callerAddress = Uri.fromParts(PhoneAccount.SCHEME_TEL, "MivoNex", null);
        callDetails.putString("TOKEN", message.getData().get("patient_token"));
        callDetails.putString("ROOM", message.getData().get("room_name"));
        callDetails.putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, callerAddress);
        callDetails.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle);

        // The account must be registered before addNewIncomingCall names its handle.
        telecomManager.registerPhoneAccount(phoneAccount);
        try {
            telecomManager.addNewIncomingCall(phoneAccountHandle, callDetails);
        } catch (Exception exception) {
            // If Telecom refuses the call, VideoActivity is opened directly with only the token
            // and room, without the doctor and patient ids.
            exception.printStackTrace();
            Intent incomingCallIntent = new Intent(this, VideoActivity.class);
            incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            incomingCallIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            incomingCallIntent.putExtra("TOKEN", message.getData().get("patient_token"));
            incomingCallIntent.putExtra("ROOM", message.getData().get("room_name"));
            startActivity(incomingCallIntent);
        }
    }

    @Override
    public void onNewToken(String token) {
        // Stored both persistently and in Store.FCM_TOKEN, so code reading either one sees the
        // newest token.
        preferences.putString("FCMToken", token);
        Store.FCM_TOKEN = token;
    }

    /**
     * Builds an auto-cancelling notification with the given text on the channel named by
     * project_id, creating that channel first on Android 8 and later.
     */
    private void sendNotification(PendingIntent contentIntent, String details) {
        notificationManager = NotificationManagerCompat.from(this.getApplicationContext());

        String channelId = getString(R.string.project_id);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.circle_notification_icon)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(details)
                        .setAutoCancel(true)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setSound(soundUri)
                        .setContentIntent(contentIntent);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so later
            // calls leave it at the importance it was first created with.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.circle_notification_icon);
        } else {
            builder.setSmallIcon(R.drawable.circle_notification_icon);
        }

        // A random id per notification means a new notification usually adds to, rather than
        // replaces, earlier ones; the id may be negative.
        notificationManager.notify(new Random().nextInt(), builder.build());
    }
}
