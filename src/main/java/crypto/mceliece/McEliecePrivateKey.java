package crypto.mceliece;

import app.asn.PrivateKeyEnvelope;

import routing.GroupRoute;

import params.KeyParameters;

import arrays.IntArrays;

import keyformat.KeyOids;
import keyformat.PrivateKeyData;

import x509.AlgorithmId;

import java.io.IOException;
import java.security.PrivateKey;

/**
 * This class implements a McEliece private key.
 */
public final class McEliecePrivateKey
        implements KeyParameters,
        PrivateKey {
                public final GroupRoute gp;

    public McEliecePrivateKey(GroupRoute gp) {

        this.gp = gp;
    }



    /**
     * Compare this McEliece private key with another object.
     *
     * @param other The object to be compared
     * @return The result of the comparison
     */
    public boolean equals(Object other) {
        // Null fails the instanceof test, so it compares unequal without a separate check.
        if (!(other instanceof McEliecePrivateKey)) {
            return false;
        }

        McEliecePrivateKey    otherKey = (McEliecePrivateKey)other;

        // Unlike the CCA variant, the limits also take part, and hashCode includes them too so the
        // two stay consistent.
        return (this.gp.endIndex
                == otherKey.gp.endIndex)
                && (this.gp.startIndex
                == otherKey.gp.startIndex)
                && (this.gp.origin.equals(otherKey.gp.origin)
                && (this.gp.destination.equals(otherKey.gp.destination)))
                && (this.gp.cache.equals(otherKey.gp.cache))
                && (this.gp.bounds.equals(otherKey.gp.bounds))
                && (this.gp.limits.equals(otherKey.gp.limits));
    }

    public int hashCode() {

        // This starts from startIndex and then folds in endIndex, origin bits, destination, bounds
        // values, limits values and cache, each step multiplied by 37.
        return (((((this.gp.startIndex * 37 + this.gp.endIndex) * 37 + this.gp.origin.bits) * 37 + this.gp.destination.hashCode()) * 37 + IntArrays.hash(this.gp.bounds.values)) * 37 + IntArrays.hash(this.gp.limits.values)) * 37 + this.gp.cache.hashCode();
    }

    /**
     * @return the name of the algorithm - "McEliece"
     */
    public String getAlgorithm() {
        return "McEliece";
    }

    /**
     * @return the PKCS#8 encoding of the key,
     * null in case of an error.
     */
    public byte[] getEncoded() {
        // The value stays null if the envelope cannot be encoded, so failures return null.
        byte[] encoded = null;

        PrivateKeyData key = new PrivateKeyData();
        key.endIndex = this.gp.endIndex;
        key.startIndex = this.gp.startIndex;
        int originBits = this.gp.origin.bits;
        // Little-endian bytes of the origin value.
        key.originBytes = new byte[]{(byte) originBits, (byte) (originBits >>> 8), (byte) (originBits >>> 16), (byte) (originBits >>> 24)};
        key.destinationBytes = this.gp.destination.getEncoded();
        key.cacheBytes = this.gp.cache.getEncoded();
        key.boundsBytes = this.gp.bounds.getEncoded();
        // All fields are filled before encoding, and limits is written after bounds.
        key.limitsBytes = this.gp.limits.getEncoded();
        try {
            // This is wrapped in a PKCS#8 envelope under the McEliece OID, the same OID the public
            // key uses.
            encoded = new PrivateKeyEnvelope(new AlgorithmId(KeyOids.mcEliece), key, null, null).getEncoded();
        }
        catch (IOException ioException) {
        }

        return encoded;
    }

    public String getFormat() {
        return "PKCS#8";
    }


}
