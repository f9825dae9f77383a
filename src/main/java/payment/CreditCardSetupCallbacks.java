/*
 * Empty interface that declares no methods.
 */
package payment;

public interface CreditCardSetupCallbacks {
}
