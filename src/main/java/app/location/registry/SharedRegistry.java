/*
 * Holds one process-wide SharedRegistry, built eagerly when the nested Holder class first loads.
 */
package app.location.registry;

import java.util.concurrent.ConcurrentHashMap;

public class SharedRegistry {

    public SharedRegistry() {
        new ConcurrentHashMap<String,  Object>();
    }

    public static class Holder {
        public static SharedRegistry instance = new SharedRegistry();
    }
}
