/*
 * A PublicKey that is also a yi.a_2 and exposes a Bi.p_2 value through getQ.
 */
package app.crypto.keys;

import java.security.PublicKey;

public interface EcPublicKey extends yi.a_2, PublicKey {
    Bi.p_2 getQ();
}
