package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.ContactUsFragment;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.doctor.PatientDetailsFragment;
import com.mivonex.fragment.patient.CheckStatusFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The back stack and arguments rules MainActivity's screen changes rest on. */
public class NavigatorTest extends AppTestBase {

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void backStackArgumentsAndClearing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        waitFor(() -> current(activity) instanceof InitialFragment);
        assertEquals(0, manager.getBackStackEntryCount());

        activity.actionToContactUsFragment(false);
        waitFor(() -> current(activity) instanceof ContactUsFragment);
        activity.actionToPatientDetailsFragment(false, true, "{\"patient_id\":\"7\"}");
        waitFor(() -> current(activity) instanceof PatientDetailsFragment);
        assertEquals(2, manager.getBackStackEntryCount());
        assertEquals("{\"patient_id\":\"7\"}", current(activity).getArguments().getString("patient_details"));
        assertTrue(current(activity).getArguments().getBoolean("isFromDetails"));

        // The bundle of one navigation does not reach the next screen.
        activity.actionToCheckStatusFragment(false);
        waitFor(() -> current(activity) instanceof CheckStatusFragment);
        assertNull(current(activity).getArguments());

        activity.onBackPressed();
        waitFor(() -> current(activity) instanceof PatientDetailsFragment);

        // Clearing pops every entry; the home screen is not put on the back stack.
        activity.actionToInitialFragment(true);
        waitFor(() -> current(activity) instanceof InitialFragment);
        assertEquals(0, manager.getBackStackEntryCount());
    }
}
