/*
 * Computes a 32-bit hash of key[offset, offset + len) with a fresh HashState on each call. Full
 * 16-byte blocks go through processBlock, and the remaining bytes are kept in the state's buffer.
 * Finishing combines the lanes, the total length and the tail bytes, then mixes the bits. The
 * result comes back as a one-word LongBitSet.
 */
package bitset.hash;

public final class Murmur3Hasher extends Hasher{

    public Murmur3Hasher(int adInitialized, int seed) {
        this.hashBits = 32;
        this.adInitialized = adInitialized;
        this.seed = seed;
    }

    @Override
    public LongBitSet hash(
            byte[] key,
            int offset,
            int len
    ) {
        HashState hashState = new HashState(seed);

        if (len > 0) {
            // The state is new, so tailLength starts at 0; fewer than 16 bytes therefore go
            // straight into the buffer.
            hashState.length += len;

            // 真实的结束偏移
            final int end = offset + len;

            // Fill buffer if applicable
            if (hashState.tailLength + len < HashState.NBYTES) {
                // Merge in to buffer
                System.arraycopy(key, offset, hashState.buffer, hashState.tailLength, len);
                hashState.tailLength += len;

            } else {
                // 缓冲区中已有数据的情况
                if (hashState.tailLength > 0) {

                    // 假如总的放不下，開始填充此时可以放得下的空间 即 NBYTES - tailLength
                    final int input = HashState.NBYTES - hashState.tailLength;
                    System.arraycopy(key, offset, hashState.buffer, hashState.tailLength, input);

                    // Go through the body
                    hashState.processBlock(hashState.buffer, 0);

                    offset += input;
                }
                // Process 16-byte blocks at a time.
                final int limit = end - HashState.NBYTES;
                for (; offset <= limit ; offset += HashState.NBYTES) {
                    hashState.processBlock(key, offset);
                }

                // If have any bytes left, store into buffer.
                if (offset < end) {
                    hashState.tailLength = end - offset;
                    System.arraycopy(key, offset, hashState.buffer, 0, hashState.tailLength);

                }
            }
        }

        // Finalize
        int hash;
        // Once a full block has been processed, the four lanes are rotated and summed. Otherwise
        // only lane 2, which still equals the seed, is used.
        if (hashState.length >= HashState.NBYTES) {
            hash = Integer.rotateLeft(hashState.state[0], 1) +
                    Integer.rotateLeft(hashState.state[1], 7) +
                    Integer.rotateLeft(hashState.state[2], 12) +
                    Integer.rotateLeft(hashState.state[3], 18);

        } else {
            hash = hashState.state[2] + HashState.PRIME32_5;
        }
        hash += hashState.length;

        // Process the remaining(tail) bytes
        final int tailLimit = hashState.tailLength - 4;
        int i = 0;
        for (i = 0; i <= tailLimit; i += 4) {
            final int k1 = HashState.readIntLe(hashState.buffer, i);
            hash += k1 * HashState.PRIME32_3;
            hash = Integer.rotateLeft(hash, 17) * HashState.PRIME32_4;
        }
        for (; i < hashState.tailLength; ++i) {
            final int k = (hashState.buffer[i] & 0xFF) * HashState.PRIME32_5;
            hash += k;
            hash = (Integer.rotateLeft(hash, 11)) * HashState.PRIME32_1;
        }

        // Fmix
        hash ^= hash >>> 15;
        hash *= HashState.PRIME32_2;
        hash ^= hash >>> 13;
        hash *= HashState.PRIME32_3;
        hash ^= hash >>> 16;

        // The mask keeps the hash as an unsigned value in the low 32 bits; a zero hash gives an
        // empty set through valueOf.
        return LongBitSet.valueOf(new long[] {hash & 0xFFFFFFFFL});
    }

}
