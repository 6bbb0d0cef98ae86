/*
 * Holds the running state of a 32-bit block hash. There are four lanes derived from the seed and
 * the constants, a 16-byte buffer for a partial block, and counts of buffered and total bytes.
 * Murmur3Hasher makes one state per call, sends each full 16-byte block through processBlock, and
 * reads the buffer, tailLength, length and lanes when finishing.
 */
package bitset.hash;

public class HashState {
    // 计算中使用的乘法常量
    public static final int PRIME32_1 = 0x9E3779B1;

    public static final int PRIME32_2 = 0x85EBCA77;

    public static final int PRIME32_3 = 0xC2B2AE3D;

    public static final int PRIME32_4 = 0x27D4EB2F;

    public static final int PRIME32_5 = 0x165667B1;

    // 缓冲区大小
    public static final int NBYTES = 16;

    public final int seed;
    public final int[] state = new int[4];
    public final byte[] buffer = new byte[NBYTES];
    /**
     * Number of valid bytes at the start of buffer, from 0 to NBYTES - 1 between blocks.
     */
    public int tailLength;
    /**
     * Total bytes fed in, which the finishing step adds into the hash.
     */
    public int length;


    public HashState(int seed) {
        this.seed = seed;
        this.state[0] = this.seed + PRIME32_1 + PRIME32_2;
        this.state[1] = this.seed + PRIME32_2;
        this.state[2] = this.seed;
        this.state[3] = this.seed - PRIME32_1;
    }

    // Read a little-endian Integer from byte[]
    public static int readIntLe(byte[] buf, int i) {
        // Masking each byte with 0xFF stops sign extension; for example, bytes 01 02 03 04 give
        // 0x04030201.
        return (buf[i] & 0xFF) | ((buf[i+1] & 0xFF) << 8) | ((buf[i+2] & 0xFF) << 16) | ((buf[i+3] & 0xFF) << 24);
    }

    public final void processBlock(byte[] input, int offset) {
        int s0, s1, s2, s3;


        s0 = this.state[0];
        s1 = this.state[1];
        s2 = this.state[2];
        s3 = this.state[3];

        // Each lane takes its own 4-byte word at offset +0, +4, +8 or +12, so the caller must
        // supply 16 readable bytes. Int arithmetic wraps modulo 2^32.
        s0 = Integer.rotateLeft(s0 + PRIME32_2 * readIntLe(input, offset), 13) * PRIME32_1;
        s1 = Integer.rotateLeft(s1 + PRIME32_2 * readIntLe(input, offset + 4), 13) * PRIME32_1;
        s2 = Integer.rotateLeft(s2 + PRIME32_2 * readIntLe(input, offset + 8), 13) * PRIME32_1;
        s3 = Integer.rotateLeft(s3 + PRIME32_2 * readIntLe(input, offset + 12), 13) * PRIME32_1;

        this.state[0] = s0;
        this.state[1] = s1;
        this.state[2] = s2;
        this.state[3] = s3;
        // A processed block leaves nothing pending in buffer.
        this.tailLength = 0;
    }

}
