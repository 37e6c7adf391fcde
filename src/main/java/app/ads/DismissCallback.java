/*
 * Callback whose constructor ignores the loader and whose dismissal hook does nothing.
 */
package app.ads;

import com.zalravex.chatsimulator.Ads.ApplicationClass;

public class DismissCallback implements ApplicationClass.AdCallback {
	public DismissCallback(ApplicationClass.AdLoader owner) {}

	public void onDismissed() {}
}
