/*
 * Public key wrapping a ReversedGroupRoute whose start index, end index and copy field form its
 * whole identity. equals, hashCode, the X.509 encoding and toString all read exactly those three
 * fields.
 */
package crypto.mceliece;

import keyformat.KeyOids;
import keyformat.PublicKeyData;

import routing.ReversedGroupRoute;

import x509.AlgorithmId;
import x509.PublicKeyEnvelope;

import java.io.IOException;
import java.security.PublicKey;

public final class McEliecePublicKey
        implements PublicKey {
    public final ReversedGroupRoute gp;

    public McEliecePublicKey(ReversedGroupRoute parameterSet) {
        this.gp = parameterSet;
    }




    public boolean equals(Object object) {
        // Null fails the instanceof test, so it returns false without a separate check.
        if(object instanceof McEliecePublicKey) {
            McEliecePublicKey mcElieceCcaPrivateKey = (McEliecePublicKey)object;
            return 
            		this.gp.startIndex ==
                    mcElieceCcaPrivateKey.gp.startIndex &&
                    this.gp.endIndex ==
                            mcElieceCcaPrivateKey.gp.endIndex &&
                    this.gp.copy.equals(
                            mcElieceCcaPrivateKey.gp.copy);

        }
        return false;
    }

    public String getAlgorithm() {
        return "McEliece";
    }

    public byte[] getEncoded() {
        PublicKeyData mcElieceCcaPublicKey = new PublicKeyData(this.gp.startIndex, this.gp.endIndex, this.gp.copy);
        AlgorithmId algorithmIdentifier = new AlgorithmId(KeyOids.mcEliece);
        try {
            return new PublicKeyEnvelope(algorithmIdentifier, mcElieceCcaPublicKey).getEncoded();
        }
        catch(IOException v1) {
            // An IOException from the envelope yields null instead of propagating, so callers must
            // check for null.
            return null;
        }
    }

    public String getFormat() {
        return "X.509";
    }

    public int hashCode() {
        // For endIndex 2 and startIndex 3 the prefix is (2 * 37 + 3) * 37 = 2849, and the copy's
        // hash is added to that.
        return (this.gp.endIndex * 37 + this.gp.startIndex) * 37 + this.gp.copy.hashCode();
    }

    public String toString() {
        // Prints startIndex as the code length, endIndex as the error correction capability and
        // the copy as the generator matrix, each on its own line.
        return (((("McEliecePublicKey:" + "\n" + " length of the code         : " + this.gp.startIndex) + "\n") + " error correction capability: " + this.gp.endIndex) + "\n") + " generator matrix           : " + this.gp.copy;
    }
}
