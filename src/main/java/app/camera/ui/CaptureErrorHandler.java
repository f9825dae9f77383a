/*
 * Handles an error callback for one of several owner types chosen by kind. Each branch casts owner
 * to its type and, if that owner's k accepts the stored requestTag, rebuilds from request and
 * callback, hands the result to C and calls o. Case 1 also sets the manager's f to true, aborts a
 * pending entry that isn't done, puts its request back at the head of the manager's queue, and
 * clears f after the rebuild. Any kind other than 0 to 3 goes to the default branch, which passes
 * everything to J.
 */
package app.camera.ui;

import I.y0_2;

import androidx.camera.core.ImageCaptureException;

import java.util.HashSet;
import java.util.Objects;

public final class CaptureErrorHandler implements I.o0_2 {
    /**
     * Chooses the switch branch in onError; owner must be of the type cast in that branch, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final I.k_2 callback;
    public final G.p0_2 owner;
    public final String requestTag;
    public final y0_2 request;

    public CaptureErrorHandler(G.p0_2 owner, String requestTag, y0_2 request, I.k_2 callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.requestTag = requestTag;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onError() {
        switch (this.kind) {
            case 0: {
                G.H_2 useCase = (G.H_2) this.owner;
                I8.d_2.D();
                I.I_2 held = useCase.q;
                // q is handed to a() and cleared even when k(tag) below rejects the tag.
                if (held != null) {
                    held.a();
                    useCase.q = null;
                }
                useCase.m.c();
                String tag = this.requestTag;
                if (useCase.k(tag)) {
                    useCase.C(useCase.D(tag, (I.L_2) this.request, this.callback).e());
                    useCase.o();
                }
                return;
            }
            case 1: {
                G.S_2 useCase = (G.S_2) this.owner;
                String tag = this.requestTag;
                if (useCase.k(tag)) {
                    H.r_2 manager = useCase.t;
                    I8.d_2.D();
                    manager.f = true;
                    H.o pending = manager.d;
                    if (pending != null) {
                        I8.d_2.D();
                        // Only an entry whose future isn't done yet is aborted; a finished one is
                        // left as is and just the rebuild below runs.
                        if (!pending.d.b.isDone()) {
                            ImageCaptureException exception = new ImageCaptureException("The request is aborted silently and retried.",
                                    null);
                            I8.d_2.D();
                            pending.g = true;
                            N.b_2 future = pending.h;
                            Objects.requireNonNull(future);
                            future.cancel(true);
                            // The exception goes to e and null to f before the request is queued
                            // again.
                            pending.e.d(exception);
                            pending.f.b(null);
                            H.g_2 retryRequest = pending.a;
                            H.r_2 retryManager = pending.b;
                            I8.d_2.D();
                            H8.c_2.I("TakePictureManager", "Add a new request for retrying.");
                            // addFirst puts the retried request ahead of everything already
                            // queued, and c() is then called on that manager.
                            retryManager.a.addFirst(retryRequest);
                            retryManager.c();
                        }
                    }
                    // D gets true on this rebuild path and false in the else branch.
                    useCase.D(true);
                    // The assignment stores E's result in r before its e() is passed to C.
                    useCase.C((useCase.r = useCase.E(tag, (I.M_2) this.request, this.callback)).e());
                    useCase.o();
                    H.r_2 resumedManager = useCase.t;
                    I8.d_2.D();
                    // f stays true from the start of this branch through the rebuild and is
                    // cleared only here, followed by another c().
                    resumedManager.f = false;
                    resumedManager.c();
                } else {
                    useCase.D(false);
                }
                return;
            }
            case 2: {
                G.d0_2 useCase = (G.d0_2) this.owner;
                String tag = this.requestTag;
                if (useCase.k(tag)) {
                    useCase.C(useCase.E(tag, (I.d0_2) this.request, this.callback).e());
                    useCase.o();
                }
                return;
            }
            case 3: {
                U.a_2 useCase = (U.a_2) this.owner;
                useCase.D();
                String tag = this.requestTag;
                if (useCase.k(tag)) {
                    // Unlike cases 0 to 2, E's result goes straight to C without calling e().
                    useCase.C(useCase.E(tag, this.request, this.callback));
                    useCase.o();
                    U.d_2 children = useCase.n;
                    I8.d_2.D();
                    // After the rebuild, i is called on the held set once for each element.
                    for (G.p0_2 child : (HashSet<G.p0_2>) children.a) {
                        children.i(child);
                    }
                }
                return;
            }
            default: {
                ((Z.x_2) this.owner).J(this.requestTag, ((a0.a_2) this.request), this.callback);
            }
        }
    }
}
