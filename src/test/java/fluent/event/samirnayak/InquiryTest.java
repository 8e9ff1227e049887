/*
 * Tests the inquiry form. A filled form with a picked programme is posted to CmsServer's feedback
 * table and then cleared. A programme passed in as proid becomes the spinner's only choice. A
 * failing field gets an error and stops the send, and only the first failing field is marked.
 */
package fluent.event.samirnayak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cms.CmsServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InquiryTest extends AppTestBase {

	/**
	 * FIELDS and VALUES are parallel arrays: the value at each index goes into the field at the
	 * same index.
	 */
	static final int[] FIELDS = {R.id.editname, R.id.editcompany, R.id.editcontact, R.id.editemail,
			R.id.editwebsite, R.id.editstate, R.id.editcity, R.id.editaddress, R.id.editcomment};
	static final String[] VALUES = {"Meera Joshi", "Joshi Foods", "9988776655", "meera@example.com",
			"India", "Gujarat", "Surat", "12 Ring Road", "Need 200 seats"};

	static EditText field(View form, int id) {
		return (EditText) form.findViewById(id);
	}

	static View fill(FragmentMaster master) {
		View form = screen(master);
		for (int i = 0; i < FIELDS.length; i++) {
			field(form, FIELDS[i]).setText(VALUES[i]);
		}
		return form;
	}

	@Test
	public void fullFormIsStoredWithThePickedProgrammeAndCleared() {
		FragmentMaster master = open("frgNo", "5");
		View form = fill(master);
		Spinner programmes = (Spinner) form.findViewById(R.id.editproduct);
		assertEquals(4, programmes.getCount());
		programmes.setSelection(2);
		idle();
		// Counting rows first lets the test find its own row even when earlier tests stored some.
		int stored = CmsServer.table("feedback").size();
		form.findViewById(R.id.btnsend).performClick();
		idle();

		Map<String, String> row = CmsServer.table("feedback").get(stored);
		// Columns are matched to VALUES by index, so editwebsite maps to country and editcomment
		// maps to quantity.
		String[] columns = {"name", "company_name", "contactno", "email", "country", "state", "city",
				"address", "quantity"};
		for (int i = 0; i < columns.length; i++) {
			assertEquals(VALUES[i], row.get(columns[i]));
		}
		// Spinner selection 2 is the programme stored under product.
		assertEquals("Corporate Events", row.get("product"));
		assertEquals("Inquiry Send Sucessfully", ShadowToast.getTextOfLatestToast());
		assertEquals("0", started(master).getStringExtra("frgNo"));
		for (int id : FIELDS) {
			assertEquals("", field(form, id).getText().toString());
		}
	}

	@Test
	public void programmeGivenByEnquiryIsTheOnlyOne() {
		Spinner programmes = (Spinner) screen(open("frgNo", "13", "proid", "3")).findViewById(R.id.editproduct);
		assertEquals(1, programmes.getCount());
		assertEquals("Concerts", ((TextView) programmes.getSelectedView()).getText().toString());
	}

	@Test
	public void firstShortFieldIsMarkedAndNothingIsStored() {
		FragmentMaster master = open("frgNo", "5");
		View form = fill(master);
		int stored = CmsServer.table("feedback").size();

		field(form, R.id.editname).setText("");
		form.findViewById(R.id.btnsend).performClick();
		idle();
		assertEquals("Please Enter  Name", field(form, R.id.editname).getError().toString());
		// A refused form must not reach the server.
		assertEquals(stored, CmsServer.table("feedback").size());

		field(form, R.id.editname).setText(VALUES[0]);
		// With the name fixed, email is now the first bad field. The short city after it stays
		// unmarked, which shows that validation stops at the first failure.
		field(form, R.id.editemail).setText("m@x");
		field(form, R.id.editcity).setText("S");
		form.findViewById(R.id.btnsend).performClick();
		idle();
		assertEquals("Please Enter Email", field(form, R.id.editemail).getError().toString());
		assertNull(field(form, R.id.editcity).getError());
		assertEquals(stored, CmsServer.table("feedback").size());
	}
}
