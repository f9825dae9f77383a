/*
 * Zero-argument function shared as one static instance; on each invoke it returns whatever T_2.e
 * makes from ReportType's qualified name, all ReportType constants, a one-element name array and a
 * one-element annotation array whose only slot is null.
 */
package ble;

import Rg.T_2;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportTypeSerializerLambda extends Lambda implements Function0 {
   public static final ReportTypeSerializerLambda reportTypeSerializer = new ReportTypeSerializerLambda(0);

   @Override
   public final Object invoke() {
      return T_2.e("sc.luup.luup_android.core.entity.ble.report.BLEScanReport.ReportType", ReportType.values(),
              new String[]{"ride-finish"}, new Annotation[][]{null});
   }

   public ReportTypeSerializerLambda(int arity) {
      super(arity);
   }
}
