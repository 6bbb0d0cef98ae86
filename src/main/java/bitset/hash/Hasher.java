/*
 * The base for hashers that turn a byte range of a key into a LongBitSet.
 */
package bitset.hash;

public abstract class Hasher {
    public int hashBits;
    public int adInitialized;
    public int seed;

    public abstract LongBitSet hash(byte[] key, int offset, int len);
}
