/*
 * Gives the app one SQLite database that ships as a raw resource. The constructor points DB_PATH
 * at the context's database folder. createDataBase then tries to open the file there and, if that
 * fails, copies the resource in and opens it through the helper. The resulting db field is shared
 * by every query, insert, update and delete method, so they work only after the constructor has
 * run. Each of them catches exceptions and reports failure as a null cursor or false.
 */
package com.garberia.lifeexpectancy.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.garberia.lifeexpectancy.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
	
	/**
	 * The open database that every query method uses. It is set either by checkDataBase or by
	 * getReadableDatabase after a copy, and stays null until one of them succeeds.
	 */
	private SQLiteDatabase db;
	private Context myContext;
	/**
	 * Static, so the path the constructor writes replaces the SetData default for every instance.
	 */
	private static String DB_PATH = SetData.DB_PATH;
	private static String DB_NAME = SetData.DATABASE_NAME;


	public DBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
		// Must run before createDataBase, because checkDataBase and copydatabase both build their
		// paths from DB_PATH. The trailing slash lets DB_PATH+DB_NAME form a file path ending in
		// /lifeexpectancy.db.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
		createDataBase();
	}
	
	
	public void createDataBase(){
		boolean dbExist = checkDataBase();
		// Copies only when checkDataBase could not open an existing file, so a database already on
		// the device is kept as it is.
		if(!dbExist){//不存在则创建这个库
			copydatabase();//从资源文件复制到库
			// Opens the copied file through the helper so db is set for the later calls.
			db = this.getReadableDatabase();
		}
		
	}


	private boolean checkDataBase() {
		// DB_PATH names the folder, not the file. A missing folder is created so the copy has
		// somewhere to write, and db stays null.
		File f = new File(DB_PATH);
		if(f.exists()){
			try{
				// An open failure is swallowed and leaves db null, which makes the caller copy the
				// resource.
				db = SQLiteDatabase.openDatabase(DB_PATH+DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
			}catch(SQLiteException e){
			}
		}else{
			f.mkdir();
		}
		return db!=null;
	}


	public void copydatabase() {
		try{
		InputStream inputStream =myContext.getResources().openRawResource(R.raw.lifeexpectancy);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput  = new FileOutputStream(outFileName);
		// Copies in 1024-byte blocks until read returns -1 at the end of the stream. An
		// IOException stops the copy and is only printed.
		byte[] buffer = new byte[1024];
		int length;
		while((length = inputStream.read(buffer))>0){
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		inputStream.close();
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	//根据table，id查找
	public Cursor find(String table, String [] keys,Integer id)
	{
		Cursor c =null;
		try {
			// A given id is joined into the clause, so id 5 gives _id=5. A null id returns every
			// row of the table.
			if(id!=null){
				c= db.query(table, keys, SetData.ID+"="+id, null, null, null, null);
			}else{
				c= db.query(table, keys, null, null, null, null, null);
			}
		} catch (Exception e) {

		}
		// Null when the query threw, so callers must check before using the cursor.
		return c;	
	}
	//根据table查找
	public Cursor find(String table, String [] keys)
	{
		Cursor c =null;
		try 
		{
			c= db.query(table, keys, null,null, null,  null, null);
		} 
		catch (Exception e) 
		{

		}
		return c;	
	}
	// 根据SQL语句查找
	public Cursor find(String sql)
	{
		Cursor c =null;
		try 
		{
			c = db.rawQuery(sql, null);
		} 
		catch (Exception e) 
		{

		}
		return c;
	}
	// 根据表名，排序关键字排序查找	
	public Cursor find(String table, String [] keys, String orderby)
	{
		Cursor c =null;
		try 
		{
			c= db.query(table, keys, null,null, null,null, orderby);
		} 
		catch (Exception e) 
		{

		}
		return c;
	}
	// 根据表名，字段等于给定值查找
	public Cursor find(String table, String [] keys, String key, Object value)
	{
		Cursor c =null;
		try 
		{
			// The value is bound as a string argument, so key pid and value 0 give pid=? with "0".
			// A null value throws inside the try and yields null.
			c= db.query(table, keys, key+"=?",new String[]{value.toString()}, null,null,null);
		} 
		catch (Exception e) 
		{

		}
		return c;
	}	
	
	// 向表中插入或更新值，id为空表示插入记录，否则更新
	public boolean InsertOrUpdate(String table, Integer id, ContentValues values)
	{
		boolean ok =false;
		try 
		{
			// insert returns the new row id or -1, and update returns the count of changed rows,
			// so each counts as success only when positive.
			if(id ==null)
			{
				ok = db.insert(table, null, values) >0;
			}
			else
			{
				ok = db.update(table, values, SetData.ID +"=" + id, null) >0;
			}
		} 
		catch (Exception e) 
		{

		}
		return ok;
	}
	
	// 按键值插入记录
	public boolean Insert(String table, String[] keys,String[] value)
	{
		ContentValues values = new ContentValues();
		//如果传参数数相等
		if (keys.length==value.length)
		{
			for(int loop =0; loop<value.length; loop++)			
				values.put(keys[loop], value[loop]);
		}
		else
			return false;
		try 
		{
			return db.insert(table, null, values) >0;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return false;
		}
	}
	// 按ContentValues插入记录
	public boolean Insert(String table,  ContentValues values)
	{
		try 
		{
			return db.insert(table, null, values) >0;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return false;
		}
	}	
	//更新数据库
	public  boolean update(String table,ContentValues values, String[] items, String id) {  
        try {  
            // Here id is used as the where clause and items as the values bound to its ?
            // placeholders. The result is true only when at least one row changed.
            if(db.update(table, values, id, items)>0)  
                return true;  
        } catch (Exception e) {  
        	e.printStackTrace();
        }  
        return false;  
    }  
	// 更新记录(字段)
	public boolean update(String table,  String[] keys,String[] value, String id)
	{
		ContentValues values = new ContentValues();
		//传参数数不相等则退出
		if (keys.length==value.length)
		{
			for(int loop =0; loop<value.length; loop++)			
				values.put(keys[loop], value[loop]);
		}
		else
			return false;
		try 
		{
			// The where clause comes from id, with no bound arguments.
			return db.update(table, values, id, null) >0;
		} 
		catch (Exception e) 
		{
			return false;
		}
	}		
	//按ID删除记录
	public boolean delete(String table, Integer id)
	{
		try 
		{
			// Builds the clause as _id= followed by the id, so id 4 deletes the row whose _id is
			// 4.
			return db.delete(table, SetData.ID+"="+id, null) >0;
		} 
		catch (Exception e) 
		{
			return false;
		}		
	}	
	public boolean delete(String table, String Where)
	{
		try 
		{
			return db.delete(table, Where, null) >0;
		} 
		catch (Exception e) 
		{
			return false;
		}		
	}	
    @Override  
    public synchronized void  close() {  
        super.close();  
        // The helper's close handles the database it opened itself. db may instead be the one
        // opened directly in checkDataBase, so it is closed here too if still open.
        if(db.isOpen()){
            db.close(); 
        }
    }  
}
