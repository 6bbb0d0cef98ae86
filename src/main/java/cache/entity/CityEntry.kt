/*
 * Room row for the city table, keyed by cityId.
 */
package cache.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "city")
class CityEntry {
    @NonNull
    @PrimaryKey(autoGenerate = false)
    var cityId = ""
    var name = ""
    var location = ""
    var active = false

    constructor()

    @Ignore
    constructor(id: String, name: String, active: Boolean, location: String) {
        this.cityId = id
        this.name = name
        this.active = active
        this.location = location
    }

}
