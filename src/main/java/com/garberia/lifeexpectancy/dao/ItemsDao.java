/*
 * Reads the table named in SetData as rows grouped by pid, treating rows with pid 0 as top-level
 * entries. getPID lists the top-level ids, and getItemsByIndex turns a position in that list into
 * the rows under it. getItemsByCursor maps any cursor over the KEYS columns into Items and closes
 * the cursor afterwards.
 */
package com.garberia.lifeexpectancy.dao;

import android.content.Context;
import android.database.Cursor;

import java.util.LinkedList;

public class ItemsDao extends DBHelper {


	public ItemsDao(Context context) {
		super(context);
	}
	
	//获取pid 为0 的，主表的id组成的链表
	public LinkedList<Integer> getPID(){
		Cursor cursor =super.find(SetData.TABLE_NAME, SetData.KEYS, SetData.PID, 0);
		LinkedList<Integer> lid = new LinkedList<Integer>();
		// Looking the column up by name keeps this independent of the order in KEYS.
		int index= cursor.getColumnIndex(SetData.ID);
		// On an empty cursor moveToFirst leaves it after the last row, so the loop adds nothing
		// and an empty list is returned.
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			lid.add(cursor.getInt(index));
			cursor.moveToNext();
		}
		cursor.close();
		return lid;
	}
	
	public LinkedList<Items> getItemsByPid(int pid){
		Cursor cursor = super.find(SetData.TABLE_NAME, SetData.KEYS, SetData.PID, pid);
		return  getItemsByCursor(cursor);
	}
	
	public LinkedList<Items> getItemsById(int id){
		Cursor cursor = super.find(SetData.TABLE_NAME, SetData.KEYS, SetData.ID, id);
		return getItemsByCursor(cursor);
	}
	
	public LinkedList<Items> getItemsByCursor(Cursor cursor){
		LinkedList<Items> lItems = new LinkedList<Items>();
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			Items items = new Items();
			items.setId(cursor.getInt(cursor.getColumnIndexOrThrow(SetData.ID)));
			items.setPid(cursor.getInt(cursor.getColumnIndex(SetData.PID)));
			items.setTitle(cursor.getString(cursor.getColumnIndex(SetData.TITLE)));
			// score is named by a literal that matches the fourth entry of KEYS.
			items.setScore(cursor.getFloat(cursor.getColumnIndexOrThrow("score")));
			lItems.add(items);
			cursor.moveToNext();
		}
		cursor.close();
		return lItems;
	}
	
	public LinkedList<Items> getItemsByIndex(int index){
		// If the top-level ids are 3 and 7, index 1 returns the rows whose pid is 7. An index past
		// the end of the list throws IndexOutOfBoundsException.
		return getItemsByPid(getPID().get(index));
	}
	
}
