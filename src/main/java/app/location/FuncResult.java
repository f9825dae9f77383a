/*
 * Immutable holder of one completion flag with value semantics. Two instances are equal exactly
 * when isCompleted matches. The hash comes from Boolean.hashCode, 1231 for true and 1237 for
 * false, so equal objects hash alike.
 */
package app.location;

public final class FuncResult {
   public final boolean isCompleted;

   public FuncResult(boolean isCompleted) {
      this.isCompleted = isCompleted;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FuncResult)) {
         return false;
      } else {
         FuncResult that = (FuncResult)other;
         return this.isCompleted == that.isCompleted;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isCompleted);
   }

   @Override
   public String toString() {
      return "FuncResult(isCompleted=" + this.isCompleted + ")";
   }

}
