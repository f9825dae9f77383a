/*
 * Emits its stored value through a ScalarDisposable: the observer first receives that disposable,
 * and the value is pushed right after. call() returns the value directly.
 */
package app.rx.ops;

import functions.ScalarValue;

public final class ScalarSingle extends me.i_2 implements te.f_2 {
    public final ScalarValue value;

    public ScalarSingle(ScalarValue value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return this.value;
    }

    @Override
    public final void e(me.j_2 observer) {
        ScalarDisposable scalarDisposable = new ScalarDisposable(observer, this.value);
        observer.c(scalarDisposable);
        scalarDisposable.run();
    }
}
