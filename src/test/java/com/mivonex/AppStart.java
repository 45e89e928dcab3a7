package com.mivonex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.InitialFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: starts the stub backend, launches MainActivity under Robolectric
 * (the app's host here) and prints the texts the first screen shows. Not part of the test run.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("Stub backend: " + server.apiUrl() + " (charge server " + server.chargeUrl() + ")");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InitialFragment && f.getView() != null));
        System.out.println("First screen of " + activity.getString(R.string.app_name) + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
