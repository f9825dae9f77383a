/*
 * Immutable value holding an rssi and a createdAt number; two instances are equal exactly when
 * both fields match, and hashCode mixes the same two fields, so equal objects always hash alike.
 */
package ble;

public final class ScanInfo {
   public final int rssi;
   public final long createdAt;

   public ScanInfo(int rssi, long createdAt) {
      this.rssi = rssi;
      this.createdAt = createdAt;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScanInfo)) {
         return false;
      } else {
         ScanInfo info = (ScanInfo)other;
         if (this.rssi != info.rssi) {
            return false;
         } else {
            return this.createdAt == info.createdAt;
         }
      }
   }

   public int hashCode() {
      var result = Integer.hashCode(this.rssi);
      // Example: rssi 2 and createdAt 5 give 2 * 31 + 5 = 67.
      return result * 31 + Long.hashCode(this.createdAt);
   }

   public String toString() {
      // Produces text such as ScanInfo(rssi=-60, createdAt=1000).
      StringBuilder builder = (new StringBuilder()).append("ScanInfo(rssi=").append(this.rssi).append(", createdAt=");
      builder.append(this.createdAt).append(')');
      return builder.toString();
   }
}
