/*
 * Holds one AbsAdsLovin implementation in a static field and exposes static methods that forward
 * each call to it. init installs the implementation and release clears it. Before the first init,
 * or after release, every forwarding method does nothing instead of throwing. Because the field is
 * static, the last init applies to the whole process.
 */
package com.applovin.adsconfig;

public class AdsLovin {

	private static final boolean DEBUG = false;
    
	public static String TAG ="undeadslayer";

    /**
     * Shared by all callers. Null means no implementation is installed, which turns every
     * forwarding call into a no-op.
     */
    public static AbsAdsLovin absSDK = null;
    

    public static void init( AbsAdsLovin _absSDK) {
        // Replaces any earlier implementation without releasing it, and passing null has the same
        // effect as release.
        absSDK = _absSDK;
       
    }

    /**
     * release sdk
     */
    public static void  release() {
        
        absSDK = null;
    }
    
    public static void EXIHJHGF(){
                if (null != absSDK) {
                     absSDK.EXIHJHGF();
                }
    }

    /** show rate*/
    public static void showRate(){
				
                if (null != absSDK) {
                     absSDK.showRate();
                }
    }

    /** Show banner*/
    public static void showBanner(){
				
                if (null != absSDK) {
                     absSDK.showBanner();
                }
    }

    /** show more*/
    public static void showMore(){
				
                if (null != absSDK) {
                     absSDK.showMore();
                }
    }

    public static void showadmobadsUI(){
				
                if (null != absSDK) {
                     absSDK.showadmobadsUI();
                }
    }

    /** random*/
    public static void showxtadadmobrandomadsUI(){
				
                if (null != absSDK) {
                     absSDK.showxtadadmobrandomadsUI();
                }
    }

    public static void showxtadadsUI(){
				
                if (null != absSDK) {
                     absSDK.showxtadadsUI();
                }
    }
    
    /**
     * itemId is passed on unchanged. The activity sends every scene or button number it gets from
     * Unity here before acting on it.
     */
    public static void onGetParam(int itemId){
    	if (null != absSDK) {
            absSDK.onGetParam(itemId);
       }
    }

    /** show interstitial*/
    public static void displayInterstitial(){
				
                if (null != absSDK) {
                     absSDK.displayInterstitial();
                }
    } 
    
	public static void initialads()
	{
		if (null != absSDK) {
            absSDK.initialads();
       }
	}
	
    public static void showads(){
				
                if (null != absSDK) {
                     absSDK.showads();
                }
    }

    
    
}
