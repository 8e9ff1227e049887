/*
 * Tests the two web-view screens, video (frgNo 4) and the contact map (frgNo 6). Each page must
 * have JavaScript and built-in zoom turned on and must load its own address.
 */
package fluent.event.samirnayak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends AppTestBase {

	static WebView page(FragmentMaster master) {
		WebView page = (WebView) screen(master).findViewById(R.id.webView1);
		assertTrue(page.getSettings().getJavaScriptEnabled());
		assertTrue(page.getSettings().getBuiltInZoomControls());
		return page;
	}

	@Test
	public void videoLoadsTheVideoPageWithCloseAndHome() {
		FragmentMaster master = open("frgNo", "4");
		// Only the last URL handed to the web view is checked.
		assertEquals("http://webhost.example/app/video.php", shadowOf(page(master)).getLastLoadedUrl());

		// Close on this screen sends the home-screen intent, and home reopens the dashboard, as on
		// the dashboard itself.
		screen(master).findViewById(R.id.Close).performClick();
		assertTrue(started(master).hasCategory(Intent.CATEGORY_HOME));
		screen(master).findViewById(R.id.btnhome).performClick();
		assertEquals("0", started(master).getStringExtra("frgNo"));
	}

	@Test
	public void contactLoadsTheMapPage() {
		FragmentMaster master = open("frgNo", "6");
		assertTrue(shadowOf(page(master)).getLastLoadedUrl().startsWith("https://www.google.co.in/maps/place/"));
	}
}
