/*
 * Tests the Register activity's login by mobile number against CmsServer's users table. A known
 * number stores the user's id, name and number in the PulleySession preferences and opens the
 * dashboard. A too-short number is marked and nothing is sent. An unknown number or a stopped
 * server each show a toast and start nothing.
 */
package fluent.event.samirnayak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import cms.CmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

	/**
	 * JUnit creates a new instance for each test, so these initialisers give every test a fresh
	 * activity.
	 */
	Register register = Robolectric.setupActivity(Register.class);
	EditText mobile = (EditText) register.findViewById(R.id.Mobile);

	/**
	 * Drains the looper after the tap, so the login task's result has been handled before the
	 * assertions run.
	 */
	void login(String number) {
		mobile.setText(number);
		register.findViewById(R.id.button1).performClick();
		idle();
	}

	@Test
	public void knownNumberSavesTheUserAndOpensTheDashboard() {
		login("9876543210");

		Intent next = shadowOf(register).getNextStartedActivity();
		assertEquals(FragmentMaster.class.getName(), next.getComponent().getClassName());
		assertEquals("0", next.getStringExtra("frgNo"));
		SharedPreferences session = register.getSharedPreferences("PulleySession", 0);
		assertEquals("1", session.getString("UId", null));
		assertEquals("Asha Patel", session.getString("u_name", null));
		assertEquals("9876543210", session.getString("u_contact", null));
	}

	@Test
	public void shortNumberIsMarkedAndNothingIsSent() {
		login("9");

		assertEquals("Please Enter Company Name", mobile.getError().toString());
		assertNull(ShadowToast.getLatestToast());
		assertNull(shadowOf(register).getNextStartedActivity());
	}

	@Test
	public void unknownNumberShowsNotFoundAndStays() {
		login("5555555555");

		assertEquals("User Login detail not found. Mobile No may Wrong..", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(register).getNextStartedActivity());
	}

	@Test
	public void unreachableServerShowsLoginFailedAndStays() throws Exception {
		// Stopping the server before the tap makes the connection fail, and finally restarts it
		// for the other tests.
		CmsServer.stop();
		try {
			login("9876543210");
		} finally {
			CmsServer.start();
		}

		assertEquals("Login failed. Please try again.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(register).getNextStartedActivity());
	}
}
