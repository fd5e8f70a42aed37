/*
 * Tests that AdsLovin's static facade and the activity's item and ad entry points all end in the
 * activity's XtAd stub, whose members log their names under AdsLovin.TAG. Each test launches
 * through ActivityJobsTest.launch and reads the log with its log helper, which also clears it.
 */
package eldaria.ninja.king.battle;

import static eldaria.ninja.king.battle.ActivityJobsTest.launch;
import static eldaria.ninja.king.battle.ActivityJobsTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.adsconfig.AdsLovin;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Unity's item messages and ad commands through AdsLovin to the activity's XtAd. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest
{
	/**
	 * Calls every facade method, so facadeDoesNothingAfterDestroy can check that none of them
	 * reaches an XtAd.
	 */
	private static void callEveryFacadeStatic()
	{
		AdsLovin.EXIHJHGF();
		AdsLovin.showBanner();
		AdsLovin.showxtadadmobrandomadsUI();
		AdsLovin.showRate();
		AdsLovin.showMore();
		AdsLovin.showadmobadsUI();
		AdsLovin.showxtadadsUI();
		AdsLovin.onGetParam(1);
		AdsLovin.displayInterstitial();
		AdsLovin.initialads();
		AdsLovin.showads();
	}

	private static List<String> item(UnityPlayerNativeActivity activity, int itemNumber)
	{
		activity.UnitySendToAndroidWithItemInfo(itemNumber);
		// Runs work queued on the main looper, such as the message showxtadadsUI sends to
		// mHandler, so the resulting showDialog is in the log before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return log(AdsLovin.TAG);
	}

	@Test
	public void facadeForwardsToTheActivitysXtAd() throws Exception
	{
		UnityPlayerNativeActivity activity = launch().get();
		// Launching must install this activity's xtad as the facade's target.
		assertSame(activity.xtad, AdsLovin.absSDK);

		AdsLovin.EXIHJHGF();
		AdsLovin.showBanner();
		AdsLovin.showxtadadmobrandomadsUI();

		assertEquals(Arrays.asList("EXIHJHGF", "showBanner", "showxtadadmobrandomadsUI"), log(AdsLovin.TAG));
	}

	@Test
	public void itemMessagesReachTheAdLayerThenTheirAction() throws Exception
	{
		UnityPlayerNativeActivity activity = launch().get();

		// Each item is first passed to onGetParam. After that, 11, 36 and 37 open the admob, rate
		// and more pages, 38 only shows a toast, 41 opens the xt ad UI and then its dialog, and 10
		// does nothing further.
		assertEquals(Arrays.asList("onGetParam 11", "showadmobadsUI"), item(activity, 11));
		assertEquals(Arrays.asList("onGetParam 36", "showRate"), item(activity, 36));
		assertEquals(Arrays.asList("onGetParam 37", "showMore"), item(activity, 37));
		assertEquals(Arrays.asList("onGetParam 38"), item(activity, 38));
		assertEquals("Your Coins is not enough!", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("onGetParam 41", "showxtadadsUI", "showDialog"), item(activity, 41));
		assertEquals(Arrays.asList("onGetParam 10"), item(activity, 10));
	}

	@Test
	public void adCommandsReachTheAdLayer() throws Exception
	{
		UnityPlayerNativeActivity activity = launch().get();

		activity.initialads();
		activity.displayInterstitial();
		activity.showads();

		assertEquals(Arrays.asList("initialads", "displayInterstitial", "showads"), log(AdsLovin.TAG));
	}

	@Test
	public void facadeDoesNothingAfterDestroy() throws Exception
	{
		ActivityController<UnityPlayerNativeActivity> controller = launch();
		controller.destroy();
		// Discards what destroy logged, so the final check sees only the facade calls.
		log(AdsLovin.TAG);

		callEveryFacadeStatic();

		assertTrue(log(AdsLovin.TAG).isEmpty());
	}
}
