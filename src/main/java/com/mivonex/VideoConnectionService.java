/*
 * Telecom connection service behind the app's phone account. Each incoming or outgoing request
 * builds a Connection through createConnection and keeps it in a static field read by
 * getConnection. An incoming call rings while this service, acting as its own lifecycle owner,
 * observes BaseActivity.callHandler, so a decline or call ended message from FCMReceiveService
 * disconnects it remotely. Answering, rejecting, aborting or disconnecting ends the Telecom
 * connection and stops observing, and answering also opens VideoActivity with the call's token and
 * room. mDispatcher drives the service lifecycle from onCreate and onDestroy.
 */
package com.mivonex;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ServiceLifecycleDispatcher;

import com.mivonex.common.BaseActivity;

@RequiresApi(api = Build.VERSION_CODES.M)
public class VideoConnectionService extends ConnectionService implements Observer<String>, LifecycleOwner {
    private static final String TAG = "VideoConnectionService";

    /**
     * Holds only the most recent connection, because each new request overwrites it; it is cleared
     * when that call is answered, disconnected or ended remotely.
     */
    private static Connection connection;
    private final ServiceLifecycleDispatcher mDispatcher = new ServiceLifecycleDispatcher(this);

    public static Connection getConnection() {
        return connection;
    }

    @Override
    public void onCreate() {
        // callHandler reaches only a started owner. Telecom binds this service, and onBind is final
        // in ConnectionService, so the bound (started) state is entered here.
        mDispatcher.onServicePreSuperOnCreate();
        mDispatcher.onServicePreSuperOnBind();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Moves the lifecycle to destroyed before the service is torn down.
        mDispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public Connection onCreateIncomingConnection(PhoneAccountHandle connectionManagerPhoneAccount, ConnectionRequest request) {
        connection = createConnection(request);
        // setRinging replaces the dialing state that createConnection set, so Telecom shows the
        // call as incoming.
        connection.setRinging();
        // Lets a "decline" or "call ended" message destroy the ringing call. The observer is
        // removed when the call ends, and with the service.
        BaseActivity.callHandler.observe(this, this);
        return connection;
    }

    @Override
    public Connection onCreateOutgoingConnection(PhoneAccountHandle connectionManagerPhoneAccount, ConnectionRequest request) {
        connection = createConnection(request);
        connection.setDialing();
        return connection;
    }


    private Connection createConnection(ConnectionRequest request) {
        // request is captured by this anonymous class, and onAnswer reads the call details from it
        // later.
        connection = new Connection() {
            @Override
            public void onStateChanged(int state) {

            }

            @Override
            public void onCallAudioStateChanged(CallAudioState state) {
                Log.d(TAG, "onCallAudioStateChanged called, current state is " + state);
            }

            @Override
            public void onPlayDtmfTone(char dtmf) {
                Log.d(TAG, "onPlayDtmfTone called with DTMF " + dtmf);

                //Update connection extras, keeping the call details already there
                putExtras(new Bundle());
            }

            @Override
            public void onDisconnect() {
                super.onDisconnect();

                // The cause is set before destroy so Telecom records why the call ended.
                setDisconnected(new DisconnectCause(DisconnectCause.LOCAL));

                destroy();
                // A newer call that replaced this one stays tracked.
                if (connection == this) connection = null;
                // Stops observing callHandler until the next incoming call; the service lifecycle
                // stays started, so that call can observe again.
                BaseActivity.callHandler.removeObserver(VideoConnectionService.this);
            }

            @Override
            public void onSeparate() {
                super.onSeparate();
            }

            @Override
            public void onAbort() {
                super.onAbort();

                setDisconnected(new DisconnectCause(DisconnectCause.CANCELED));

                destroy();
                BaseActivity.callHandler.removeObserver(VideoConnectionService.this);
            }

            @Override
            public void onAnswer() {
                super.onAnswer();

                // Answering ends the Telecom call at once and moves the video call into
                // VideoActivity; the connection serves only to ring.
                setDisconnected(new DisconnectCause(DisconnectCause.LOCAL));
                destroy();
                if (connection == this) connection = null;
                BaseActivity.callHandler.removeObserver(VideoConnectionService.this);
                Intent intent = new Intent(VideoConnectionService.this, VideoActivity.class);

                // These extras carry the details that FCMReceiveService.setupPhoneAccount passed
                // to addNewIncomingCall, where it put TOKEN and ROOM.
                Bundle callDetails = request.getExtras();

                intent.putExtra("TOKEN", callDetails.getString("TOKEN"));
                intent.putExtra("ROOM", callDetails.getString("ROOM"));
                // FROM is set to NATIVE only on this path; the launches of VideoActivity in
                // FCMReceiveService set no FROM.
                intent.putExtra("FROM", "NATIVE");

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

            @Override
            public void onReject() {
                super.onReject();

                setDisconnected(new DisconnectCause(DisconnectCause.CANCELED));
                destroy();
                BaseActivity.callHandler.removeObserver(VideoConnectionService.this);
            }


            @Override
            public void onPostDialContinue(boolean proceed) {
                super.onPostDialContinue(true);
            }
        };

        connection.setConnectionCapabilities(Connection.CAPABILITY_MUTE);

        // A to extra overrides the request address: if to is tel:100, the address becomes that
        // parsed Uri, and without it the request's own address is kept.
        if (request.getExtras().getString("to") == null) {
            connection.setAddress(request.getAddress(), TelecomManager.PRESENTATION_ALLOWED);
        } else {
            connection.setAddress(Uri.parse(request.getExtras().getString("to")), TelecomManager.PRESENTATION_ALLOWED);
        }
        connection.setDialing();

        connection.setExtras(request.getExtras()); //Send the whole bundle (With call details) to connection

        return connection;
    }

    @Override
    public void onChanged(String data) {
        // Only these two values end a call; the empty string that FCMReceiveService posts for
        // every message, and any other type, are ignored here.
        if ("decline".equals(data) || "call ended".equals(data)) {
            // The connection is cleared once the call was answered or disconnected
            if (getConnection() != null) {
                // REMOTE marks the other side as the one that ended the call.
                getConnection().setDisconnected(new DisconnectCause(DisconnectCause.REMOTE));
                getConnection().destroy();
                connection = null;
            }
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Returns the dispatcher's lifecycle, which callHandler.observe uses to decide when this
        // observer is active.
        return mDispatcher.getLifecycle();
    }
}
