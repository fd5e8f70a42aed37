/*
 * Declares the ad, rate and share actions that AdsLovin forwards its calls to. AdsLovin.init
 * installs one implementation at a time.
 */
package com.applovin.adsconfig;

public interface AbsAdsLovin {

	public void onGetParam(int itemId);

	public void showRate();

	public void showMore();

	public void showBanner();

	public void showadmobadsUI();

	public void showxtadadsUI();

	public void showxtadadmobrandomadsUI();

	public void EXIHJHGF();

	public void initialads();
	
	public void displayInterstitial();
	
	public void showads();
}
