/*
 * Two-argument callback that draws nothing: when n & 11 equals 2 and B() holds it calls P(), and
 * it returns Unit in every case.
 */
package app.compose;

import P0.o;
import androidx.compose.runtime.Composer;
import ef.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent extends q_2 implements Function2
{
    /**
     * Shared instance wrapped by LambdaCache.
     */
    public static final PreviewContent INSTANCE = new PreviewContent(2);

    @Override public final Object invoke(Object argp0, Object argp1)
    {
        Composer _cmp = (Composer)argp0;
        int n = ((Number)argp1).intValue();

        if ((n & 11) == 2) {
            o composerImpl = (o)_cmp;
            if (composerImpl.B()) {
                composerImpl.P();
            }
        }
        return Unit.INSTANCE;
    }

    public PreviewContent(int arity) {
        super(arity);
    }
}
