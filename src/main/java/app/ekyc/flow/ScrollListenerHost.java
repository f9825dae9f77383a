/*
 * Lets a component be given the ScrollClient that acts as its scroll listener.
 */
package app.ekyc.flow;

public interface ScrollListenerHost {
    void setScrollClientListener(ScrollClient scrollClientListener);
}
