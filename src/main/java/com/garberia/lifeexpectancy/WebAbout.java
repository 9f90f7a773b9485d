/*
 * Shows a bundled HTML page from the app's assets in a WebView with JavaScript turned on.
 */
package com.garberia.lifeexpectancy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebAbout extends Activity {
	private WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webabout);
		
		webView=(WebView) this.findViewById(R.id.wbabout);
		webView.getSettings().setJavaScriptEnabled(true);
		localHtml();
	}
	
	private void localHtml() {
		try {
			webView.loadUrl("file:///android_asset/info.htm");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
