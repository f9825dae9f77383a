/*
 * Builds, on each invoke, the kotlinx.serialization enum serializer for HeaderImageType; INSTANCE
 * is one shared no-argument function used to produce it.
 */
package app.brarobex.warning;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.internal.EnumsKt;

public final class HeaderImageTypeSerializer extends Lambda implements Function0 {
    public static final HeaderImageTypeSerializer INSTANCE = new HeaderImageTypeSerializer(0);

    @Override
    public final Object invoke() {
        // Entries of HeaderImageType.values() are paired by index with the five serial names and
        // five null annotation slots, so constant order must match and each added constant needs
        // its own name and slot.
        return EnumsKt.createAnnotatedEnumSerializer("sc.luup.luup_android.core.entity.brarobex.BrarobexWarning.HeaderImageType", HeaderImageType.values(), new String[]{"warningPark", "warningHighwayEntrance", "warningTunnel", "warningBridge", "warningOther"}, new Annotation[][]{null, null, null, null, null});
    }

    public HeaderImageTypeSerializer(int i) {
        super(i);
    }
}
