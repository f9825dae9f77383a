/*
 * Empty final subclass that adds no members.
 */
package payment;

public final class CreditCardSetupExtras extends A.g_2 {
}
