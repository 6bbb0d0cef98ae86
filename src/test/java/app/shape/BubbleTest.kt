/*
 * Checks the size limits Bubble derives from radius and speed, and the sequence of offsets
 * scrollBubble produces for a given amplitude and limit.
 */
package app.shape

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BubbleTest {

    @Test
    fun radiusSpreadsTheSizesAroundTheBase() {
        val bubble = Bubble(Bubble.Builder().apply { radius = .2f; speed = 10f })
        // With radius 0.2 and speed 10, the expected limits are 8 and 12, which is 10 scaled down
        // and up by 20%.
        assertEquals(8f, bubble.maxWaveLength, 1e-4f)
        assertEquals(12f, bubble.maxSize, 1e-4f)
    }

    @Test
    fun theOffsetClimbsAgainOnceItFallsToHalfTheAmplitude() {
        val bubble = Bubble(Bubble.Builder().apply { amplitude = 10f; limit = 2f })
        // up 0..10 in steps of 2, then down by 1 to 5, then up again
        val offsets = (1..14).map { bubble.scrollBubble(); bubble.offset }
        // The peak value 10 appears twice before the descent, and the climb then goes past the
        // amplitude to 11.
        assertEquals(listOf(2f, 4f, 6f, 8f, 10f, 10f, 9f, 8f, 7f, 6f, 5f, 7f, 9f, 11f), offsets)
    }
}
