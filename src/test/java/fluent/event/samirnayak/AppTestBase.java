package fluent.event.samirnayak;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import cms.CmsServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs each test against the CMS stand-in, with the app's AsyncTasks run in place. */
public abstract class AppTestBase {

	@BeforeClass
	public static void startServer() throws Exception {
		CmsServer.start();
	}

	@Before
	public void runTasksInPlace() {
		// Background work runs on the calling thread. Results posted back to the main looper still
		// wait for idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Runs what the main looper holds, frames and animations included, for a second. */
	static void idle() {
		// idleFor also moves the clock a second ahead, so delayed posts due within it run too.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Opens FragmentMaster as the app does, with the extras given as name, value pairs. */
	static FragmentMaster open(String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentMaster.class);
		// Extras come in pairs. An odd count throws ArrayIndexOutOfBoundsException at extras[i +
		// 1].
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		FragmentMaster master = Robolectric.buildActivity(FragmentMaster.class, intent).setup().get();
		idle();
		return master;
	}

	static Fragment shown(FragmentMaster master) {
		return master.getSupportFragmentManager().findFragmentById(R.id.fragmentmastermenuid);
	}

	static View screen(FragmentMaster master) {
		return shown(master).getView();
	}

	static Intent started(FragmentMaster master) {
		// Each call takes the next started intent off the queue and gives null once none is left.
		return shadowOf(master).getNextStartedActivity();
	}
}
