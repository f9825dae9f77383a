/*
 * Adapts an s_2 to the T_2 interface. a(), getTimestamp() and b() are passed straight to the
 * delegate, while c() always returns 0 whatever the delegate holds.
 */
package camera.impl;

import G.T_2;

import I.s_2;
import I.v0_2;

import L.j_2;

public final class ForwardingImageInfo implements T_2 {
    public final s_2 delegate;

    public ForwardingImageInfo(s_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final v0_2 a() {
        return this.delegate.a();
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final void b(j_2 metadata) {
        this.delegate.b(metadata);
    }

    @Override
    public final int c() {
        return 0;
    }
}
