package com.mivonex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Runs the app under Robolectric against a fresh stub backend per test class: the app's API and
 * charge-server settings point at it before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        startBackend(new BackendServer());
    }

    protected static void startBackend(BackendServer backend) {
        if (server != null) server.stop();
        server = backend.start(0);
        System.setProperty("mivonex.api.url", server.apiUrl());
        System.setProperty("mivonex.charge.url", server.chargeUrl());
    }

    @AfterClass
    public static void stopBackend() {
        if (server != null) server.stop();
        server = null;
    }

    /** Runs the main looper until the condition holds: the app's requests answer off the main thread. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
