/*
 * Opens people.db at versions 1, 2 and 3 in turn so that each upgrade step runs, then checks the
 * final version and the column names of the person table.
 */
package app.sqlite

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {

    @Test
    fun upgradesStepByStepToVersionThree() {
        val context = RuntimeEnvironment.getApplication()
        // Opening at each higher version in turn makes the helper move the schema forward one step
        // at a time; each handle is closed before the next open.
        for (version in 1..3) DatabaseHelper(context, "people.db", null, version, null).writableDatabase.close()
        val db = DatabaseHelper(context, "people.db", null, 3, null).readableDatabase
        assertEquals(3, db.version)
        // The cursor is read only for its column names, and use closes it.
        db.rawQuery("select * from person", null).use { assertEquals(listOf("id", "name", "other"), it.columnNames.toList()) }
    }
}
