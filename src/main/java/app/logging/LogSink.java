/*
 * Sink contract taking one log string per call, plus a shared static a_2 constant.
 */
package app.logging;

import app.calendar.a_2;

public interface LogSink {

    a_2 logger = new a_2();

    void log(String str);
}
