/*
 * No-argument action that switches the port filter and then launches a coroutine on the stored
 * scope with the stored PortFilterActions. Mode 0 sets the state to RIDEABLE and starts
 * RideableActionCoroutine. Any other mode sets RETURNABLE and starts ReturnableActionCoroutine.
 * The state is set before the launch, so the new filter value is already stored when the coroutine
 * starts.
 */
package app.map;

import app.account.AccountSource;
import app.compose.MutableState;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Lambda;
import app.model.PortFilterType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RideTypeSelector extends Lambda implements Function0 {
    public final int mode;
    public final MutableState state;
    public final PortFilterActions viewModel;
    public final AccountSource scope;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(PortFilterType.RIDEABLE);
                CoroutineLauncher.launch(this.scope, null, null, new RideableActionCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                this.state.setValue(PortFilterType.RETURNABLE);
                CoroutineLauncher.launch(this.scope, null, null, new ReturnableActionCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }

    public RideTypeSelector(AccountSource accountSource, MutableState state, PortFilterActions viewModel, int i) {
        super(0);
        this.mode = i;
        this.scope = accountSource;
        this.state = state;
        this.viewModel = viewModel;
    }
}
