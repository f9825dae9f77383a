/*
 * Four logging levels, declared in order from NONE up to BODY.
 */
package app.logging;

public enum LoggingLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
