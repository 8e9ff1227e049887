/*
 * Tests the list screens that FragmentMaster opens by frgNo: about (1), services (2), gallery (3),
 * service detail (11) and description (12). Each is filled from CmsServer's tables. The file also
 * checks the error toast each list screen shows when the server is down. The helpers read rows
 * from the adapter view's children, which exist only once the test base has laid out the activity
 * and drained the looper.
 */
package fluent.event.samirnayak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cms.CmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest extends AppTestBase {

	/** The grid or list of the screen that is shown. */
	static AdapterView<?> rows(FragmentMaster master, int id) {
		return (AdapterView<?>) screen(master).findViewById(id);
	}

	static String text(AdapterView<?> rows, int position, int id) {
		return ((TextView) rows.getChildAt(position).findViewById(id)).getText().toString();
	}

	/** The stand-in's pictures are 40 pixels wide; the placeholder shown until one arrives is 96. */
	static void assertPicturesLoaded(AdapterView<?> rows) {
		// Only the children laid out so far are checked, and each must show its downloaded
		// picture.
		for (int i = 0; i < rows.getChildCount(); i++) {
			ImageView picture = (ImageView) rows.getChildAt(i).findViewById(R.id.imageView1);
			assertEquals(40, picture.getDrawable().getIntrinsicWidth());
		}
	}

	@Test
	public void aboutListsEveryPage() {
		AdapterView<?> pages = rows(open("frgNo", "1"), R.id.listView1);
		assertEquals(2, pages.getChildCount());
		assertEquals("Who we are\nWe plan and run weddings, corporate meets and concerts.",
				text(pages, 0, R.id.textView1));
		assertTrue(text(pages, 1, R.id.textView1).startsWith("Our promise"));
	}

	@Test
	public void servicesShowTheCategoriesAndATapOpensItsDescription() {
		FragmentMaster master = open("frgNo", "2");
		AdapterView<?> categories = rows(master, R.id.ListView1);
		assertEquals(3, categories.getChildCount());
		assertEquals("Corporate Events", text(categories, 1, R.id.button1));
		assertPicturesLoaded(categories);

		// Position 1 is the second row, whose category id is 2. The click must forward that id,
		// not the position, to the description screen, frgNo 12.
		categories.performItemClick(categories.getChildAt(1), 1, 1);
		Intent next = started(master);
		assertEquals("12", next.getStringExtra("frgNo"));
		assertEquals("2", next.getStringExtra("category_id"));
	}

	@Test
	public void descriptionShowsTheCategoryAndEnquiryOpensItsInquiry() {
		FragmentMaster master = open("frgNo", "12", "category_id", "3");
		AdapterView<?> records = rows(master, R.id.ListView1);
		assertEquals(1, records.getChildCount());
		assertEquals("Concerts\nStage, sound and light for live shows.", text(records, 0, R.id.textView1));
		assertPicturesLoaded(records);

		// The enquiry button forwards the shown category as proid, which the inquiry screen (frgNo
		// 13) uses to fix its programme.
		records.getChildAt(0).findViewById(R.id.enquiry).performClick();
		Intent next = started(master);
		assertEquals("13", next.getStringExtra("frgNo"));
		assertEquals("3", next.getStringExtra("proid"));
		// Close on the description screen goes back to the services list, frgNo 2, rather than to
		// home.
		screen(master).findViewById(R.id.Close).performClick();
		assertEquals("2", started(master).getStringExtra("frgNo"));
	}

	@Test
	public void serviceDetailShowsTheProductsAndATapOpensTheirCategory() {
		FragmentMaster master = open("frgNo", "11", "category_id", "1");
		AdapterView<?> products = rows(master, R.id.ListView1);
		assertEquals(2, products.getChildCount());
		assertEquals("Stage Decoration", text(products, 0, R.id.textView1));
		assertEquals("Catering", text(products, 1, R.id.textView1));
		assertPicturesLoaded(products);

		products.performItemClick(products.getChildAt(1), 1, 1);
		Intent next = started(master);
		assertEquals("12", next.getStringExtra("frgNo"));
		assertEquals("1", next.getStringExtra("category_id"));
		// textViewt2 places a call directly with ACTION_CALL, while textView1 opens the company
		// site.
		screen(master).findViewById(R.id.textViewt2).performClick();
		assertEquals(Intent.ACTION_CALL, started(master).getAction());
		screen(master).findViewById(R.id.textView1).performClick();
		assertEquals("http://www.company.example/", started(master).getDataString());
	}

	@Test
	public void galleryShowsTheItemsWithTheirPictures() {
		AdapterView<?> items = rows(open("frgNo", "3"), R.id.ListView1);
		assertEquals(3, items.getChildCount());
		assertEquals("Live Show", text(items, 2, R.id.button1));
		assertPicturesLoaded(items);
	}

	@Test
	public void everyListTellsWhenTheServerCannotBeReached() throws Exception {
		// With the server stopped, every fetch fails. The same extras go to all screens, and
		// category_id matters only to the screens that filter by it.
		CmsServer.stop();
		try {
			for (String frgNo : new String[] {"1", "2", "3", "5", "11", "12", "40"}) {
				open("frgNo", frgNo, "category_id", "1");
				assertEquals(frgNo, "Could not load data. Please try again.", ShadowToast.getTextOfLatestToast());
			}
		} finally {
			// Restarting in finally keeps later tests served even when an assertion fails.
			CmsServer.start();
		}
	}
}
