/*
 * Wraps another object of the same interface, forwarding each accessor and close to the held
 * delegate, and keeps a set of listeners that are called with this wrapper after close. The set is
 * guarded by lock; close closes the delegate first, then copies the set under the lock and calls
 * each listener outside it, so no listener code runs while the lock is held.
 */
package app.camera.ui;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

public abstract class BaseImageProxy implements G.V_2 {
    public final G.V_2 delegate;
    /**
     * A raw HashSet, so registering the same listener twice keeps one entry and it is called once
     * per close.
     */
    public final HashSet listeners;
    public final Object lock;

    public BaseImageProxy(G.V_2 delegate) {
        this.lock = new Object();
        this.listeners = new HashSet();
        this.delegate = delegate;
    }

    public final void addListener(G.z_2 listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void close() {
        this.delegate.close();
        HashSet snapshot;
        synchronized (this.lock) {
            // Copying under the lock lets addListener run during notification without disturbing
            // this iteration.
            snapshot = new HashSet(this.listeners);
        }
        Iterator iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            Object listener = iterator.next();
            ((G.z_2) listener).a(this);
        }
    }

    @Override
    public final Image L() {
        return this.delegate.L();
    }

    @Override
    public G.T_2 F() {
        return this.delegate.F();
    }

    @Override
    public int b() {
        return this.delegate.b();
    }

    @Override
    public int c() {
        return this.delegate.c();
    }

    @Override
    public final ic.c_2[] g() {
        return this.delegate.g();
    }

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }
}
