/*
 * Cover screen that inflates the first layout and wires its two buttons: IbtnEnter starts
 * ShowInfo, the introduction, and IbtnAbout starts WebAbout. It never finishes itself, so Back
 * from either page returns here.
 */
package com.garberia.lifeexpectancy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher: the cover screen, which opens the introduction or the about page.
 */
public class LifeExpectancy extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null and the
		// listener calls throw.
		setContentView(R.layout.first);
		
		findViewById(R.id.IbtnEnter).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LifeExpectancy.this, ShowInfo.class));
			}
		});
		findViewById(R.id.IbtnAbout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LifeExpectancy.this, WebAbout.class));
			}
		});
	}
}
