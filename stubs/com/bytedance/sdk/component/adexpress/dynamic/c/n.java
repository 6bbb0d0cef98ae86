package com.bytedance.sdk.component.adexpress.dynamic.c;

/**
 * Stand-in for a node of Pangle's dynamic ad template (obfuscated name n): y() gives its values, whose
 * getType() names the kind of node.
 */
public class n {
    private final Values values;

    public n(String type) {
        this.values = new Values(type);
    }

    public Values y() {
        return values;
    }

    public static class Values {
        private final String type;

        Values(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
