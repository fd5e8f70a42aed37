// Stand-in for the ad networks behind AbsAdsLovin (interstitials, banners, rate and more-games
// pages, the exit and xt ad dialogs). It contacts nothing: each member logs its own name under
// AdsLovin.TAG; showxtadadsUI hands message 0 to the activity's mHandler, which calls showDialog.
package eldaria.ninja.king.battle;

import android.util.Log;

import com.applovin.adsconfig.AbsAdsLovin;
import com.applovin.adsconfig.AdsLovin;

public class XtAd implements AbsAdsLovin
{
	private final UnityPlayerNativeActivity activity;

	public XtAd(UnityPlayerNativeActivity activity)
	{
		this.activity = activity;
	}

	private void log(String name) { Log.i(AdsLovin.TAG, name); }

	public void showDialog() { log("showDialog"); }

	public void onGetParam(int itemId) { log("onGetParam " + itemId); }

	public void showRate() { log("showRate"); }

	public void showMore() { log("showMore"); }

	public void showBanner() { log("showBanner"); }

	public void showadmobadsUI() { log("showadmobadsUI"); }

	public void showxtadadsUI()
	{
		log("showxtadadsUI");
		activity.mHandler.sendEmptyMessage(0);
	}

	public void showxtadadmobrandomadsUI() { log("showxtadadmobrandomadsUI"); }

	public void EXIHJHGF() { log("EXIHJHGF"); }

	public void initialads() { log("initialads"); }

	public void displayInterstitial() { log("displayInterstitial"); }

	public void showads() { log("showads"); }
}
