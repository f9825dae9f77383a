/*
 * For each subscriber, subscribes the wrapped source through a new FlatMapMaybeObserver that uses
 * the mapper; a() returns a ye.c_2 built from the same source and mapper.
 */
package app.rx.ops;

import functions.CompletableMapper;

public final class FlatMapMaybeSource extends me.a_2 implements te.b_2 {
    public final CompletableMapper mapper;
    public final ye.c_2 source;

    public FlatMapMaybeSource(ye.c_2 source, CompletableMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final me.i_2 a() {
        return new ye.c_2(this.source, this.mapper, 2);
    }

    @Override
    public final void e(me.b_2 observer) {
        this.source.d(new FlatMapMaybeObserver(observer, this.mapper));
    }
}
