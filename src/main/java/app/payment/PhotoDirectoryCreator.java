/*
 * A coroutine body that makes sure a directory named photo exists under the app's files directory
 * and returns it. It reaches that directory through the Context held in the holder's first field,
 * and create gives each run a fresh instance over the same holder.
 */
package app.payment;

import android.content.Context;

import app.api.TaggedHolder;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoDirectoryCreator extends We.i_2 implements Function2 {
    public final TaggedHolder $this_run;

    public PhotoDirectoryCreator(TaggedHolder taggedHolder, Ue.a_2 continuation) {
        super(2, continuation);
        this.$this_run = taggedHolder;
    }

    @Override
    public final Ue.a_2 create(Object obj, Ue.a_2 continuation) {
        return new PhotoDirectoryCreator(this.$this_run, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoDirectoryCreator) create((Bg.E_2) obj, (Ue.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ve.a_2 coroutineSingletons = Ve.a_2.COROUTINE_SUSPENDED;
        Qe.o.b(obj);
        File file = new File(((Context) this.$this_run.first).getFilesDir(), "photo");
        // Any existing path named photo, even a plain file, is returned without further checks;
        // otherwise mkdir must return true, and a false result throws IllegalStateException.
        if (!file.exists() && !file.mkdir()) {
            throw new IllegalStateException();
        }
        return file;
    }
}
