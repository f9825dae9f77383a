/*
 * Receives each StateValue emitted by a flow and passes it to the view model's onBackPressed
 * callback, together with the message and the two flags captured at construction. It never
 * suspends and always returns Unit.
 */
package app.beltevel;

import app.state.StateValue;

import app.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class StateFlowCollector implements FlowCollector {
    public final String $message;
    public final boolean $showDialog;
    public final boolean $showRetry;
    public final SmsAuthViewModel this$0;

    public StateFlowCollector(SmsAuthViewModel smsAuthViewModel, String message, boolean showDialog, boolean showRetry) {
        this.this$0 = smsAuthViewModel;
        this.$message = message;
        this.$showDialog = showDialog;
        this.$showRetry = showRetry;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type throws ClassCastException before the callback runs.
        StateValue stateValue = (StateValue) value;
        Boolean showDialog = this.$showDialog;
        Boolean showRetry = this.$showRetry;
        this.this$0.onBackPressed.invoke(stateValue, this.$message, showDialog, showRetry);
        return Unit.INSTANCE;
    }
}
