/*
 * Abstract base pairing an algorithm name with a setup step that takes a direction flag and key
 * parameters.
 */
package crypto.fpe;

import params.KeyParameters;

public abstract class FpeSpec {
    public abstract String getAlgorithmName();

    public abstract void process(boolean forEncryption, KeyParameters input);

}
