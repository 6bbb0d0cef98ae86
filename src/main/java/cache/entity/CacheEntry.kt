/*
 * Room row for the cache table, holding serialized bytes under a unique string key plus an expiry
 * value.
 */
package cache.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cache")
class CacheEntry {

    @NonNull
    @PrimaryKey(autoGenerate = false)
    var key = ""
    var value: ByteArray? = null
    var expiry: Long = 0
}
