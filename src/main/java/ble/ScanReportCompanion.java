/*
 * serializer() returns the shared ReportsWithMetaDataSerializer.INSTANCE instead of building a
 * serializer on each call.
 */
package ble;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScanReportCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ReportsWithMetaDataSerializer.INSTANCE;
   }
}
