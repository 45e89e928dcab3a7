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

/** The back stack and arguments rules MainActivity's screen changes rest on. */
public class NavigatorTest extends AppTestBase {

    @Test
    public void backStackArgumentsAndClearing() {
        MainActivity activity = startApp();
        FragmentManager manager = activity.getSupportFragmentManager();
        shown(activity, InitialFragment.class);
        assertEquals(0, manager.getBackStackEntryCount());

        activity.actionToContactUsFragment(false);
        shown(activity, ContactUsFragment.class);
        activity.actionToPatientDetailsFragment(false, true, "{\"patient_id\":\"7\"}");
        Fragment details = shown(activity, PatientDetailsFragment.class);
        assertEquals(2, manager.getBackStackEntryCount());
        assertEquals("{\"patient_id\":\"7\"}", details.getArguments().getString("patient_details"));
        assertTrue(details.getArguments().getBoolean("isFromDetails"));

        // The bundle of one navigation does not reach the next screen.
        activity.actionToCheckStatusFragment(false);
        assertNull(shown(activity, CheckStatusFragment.class).getArguments());

        activity.onBackPressed();
        shown(activity, PatientDetailsFragment.class);

        // Clearing pops every entry; the home screen is not put on the back stack.
        activity.actionToInitialFragment(true);
        shown(activity, InitialFragment.class);
        assertEquals(0, manager.getBackStackEntryCount());
    }
}
