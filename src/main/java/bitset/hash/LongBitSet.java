/*
 * Growable bit set stored in an array of long words, where bit i lives in word i >> 6. wordsInUse
 * counts the words up to the highest nonzero one. Methods that read bits stop at that count, and
 * checkInvariants asserts that it is exact. Serialization writes only the words array; reading it
 * back recomputes the count. Equality and hashing look only at the used words, so spare capacity
 * never affects them.
 */
package bitset.hash;

import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Arrays;

public class LongBitSet implements Serializable, Cloneable {

    static {
        new ObjectStreamField("bits", long[].class);
    }

    /**
     * LongBitSet的long数组
     */
    public long[] words;

    /**
     * 已使用的 long 个数
     */
    public transient int wordsInUse = 0;

    /**
     * True only after the int constructor sets the size; when it is true, clone keeps the array
     * length. ensureCapacity clears it when it grows the array.
     */
    public transient boolean sizeIsSticky = false;

    public LongBitSet() {
        words = new long[1];
        sizeIsSticky = false;
    }

    /**
     * Only words is written, so the words in use are counted again from it.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
        s.defaultReadObject();
        // wordsInUse is transient, so it is rebuilt from the full array and then trimmed back to
        // the last nonzero word.
        wordsInUse = words.length;
        trimToSize();
        checkInvariants();
    }

    @Override
    public Object clone() {
        // When the size was not set by the caller, storage is first cut to the used words so that
        // the copy carries no spare capacity.
        if (!sizeIsSticky &&  wordsInUse != words.length) {
            words = Arrays.copyOf(words, wordsInUse);
            checkInvariants();
        }
        try{
            LongBitSet result = (LongBitSet) super.clone();
            // The array is copied so the two sets do not share their bits.
            result.words = words.clone();
            result.checkInvariants();
            return result;
        }catch (CloneNotSupportedException e){
            throw new InternalError();
        }
    }

    @Override
    public String toString(){
        checkInvariants();
        int numBits;
        // This is only a capacity guess. For more than 128 words it counts the set bits; otherwise
        // it assumes every bit is set.
        if (wordsInUse > 128) {
            numBits = 0;
            for (int w = 0; w < wordsInUse; w++)
                numBits += Long.bitCount(words[w]);
        } else {
            numBits = wordsInUse * Long.SIZE;
        }
        StringBuilder sb = new StringBuilder(6 * numBits + 2);
        sb.append('{');

        // Prints runs of set bits. For {0,1,2}: 0 is appended, nextSetBit(1) gives 1, the first
        // clear bit at or after 1 is 3, so ", 1, 2" is appended; nextSetBit(4) then gives -1.
        int i = nextSetBit(0);
        if (i != -1) {
            sb.append(i);
            while (true) {
                if ((i = nextSetBit(++i)) < 0) break;

                // 查找 i 之后的第一个清零位
                if (i < 0)
                    throw new IndexOutOfBoundsException("fromIndex < 0: " + i);
                checkInvariants();
                int u = i >> 6;
                int endOfRun;
                if (u < wordsInUse) {
                    // Inverting the word turns clear bits into ones, and the shift masks out
                    // positions below i (Java uses i mod 64).
                    long word = ~words[u] & (-1L << i);
                    while (true) {
                        if (word != 0) {
                            endOfRun = (u * Long.SIZE) + Long.numberOfTrailingZeros(word);
                            break;
                        }
                        if (++u == wordsInUse) {
                            // The run reaches past the last used word, so it ends at the first bit
                            // beyond the used words.
                            endOfRun = wordsInUse * Long.SIZE;
                            break;
                        }
                        word = ~words[u];
                    }
                } else {
                    endOfRun = i;
                }

                do { sb.append(", ").append(i); }
                while (++i < endOfRun);
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public LongBitSet(int nbits) {
        if (nbits < 0)
            throw new NegativeArraySizeException("nbits < 0: " + nbits);
        // Rounds up to whole words: 40 bits gives 1 word, 65 gives 2 and 0 gives 0. wordsInUse
        // stays 0.
        words = new long[(nbits - 1 >> 6) + 1];
        sizeIsSticky = true;
    }

    public LongBitSet(long[] words) {
        // The caller's array is kept without copying, and its last element must be nonzero for the
        // invariants to hold.
        this.words = words;
        this.wordsInUse = words.length;
        checkInvariants();
    }

    public static LongBitSet valueOf(long[] longs) {
        int n = longs.length;
        // Drops trailing zero words so the last used word is nonzero; for example, {5, 0, 0}
        // becomes {5}, and an all-zero input becomes an empty set.
        while (n > 0 && longs[n - 1] == 0)
            n--;
        return new LongBitSet(Arrays.copyOf(longs, n));
    }

    /**
     * 范围检查
     */
    public static void checkRange(int fromIndex, int toIndex) {
        if (fromIndex < 0)
            throw new IndexOutOfBoundsException("fromIndex < 0: " + fromIndex);
        if (toIndex < 0)
            throw new IndexOutOfBoundsException("toIndex < 0: " + toIndex);
        // Equal indexes pass, which describes an empty range.
        if (fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex +
                    " > toIndex: " + toIndex);
        }
    }

    public int length() {
        if (wordsInUse == 0)
            return 0;

        // Gives one past the highest set bit; with one word of 0xFFFFFFFFFF this is 64 - 24 = 40.
        return Long.SIZE * (wordsInUse - 1) +
               (Long.SIZE - Long.numberOfLeadingZeros(words[wordsInUse -1]));
    }

    public int nextSetBit(int fromIndex) {
        if (fromIndex < 0)
            throw new IndexOutOfBoundsException("fromIndex < 0: " + fromIndex);

        checkInvariants();

        int u = fromIndex >> 6;
        if (u >= wordsInUse)
            return -1;

        // Clears bits below fromIndex in its first word only; later words are scanned whole, and
        // -1 means no set bit remains.
        long word = words[u] & (-1L << fromIndex);

        while (true) {
            if (word != 0)
                return (u * Long.SIZE) + Long.numberOfTrailingZeros(word);
            if (++u == wordsInUse)
                return -1;
            word = words[u];
        }
    }

    public final void checkInvariants() {
        // These assertions run only when the JVM enables assertions. The rules are: the last used
        // word is nonzero, the count fits the array, and the word just past the count is zero.
        assert (wordsInUse == 0 || words[wordsInUse - 1] != 0);
        assert (wordsInUse >= 0 && wordsInUse <= words.length);
        assert (wordsInUse == words.length || words[wordsInUse] == 0);
    }

    public final void trimToSize() {
        int n;
        // Walks back over zero words; if all of them are zero, the count becomes 0.
        for (n = wordsInUse - 1; n >= 0 && words[n] == 0; n--);
        wordsInUse = n + 1;
    }

    public final void ensureCapacity(int wordsRequired) {
        if (words.length < wordsRequired) {

            // Doubling keeps repeated growth cheap. New words are zero, and wordsInUse is not
            // changed.
            int size = Math.max(words.length * 2, wordsRequired);

            words = Arrays.copyOf(words, size);

            sizeIsSticky = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LongBitSet)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        LongBitSet other = (LongBitSet) o;
        checkInvariants();
        other.checkInvariants();

        if (wordsInUse != other.wordsInUse) {
            return false;
        }

        // Only used words are compared, so sets with different capacities but the same bits are
        // equal.
        for (int i = 0; i < wordsInUse; i++) {
            if (words[i] != other.words[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        long h = 1234;
        for (int i = wordsInUse; --i >= 0; ) {
            // Weighting by index + 1 makes the same word at different positions hash differently;
            // the return line folds the high 32 bits into the low 32.
            h ^= words[i] * (i + 1);
        }
        return (int) ((h >> 32) ^ h);
    }
}
