/*
 * Room database over the cache and city tables. Callers reach it through one process-wide instance
 * that is built lazily under a lock.
 */
package com.weather.know.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import cache.CacheDao
import cache.CityDao
import cache.entity.CacheEntry
import cache.entity.CityEntry

@Database(entities = [CacheEntry::class, CityEntry::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
    abstract fun cityDao(): CityDao

    companion object {
        @Volatile
        private var sInstance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase = sInstance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database. The application context keeps an activity from being held.
            // Main-thread queries are allowed, so DAO calls may block the UI.
            sInstance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "cache.db")
                .allowMainThreadQueries().build().also { sInstance = it }
        }
    }
}
