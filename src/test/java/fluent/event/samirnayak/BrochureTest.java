/*
 * Tests the brochure screen that FragmentMaster opens for frgNo 40, whose grid lists the files of
 * CmsServer's pdf table. A tap downloads the file into the MultipleBroucher folder on external
 * storage and then fires a view intent with the pdf type. A file that cannot be saved shows an
 * error toast and starts nothing.
 */
package fluent.event.samirnayak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import fluent.event.MenuAdapter.PdfAdapter;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrochureTest extends AppTestBase {

	@Test
	public void tappedBrochureIsDownloadedAndOpenedByItsType() throws Exception {
		FragmentMaster master = open("frgNo", "40");
		GridView files = (GridView) screen(master).findViewById(R.id.ListView1);
		assertEquals(2, files.getChildCount());
		assertEquals("brochure.pdf", ((TextView) files.getChildAt(0).findViewById(R.id.textView1)).getText().toString());

		// The click runs the download AsyncTask in place. idle then drains the main looper, so the
		// follow-up intent has been started before it is read.
		files.getChildAt(0).performClick();
		idle();
		File saved = new File(Environment.getExternalStorageDirectory(), "MultipleBroucher/brochure.pdf");
		assertArrayEquals(getClass().getResourceAsStream("/cms/files/multiplepdf/brochure.pdf").readAllBytes(),
				Files.readAllBytes(saved.toPath()));
		Intent view = started(master);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals(Uri.fromFile(saved), view.getData());

		// The screen's text views also act as contact links: one dials a number and the other
		// opens a web address.
		screen(master).findViewById(R.id.textView2).performClick();
		assertEquals("tel:5550100000", started(master).getDataString());
		screen(master).findViewById(R.id.textView1).performClick();
		assertEquals("http://company.example/", started(master).getDataString());
	}

	@Test
	public void brochureThatCannotBeSavedShowsAnErrorAndOpensNothing() {
		FragmentMaster master = open("frgNo", "40");
		GridView files = (GridView) screen(master).findViewById(R.id.ListView1);
		// One name tries to climb out of the download folder, and the other names no file the
		// server holds. Both must end as a failed download.
		for (String name : new String[] {"../outside.pdf", "missing.pdf"}) {
			((PdfAdapter) files.getAdapter()).showDownload(name);
			idle();

			assertEquals(name, "Download error: false", ShadowToast.getTextOfLatestToast());
			assertNull(name, started(master));
		}
		// The escaping name must not have left a file beside the download folder.
		assertFalse(new File(Environment.getExternalStorageDirectory(), "outside.pdf").exists());
	}
}
