/*
 * Task that, when run, calls the connection writer's sendFrame with the stored stream id, the int
 * increment and true. An IOException goes to connection.fail rather than out of runOnce, which
 * returns -1 in both cases.
 */
package http2;

import java.io.IOException;

public final class WindowUpdateTask extends tasks.Position {
    public final ProfileLoadTask connection;
    public final int increment;
    public final int streamId;

    public WindowUpdateTask(String str, ProfileLoadTask connection, int i, int i2) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.increment = i2;
    }

    @Override // tasks.Position
    public final long runOnce() {
        int i = this.streamId;
        int i2 = this.increment;
        ProfileLoadTask connection = this.connection;
        try {
            connection.writer.sendFrame(i, i2, true);
        } catch (IOException e) {
            connection.fail(e);
        }
        return -1L;
    }
}
