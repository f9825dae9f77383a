/*
 * Concrete spec whose variant, fixed at construction, chooses the reported algorithm name and is
 * read again in process.
 */
package crypto.fpe;

import util.UrlBuilder;

import params.KeyParameters;

public final class FpeSpecImpl extends FpeSpec {
    public final int variant;

    public FpeSpecImpl(int i10) {
        super();
        this.variant = i10;
    }

    @Override
    public final String getAlgorithmName() {
        // Variant 0 reports "FF1"; every other value, negatives included, reports "FF3-1".
        switch(this.variant) {

            case 0: {
                return "FF1";
            }

            default: {
                return "FF3-1";
            }
        }
    }

    @Override
    public final void process(boolean forEncryption, KeyParameters input) {
        int variant = this.variant;
        UrlBuilder.checkNotNull(input);
        // Every variant ends in a NullPointerException.
        switch(variant) {

            default: {
                throw null;
            }

            case 0: {
                throw null;
            }


        }
    }
}
