/*
 * Resume state for ServiceHolder.uploadQuaroNor: invokeSuspend stores the incoming value, sets the
 * top bit of state, and calls uploadQuaroNor again with two null arguments and this object.
 */
package app.payment;

import app.appearance.flow.ServiceHolder;
import app.model.QuaroNor;
import group.GroupModel;
import java.util.Collection;
import java.util.Iterator;

/**
 * These fields keep uploadQuaroNor's locals, including its loop iterator and current entry,
 * across a suspension.
 */
public final class CursorContinuation extends We.c_2 {
    public int state;
    public QuaroNor cursor;
    public String name;
    public Collection group;
    public Iterator iterator;
    public Collection items;
    public GroupModel entry;
    public ServiceHolder service;
    public Object result;

    /**
     * owner is the ServiceHolder that gets re-entered; it is fixed in the constructor, while the
     * mutable service field is set apart from it.
     */
    public final ServiceHolder owner;

    public CursorContinuation(ServiceHolder service, We.c_2 continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing 0x80000000 sets only the sign bit, so a state of 2 becomes 0x80000002 and reads
        // as negative while its low bits are kept.
        this.state |= 0x80000000;
        return this.owner.uploadQuaroNor(null, null, this);
    }
}
