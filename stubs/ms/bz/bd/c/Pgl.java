package ms.bz.bd.c;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ByteDance's PGL security SDK (ms.bz.bd.c.Pgl): m0 is an SDK instance for one app id,
 * n0 finds the instance made for an app id (null when none was made).
 */
public class Pgl {
    private static final Map<String, m0> instances = new HashMap<>();

    public static class m0 {
        public m0(String appId) {
            synchronized (instances) {
                instances.put(appId, this);
            }
        }
    }

    public static class n0 {
        public static m0 OooO0o0(String appId) {
            synchronized (instances) {
                return instances.get(appId);
            }
        }
    }
}
