// Stand-in for the Unity engine's player view: a plain FrameLayout with only the members the
// activity calls. It renders nothing; each call is logged under TAG so its arrival can be seen.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	public static final String TAG = "UnityPlayer";

	public UnityPlayer(Context context)
	{
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public Bundle getSettings() { return new Bundle(); }

	public void quit() { Log.i(TAG, "quit"); }

	/**
	 * pause and resume only log here; Unity's real player suspends and resumes its engine.
	 */
	public void pause() { Log.i(TAG, "pause"); }

	public void resume() { Log.i(TAG, "resume"); }

	public void configurationChanged(Configuration newConfig) { Log.i(TAG, "configurationChanged " + newConfig.orientation); }

	public void windowFocusChanged(boolean hasFocus) { Log.i(TAG, "windowFocusChanged " + hasFocus); }

	public boolean injectEvent(InputEvent event)
	{
		Log.i(TAG, "injectEvent " + event);
		return true;
	}
}
