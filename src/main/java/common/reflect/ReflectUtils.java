package common.reflect;

import java.lang.reflect.Method;

public class ReflectUtils {

    /** Hidden strings get no working decoder: the bytes are taken as they are. */
    public static String decodeString(byte[] bytes) {
        return new String(bytes);
    }

    public static Method getMethod(Class<?> cls, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        return cls.getMethod(name, parameterTypes);
    }
}
