package com.mivonex;

import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.InitialFragment;

import org.junit.Test;

/**
 * The README's start command: starts the stub backend, launches MainActivity under Robolectric
 * (the app's host here) and prints the texts the first screen shows. Not part of the test run.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("Stub backend: " + server.apiUrl() + " (charge server " + server.chargeUrl() + ")");
        MainActivity activity = startApp();
        shown(activity, InitialFragment.class);
        System.out.println("First screen of " + activity.getString(R.string.app_name) + ":");
        for (String text : texts(activity.getWindow().getDecorView())) System.out.println("  " + text);
    }
}
