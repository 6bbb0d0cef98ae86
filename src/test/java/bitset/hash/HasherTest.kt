/*
 * Checks Murmur3Hasher's output against known 32-bit hash values, that a LongBitSet result
 * survives Java serialization, ReflectiveHasher's fallback result, and BitmapEncoder's default
 * bytes.
 */
package bitset.hash

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class HasherTest {

    /**
     * Returns the first word of the LongBitSet the hasher fills; every expected value fits in 32
     * bits.
     */
    private fun xxh32(text: String, seed: Int = 0): Long =
        text.toByteArray().let { Murmur3Hasher(0, seed).hash(it, 0, it.size).words[0] }

    @Test
    fun murmur3HasherGivesXxHash32() {
        assertEquals(0x32D153FFL, xxh32("abc"))
        assertEquals(0xC2C45B69L, xxh32("0123456789abcdef"))
        assertEquals(0xE2293B2FL, xxh32("Nobody inspects the spammish repetition"))
        assertEquals(0xAA3DA8FFL, xxh32("abc", seed = 1))
    }

    @Test
    fun aHashKeepsItsBitsThroughSerialization() {
        val bits = "abc".toByteArray().let { Murmur3Hasher(0, 0).hash(it, 0, it.size) }
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(bits) } }.toByteArray()
        // Equality, length and text are all compared, so every part of the bit set must come back
        // intact.
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as LongBitSet
        assertEquals(bits, copy)
        assertEquals(bits.length(), copy.length())
        assertEquals(bits.toString(), copy.toString())
    }

    @Test
    fun reflectiveHasherWithoutItsTargetGivesAllOnes() {
        // 0xFFFFFFFF means all 32 low bits are set.
        assertEquals(0xFFFFFFFFL, ReflectiveHasher(0, 0).hash(byteArrayOf(1, 2, 3), 0, 3).words[0])
    }

    @Test
    fun bitmapEncoderWritesFortySetBits() {
        // Five bytes of -1 make 40 set bits.
        assertArrayEquals(ByteArray(5) { -1 }, BitmapEncoder().toByteArray())
    }
}
