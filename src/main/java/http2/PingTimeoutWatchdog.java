/*
 * Watchdog for one stream. On timeout it cancels the stream and, unless a ping is already
 * unanswered, counts a new ping, sets a one-second deadline and schedules that ping on the
 * connection's queue. awaitPingTimeout turns an elapsed timeout into a SocketTimeoutException.
 */
package http2;

import strings.SingletonMap;

import scheduled.CaptureCallback;

import tasks.ScheduleQueue;

import timeouts.AsyncWatchdog;

import java.net.SocketTimeoutException;

import kotlin.Unit;

public final class PingTimeoutWatchdog extends AsyncWatchdog {
    public final SwipeWidget stream;

    public PingTimeoutWatchdog(SwipeWidget swipeWidget) {
        this.stream = swipeWidget;
    }

    @Override // timeouts.AsyncWatchdog
    public final void onTimeout() {
        // The stream is cancelled before the ping check, so it closes even when no new ping is
        // sent.
        this.stream.close(Position.CANCEL);
        ProfileLoadTask connection = this.stream.connection;
        synchronized (connection) {
            long j = connection.pingsAcknowledged;
            long j2 = connection.pingsSent;
            // An earlier ping is still outstanding; do not send another.
            if (j < j2) {
                return;
            }
            connection.pingsSent = j2 + 1;
            // Example: with pingsSent 3 and pingsAcknowledged 3 the check passes, pingsSent
            // becomes 4 and the deadline becomes now plus 1,000,000,000 ns.
            connection.pingDeadline = System.nanoTime() + 1000000000;
            Unit unit = Unit.INSTANCE;
        }
        // The ping is queued with zero delay only after the synchronized block ends, so the
        // connection lock is not held while scheduling.
        ScheduleQueue queue = connection.queue;
        String s = SingletonMap.joinTo(connection.name, " ping", new StringBuilder());
        queue.schedule(new CaptureCallback(s, connection, 3), 0L);
    }

    public final void awaitPingTimeout() {
        try {
            if (hasTimedOut()) {
                throw new SocketTimeoutException("timeout");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
