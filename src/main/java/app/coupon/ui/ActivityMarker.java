/*
 * Empty marker interface: implementing it adds no methods or behavior.
 */
package app.coupon.ui;

public interface ActivityMarker {
}
