/*
 * Robolectric tests of the data layer on the database that SetData names. The first test checks
 * that the first ItemsDao creates the database file already holding eight questions and their
 * options. It also checks that a later ItemsDao reopens that file, so a deletion persists. The
 * second test drives DBHelper's find, insert, update and delete overloads on the table, then
 * checks that the row count is back where it started.
 */
package com.garberia.lifeexpectancy.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
	static final String T = SetData.TABLE_NAME;
	final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Closes the cursor after counting so no test leaves one open.
	 */
	int count(Cursor c) {
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void firstRunCopiesTheBundledFileAndLaterRunsOpenIt() {
		File file = context.getDatabasePath(SetData.DATABASE_NAME);
		assertFalse(file.exists());
		ItemsDao dao = new ItemsDao(context);
		assertTrue(file.exists());
		assertEquals(8, dao.getPID().size());
		assertEquals("您是否吸烟？", dao.getItemsById(dao.getPID().get(0)).get(0).getTitle());
		assertEquals(4, dao.getItemsByPid(1).size());
		assertEquals(-9f, dao.getItemsByPid(1).get(3).getScore(), 0);
		assertEquals("没有", dao.getItemsByIndex(7).get(1).getTitle());
		Cursor read = dao.find(T, SetData.KEYS, SetData.PID, 1);
		assertEquals(4, dao.getItemsByCursor(read).size());
		// getItemsByCursor closes the cursor it is given.
		assertTrue(read.isClosed());
		// Row 2 is one of question 1's four options; three remain after reopening, so the second
		// ItemsDao does not rebuild the file.
		assertTrue(dao.delete(T, 2));
		dao.close();

		dao = new ItemsDao(context);
		assertEquals(3, dao.getItemsByPid(1).size());
		dao.close();
	}

	@Test
	public void tableCallsFindWriteAndDelete() {
		DBHelper db = new DBHelper(context);
		String[] keys = SetData.KEYS;
		int rows = count(db.find(T, keys));
		assertEquals(1, count(db.find(T, keys, 1)));
		// A null id applies no filter and returns every row.
		assertEquals(rows, count(db.find(T, keys, (Integer) null)));
		assertEquals(rows, count(db.find("select _id from " + T)));
		Cursor last = db.find(T, keys, "_id desc");
		last.moveToFirst();
		// The highest _id equals the row count, so the first row inserted below is expected to
		// take id rows + 1.
		assertEquals(rows, last.getInt(0));
		last.close();
		assertEquals(4, count(db.find(T, keys, SetData.PID, 1)));
		// A null match value and a missing table each give null rather than a cursor.
		assertNull(db.find(T, keys, SetData.PID, null));
		assertNull(db.find("select * from Missing"));

		String[] cols = {SetData.PID, SetData.TITLE, "score"};
		assertTrue(db.Insert(T, cols, new String[] {"99", "a", "1"}));
		// Fewer values than columns makes Insert fail.
		assertFalse(db.Insert(T, cols, new String[] {"99"}));
		ContentValues values = new ContentValues();
		values.put(SetData.PID, 99);
		assertTrue(db.Insert(T, values));
		// With a null id InsertOrUpdate inserts, giving three pid 99 rows.
		assertTrue(db.InsertOrUpdate(T, null, values));
		assertEquals(3, count(db.find(T, keys, SetData.PID, 99)));

		values.put(SetData.TITLE, "b");
		// With id rows + 1, the first row inserted above, it updates only that row.
		assertTrue(db.InsertOrUpdate(T, rows + 1, values));
		assertEquals(1, count(db.find(T, keys, SetData.TITLE, "b")));
		assertTrue(db.update(T, values, new String[] {"99"}, "pid=?"));
		assertEquals(3, count(db.find(T, keys, SetData.TITLE, "b")));
		assertTrue(db.update(T, new String[] {SetData.TITLE}, new String[] {"c"}, "pid=99"));
		// An empty value array makes update return false and change nothing.
		assertFalse(db.update(T, new String[] {SetData.TITLE}, new String[0], "pid=99"));
		assertEquals(3, count(db.find(T, keys, SetData.TITLE, "c")));

		assertTrue(db.delete(T, rows + 1));
		assertFalse(db.delete(T, (Integer) null));
		assertTrue(db.delete(T, "pid=99"));
		assertEquals(rows, count(db.find(T, keys)));
		db.close();
	}
}
