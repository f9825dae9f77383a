/*
 * Continuation state for NestedScrollHandler.onPostFling. It keeps the caller's continuation, a
 * resume-state word, an offset and the last result. On resume it calls onPostFling again, passing
 * itself.
 */
package app.layout;

public final class OffsetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final NestedScrollHandler owner;

    public int resumeState;

    public long offset;

    public Object result;


    public OffsetContinuation(NestedScrollHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 of resumeState is set before each re-entry, and the other bits are kept.
        resumeState = (resumeState | (1 << 31));
        return owner.onPostFling(0L,0L, this);
    }
}
