/*
 * Tests the dashboard, frgNo 0. Each of its six tiles replaces the shown fragment with its screen.
 * Home restarts FragmentMaster on the dashboard, and close sends the home-screen intent.
 */
package fluent.event.samirnayak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTestBase {

	@Test
	public void tilesOpenTheirScreensAndHomeAndCloseSendTheirIntents() {
		FragmentMaster master = open("frgNo", "0");
		Class<?>[] screens = {About.class, LoadVideo.class, Gallery.class, LoadMap.class,
				Service.class, Feedback.class};
		for (int i = 0; i < 6; i++) {
			// The grid is looked up again on each pass, because popping the back stack gives the
			// dashboard a new view.
			GridView tiles = (GridView) screen(master).findViewById(R.id.gridViewdash);
			assertEquals(6, tiles.getChildCount());
			tiles.getChildAt(i).performClick();
			idle();
			assertEquals(screens[i], shown(master).getClass());
			// Popping returns to the dashboard, so the next tile can be tapped.
			master.getSupportFragmentManager().popBackStackImmediate();
			idle();
		}

		screen(master).findViewById(R.id.btnhome).performClick();
		Intent home = started(master);
		assertEquals(FragmentMaster.class.getName(), home.getComponent().getClassName());
		assertEquals("0", home.getStringExtra("frgNo"));
		screen(master).findViewById(R.id.Close).performClick();
		Intent close = started(master);
		assertEquals(Intent.ACTION_MAIN, close.getAction());
		assertTrue(close.hasCategory(Intent.CATEGORY_HOME));
	}
}
