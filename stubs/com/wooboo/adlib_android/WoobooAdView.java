/*
 * Stand-in for the Wooboo ad SDK's banner view: the ad service is not rebuilt here. It inflates
 * from a layout and takes RequstAdOnce(), but shows and fetches nothing.
 */
package com.wooboo.adlib_android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WoobooAdView extends LinearLayout {
	public WoobooAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void RequstAdOnce() {
	}
}
