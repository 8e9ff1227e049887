/*
 * Tests the navigation drawer. Its seven rows carry the menu titles, and each row opens its screen
 * in FragmentMaster. The action bar's home button toggles the drawer open and shut, and the
 * options menu offers a Settings item.
 */
package fluent.event.samirnayak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestBase {

	/** Taps the action bar's home button, then draws until the drawer's slide has ended. */
	static void toggle(FragmentMaster master) {
		assertTrue(master.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		View window = master.getWindow().getDecorView();
		// Each round idles a second of looper time and then renders a frame into a bitmap the size
		// of the window. The test relies on three such rounds for the slide to settle before
		// isDrawerOpen is read.
		for (int i = 0; i < 3; i++) {
			idle();
			window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
		}
	}

	@Test
	public void rowsOpenTheirScreensAndTheToggleOpensAndClosesTheDrawer() {
		FragmentMaster master = open();
		ListView rows = (ListView) master.findViewById(R.id.listView1);
		String[] titles = {"Home", "About Us", "Services", "Gallery", "Video", "Inquiry", "Contact"};
		Class<?>[] screens = {HomePage.class, About.class, Service.class, Gallery.class,
				LoadVideo.class, Feedback.class, LoadMap.class};
		assertEquals(7, rows.getCount());
		for (int i = 0; i < 7; i++) {
			// The row view is built straight from the adapter rather than taken from the list's
			// children, so all seven titles can be read even if the list has not laid them all
			// out.
			TextView row = (TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.textmenuitems);
			assertEquals(titles[i], row.getText().toString());
			rows.performItemClick(row, i, i);
			idle();
			assertEquals(screens[i], shown(master).getClass());
		}

		DrawerLayout drawer = (DrawerLayout) master.findViewById(R.id.drawerlayoutid);
		toggle(master);
		assertTrue(drawer.isDrawerOpen(rows));
		toggle(master);
		assertFalse(drawer.isDrawerOpen(rows));
		RoboMenu menu = new RoboMenu(master);
		assertTrue(master.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.getItem(0).getTitle().toString());
	}
}
