/*
 * Hosts the Unity player as a full-screen native activity and turns numbered scene and button
 * events from Unity into ad, rate, share and toast actions. onCreate builds the UnityPlayer, then
 * creates an XtAd bound to this activity and installs it in AdsLovin, so later AdsLovin calls
 * reach that object until onDestroy releases it. UnitySendToAndroidWithItemInfo first forwards
 * each number to AdsLovin.onGetParam and then picks an action with a switch. Lifecycle,
 * configuration, focus and most input events are passed on to the UnityPlayer.
 */
package eldaria.ninja.king.battle;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.applovin.adsconfig.AdsLovin;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends NativeActivity
{
	protected UnityPlayer mUnityPlayer;		// don't change the name of this variable; referenced from native code

	private RelativeLayout parentLayput;

	/**
	 * These are scene and button numbers. The switch below compares against literals with the same
	 * values rather than these fields, so editing a field here does not change the routing.
	 */
	public int MainMenuScene = 0;
	public int IntroScene = 1;
	public int LevelSelectScene = 2;
	public int SkillScene = 3;
	public int ArchiveScene = 4;
	public int StatusScene = 5;
	public int ForgeScene = 6;
	public int PetScene = 7;
	public int PlayerSelectScene = 8;
	public int ShopScene = 9;
	public int GameScene = 11;
	public int GamePauseScene = 12;
	public int GameLoseScene = 13;
	public int GameWinScene = 14;
	public int StatisticScene = 15;

	public int StoryBtn = 16;
	public int ExtremeBtn = 17;
	public int PauseBtn = 18;
	public int SkillBtn = 19;
	public int ArchiveBtn = 20;
	public int StatusBtn = 21;
	public int ForgeBtn = 22;
	public int PetBtn = 23;
	public int PlayerBtn = 24;
	public int ShopBtn = 25;
	public int StartBattleBtn = 26;
	public int ResumeGameBtn = 27;
	public int QuitBtn = 28;
	public int WorldMapBtn = 29;
	public int RetryBtn = 30;
	public int Pay_1 = 31;
	public int Pay_2 = 32;
	public int Pay_3 = 33;
	public int Pay_4 = 34;
	public int Pay_5 = 35;
	public int RankBtn = 36;
	public int ShareBtn = 37;
	public int NoCoins = 38;
	public int BuyJadeBtn = 39;
	public int BuyCoinBtn = 40;
	public int GetEscape = 41;

	UnityPlayerNativeActivity activity;
	String jfall = "http://portal.example";
	String jfexit = "http://portal.example";
	String jfnew = "http://portal.example";
	String jfads="http://ad.example";

	boolean sjpadsready = false;

	int adsproperty = 0;

	private boolean xtadshowed = false;

	/**
	 * Assigned in onCreate and installed into AdsLovin, and the handler below also calls it
	 * directly.
	 */
	XtAd xtad;

	/**
	 * Message what 0 shows the XtAd dialog, and any other value is ignored. xtad is assigned in
	 * onCreate, so message 0 requires onCreate to have run. The no-argument Handler binds to the
	 * looper of the thread that constructs the activity, so handleMessage runs on that thread.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			super.handleMessage(message);
			if (message.what == 0) {
				UnityPlayerNativeActivity.this.xtad.showDialog();
			}
		}
	};

	//the code to get info of different scenes from Unity Engine
	protected void UnitySendToAndroidWithItemInfo(int ItemNumber)
	{
		// Runs before the switch, so the installed implementation sees every number, including
		// those with no case below.
		AdsLovin.onGetParam(ItemNumber);

		// For example, 14 (game win) shows the admob ads UI, 36 opens the rate action and 38 shows
		// the not-enough-coins toast. Numbers without a case, such as 1 or 16, only reach
		// onGetParam.
		switch (ItemNumber)
		{
		case 0: // MainMenuScene
			showadmobadsUI();
			break;
		case 2: // LevelSelectScene
			showadmobadsUI();
			break;
		case 11: // GameScene
			showadmobadsUI();
			break;
		case 13: // GameLoseScene
			showadmobadsUI();
			break;
		case 14: // GameWinScene
			showadmobadsUI();
			break;
		case 15: // StatisticScene
			showadmobadsUI();
			break;
		case 36: // RankBtn
			RateUI();
			break;
		case 37: // ShareBtn
			MoreUI();
			break;
		case 38: // NoCoins
			showstatetoastUI(0);
			break;
		case 41: // GetEscape
			showxtadadsUI();
			break;
		default:
			break;
		}

	}


	private void MoreUI(){                      
		AdsLovin.showMore();
	}

	private void RateUI(){
		AdsLovin.showRate();
	}

	private void addbanner()
	{
		AdsLovin.showBanner();
	}

	private void showadmobadsUI(){                      
		AdsLovin.showadmobadsUI();
	}

	/**
	 * digt is not read, and the toast text is fixed. runOnUiThread lets a caller on any thread
	 * show the toast; on the UI thread the runnable runs at once.
	 */
	private void showstatetoastUI(int digt){

		try{
			runOnUiThread(new Runnable(){

				public void run(){

					// Relies on activity, which is assigned only at the end of onCreate.
					Toast.makeText(activity, "Your Coins is not enough!", Toast.LENGTH_SHORT).show();	

				}
			});
		}catch(Exception e){
			// Only a failure while posting the runnable is caught here. Exceptions thrown inside
			// run happen later on the UI thread and bypass this block.
			Log.e("djjd", "error",e);
		}
	}

	private void showxtadadmobrandomadsUI() {
		AdsLovin.showxtadadmobrandomadsUI();
	}

	private void showxtadadsUI(){
		AdsLovin.showxtadadsUI();
	}


	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// requestWindowFeature must be called before any content is set, so it comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Passing null to takeSurface stops NativeActivity from claiming the window surface, which
		// leaves it for the UnityPlayer view to draw into.
		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);

		getWindow().setFormat(PixelFormat.RGBX_8888);

		mUnityPlayer = new UnityPlayer(this);

		// The default is true, so full screen applies unless the player settings set
		// hide_status_bar to false.
		if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
		{
			getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus ();



		activity = this;

		// The XtAd receives this activity and becomes the target of every AdsLovin call, including
		// those from UnitySendToAndroidWithItemInfo and the public ad methods below.
		xtad = new XtAd(this);
		AdsLovin.init(xtad);

	}

	// Quit Unity
	@Override protected void onDestroy ()
	{

		// The player quits before super.onDestroy, and the ad implementation is released last, so
		// AdsLovin calls after this point do nothing.
		mUnityPlayer.quit();

		super.onDestroy();

		AdsLovin.release();

	}

	/**
	 * This and the next two public methods only forward to AdsLovin and do nothing when no
	 * implementation is installed.
	 */
	public void  displayInterstitial(){

		AdsLovin.displayInterstitial();	 

	}

	public void  initialads(){

		AdsLovin.initialads();

	}

	public void  showads(){

		AdsLovin.showads();

	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
	}

	// This ensures the layout will be correct
	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);

	}

	// Notify Unity of the focus change.
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events go straight to Unity. Other key events take the normal
		// dispatch path, which reaches onKeyDown and onKeyUp below.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back goes to the default activity handling instead of Unity, and every other key-down is
		// injected into the player. The key-up for back is still injected, since onKeyUp has no
		// such check.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			return super.onKeyDown(keyCode, event);
		}

		return mUnityPlayer.injectEvent(event);
	}
	@Override public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
	/*API12*/	public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }

}
