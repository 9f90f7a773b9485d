/*
 * Robolectric tests of the questionnaire round trip. Each test opens ShowInfo and clicks its enter
 * button to start DoSelect for a result. It answers by clicking option rows and btnNext or btnUp,
 * then hands the result back to ShowInfo and reads the text it shows. The helpers share intro,
 * request and select, which enter() replaces, so enter must run again before a second round is
 * checked.
 */
package com.garberia.lifeexpectancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDebug;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
	static final int QUESTIONS = 8;
	ShowInfo intro;
	Intent request;
	ActivityController<DoSelect> select;

	@Before
	public void openQuestionnaire() {
		intro = AppTest.open(AppTest.launch(), R.id.IbtnEnter, ShowInfo.class);
		enter();
	}

	void enter() {
		intro.findViewById(R.id.btnEnter).performClick();
		request = shadowOf(intro).getNextStartedActivityForResult().intent;
		select = Robolectric.buildActivity(DoSelect.class, request).setup();
	}

	String question() {
		return ((TextView) select.get().findViewById(R.id.txtDes)).getText().toString();
	}

	/** Option rows sit behind a spacer each in btnLayout. */
	View option(int i) {
		// Each option follows its spacer, so option i is child 2 * i + 1: option 0 is child 1 and
		// option 3 is child 7.
		return ((LinearLayout) select.get().findViewById(R.id.btnLayout)).getChildAt(2 * i + 1);
	}

	void press(int button, int times) {
		for (int i = 0; i < times; i++) select.get().findViewById(button).performClick();
	}

	/** Hands DoSelect's result back to ShowInfo, as the system does. */
	String result() {
		Activity done = select.get();
		// Fails early if DoSelect has not finished, since only then is its result final.
		assertTrue(done.isFinishing());
		// Replays onActivityResult on ShowInfo with the original request and DoSelect's result
		// code and data.
		shadowOf(intro).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
		return ((TextView) intro.findViewById(R.id.tvDescript)).getText().toString();
	}

	@Test
	public void answersGiveTheResultAndTryAgainStartsOver() {
		assertEquals("您是否吸烟？", question());
		assertEquals("每天20支以上", ((TextView) option(3).findViewById(R.id.tvTitle)).getText().toString());
		// Clicking an option also moves on to the next question, as the next assertion shows.
		option(3).performClick(); // -9
		assertEquals("您每周锻炼几次（每次30分钟以上）？", question());
		option(2).performClick(); // +3
		press(R.id.btnNext, 1);
		option(1).performClick(); // 6到8小时, +1.5
		// The option click left DoSelect on the fifth question, so QUESTIONS - 4 = 4 presses pass
		// the eighth and finish it.
		press(R.id.btnNext, QUESTIONS - 4);
		assertEquals(Activity.RESULT_OK, shadowOf(select.get()).getResultCode());
		// Across these tests the expected ages fit one base of 72 plus the marked scores: 72 - 9 +
		// 3 + 1.5 = 67.5, shown as 67.
		assertTrue(result().startsWith("您的预期寿命为： 67 岁"));
		assertEquals("再来一次", ((TextView) intro.findViewById(R.id.btnEnter)).getText().toString());

		// A second round must start clean: the first question again, with no option ticked.
		enter();
		assertEquals("您是否吸烟？", question());
		assertEquals(View.GONE, option(3).findViewById(R.id.checked).getVisibility());
	}

	@Test
	public void btnUpAndSkipsKeepTheAnswersGiven() {
		// On the first question btnUp only shows a toast and stays put.
		press(R.id.btnUp, 1);
		assertEquals("已经是第一题了", ShadowToast.getTextOfLatestToast());
		assertEquals("您是否吸烟？", question());

		option(1).performClick(); // -3
		// The answer moved DoSelect to question two; going back must still show option 1 ticked.
		press(R.id.btnUp, 1);
		assertEquals("您是否吸烟？", question());
		assertTrue(((RadioButton) option(1).findViewById(R.id.checked)).isChecked());
		// Skipping every question keeps the one answer given, so the age is 72 - 3 = 69.
		press(R.id.btnNext, QUESTIONS);
		assertTrue(result().startsWith("您的预期寿命为： 69 岁"));
	}

	@Test
	public void recreatedMidwayResumesAtTheSameQuestion() {
		option(0).performClick(); // +1
		// After recreation the count of open databases must match, so the destroyed instance has
		// released the connection it held.
		int open = SQLiteDebug.getDatabaseInfo().dbStats.size();
		select.recreate();
		assertEquals(open, SQLiteDebug.getDatabaseInfo().dbStats.size());
		assertEquals("您每周锻炼几次（每次30分钟以上）？", question());
		press(R.id.btnNext, QUESTIONS - 1);
		assertTrue(result().startsWith("您的预期寿命为： 73 岁"));
	}

	@Test
	public void backingOutLeavesTheIntroAsItWas() {
		String before = ((TextView) intro.findViewById(R.id.tvDescript)).getText().toString();
		option(0).performClick();
		// Back on an activity that is not the task's root ends in finishAfterTransition(), which
		// Robolectric's onBackPressed skips.
		select.get().finishAfterTransition();
		// Backing out sets no result, so ShowInfo gets RESULT_CANCELED with null data and must
		// keep its text and button label.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(select.get()).getResultCode());
		assertNull(shadowOf(select.get()).getResultIntent());
		assertEquals(before, result());
		assertEquals("开始测试", ((TextView) intro.findViewById(R.id.btnEnter)).getText().toString());
		enter();
		assertEquals("您是否吸烟？", question());
	}
}
