/*
 * serializer() returns the shared PeripheralSerializer.INSTANCE, so each call yields the same
 * object.
 */
package ble;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReportTypeCompanion {
   @NotNull
   public final KSerializer serializer() {
      return PeripheralSerializer.INSTANCE;
   }
}
