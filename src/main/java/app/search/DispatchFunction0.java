/*
 * Zero-argument function that wraps another function and, on invoke, uses its int kind to decide
 * how to call it and what to return. Kind 0 treats the wrapped function as a Function1, kinds 1 to
 * 19 as a Function0, and kinds 20 and up, as well as negative kinds, as a Function2. Most branches
 * discard the wrapped result and return Unit.INSTANCE. Kind 9 returns a list, with a fallback on
 * SSLPeerUnverifiedException, and kind 10 returns K_2.w0 applied to the result.
 */
package app.search;

import Re.K_2;
import Re.M_2;

import app.ekyc.DocumentType;
import app.ekyc.ImageKind;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction0 extends ef.q_2 implements Function0 {
    public final ef.q_2 function;
    /**
     * Selects the branch in invoke. It must match the function type each constructor stores,
     * because invoke casts function to Function1, Function0 or Function2 by kind alone.
     */
    public final int kind;

    public DispatchFunction0(Function0 function0, int i) {
        super(0);
        this.kind = i;
        // Every branch, default included, stores the same cast, so kind does not change
        // construction. With kind 0, 20 and up, or a negative kind, invoke later casts this
        // Function0 to Function1 or Function2 and throws ClassCastException unless the object also
        // implements that type.
        switch (i) {
            case 2:
                this.function = (ef.q_2) function0;
                break;
            case 3:
                this.function = (ef.q_2) function0;
                break;
            case 4:
                this.function = (ef.q_2) function0;
                break;
            case 5:
                this.function = (ef.q_2) function0;
                break;
            case 6:
                this.function = (ef.q_2) function0;
                break;
            case 7:
                this.function = (ef.q_2) function0;
                break;
            case 8:
                this.function = (ef.q_2) function0;
                break;
            case 9:
                this.function = (ef.q_2) function0;
                break;
            case 10:
                this.function = (ef.q_2) function0;
                break;
            case 11:
                this.function = (ef.q_2) function0;
                break;
            case 12:
                this.function = (ef.q_2) function0;
                break;
            case 13:
                this.function = (ef.q_2) function0;
                break;
            case 14:
                this.function = (ef.q_2) function0;
                break;
            case 15:
                this.function = (ef.q_2) function0;
                break;
            case 16:
                this.function = (ef.q_2) function0;
                break;
            case 17:
                this.function = (ef.q_2) function0;
                break;
            case 18:
                this.function = (ef.q_2) function0;
                break;
            case 19:
                this.function = (ef.q_2) function0;
                break;
            default:
                this.function = (ef.q_2) function0;
                break;
        }
    }

    /**
     * Always kind 0: invoke calls this function with a new RunWithLoadingContinuation(0) and
     * returns Unit.INSTANCE.
     */
    public DispatchFunction0(Function1 function1) {
        super(0);
        this.kind = 0;
        this.function = (ef.q_2) function1;
    }

    public DispatchFunction0(Function2 function2, int i) {
        super(0);
        this.kind = i;
        // As above, every case stores the same cast. Kinds 21 to 24 and larger kinds reach the
        // Function2 branches of invoke. Kinds 0 to 19 sent through this constructor lead to a
        // Function1 or Function0 cast instead.
        switch (i) {
            case 21:
                this.function = (ef.q_2) function2;
                break;
            case 22:
                this.function = (ef.q_2) function2;
                break;
            case 23:
                this.function = (ef.q_2) function2;
                break;
            case 24:
                this.function = (ef.q_2) function2;
                break;
            default:
                this.function = (ef.q_2) function2;
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object list;
        // For example, new DispatchFunction0(f, 22).invoke() calls f with RESIDENCE_CARD and PHOTO
        // and returns Unit.INSTANCE, while kind 9 returns whatever list f gives.
        switch (this.kind) {
            case 0:
                RunWithLoadingContinuation runWithLoadingContinuation = new RunWithLoadingContinuation(0);
                ((Function1) this.function).invoke(runWithLoadingContinuation);
                return Unit.INSTANCE;
            // Kind 1 has no dedicated constructor case and is set only through a default branch.
            case 1:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 3:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 4:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 5:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 6:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 7:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 8:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 9:
                try {
                    // lets the checked exception thrown by the invoked function be caught
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The wrapped result is cast to List, so a non-list result throws
                    // ClassCastException here instead of taking the fallback.
                    list = (List) ((Function0) this.function).invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // Only SSLPeerUnverifiedException is caught, and the shared M_2.a value is
                    // returned in its place; any other exception propagates.
                    list = M_2.a;
                }
                return list;
            case 10:
                // The wrapped result must be an Iterable. It is passed to K_2.w0, and that value
                // is returned instead of Unit.INSTANCE.
                return K_2.w0((Iterable) ((Function0) this.function).invoke());
            case 11:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 12:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 13:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 14:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 15:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 16:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 17:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 18:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            case 19:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
            // Kinds 20 to 23 each pass a fixed DocumentType and ImageKind pair. Only
            // MY_NUMBER_CARD uses PUBLIC_CERTIFICATION instead of PHOTO.
            case 20:
                ((Function2) this.function).invoke(DocumentType.DRIVERS_LICENSE, ImageKind.PHOTO);
                return Unit.INSTANCE;
            case 21:
                ((Function2) this.function).invoke(DocumentType.PASSPORT, ImageKind.PHOTO);
                return Unit.INSTANCE;
            case 22:
                ((Function2) this.function).invoke(DocumentType.RESIDENCE_CARD, ImageKind.PHOTO);
                return Unit.INSTANCE;
            case 23:
                ((Function2) this.function).invoke(DocumentType.MY_NUMBER_CARD, ImageKind.PUBLIC_CERTIFICATION);
                return Unit.INSTANCE;
            // Kind 24 and every unlisted kind, negative ones included, pass NOT_HAVE with a null
            // ImageKind.
            default:
                ((Function2) this.function).invoke(DocumentType.NOT_HAVE, null);
                return Unit.INSTANCE;
        }
    }
}
