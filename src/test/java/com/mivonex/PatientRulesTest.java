/*
 * Exercises PatientAdapter, the SharedPreferences wrapper and Utility directly under Robolectric,
 * with no backend and no MainActivity. Each adapter test hosts an empty fragment in a
 * FragmentActivity. It binds two patients into a real RecyclerView laid out at a fixed size, then
 * drives the rows by setting the shared timer LiveData, whose value is a tick count. The
 * one-element serverTime array is shared with the adapter, so a test can change the server time
 * between ticks. The remaining tests call the preference wrapper and the static Utility helpers
 * with plain values.
 */
package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonex.adapter.PatientAdapter;
import com.mivonex.common.BaseViewHolders;
import com.mivonex.databinding.HomeListBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.model.request.appintment.PatientDetails;
import com.mivonex.model.response.currentwaitingroom.Patient;
import com.mivonex.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the waiting-room lists and the personal details form rest on: PatientAdapter's timer
 * and colour branches, the empty defaults of the app's preferences, and Utility's date and digit
 * rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientRulesTest {
    private FragmentActivity host;
    private Fragment fragment;
    private final List<Patient> patients = new ArrayList<>();
    /**
     * An array rather than a String, so the adapter and the test hold the same slot. Writing
     * element 0 changes what the rows read at the next tick.
     */
    private final String[] serverTime = {"2024-03-01 10:15:00"};
    /**
     * The tick count the rows observe through the fragment. Rows compute their timer text from the
     * server time plus this many seconds.
     */
    private final MutableLiveData<Integer> timer = new MutableLiveData<>();

    @Before
    public void hostAList() {
        // The adapter takes a fragment as the owner of its observers. An empty fragment is
        // therefore added with commitNow, so it is attached before any row binds.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "list").commitNow();
        // Queue numbers 1 and 2 are created at 10:00:00 and 10:14:30. With a server time of
        // 10:15:00 and 5 ticks they give 00:15:05 and 00:00:35.
        patients.add(patient(1, "Ada Lovelace", "2024-03-01 10:00:00", "#1565C0"));
        patients.add(patient(2, "Alan Turing", "2024-03-01 10:14:30", "#EF6C00"));
    }

    @Test
    public void timerRowsCountFromTheServerTimeAndReddenTheFirstInQueue() {
        // A null listener gives the timer layout that the assertions below check.
        PatientAdapter adapter = new PatientAdapter(fragment, patients, serverTime, timer, null, true);
        List<HomeListBinding> rows = show(adapter);
        // Setting a value is what makes the rows compute their text, so nothing is checked before
        // this first tick.
        timer.setValue(5);
        assertEquals("00:15:05", rows.get(0).timer.getText().toString());
        assertEquals("00:00:35", rows.get(1).timer.getText().toString());
        assertEquals(color(R.color.colorRed), rows.get(0).timer.getCurrentTextColor());
        // The clock icon is tinted with an SRC_IN filter of the same red, and the filter is
        // compared by value.
        assertEquals(new PorterDuffColorFilter(color(R.color.colorRed), PorterDuff.Mode.SRC_IN), rows.get(0).clockImg.getColorFilter());
        assertEquals(color(R.color.colorLiteGray), rows.get(1).timer.getCurrentTextColor());
        // Rows are striped, and without a listener they show no circle and take no clicks.
        assertEquals(color(R.color.colorLightGray), ((ColorDrawable) rows.get(0).getRoot().getBackground()).getColor());
        assertEquals(color(R.color.colorwhite), ((ColorDrawable) rows.get(1).getRoot().getBackground()).getColor());
        assertEquals(View.GONE, rows.get(0).circle.getVisibility());
        assertFalse(rows.get(0).getRoot().hasOnClickListeners());
        assertEquals(View.GONE, rows.get(0).button.getVisibility());

        // A new server time reaches the rows at the next tick.
        serverTime[0] = "2024-03-01 11:15:00";
        // The server time is now an hour later and the tick is 6, so the first row shows 11:15:06
        // minus 10:00:00, which is 01:15:06.
        timer.setValue(6);
        assertEquals("01:15:06", rows.get(0).timer.getText().toString());

        // A row bound again to a later patient loses the red.
        patients.set(0, patient(3, "Grace Hopper", "2024-03-01 11:00:00", "#1565C0"));
        // Position 0 now holds queue number 3 and turns grey, so the red follows the patient that
        // is bound, not the position. Rebinding must not add an observer, which is why the map
        // below still holds two.
        adapter.onBindViewHolder(holder(rows.get(0)), 0);
        assertEquals(color(R.color.colorLiteGray), rows.get(0).timer.getCurrentTextColor());
        assertEquals("Grace Hopper", rows.get(0).name.getText().toString());
        // Each row keeps one observer of the ticks, however often it is bound.
        assertEquals(2, ((SafeIterableMap<?, ?>) ReflectionHelpers.getField(timer, "mObservers")).size());
    }

    @Test
    public void listenerRowsShowTheirColourAndTheBackToQueueButtonInsteadOfTimers() {
        List<String> calls = new ArrayList<>();
        // Each callback is recorded as text, so both the target and the order of the two clicks
        // can be checked.
        PatientAdapter adapter = new PatientAdapter(fragment, patients, serverTime, timer, new PatientAdapter.PatientListener() {
            @Override
            public void click(Patient patient) {
                calls.add("click " + patient.getFullName());
            }

            @Override
            public void backToQueue(Patient patient) {
                calls.add("back to queue " + patient.getFullName());
            }
        }, false);
        List<HomeListBinding> rows = show(adapter);
        // A tick is still sent, to show that listener rows keep the timer empty and hidden even
        // when ticks arrive.
        timer.setValue(5);
        for (HomeListBinding row : rows) {
            assertEquals(View.VISIBLE, row.circle.getVisibility());
            assertEquals(View.VISIBLE, row.button.getVisibility());
            assertEquals(View.GONE, row.timer.getVisibility());
            assertEquals(View.GONE, row.clockImg.getVisibility());
            assertEquals(View.GONE, row.queueNumber.getVisibility());
            assertEquals("", row.timer.getText().toString());
        }
        // The circle's fill is the patient's colour code as parsed by Color.parseColor, read back
        // from its GradientDrawable.
        assertEquals(Color.parseColor("#1565C0"), ((GradientDrawable) rows.get(0).circle.getBackground()).getColor().getDefaultColor());
        assertEquals(Color.parseColor("#EF6C00"), ((GradientDrawable) rows.get(1).circle.getBackground()).getColor().getDefaultColor());

        // The row root reports a click for the second patient and the button reports back-to-queue
        // for the first, in the order they were performed.
        rows.get(1).getRoot().performClick();
        rows.get(0).button.performClick();
        assertEquals(Arrays.asList("click Alan Turing", "back to queue Ada Lovelace"), calls);
    }

    @Test
    public void preferencesReadEmptyWhenMissingOrCleared() {
        // Built on the test application, which starts each test with nothing stored. Missing keys
        // read as the empty string, false or null rather than throwing.
        SharedPreferences prefs = new SharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("", prefs.getString("doctor_id"));
        assertEquals("", prefs.getToken());
        assertFalse(prefs.getBoolean("is_login"));
        assertNull(prefs.getPatientDetails());

        PatientDetails details = new PatientDetails();
        details.setGivenName("Ada");
        prefs.putPatientDetails(details);
        prefs.putString("doctor_id", "1");
        prefs.putBoolean("is_login", true);
        assertEquals("Ada", prefs.getPatientDetails().getGivenName());
        assertEquals("1", prefs.getString("doctor_id"));
        assertTrue(prefs.getBoolean("is_login"));

        // Each clear returns its key to the same default as a key that was never written.
        prefs.clearPatientDetails();
        prefs.clearString("doctor_id");
        prefs.clearBoolean("is_login");
        assertNull(prefs.getPatientDetails());
        assertEquals("", prefs.getString("doctor_id"));
        assertFalse(prefs.getBoolean("is_login"));
    }

    @Test
    public void waitingTimeIsTheServerTimePlusTicksSinceTheCreatedDate() {
        // Ten o'clock to quarter past is 15 minutes, and 5000 ms of ticks adds 5 seconds, giving
        // 00:15:05.
        assertEquals("00:15:05", Utility.diffBetweenDateString("2024-03-01 10:00:00", "2024-03-01 10:15:00", 5000));
        // Hours keep counting past a day (2024 is a leap year).
        assertEquals("26:01:00", Utility.diffBetweenDateString("2024-02-28 22:00:00", "2024-03-01 00:01:00", 0));
        // A created date after the server time waits nothing yet.
        assertEquals("00:00:00", Utility.diffBetweenDateString("2024-03-01 10:00:10", "2024-03-01 10:00:00", 5000));
        // Missing or unreadable dates show no time.
        assertEquals("", Utility.diffBetweenDateString(null, "2024-03-01 10:00:00", 0));
        // An empty server time and a clock-only string both fail to parse as full date-times, and
        // each gives empty text.
        assertEquals("", Utility.diffBetweenDateString("2024-03-01 10:00:00", "", 0));
        assertEquals("", Utility.diffBetweenDateString("10:00 AM", "2024-03-01 10:00:00", 0));
    }

    @Test
    public void pickerDatesAreReshapedAndRepeatedDigitsAreCaught() {
        // Picker text with an unpadded year, month and day becomes day, month and year, each
        // padded to two digits. A date that does not exist, or text already in that shape, is
        // returned unchanged.
        assertEquals("05-01-2024", Utility.formattedDate("2024-1-5"));
        assertEquals("29-02-2024", Utility.formattedDate("2024-2-29"));
        // Text that is no picker date stays as it is.
        assertEquals("2023-2-29", Utility.formattedDate("2023-2-29"));
        assertEquals("05-01-2024", Utility.formattedDate("05-01-2024"));

        // A string counts only when it is not blank after trimming and every character equals the
        // first. Spaces around ten ones pass; a blank string, null or a single differing digit do
        // not.
        assertTrue(Utility.isOneRepeatedCharacter("0000"));
        assertTrue(Utility.isOneRepeatedCharacter(" 1111111111 "));
        assertFalse(Utility.isOneRepeatedCharacter("0412345678"));
        assertFalse(Utility.isOneRepeatedCharacter("2000"));
        assertFalse(Utility.isOneRepeatedCharacter("   "));
        assertFalse(Utility.isOneRepeatedCharacter(null));
    }

    /**
     * The list is measured and laid out by hand at 1080 by 1920, so RecyclerView creates and binds
     * a holder for each position. Without a layout pass, findViewHolderForAdapterPosition would
     * return null.
     */
    private List<HomeListBinding> show(PatientAdapter adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<HomeListBinding> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add(holder(list.findViewHolderForAdapterPosition(i)).getBinding());
        }
        return rows;
    }

    /**
     * The adapter's holders are BaseViewHolders over HomeListBinding. The cast is unchecked only
     * because of the generic type.
     */
    @SuppressWarnings("unchecked")
    private static BaseViewHolders<HomeListBinding> holder(RecyclerView.ViewHolder holder) {
        return (BaseViewHolders<HomeListBinding>) holder;
    }

    private BaseViewHolders<HomeListBinding> holder(HomeListBinding row) {
        return holder(((RecyclerView) row.getRoot().getParent()).getChildViewHolder(row.getRoot()));
    }

    private int color(int id) {
        return ContextCompat.getColor(host, id);
    }

    /**
     * Every test patient gets the same doctor name. Only the queue number, name, creation time and
     * colour code vary.
     */
    private static Patient patient(int queueNumber, String name, String createdDate, String colorCode) {
        Patient patient = new Patient();
        patient.setQueueNumber(queueNumber);
        patient.setFullName(name);
        patient.setCreatedDate(createdDate);
        patient.setColorCode(colorCode);
        patient.setDoctorName("Dr Anna Reid");
        return patient;
    }
}
