/*
 * Bundles the collaborators a flow needs into one holder. The constructor takes sixteen values in
 * a fixed order and assigns each to the public final field of the same name, so the references
 * cannot be reassigned after construction. Several neighbouring parameters share a type
 * (Component, Policy, TermsOfUseStepRunner), so swapping two of them at a call site compiles
 * without error and silently wires the wrong object.
 */
package app.ekyc.flow;

import config.FlowConfig;
import requests.RequestManager;
import session.FlowSession;
import tasks.TaskHandle;

public final class FlowDependencies {

    public final FlowConfig config;
    public final Component documentCache;
    public final Component networkClient;
    public final TaskHandle tokenProvider;
    public final SessionState sessionState;
    /**
     * Both runner fields share one class whose behaviour is chosen by its kind, so the kind each
     * holds decides what calls on it do.
     */
    public final TermsOfUseStepRunner stepRunner;
    public final ApiError apiInfo;
    public final ErrorReporter errorReporter;
    public final Component uiCallbacks;
    public final Policy timeoutPolicy;
    public final Policy retryPolicy;
    public final FlowSession navigator;
    public final Component analytics;
    public final RequestManager resultStore;
    public final TermsOfUseStepRunner fallbackRunner;
    public final Component eventSink;

    /**
     * No argument is checked, so any field may be null if the caller passes null.
     */
    public FlowDependencies(
        FlowConfig           config,
        Component            documentCache,
        Component            networkClient,
        TaskHandle           tokenProvider,
        SessionState         sessionState,
        TermsOfUseStepRunner stepRunner,
        ApiError             apiInfo,
        ErrorReporter        errorReporter,
        Component            uiCallbacks,
        Policy               timeoutPolicy,
        Policy               retryPolicy,
        FlowSession          navigator,
        Component            analytics,
        RequestManager       resultStore,
        TermsOfUseStepRunner fallbackRunner,
        Component            eventSink
    ) {

        this.config = config;
        this.documentCache = documentCache;
        this.networkClient = networkClient;
        this.tokenProvider = tokenProvider;
        this.sessionState = sessionState;
        this.stepRunner = stepRunner;
        this.apiInfo = apiInfo;
        this.errorReporter = errorReporter;
        this.uiCallbacks = uiCallbacks;
        this.timeoutPolicy = timeoutPolicy;
        this.retryPolicy = retryPolicy;
        this.navigator = navigator;
        this.analytics = analytics;
        this.resultStore = resultStore;
        this.fallbackRunner = fallbackRunner;
        this.eventSink = eventSink;
    }
}
