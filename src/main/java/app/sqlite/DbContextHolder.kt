/*
 * Keeps a Context per instance, while the companion shares one lateinit database that must be
 * assigned before any read.
 */
package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class DbContextHolder constructor(context: Context) {
    val context: Context
    companion object {
        //持有该上下文的数据库
        lateinit var database: SQLiteDatabase
    }

    init {
        //Context对象
        this.context = context
    }
}
