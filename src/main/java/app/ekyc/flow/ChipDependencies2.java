/*
 * Immutable bundle of twenty-five collaborators, stored exactly as passed to the constructor and
 * exposed as public final fields. Several types appear more than once: eight StatusDispatcher
 * fields, three TermsOfUseStepRunner fields, and two each of TaskDispatcher, ResultDispatcher and
 * flow.FlowSession.
 */
package app.ekyc.flow;

public final class ChipDependencies2 {
    public final TermsOfUseStepRunner termsOfUseStepRunner;
    public final api.ApiClient apiClient;
    public final StatusDispatcher statusDispatcher;
    public final location.ApiService apiService;
    public final TaskDispatcher taskDispatcher;
    public final ResultDispatcher resultDispatcher;
    public final DispatchTask dispatchTask;
    /**
     * statusDispatcher2 through statusDispatcher8 differ from statusDispatcher only by their slot
     * in the constructor, so each numbered field holds whichever argument sat in that position.
     */
    public final StatusDispatcher statusDispatcher2;
    public final flow.FlowSession flowSession;
    public final StatusDispatcher statusDispatcher3;
    public final TermsOfUseStepRunner termsOfUseStepRunner2;
    public final StatusDispatcher statusDispatcher4;
    public final app.ride.TaskHolder taskHolder;
    public final TermsOfUseStepRunner termsOfUseStepRunner3;
    public final StatusDispatcher statusDispatcher5;
    public final dispatch.WorkDispatcher workDispatcher;
    public final StatusDispatcher statusDispatcher6;
    public final ResultDispatcher resultDispatcher2;
    public final StatusDispatcher statusDispatcher7;
    public final TaskDispatcher taskDispatcher2;
    /**
     * flowSession2 is a second flow.FlowSession reference, separate from flowSession unless the
     * caller passes the same instance to both.
     */
    public final flow.FlowSession flowSession2;
    public final screen.ScreenState screenState;
    public final app.ekyc.flow.DelegateHolder delegateHolder;
    public final StateDispatcher stateDispatcher;
    public final StatusDispatcher statusDispatcher8;

    /**
     * Same-typed parameters can be swapped without a compile error, so callers must keep this
     * exact argument order. No argument is checked for null, so a null passed in stays null in the
     * matching field.
     */
    public ChipDependencies2(TermsOfUseStepRunner termsOfUseStepRunner, api.ApiClient apiClient,
            StatusDispatcher statusDispatcher, location.ApiService apiService, TaskDispatcher taskDispatcher,
            ResultDispatcher resultDispatcher, DispatchTask dispatchTask, StatusDispatcher statusDispatcher2,
            flow.FlowSession flowSession, StatusDispatcher statusDispatcher3,
            TermsOfUseStepRunner termsOfUseStepRunner2, StatusDispatcher statusDispatcher4,
            app.ride.TaskHolder taskHolder, TermsOfUseStepRunner termsOfUseStepRunner3,
            StatusDispatcher statusDispatcher5, dispatch.WorkDispatcher workDispatcher,
            StatusDispatcher statusDispatcher6, ResultDispatcher resultDispatcher2,
            StatusDispatcher statusDispatcher7, TaskDispatcher taskDispatcher2, flow.FlowSession flowSession2,
            screen.ScreenState screenState, app.ekyc.flow.DelegateHolder delegateHolder, StateDispatcher stateDispatcher,
            StatusDispatcher statusDispatcher8) {
        // Each assignment copies the reference, not the object, so the bundle shares its
        // collaborators with the caller.
        this.termsOfUseStepRunner = termsOfUseStepRunner;
        this.apiClient = apiClient;
        this.statusDispatcher = statusDispatcher;
        this.apiService = apiService;
        this.taskDispatcher = taskDispatcher;
        this.resultDispatcher = resultDispatcher;
        this.dispatchTask = dispatchTask;
        this.statusDispatcher2 = statusDispatcher2;
        this.flowSession = flowSession;
        this.statusDispatcher3 = statusDispatcher3;
        this.termsOfUseStepRunner2 = termsOfUseStepRunner2;
        this.statusDispatcher4 = statusDispatcher4;
        this.taskHolder = taskHolder;
        this.termsOfUseStepRunner3 = termsOfUseStepRunner3;
        this.statusDispatcher5 = statusDispatcher5;
        this.workDispatcher = workDispatcher;
        this.statusDispatcher6 = statusDispatcher6;
        this.resultDispatcher2 = resultDispatcher2;
        this.statusDispatcher7 = statusDispatcher7;
        this.taskDispatcher2 = taskDispatcher2;
        this.flowSession2 = flowSession2;
        this.screenState = screenState;
        this.delegateHolder = delegateHolder;
        this.stateDispatcher = stateDispatcher;
        this.statusDispatcher8 = statusDispatcher8;
    }
}
