/*
 * Task that, when run, writes a window update for one stream with a long increment through the
 * connection's writer. An IOException is passed to connection.fail instead of propagating, and
 * runOnce returns -1 either way.
 */
package http2;

import java.io.IOException;

public final class DelayedWindowUpdate extends tasks.Position {
    public final ProfileLoadTask connection;
    public final long increment;
    public final int streamId;

    public DelayedWindowUpdate(String str, ProfileLoadTask connection, int i, long j) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.increment = j;
    }

    @Override // tasks.Position
    public final long runOnce() {
        ProfileLoadTask connection = this.connection;
        try {
            connection.writer.windowUpdate(this.streamId, this.increment);
        } catch (IOException e) {
            connection.fail(e);
        }
        return -1L;
    }
}
