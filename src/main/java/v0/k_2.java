/*
 * Wraps a MutableSharedFlow made with 16, 1 and DROP_OLDEST; a suspends until emit finishes, while
 * b tries a non-suspending emit and reports success.
 */
package v0;

import Dg.BufferOverflow;

import Eg.MutableSharedFlow;
import Eg.j0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class k_2 implements j_2 {
    public final MutableSharedFlow a;

    public k_2() {
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        this.a = j0_2.a(16, 1, overflow);
    }

    public final Object a(i_2 value, We.c_2 continuation) {
        Object result = this.a.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final boolean b(i_2 value) {
        return this.a.tryEmit(value);
    }
}
