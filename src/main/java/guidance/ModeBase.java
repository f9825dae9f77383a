/*
 * Base for named modes holding a label and an ordinal; toString returns the label only for ordinal
 * 1 and the default Object text for every other ordinal.
 */
package guidance;

public abstract class ModeBase {
   public final int ordinal;
   public final String label;

   public ModeBase(String label, int ordinal) {
      this.ordinal = ordinal;
      this.label = label;
   }

   public String toString() {
      switch (this.ordinal) {
         case 1:
            return this.label;
         default:
            return super.toString();
      }
   }
}
