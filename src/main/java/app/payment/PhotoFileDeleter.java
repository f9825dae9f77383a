/*
 * A coroutine body that checks the photo path under the app's files directory, found through the
 * Context in the holder's first field, and returns Unit. create gives each run a fresh instance
 * over the same holder.
 */
package app.payment;

import android.content.Context;

import app.api.TaggedHolder;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoFileDeleter extends We.i_2 implements Function2 {
    public final TaggedHolder $this_run;

    public PhotoFileDeleter(TaggedHolder taggedHolder, Ue.a_2 continuation) {
        super(2, continuation);
        this.$this_run = taggedHolder;
    }

    @Override
    public final Ue.a_2 create(Object obj, Ue.a_2 continuation) {
        return new PhotoFileDeleter(this.$this_run, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoFileDeleter) create((Bg.E_2) obj, (Ue.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ve.a_2 coroutineSingletons = Ve.a_2.COROUTINE_SUSPENDED;
        Qe.o.b(obj);
        File file = new File(((Context) this.$this_run.first).getFilesDir(), "photo");
        // A missing path counts as done and returns Unit; only an existing path for which bf.k_2.e
        // returns false throws, with a message saying that deleting the captured image file
        // failed.
        if (file.exists() && !bf.k_2.e(file)) {
            throw new IllegalStateException("撮影した画像ファイルの削除に失敗しました");
        }
        return Unit.INSTANCE;
    }
}
