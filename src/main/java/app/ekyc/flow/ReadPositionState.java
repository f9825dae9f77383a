/*
 * Four ReadPositionEvent values: position detected or remembered, and a first or a later timeout.
 */
package app.ekyc.flow;

public enum ReadPositionState implements ReadPositionEvent {
    POSITION_DETECTED,
    POSITION_REMEMBERED,
    TIMEOUT_FIRST,
    TIMEOUT_SECOND_OR_LATER,
}
