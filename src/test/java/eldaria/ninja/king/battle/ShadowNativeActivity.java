// Stands in for android.app.NativeActivity under Robolectric, which cannot load the engine's
// native library: onCreate runs only Activity.onCreate. NativeActivity's other native calls are
// already no-ops there.
package eldaria.ninja.king.battle;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity
{
	/**
	 * Robolectric injects here the activity instance being shadowed.
	 */
	@RealObject private NativeActivity nativeActivity;

	/**
	 * Replaces NativeActivity.onCreate for every NativeActivity subclass under test.
	 */
	@Implementation
	protected void onCreate(Bundle savedInstanceState)
	{
		// Calls Activity.onCreate directly on that instance and skips NativeActivity.onCreate, so
		// no native library is loaded while the subclass's super.onCreate still sets up the
		// activity.
		Shadow.directlyOn(nativeActivity, Activity.class, "onCreate",
				ClassParameter.from(Bundle.class, savedInstanceState));
	}
}
