/*
 * Robolectric tests of navigation. launch resolves the launcher activity from the manifest and
 * builds it, and open clicks a button, checks which class the started intent targets and builds
 * that activity from the same intent. The tests chain the two to reach the intro and about
 * screens. Then they check the about page's bundled HTML and JavaScript setting, and the intro's
 * start-for-result request.
 */
package com.garberia.lifeexpectancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Starts the app as the launcher does, from the manifest. */
	static Activity launch() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Resolving through the package manager fails the test if the manifest stops naming
		// LifeExpectancy as the launcher.
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0).activityInfo.name;
		assertEquals(LifeExpectancy.class.getName(), name);
		// setup() runs create, start and resume, so the views exist when the caller looks them up.
		return Robolectric.buildActivity(LifeExpectancy.class, main).setup().get();
	}

	static <T extends Activity> T open(Activity from, int button, Class<T> expected) {
		from.findViewById(button).performClick();
		// getNextStartedActivity removes the intent it returns, so the second open in
		// launcherOpensIntroAndAbout sees only the intent its own click started.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	@Test
	public void launcherOpensIntroAndAbout() {
		Activity cover = launch();
		assertTrue(open(cover, R.id.IbtnEnter, ShowInfo.class).findViewById(R.id.btnEnter) != null);
		assertTrue(open(cover, R.id.IbtnAbout, WebAbout.class).findViewById(R.id.wbabout) != null);
	}

	@Test
	public void aboutShowsTheBundledPage() throws Exception {
		WebAbout about = open(launch(), R.id.IbtnAbout, WebAbout.class);
		WebView web = about.findViewById(R.id.wbabout);
		assertEquals("file:///android_asset/info.htm", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		// Opening the asset throws, and fails the test, if info.htm is not packaged.
		about.getAssets().open("info.htm").close();
	}

	@Test
	public void introStartsTheQuestionnaireForAResult() {
		ShowInfo intro = open(launch(), R.id.IbtnEnter, ShowInfo.class);
		TextView text = intro.findViewById(R.id.tvDescript);
		assertTrue(text.getText().toString().startsWith("预期寿命是指"));
		intro.findViewById(R.id.btnEnter).performClick();
		IntentForResult started = shadowOf(intro).getNextStartedActivityForResult();
		// QuestionnaireTest reuses this request intent to hand DoSelect's result back to ShowInfo.
		assertEquals(1, started.requestCode);
		assertEquals(DoSelect.class.getName(), started.intent.getComponent().getClassName());
	}
}
