/*
 * Builds one default configuration at class load: it sets a 640x480 target resolution, a
 * resolution selector and the other fixed options on a fresh builder's option store, then freezes
 * that store into defaultConfig.
 */
package app.camera.ui;

import android.util.Size;

import I.A0_2;
import I.y0_2;

public final class CameraDefaults {

    static {
        Size imageResolution = new Size(640, 480);
        G.v_2 imageAnalysisDynamicRange = G.v_2.d;

        T.a_2 dyamicRange = T.a_2.a;
        T.c_2 builder = new T.c_2();
        builder.a = R.a_2.c;
        builder.b = 1;
        T.b_2 resolutionSelector = new T.b_2(dyamicRange, builder);

        G.E_2 defaultBuilder = new G.E_2(0);

        defaultBuilder.b.n(I.O_2.s1, 0);

        defaultBuilder.b.n(I.O_2.y1, imageResolution);
        defaultBuilder.b.n(I.O_2.B1, resolutionSelector);

        defaultBuilder.b.n(y0_2.H1, 1);
        defaultBuilder.b.n(y0_2.M1, A0_2.IMAGE_ANALYSIS);

        // The dynamic range is set a few lines above to this same constant, so the check passes;
        // changing it makes class initialization fail with this exception.
        if (!imageAnalysisDynamicRange.equals(G.v_2.d)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        defaultBuilder.b.n(I.N_2.r1, imageAnalysisDynamicRange);

        defaultConfig = new I.L_2(I.b0_2.d(defaultBuilder.b));
    }

    public static final I.L_2 defaultConfig;
}
