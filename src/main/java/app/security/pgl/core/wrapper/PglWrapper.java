package app.security.pgl.core.wrapper;

import ms.bz.bd.c.Pgl.m0;

/**
 * Holds the PGL object found for a key (CommonUtils.getPglWrapper).
 */
public class PglWrapper {
    public final m0 pgl;

    public PglWrapper(m0 pgl) {
        this.pgl = pgl;
    }
}
