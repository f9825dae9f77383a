/*
 * An empty interface in the flow package that declares no methods.
 */
package app.ekyc.flow;

public interface VerificationListener {

}
