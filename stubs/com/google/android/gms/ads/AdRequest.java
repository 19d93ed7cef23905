package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest (not served by any registry here), with the members the
 * app calls. It carries nothing: there is no ad network to ask.
 */
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
