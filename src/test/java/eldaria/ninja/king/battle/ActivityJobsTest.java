/*
 * Robolectric tests that start the game's activity the way the launcher would, then check what
 * reaches the UnityPlayer stub. launch resolves the manifest's launcher intent to an activity
 * class, drives it to resumed and clears the log. log then reads and clears the UnityPlayer.TAG
 * messages, so each test sees only what its own steps caused. AdLayerTest reuses both helpers.
 */
package eldaria.ninja.king.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launch from the manifest's launcher intent, lifecycle and input. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest
{
	/** Starts the activity that the manifest's launcher intent names, as the launcher does. */
	static ActivityController<UnityPlayerNativeActivity> launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// Yields the manifest's MAIN/LAUNCHER activity, or null if none is declared, in which case
		// the next line throws a NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher activity does not extend
		// UnityPlayerNativeActivity, so a manifest naming another activity fails here.
		Class<? extends UnityPlayerNativeActivity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(UnityPlayerNativeActivity.class);
		// setup drives create, start, postCreate, resume and visible; the cast is unchecked but
		// holds after asSubclass.
		ActivityController<UnityPlayerNativeActivity> controller =
				Robolectric.buildActivity((Class<UnityPlayerNativeActivity>) launcher, intent).setup();
		// Drops whatever setup logged, so later log calls return only what a test's own steps
		// produce.
		ShadowLog.clear();
		return controller;
	}

	/** What was logged under tag since the last clear, cleared again. */
	static List<String> log(String tag)
	{
		// Keeps only each entry's message text; the clear after it means two calls never return
		// the same entry.
		List<String> messages = ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
		ShadowLog.clear();
		return messages;
	}

	@Test
	public void launchesFromManifestWithUnityAsFocusedFullscreenContent() throws Exception
	{
		UnityPlayerNativeActivity activity = launch().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The player view must be the first child of the content frame and hold focus, so key
		// events go to it.
		assertSame(activity.mUnityPlayer, content.getChildAt(0));
		assertTrue(activity.mUnityPlayer.isFocused());
		WindowManager.LayoutParams window = activity.getWindow().getAttributes();
		assertTrue((window.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(PixelFormat.RGBX_8888, window.format);
	}

	@Test
	public void lifecycleReachesUnityAndDestroyQuitsIt() throws Exception
	{
		ActivityController<UnityPlayerNativeActivity> controller = launch();
		// Copies the current configuration so only orientation differs; ORIENTATION_LANDSCAPE is
		// 2, which is why the log expects configurationChanged 2.
		Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

		controller.pause().resume().configurationChange(landscape).windowFocusChanged(false).destroy();

		assertEquals(Arrays.asList("pause", "resume", "configurationChanged 2", "windowFocusChanged false", "quit"),
				log(UnityPlayer.TAG));
	}

	@Test
	public void inputReachesUnityButBackKeyDown() throws Exception
	{
		UnityPlayerNativeActivity activity = launch().get();

		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		// Back key down is the one event the expected log leaves out, while the back key up is
		// still injected.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// This constructor builds an ACTION_MULTIPLE event carrying the characters "x".
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "x", 0, 0)));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0));

		List<String> injected = log(UnityPlayer.TAG);
		// Six events were dispatched; five entries means only the back key down was withheld.
		assertEquals(5, injected.size());
		assertTrue(injected.get(0).contains("action=ACTION_DOWN, keyCode=" + KeyEvent.keyCodeToString(KeyEvent.KEYCODE_A)));
		assertTrue(injected.get(1).contains("action=ACTION_UP, keyCode=" + KeyEvent.keyCodeToString(KeyEvent.KEYCODE_BACK)));
		assertTrue(injected.get(2).contains("action=ACTION_MULTIPLE"));
		assertTrue(injected.get(3).contains("MotionEvent { action=ACTION_DOWN"));
		assertTrue(injected.get(4).contains("MotionEvent { action=ACTION_MOVE"));
	}
}
