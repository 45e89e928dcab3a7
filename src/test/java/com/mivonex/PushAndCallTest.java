/*
 * Builds FCMReceiveService and VideoConnectionService with Robolectric and feeds them what the
 * system would. Pushes arrive as RemoteMessage bundles, and incoming calls as a ConnectionRequest
 * passed through ConnectionService's private createConnection. startCall sets up a call on the
 * backend and returns its JSON, whose token, room and ids are copied into messages and extras.
 * Outcomes are read from the application's started activities, the notification manager, toasts,
 * the service's connections and the static BaseActivity.callHandler. Since callHandler and
 * Store.FCM_TOKEN are static, tearDown replaces the one, restores the other and destroys any call
 * screen a test opened.
 */
package com.mivonex;

import static android.os.Looper.getMainLooper;
import static com.mivonex.VideoActivityTest.startCall;
import static com.mivonex.VideoActivityTest.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.mivonex.activity.MainActivity;
import com.mivonex.common.BaseActivity;
import com.mivonex.utils.Store;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import videoroom.VideoRoom;

/**
 * The push messages (FCMReceiveService) and the system call screen
 * (VideoConnectionService), each service built and handed what the system hands it.
 */
public class PushAndCallTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, so tearDown can put back a token that a test
     * overwrote.
     */
    private final String storedToken = Store.FCM_TOKEN;
    private ActivityController<VideoActivity> callScreen;

    @After
    public void tearDown() {
        if (callScreen != null) callScreen.pause().stop().destroy();
        // Runs any main-looper work left queued by the destroyed call screen or the services
        // before the statics are reset.
        shadowOf(getMainLooper()).idle();
        BaseActivity.callHandler = new MutableLiveData<>();
        Store.FCM_TOKEN = storedToken;
    }

    // ---- push messages ----

    @Test
    public void acceptedPushOpensTheCallScreenUnlessADoctorIsSignedIn() {
        JsonObject call = startCall();
        // The service is created but never bound; each message goes straight to onMessageReceived.
        FCMReceiveService fcm = Robolectric.buildService(FCMReceiveService.class).create().get();

        // An accepted message starts VideoActivity in a new task and carries the call's token,
        // room and patient id as extras.
        fcm.onMessageReceived(accepted(call));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(str(call, "patient_token"), started.getStringExtra("TOKEN"));
        assertEquals(str(call, "room_name"), started.getStringExtra("ROOM"));
        assertEquals("1", started.getStringExtra("CALLING_DOC_ID"));
        assertEquals(str(call, "patient_id"), started.getStringExtra("PATIENT_ID"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The doctor is signed in on this device: only a toast.
        prefs().putString("doctor_id", "1");
        // With a doctor id stored, the same message starts nothing. The toast is posted through
        // the main looper, so the looper is idled before the toast is read.
        fcm.onMessageReceived(accepted(call));
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("You are trying with same device for customer and doctor", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationPayloadPostsANotificationAndOtherTypesGoToCallHandler() {
        FCMReceiveService fcm = Robolectric.buildService(FCMReceiveService.class).create().get();
        Bundle push = new Bundle();
        // Setting gcm.n.e makes RemoteMessage read the gcm.notification keys as a notification
        // payload, alongside the data key type.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.notification.title", "Dr Anna Reid");
        push.putString("gcm.notification.body", "The doctor has declined the call");
        push.putString("type", "decline");

        // The one message both posts a notification and hands its type to callHandler. The idle
        // lets the main-thread work from that message run first.
        fcm.onMessageReceived(new RemoteMessage(push));
        shadowOf(getMainLooper()).idle();
        assertEquals("decline", BaseActivity.callHandler.getValue());
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("The doctor has declined the call", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's content intent opens MainActivity.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // Android 12 and later refuse a PendingIntent without a mutability flag.
        assertTrue(shadowOf(shown.get(0).contentIntent).isImmutable());
        // A notification push starts no activity by itself.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void newTokenIsStored() {
        // The new token is written to preferences under the FCMToken key.
        Robolectric.buildService(FCMReceiveService.class).create().get().onNewToken("fcm-token-7");
        assertEquals("fcm-token-7", prefs().getString("FCMToken"));
    }

    // ---- the system call screen ----

    @Test
    public void incomingCallRingsAndItsAnswerOpensTheCallScreen() throws Exception {
        JsonObject call = startCall();
        VideoConnectionService telecom = Robolectric.buildService(VideoConnectionService.class).create().get();
        // The connection is ringing as soon as it is created.
        Connection connection = ring(telecom, call);
        assertEquals(Connection.STATE_RINGING, connection.getState());

        // Answering does not keep the connection: it ends disconnected and is removed from the
        // service. VideoActivity is started instead, marked as coming from the native call screen.
        connection.onAnswer();
        assertEquals(Connection.STATE_DISCONNECTED, connection.getState());
        assertTrue(telecom.getAllConnections().isEmpty());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(str(call, "patient_token"), started.getStringExtra("TOKEN"));
        assertEquals(str(call, "room_name"), started.getStringExtra("ROOM"));
        assertEquals("NATIVE", started.getStringExtra("FROM"));

        // Already answered: the call screen joins the room at once.
        callScreen = Robolectric.buildActivity(VideoActivity.class, started).setup();
        // setup() takes the call screen to resumed. After the idle the room holds only the
        // patient's token, and the status shows that the doctor is awaited.
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList(str(call, "patient_token")), VideoRoom.getParticipants(str(call, "room_name")));
        assertEquals(app.getString(R.string.call_waiting_doctor),
                text(callScreen.get().findViewById(R.id.status)));
    }

    @Test
    public void rejectDeclineAndCallEndedEndTheRingingCall() throws Exception {
        JsonObject call = startCall();
        FCMReceiveService fcm = Robolectric.buildService(FCMReceiveService.class).create().get();

        VideoConnectionService telecom = Robolectric.buildService(VideoConnectionService.class).create().get();
        Connection connection = ring(telecom, call);
        // Rejecting from the system screen disconnects with CANCELED and leaves no tracked
        // connection.
        connection.onReject();
        assertEquals(Connection.STATE_DISCONNECTED, connection.getState());
        assertEquals(DisconnectCause.CANCELED, connection.getDisconnectCause().getCode());
        assertTrue(telecom.getAllConnections().isEmpty());

        // Each ending type gets a fresh callHandler and service, so the previous round's observer
        // and connection cannot carry over. A progress message must leave the call ringing, while
        // the named type must end it.
        for (String type : new String[]{"decline", "call ended"}) {
            BaseActivity.callHandler = new MutableLiveData<>();
            telecom = Robolectric.buildService(VideoConnectionService.class).create().get();
            ring(telecom, call);
            fcm.onMessageReceived(typed("progress"));
            shadowOf(getMainLooper()).idle();
            assertEquals(type + ": other types leave it ringing", 1, telecom.getAllConnections().size());

            fcm.onMessageReceived(typed(type));
            shadowOf(getMainLooper()).idle();
            assertTrue(type + " ends it", telecom.getAllConnections().isEmpty());
        }
        // None of the rings, rejects or ending pushes started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Hands the service an incoming call as Telecom does after addNewIncomingCall: through
     * ConnectionService's own createConnection (what its binder calls), which asks
     * onCreateIncomingConnection and then tracks the connection until it is destroyed.
     */
    private static Connection ring(VideoConnectionService telecom, JsonObject call) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("TOKEN", str(call, "patient_token"));
        extras.putString("ROOM", str(call, "room_name"));
        ConnectionRequest request = new ConnectionRequest(null, Uri.fromParts("tel", "MivoNex", null), extras);
        // createConnection is reached by reflection with its five parameters. The call id is built
        // from the patient id, and the two booleans are passed as true and false.
        Method create = ConnectionService.class.getDeclaredMethod("createConnection", PhoneAccountHandle.class,
                String.class, ConnectionRequest.class, boolean.class, boolean.class);
        create.setAccessible(true);
        create.invoke(telecom, null, "call-" + str(call, "patient_id"), request, true, false);
        // The idle lets the connection be added. Exactly one connection must then exist, and it is
        // returned for the test to drive.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, telecom.getAllConnections().size());
        return telecom.getAllConnections().iterator().next();
    }

    /**
     * Copies the four call fields from startCall's JSON into a data-only message of type accepted.
     */
    private static RemoteMessage accepted(JsonObject call) {
        Bundle data = new Bundle();
        data.putString("type", "accepted");
        for (String key : new String[]{"patient_token", "room_name", "doctor_id", "patient_id"})
            data.putString(key, str(call, key));
        return new RemoteMessage(data);
    }

    /**
     * A data-only message carrying nothing but its type.
     */
    private static RemoteMessage typed(String type) {
        Bundle data = new Bundle();
        data.putString("type", type);
        return new RemoteMessage(data);
    }
}
