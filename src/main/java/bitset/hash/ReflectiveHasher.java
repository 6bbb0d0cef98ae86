/*
 * Hashes by calling a class and two methods that Loader resolves by reflection. Each call makes a
 * new instance, passes key, offset and len to the hash method, then reads a Long from the result
 * method. If any of these steps fails, it returns the fixed value 0xFFFFFFFFL instead.
 */
package bitset.hash;

import common.reflect.ReflectUtils;

import java.lang.reflect.Method;

public final class ReflectiveHasher extends Hasher {

    public ReflectiveHasher(int adInitialized, int seed) {
        this.hashBits = 32;
        this.adInitialized = adInitialized;
        this.seed = seed;
        this.loader = new Loader(null);
    }

    public Loader loader;

    @Override
    public LongBitSet hash(
            byte[] key,
            int offset,
            int len
    ) {
        // This default remains when instantiation, either invocation or the unboxing cast throws;
        // the outer catch swallows every such exception.
        long ret1 = 0xFFFFFFFFL;
        try {
            // Requires an accessible no-argument constructor; a null targetClass also ends here
            // with an exception.
            Object instance = loader.targetClass.newInstance();
            try {
                loader.hashMethod.invoke(instance, key, offset, len);
            } catch (Exception e) {
                throw new HashException("");
            }
            try {
                ret1 = (Long) loader.resultMethod.invoke(instance);
            } catch (Exception e) {
                throw new HashException("");
            }
        } catch (Exception ignore) {
            // 失败时保留当前值
        }
        return LongBitSet.valueOf(new long[] {ret1});
    }

    public static class Loader {
        public Method resultMethod;
        public Method hashMethod;
        public Class targetClass;

        /**
         * Class and method names come from ReflectUtils.decodeString. Any failure prints the stack
         * trace and leaves the later fields null, so hash then falls back to its default.
         */
        public Loader(HashConfig config) {
            try {
                String targetClassName = ReflectUtils.decodeString(new byte[]{});
                // Initializes the class on load and resolves it through the class loader of
                // Object, which is the bootstrap loader.
                this.targetClass = Class.forName(targetClassName, true, Object.class.getClassLoader());
                String methodName1 = ReflectUtils.decodeString(new byte[]{});
                this.hashMethod = ReflectUtils.getMethod(this.targetClass , methodName1 , new Class[]{byte[].class , int.class , int.class});
                String methodName2 = ReflectUtils.decodeString(new byte[]{});
                // The null parameter list looks up a method that takes no arguments.
                this.resultMethod = ReflectUtils.getMethod(this.targetClass , methodName2 , null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
