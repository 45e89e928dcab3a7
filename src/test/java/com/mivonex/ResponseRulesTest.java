package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonSyntaxException;
import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.model.request.RequestObserver;
import com.mivonex.model.response.Response;
import com.mivonex.utils.Constants;
import com.mivonex.utils.Utility;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.UnknownHostException;

/**
 * The rules the screens rest on: how MainActivity judges a response, the offline branch of
 * Repository, and how RequestObserver turns request errors into responses.
 */
public class ResponseRulesTest extends AppTestBase {

    private StartAndHomeTest.ReplyServer replyServer;

    @After
    public void tearDown() {
        if (replyServer != null) replyServer.stop();
        if (server != null) System.setProperty("mivonex.api.url", server.apiUrl());
    }

    @Test
    public void isResponseValidJudgesEachStatus() {
        MainActivity a = startApp();
        shown(a, InitialFragment.class);
        a.alertDialog.dismiss();

        // No response: invalid, and nothing is shown.
        assertFalse(a.isResponseValid(null));
        assertFalse(a.alertDialog.isShowing());
        assertFalse(a.offline.isShownOrQueued());

        // A server answer, good or bad, is valid; only status 1 is a success.
        assertTrue(a.isResponseValid(status(1)));
        assertTrue(a.isResponseValid(status(0)));
        assertTrue(a.validResponse(1));
        assertFalse(a.validResponse(0));
        assertFalse(a.validResponse(Constants.RESPONSE_PARSE_EXCEPTION));

        // No connection (100) and unknown host (501): invalid, with the offline snackbar.
        for (int offline : new int[]{Constants.NO_INTERNET_CODE, 501}) {
            assertFalse(a.isResponseValid(status(offline)));
            assertTrue(offline + "", a.offline.isShownOrQueued());
            assertTrue(a.isWentOffline);
            assertFalse(a.alertDialog.isShowing());
            a.offline.dismiss();
            a.isWentOffline = false;
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Invalid request (101): the "wrong" alert.
        assertFalse(a.isResponseValid(status(101)));
        assertTrue(a.alertDialog.isShowing());
        assertTrue(texts(a.alertDialog.getWindow().getDecorView()).contains(a.getString(R.string.wrong)));
        assertFalse(a.offline.isShownOrQueued());
    }

    @Test
    public void offlineRepositorySendsNoRequestAndStartShowsOfflineSnackbar() {
        replyServer = new StartAndHomeTest.ReplyServer();
        System.setProperty("mivonex.api.url", replyServer.url());
        Utility.isNetworkAvailable = false;

        // Created and started, not yet resumed: the connectivity watcher has not reported yet.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(a.offline.isShownOrQueued());
        assertTrue(a.isWentOffline);
        assertEquals(0, replyServer.hits.get());
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void requestObserverTurnsErrorsIntoResponses() {
        MutableLiveData<Response> data = new MutableLiveData<>();

        // Unknown host: marks the network unavailable and answers 501.
        new RequestObserver<>(data, new Response()).onError(new UnknownHostException("practice.example"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(501, (int) data.getValue().status);
        assertFalse(Utility.isNetworkAvailable);

        // Unreadable body: the parse-exception status with its message.
        new RequestObserver<>(data, new Response()).onError(new JsonSyntaxException("Expected BEGIN_OBJECT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constants.RESPONSE_PARSE_EXCEPTION, (int) data.getValue().status);
        assertEquals("Unable to parse data", data.getValue().message);

        // Any other failure: no response at all.
        new RequestObserver<>(data, new Response()).onError(new IOException("connection reset"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(data.getValue());
    }

    private static Response status(int status) {
        Response r = new Response();
        r.status = status;
        return r;
    }
}
