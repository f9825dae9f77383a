/*
 * Stateless Utils variant built with 17. Every NoFloating counts as equal to every other, matching
 * its fixed hash and fixed name. INSTANCE and any separately constructed object are therefore
 * interchangeable in equality checks and hash maps.
 */
package app.location;

import app.ui2.Utils;

public final class NoFloating extends Utils {
   public static final NoFloating INSTANCE = new NoFloating(17);

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof NoFloating;
   }

   @Override
   public int hashCode() {
      return 128783819;
   }

   @Override
   public String toString() {
      return "NoFloating";
   }

   public NoFloating(int value) {
      super(value);
   }

}
