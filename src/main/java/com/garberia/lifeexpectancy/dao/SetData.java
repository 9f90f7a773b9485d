/*
 * Holds the database folder, file, table and column names shared by DBHelper and ItemsDao, so
 * queries and cursor lookups use the same strings.
 */
package com.garberia.lifeexpectancy.dao;

import android.os.Environment;

import com.garberia.lifeexpectancy.R;

public class SetData {

	//数据库文件管理类
	public static final String DB_PATH= Environment.getDataDirectory().getAbsolutePath()+"/data/com.garberia.lifeexpectancy/databases/";
	public static final String DATABASE_NAME="lifeexpectancy.db";
	public static final String TABLE_NAME="LifeExpectancy";
	/**
	 * The same raw resource that copydatabase copies.
	 */
	public static final int DB =R.raw.lifeexpectancy;

	//表字段，若重排字段，需同步更改
	public static final String ID ="_id";
	public static final String TITLE = "title";
	public static final String PID = "pid";
	public static final String KEYS[] =new String[]{ID,PID,TITLE,"score"};
	

}
