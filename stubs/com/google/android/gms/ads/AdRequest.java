package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest (not served by any registry here), under the names the
 * app calls. It carries nothing: there is no ad network to ask.
 */
public class AdRequest {
	public static class Builder {
		/** build() */
		public AdRequest a() {
			return new AdRequest();
		}
	}
}
