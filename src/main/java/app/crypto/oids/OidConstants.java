package app.crypto.oids;

import nh.n;

/**
 * The constants are built once, in declaration order, when the interface is initialised.
 */
public interface OidConstants {
    public static final n ALGORITHM_OID = new n("1.2.410.200004.1.4");
    public static final n SIGNATURE_OID = new n("1.2.410.200004.1.7");
    /**
     * Holds only the second identifier created in createDefaultOid.
     */
    public static final n DEFAULT_OID = createDefaultOid();

    // Builds an identifier that is dropped before building the returned one.
    static n createDefaultOid() {
        new n("1.2.410.200004.1.15");
        return new n("1.2.410.200004.7.1.1.1");
    }

    /**
     * Holds true once runSideEffects has run during initialisation.
     */
    public static final boolean sideEffectsDone = runSideEffects();

    // Builds an identifier that is dropped; the result only marks that this ran.
    static boolean runSideEffects() {
        new n("1.2.840.113549.1.9.16.0.24");
        return true;
    }
}
