/*
 * Builds a set with bits 0 to 39 set and writes its used words as little-endian bytes, leaving out
 * the zero high bytes of the last word.
 */
package bitset.hash;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 将LongBitSet转换为输出
 *
 *
 * */

public class BitmapEncoder {
    /**
     * 待编码的 LongBitSet
     */
    public LongBitSet bits;

    public BitmapEncoder() {
        bits = new LongBitSet(40);
        // 置位第 0 到 39 位
        LongBitSet.checkRange(0, 40);
        // The int constructor leaves wordsInUse at 0, so the single word is marked in use before
        // bits are written into it.
        if (bits.wordsInUse < 1) {
            bits.ensureCapacity(1);
            bits.wordsInUse = 1;
        }
        bits.words[0] |= 0xFFFFFFFFFFL;
        bits.checkInvariants();
    }

    public byte[] toByteArray() {
        int n = bits.wordsInUse;
        if (n == 0) {
            return new byte[0];
        }
        // Each full word gives 8 bytes, and the last word gives only as many bytes as reach its
        // highest nonzero byte; for example, 0xFFFFFFFFFF gives 5 bytes.
        int len = 8 * (n-1);
        for (long x = bits.words[n - 1]; x != 0; x >>>= 8) {
            len++;
        }


        byte[] bytes = new byte[len];
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        for(int i = 0; i < n - 1; i++)
            bb.putLong(bits.words[i]);
        for(long x = bits.words[n - 1]; x != 0; x >>>= 8)
            bb.put( (byte) (x & 0xff));
        return bytes;
    }
}
