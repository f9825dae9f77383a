/*
 * serializer() returns the shared ScanReportSerializer.INSTANCE, so every caller gets the same
 * object.
 */
package ble;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScanInfoCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ScanReportSerializer.INSTANCE;
   }
}
