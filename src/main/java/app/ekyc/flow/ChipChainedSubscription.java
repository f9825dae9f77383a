/*
 * Forwards every subscriber to the upstream source wrapped in a new ObserveOnSubscriber, passing
 * along the mapper, count and callback fixed at construction.
 */
package app.ekyc.flow;

import app.ekyc.rx.ObserveOnSubscriber;

/**
 * Subscribes to the upstream source through an {@link ObserveOnSubscriber}.
 */
public final class ChipChainedSubscription extends Observable {
    public final Observable upstream;
    public final Mapper mapper;

    /**
     * count, time and callback are written to inherited fields, because this class declares only
     * upstream and mapper.
     */
    public ChipChainedSubscription(Observable upstream, Mapper mapper, int count, long time, ChipCallback callback) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.count = count;
        this.time = time;
        this.callback = callback;
    }

    /**
     * Each call builds a fresh ObserveOnSubscriber over the same upstream, with the callback cast
     * back to ChipCallback and the constant 2 as the last argument.
     */
    @Override
    public final void subscribe(ResultCallback2 observer) {
        int count = this.count;
        ChipCallback callback = (ChipCallback) this.callback;
        Mapper mapper = this.mapper;
        Observable upstream;
        (upstream = this.upstream).subscribe(new ObserveOnSubscriber(upstream, observer, mapper, count, callback, 2));
    }
}
