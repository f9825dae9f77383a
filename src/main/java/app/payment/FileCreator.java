/*
 * A coroutine body that creates a new, empty file named by a photo id inside a given directory and
 * returns it. create copies the captured directory and id into a fresh instance for each run, and
 * invoke runs that copy with Unit.
 */
package app.payment;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileCreator extends We.i_2 implements Function2 {
    public final File $path;
    public final String $photoId;

    public FileCreator(File file, String str, Ue.a_2 continuation) {
        super(2, continuation);
        this.$path = file;
        this.$photoId = str;
    }

    @Override
    public final Ue.a_2 create(Object obj, Ue.a_2 continuation) {
        return new FileCreator(this.$path, this.$photoId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileCreator) create((Bg.E_2) obj, (Ue.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Ve.a_2 coroutineSingletons = Ve.a_2.COROUTINE_SUSPENDED;
            Qe.o.b(obj);
            File file = new File(this.$path, this.$photoId);
            // createNewFile returns false when the file already exists, so an existing file with
            // this id ends in IllegalStateException rather than being reused.
            if (file.createNewFile()) {
                return file;
            }
            throw new IllegalStateException();
        } catch (Throwable throwable) {
            // An IOException from createNewFile and the IllegalStateException above are both
            // rethrown as they are, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
