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
        assertEquals(8f, bubble.maxWaveLength, 1e-4f)
        assertEquals(12f, bubble.maxSize, 1e-4f)
    }
}
