/*
 * Checked exception with no message, no cause and no extra members.
 */
package asia.liquidinc.ekyc.repackage;

public final class ReservedExceptionW extends Exception {}
