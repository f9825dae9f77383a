/*
 * Holds thirty collaborators for a flow as public final fields, each set once by the constructor
 * and never changed here. There is no logic and no null check, so a field is null whenever its
 * argument was null, and callers read the fields directly.
 */
package app.ekyc.flow;

import display.DisplayHolder;
import location.ApiService;
import ride.ChipController;
import ride.FlowEvent;

public final class FlowDependencies2 {
    public final FlowEvent eventLogger;
    public final ResourceHub sessionFactory;
    /**
     * configHolder and resultHolder have the same type, so swapping their constructor arguments
     * still compiles but exchanges the two.
     */
    public final ChipController configHolder;
    public final DispatchTask cameraController;
    public final ChipController resultHolder;
    public final DeviceStateHolder deviceStateHolder;
    public final DisplayHolder displayHolder;
    /**
     * Nine fields have type FlowStepHandler, and three each have ChipHolder or StepHolder. Only
     * the position of each argument tells these apart.
     */
    public final FlowStepHandler stepHandler;
    public final ChipHolder firstActionHolder;
    public final ChipHolder secondActionHolder;
    public final StepHolder firstStepHolder;
    public final Worker errorHandler;
    public final StepHolder secondStepHolder;
    public final ChipHolder thirdActionHolder;
    public final ErrorMapper2 stateHolder;
    public final FlowStepHandler uploadHandler;
    public final FlowStepHandler retryHandler;
    public final FlowStepHandler cancelHandler;
    public final FlowStepHandler finishHandler;
    public final FlowStepHandler closeHandler;
    public final FlowConfig flowConfig;
    public final ApiService viewHolder;
    /**
     * imageHandler shares the type DispatchTask with cameraController, so their argument order
     * must be kept.
     */
    public final DispatchTask imageHandler;
    public final FlowStepHandler resumeHandler;
    public final Callback4 captureConfig;
    public final Callback2 sessionConfig;
    public final StepHolder thirdStepHolder;
    public final FlowStepHandler fourthHolder;
    public final FlowStepHandler fifthHolder;
    public final DelegateHolder extraHolder;

    /**
     * Assigns arguments strictly by position. Several parameter names differ from the field they
     * fill: taskDispatcher sets deviceStateHolder, taskDispatcher2 sets displayHolder, errorMapper
     * sets stateHolder, s37TransitionStep (20th) sets closeHandler, apiService sets viewHolder and
     * s42ScanOnboardingStep (26th) sets sessionConfig.
     */
    public FlowDependencies2(FlowEvent eventLogger,
                             ResourceHub sessionFactory,
                             ChipController configHolder,
                             DispatchTask cameraController,
                             ChipController resultHolder,
                             DeviceStateHolder taskDispatcher,
                             DisplayHolder taskDispatcher2,
                             FlowStepHandler stepHandler,
                             ChipHolder firstActionHolder,
                             ChipHolder secondActionHolder,
                             StepHolder firstStepHolder,
                             Worker errorHandler,
                             StepHolder secondStepHolder,
                             ChipHolder thirdActionHolder,
                             ErrorMapper2 errorMapper,
                             FlowStepHandler uploadHandler,
                             FlowStepHandler retryHandler,
                             FlowStepHandler cancelHandler,
                             FlowStepHandler finishHandler,
                             FlowStepHandler s37TransitionStep,
                             FlowConfig flowConfig,
                             ApiService apiService,
                             DispatchTask imageHandler,
                             FlowStepHandler resumeHandler,
                             Callback4 captureConfig,
                             Callback2 s42ScanOnboardingStep,
                             StepHolder thirdStepHolder,
                             FlowStepHandler fourthHolder,
                             FlowStepHandler fifthHolder,
                             DelegateHolder extraHolder) {
        this.eventLogger = eventLogger;
        this.sessionFactory = sessionFactory;
        this.configHolder = configHolder;
        this.cameraController = cameraController;
        this.resultHolder = resultHolder;
        this.deviceStateHolder = taskDispatcher;
        this.displayHolder = taskDispatcher2;
        this.stepHandler = stepHandler;
        this.firstActionHolder = firstActionHolder;
        this.secondActionHolder = secondActionHolder;
        this.firstStepHolder = firstStepHolder;
        this.errorHandler = errorHandler;
        this.secondStepHolder = secondStepHolder;
        this.thirdActionHolder = thirdActionHolder;
        this.stateHolder = errorMapper;
        this.uploadHandler = uploadHandler;
        this.retryHandler = retryHandler;
        this.cancelHandler = cancelHandler;
        this.finishHandler = finishHandler;
        this.closeHandler = s37TransitionStep;
        this.flowConfig = flowConfig;
        this.viewHolder = apiService;
        this.imageHandler = imageHandler;
        this.resumeHandler = resumeHandler;
        this.captureConfig = captureConfig;
        this.sessionConfig = s42ScanOnboardingStep;
        this.thirdStepHolder = thirdStepHolder;
        this.fourthHolder = fourthHolder;
        this.fifthHolder = fifthHolder;
        this.extraHolder = extraHolder;
    }

}
