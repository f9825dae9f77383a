/*
 * Private key wrapping one DirectedRoute parameter set behind the java.security.PrivateKey
 * contract. equals and hashCode both read the route's start and end indexes, origin, destination,
 * bounds and cache. getEncoded packs the indexes, origin, destination and bounds, plus a digest
 * identifier derived from the route label, into a PKCS#8 envelope.
 */
package crypto.mceliece;

import routing.DirectedRoute;

import app.asn.PrivateKeyEnvelope;

import app.util2.AppHelpers;

import arrays.IntArrays;

import keyformat.CcaPrivateKeyData;
import keyformat.KeyOids;

import x509.AlgorithmId;

import java.io.IOException;
import java.security.PrivateKey;

public final class McElieceCcaPrivateKey
        implements PrivateKey {
    public final DirectedRoute gp;

    public McElieceCcaPrivateKey(DirectedRoute parameterSet) {
        this.gp = parameterSet;
    }

    public boolean equals(Object object) {
        // Null and other types return false before the cast. Two keys are equal only when every
        // compared route field matches.
        if(object == null || object instanceof McElieceCcaPrivateKey==false) {
            return false;
        }
        McElieceCcaPrivateKey mcElieceCcaPrivateKey = (McElieceCcaPrivateKey)object;
        return this.gp.startIndex ==
                mcElieceCcaPrivateKey.gp.startIndex &&
                this.gp.endIndex ==
                        mcElieceCcaPrivateKey.gp.endIndex &&
                this.gp.origin.equals(
                        mcElieceCcaPrivateKey.gp.origin) &&
                this.gp.destination.equals(mcElieceCcaPrivateKey.gp.destination) &&
                this.gp.bounds.equals(mcElieceCcaPrivateKey.gp.bounds) &&
                this.gp.cache.equals(mcElieceCcaPrivateKey.gp.cache);






    }

    public String getAlgorithm() {
        return "McEliece-CCA2";
    }

    public byte[] getEncoded() {
        try {
            DirectedRoute directedRoute = this.gp;
            // The route label is not stored as is; AppHelpers turns it into a digest algorithm
            // identifier first.
            CcaPrivateKeyData mcElieceCcaPrivateKey = new CcaPrivateKeyData(directedRoute.startIndex, directedRoute.endIndex, directedRoute.origin, this.gp.destination, this.gp.bounds, AppHelpers.getDigestAlgorithmId(directedRoute.label));
            return new PrivateKeyEnvelope(new AlgorithmId(KeyOids.mcElieceCca2), mcElieceCcaPrivateKey, null, null).getEncoded();
        }
        catch(IOException v0) {
            // An encoding failure is reported as a null result instead of an exception, so callers
            // must check for null.
            return null;
        }
    }

    public String getFormat() {
        return "PKCS#8";
    }

    public int hashCode() {
        // Folds the fields with multiplier 37, starting from endIndex, using origin.bits and the
        // hash of the bounds values array. For endIndex 2 and startIndex 3, the first step gives 2
        // * 37 + 3 = 77; overflow simply wraps.
        return ((((this.gp.endIndex * 37 + this.gp.startIndex) * 37 + this.gp.origin.bits) * 37 + this.gp.destination.hashCode()) * 37 + IntArrays.hash(this.gp.bounds.values)) * 37 + this.gp.cache.hashCode();
    }
}
