/*
 * Holds state whose untyped fields mean different things depending on the constructor used, and
 * each method casts them to the layout it expects. The Any? constructor builds a listenable value:
 * an AtomicReference, a listener-to-dispatcher map and a copy-on-write dispatcher set, all guarded
 * by a private lock. The six-argument constructor serves areItemsEqual with two ValueArrays and an
 * offset, and the CodedLabel in listeners serves detectType.
 */
package state

import arrays.ValueArray
import app.ekyc.flow.CodedLabel
import app.ekyc.flow.Defaults2
import app.ekyc.flow.InfoRequestType
import ekyc.LockHolder
import futures.NullPublisher
import futures.ResultWrapper
import layout.NodeDefaults
import modifier.ModifierFactory
import modifier.ModifierLock
import modifier.ModifierNode
import app.ekyc.reader.ReaderStateHandler
import app.shared.PublisherSink
import snapshot.Snapshot
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class ObservableValue : ValueSource {
    var listeners: Any?
    var lock: Any?
    var version: Int
    var dispatching: Boolean
    var value: Any? = null
    var registrations: Any? = null

    constructor(lockHolder: LockHolder) {
        dispatching = false
        lock = lockHolder
        version = -1
        listeners = Defaults2.defaultFlow
    }

    constructor(lockHolder: LockHolder, version: Int) {
        this.dispatching = false
        this.lock = lockHolder
        this.version = version
        this.listeners = Defaults2.defaultFlow
    }

    /**
     * Only this constructor creates the map, the set and the AtomicReference that dispatchValue,
     * addListener, removeListener and future cast to; version starts at 0.
     */
    constructor(initial: Any?) {
        lock = Any()
        version = 0
        dispatching = false
        registrations = HashMap<Any, Any>()
        listeners = CopyOnWriteArraySet<Any>()
        value = AtomicReference(initial)
    }

    constructor(lockHolder: LockHolder, defaults: Defaults2) {
        this.dispatching = false
        this.lock = lockHolder
        this.version = if (defaults is CodedLabel) defaults.code else -1
        this.listeners = defaults
    }

    constructor(
        handler: ReaderStateHandler,
        modifierLock: ModifierLock,
        offset: Int,
        oldItems: ValueArray,
        newItems: ValueArray,
        dispatching: Boolean
    ) {
        listeners = handler
        lock = modifierLock
        version = offset
        value = oldItems
        registrations = newItems
        this.dispatching = dispatching
    }

    /**
     * Version acts as an offset on both positions: with offset 2, positions 0 and 1 compare old
     * items[2] with new items[3], and the nodes match if they are the same reference or
     * ModifierFactory finds them equal.
     */
    fun areItemsEqual(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItems = value as ValueArray
        val oldItem = oldItems.items[oldItemPosition + version] as ModifierNode
        val newItem = (registrations as ValueArray).items[newItemPosition + version] as ModifierNode
        val nodeDefaults = NodeDefaults.shared
        return oldItem == newItem || ModifierFactory.areNodesEqual(oldItem, newItem)
    }

    /**
     * Returns the first type in enum order that has any prefix starting the label; returns
     * UNSPECIFIED when listeners isn't a CodedLabel, when the label is null or when nothing
     * matches.
     */
    fun detectType(): InfoRequestType {
        val defaults = listeners
        if (defaults is CodedLabel && defaults.label != null) {
            for (type in InfoRequestType.values()) {
                for (prefix in type.labels) {
                    if (defaults.label.startsWith(prefix)) {
                        return type
                    }
                }
            }
        }
        return InfoRequestType.UNSPECIFIED
    }

    /**
     * Swaps the snapshot in and bumps the version under the lock, but calls listeners outside it;
     * while a loop is running, other callers only bump the version and return, and the running
     * loop picks up their value.
     */
    fun dispatchValue(snapshot: Snapshot) {
        val newVersion: Int
        val iterator: Iterator<ListenerDispatcher>
        synchronized(lock!!) {
            val previous = (value as AtomicReference<Snapshot>).getAndSet(snapshot)
            if (previous == snapshot) {
                return
            }
            newVersion = version + 1
            version = newVersion
            if (dispatching) {
                return
            }
            dispatching = true
            iterator = (listeners as CopyOnWriteArraySet<ListenerDispatcher>).iterator()
        }
        var currentIterator = iterator
        var currentVersion = newVersion
        // Keep notifying until no newer value arrived while listeners were being called.
        while (true) {
            while (currentIterator.hasNext()) {
                currentIterator.next().dispatch(currentVersion)
            }
            synchronized(lock!!) {
                // Example: listeners were called with version 1 while two more values arrived,
                // raising version to 3; the loop runs again with 3 over a fresh iterator and stops
                // once no newer version appears.
                if (version == currentVersion) {
                    dispatching = false
                    return
                }
                currentIterator = (listeners as CopyOnWriteArraySet<ListenerDispatcher>).iterator()
                currentVersion = version
            }
        }
    }

    /**
     * Registering the same listener again replaces its dispatcher, marking the old one inactive
     * and removing it from the set; the new dispatcher is then called once with 0 after the lock
     * is released.
     */
    override fun addListener(executor: Executor, listener: Listener) {
        val dispatcher: ListenerDispatcher
        synchronized(lock!!) {
            val previous = (registrations as HashMap<Listener, ListenerDispatcher>).remove(listener)
            if (previous != null) {
                previous.active.set(false)
                (listeners as CopyOnWriteArraySet<ListenerDispatcher>).remove(previous)
            }
            val created = ListenerDispatcher(value as AtomicReference<Any?>, executor, listener)
            (registrations as HashMap<Listener, ListenerDispatcher>).put(listener, created)
            (listeners as CopyOnWriteArraySet<ListenerDispatcher>).add(created)
            dispatcher = created
        }
        dispatcher.dispatch(0)
    }

    override val future: PublisherSink
        get() {
            val obj = (value as AtomicReference<Any?>).get()
            // An ErrorHolder value yields NullPublisher(null, 1); any other value, null included,
            // is passed to ResultWrapper.wrap.
            return if (obj is ErrorHolder) NullPublisher(null, 1) else ResultWrapper.wrap(obj)
        }

    /**
     * Unknown listeners are ignored; a known listener's dispatcher is marked inactive and removed,
     * so dispatch loops that start later won't reach it.
     */
    override fun removeListener(listener: Listener) {
        synchronized(lock!!) {
            val dispatcher = (registrations as HashMap<Listener, ListenerDispatcher>).remove(listener)
            if (dispatcher != null) {
                dispatcher.active.set(false)
                (listeners as CopyOnWriteArraySet<ListenerDispatcher>).remove(dispatcher)
            }
        }
    }
}
