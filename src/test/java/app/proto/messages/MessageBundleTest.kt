/*
 * Checks MessageBundle against a fixed wire encoding. Building the bundle with all three nested
 * messages present, and only field1 of the second set to 150, must give exactly these bytes.
 * Parsing the same bytes must set all three presence flags and restore 150.
 */
package app.proto.messages

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageBundleTest {

    /**
     * Shared by both tests, so encoding and decoding are checked against the same bytes.
     */
    private val wire = byteArrayOf(0x0A, 0x00, 0x12, 0x03, 0x08, 0x96.toByte(), 0x01, 0x1A, 0x00)

    @Test
    fun encodesItsThreeNestedMessages() {
        val bundle = MessageBundle().apply {
            // Each has-flag is set together with its field, because the expected bytes include all
            // three messages.
            first = PayloadMessage(); hasFirst = true
            second = Int32FieldsMessage().apply { field1 = 150; hasField1 = true }; hasSecond = true
            third = MetaMessage(); hasThird = true
        }
        assertArrayEquals(wire, bundle.toByteArray())
    }

    @Test
    fun decodesItsThreeNestedMessages() {
        val bundle = MessageBundle().mergeFrom(wire) as MessageBundle
        assertTrue(bundle.hasFirst && bundle.hasSecond && bundle.hasThird)
        assertEquals(150, bundle.second.field1)
    }
}
