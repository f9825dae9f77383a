/*
 * Action implementation that only holds the TermsOfUseFragment given at construction.
 */
package app.ekyc.flow;

public final class ActionAdapter implements Action {
    public final TermsOfUseFragment delegate;

    public ActionAdapter(TermsOfUseFragment termsOfUseFragment) {
        this.delegate = termsOfUseFragment;
    }
}
