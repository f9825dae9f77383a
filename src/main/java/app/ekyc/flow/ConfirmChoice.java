/*
 * Two outcomes of a confirmation prompt: go ahead with the step or cancel it.
 */
package app.ekyc.flow;

public enum ConfirmChoice {
    CONFIRM,
    CANCEL
}
