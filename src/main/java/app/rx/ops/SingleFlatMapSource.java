/*
 * Maps one stored value to a source and hands the observer to it. When the mapped source is
 * Callable, its result is taken directly. A null result means completion, a non-null value is
 * delivered through a ScalarDisposable, and a failure becomes onError. On every path that ends
 * early, the observer receives a disposable before its terminal call.
 */
package app.rx.ops;

import java.util.concurrent.Callable;

import app.loader.MapsLoaderHelpers;

import mappers.ObservableMapper;

public final class SingleFlatMapSource extends me.i_2 {
    public final ObservableMapper mapper;
    public final Object value;

    public SingleFlatMapSource(Object value, ObservableMapper mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void e(me.j_2 observer) {
        re.b_2 emptyDisposable = re.b_2.INSTANCE;
        me.i_2 source;
        try {
            source = (me.i_2) this.mapper.apply(this.value);
        } catch (Throwable error) {
            // The empty disposable is passed so the observer is given one before the error.
            observer.c(emptyDisposable);
            observer.onError(error);
            return;
        }
        // A callable source is read directly instead of being subscribed to.
        if (source instanceof Callable) {
            Object result;
            try {
                result = ((Callable) source).call();
            } catch (Throwable error) {
                MapsLoaderHelpers.rethrowFatal(error);
                observer.c(emptyDisposable);
                observer.onError(error);
                return;
            }
            // A null result means completion without any value.
            if (result == null) {
                observer.c(emptyDisposable);
                observer.b();
            } else {
                ScalarDisposable scalarDisposable = new ScalarDisposable(observer, result);
                observer.c(scalarDisposable);
                scalarDisposable.run();
            }
        } else {
            source.d(observer);
        }
    }
}
