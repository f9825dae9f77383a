/*
 * Holds a single ViewLocationInfo, set once in the constructor.
 */
package app.ekyc.flow;

public final class ServiceHolder {
    public final ViewLocationInfo service;

    public ServiceHolder(ViewLocationInfo viewLocationInfo) {
        this.service = viewLocationInfo;
    }
}
