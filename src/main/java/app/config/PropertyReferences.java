/*
 * At class load, builds a one-element array of delegated property references from a D_2 made with
 * this class.
 */
package app.config;

import ef.D_2;
import ef.K_2;

import lf.z_2;

public final class PropertyReferences {
    public static final z_2[] $$delegatedProperties;

    static {
        D_2 mutablePropertyReference = new D_2(PropertyReferences.class);
        $$delegatedProperties = new z_2[]{K_2.a.i(mutablePropertyReference)};
    }
}
