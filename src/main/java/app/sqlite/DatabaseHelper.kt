/*
 * Creates and migrates a SQLite database that holds a person table keyed by a 64-character id.
 * onCreate makes the table with id and name columns. onUpgrade replays each migration step after
 * the stored version inside one transaction and logs through SqliteLogger.
 */
package app.sqlite

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(
    context: Context?,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
    errorHandler: DatabaseErrorHandler?
) :
    SQLiteOpenHelper(context, name, null, version, null) {
    //（context, name,null,version,null）参数说明：
    // 上下文、数据库名、数据库工厂（一般为null）、数据库的版本修改版本会自动触发onUpgrade方法、数据库错误处理接口(可以为null)
    //版本，只有比原来版本大的时候，才能调用onUpgrade()方法
    override
    fun onCreate(db: SQLiteDatabase?) {
        // Runs only when the database file is first created; existing databases go through
        // onUpgrade instead.
        db?.execSQL("create table person(id varchar(64) primary key,name varchar(64))")
    }

    override
    fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        SqliteLogger.instance.log("onUpgrade，newVersion is $newVersion")
        if (db == null) {
            return
        }
        db.beginTransaction()
        try {
            // Each step after oldVersion runs once: upgrading 1 to 3 visits 2 and 3 and adds the
            // other column at 2.
            for (i in oldVersion + 1..newVersion) {
                when (i) {
                    2 -> {
                        SqliteLogger.instance.log("alter table person add other varchar(64)")
                        db.execSQL("alter table person add other varchar(64)")
                    }
                }
            }
            // This is marked only after every step has run. If a step throws, the catch logs it
            // and endTransaction rolls the whole upgrade back, so no half-applied schema stays.
            db.setTransactionSuccessful()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            SqliteLogger.instance.log("Sampleuser:SQLiteDatabase upgrade failed.")
        } finally {
            db.endTransaction()
        }
    }
}
