package app.ads;

import android.app.Activity;

import com.zalravex.chatsimulator.Ads.ApplicationClass;

import d.b.b.a.a.a_2;
import d.b.b.a.a.k;

public class AdDismissListener extends k {

	public final ApplicationClass.AdLoader owner;
	public final ApplicationClass.AdCallback callback;
	public final Activity activity;

	@Override
	public void a(a_2 error) {
		// The loader is emptied and marked not displayed before the callback and reload, on both
		// paths.
		ApplicationClass.AdLoader loader = owner;
		loader.ad = null;
		loader.displayed = false;
		((DismissCallback) callback).onDismissed();
		owner.load(activity);
	}
	
	@Override
	public void b() {
		ApplicationClass.AdLoader loader = owner;
		loader.ad = null;
		loader.displayed = false;
		((DismissCallback) callback).onDismissed();
		owner.load(activity);
	}

	/**
	 * callback must be a DismissCallback, since both a(a_2) and b() cast it.
	 */
	public AdDismissListener(ApplicationClass.AdLoader owner, ApplicationClass.AdCallback callback, Activity activity) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	public void d() {}
}
