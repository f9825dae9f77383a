/*
 * Reports a chip error by sending a FlowEvent through the client reached from the input view's
 * listener. reportError maps error categories 0 to 3 to fixed codes. It builds a certificate-based
 * request from the hub's exchange and that code, then sends the request text as event 11 with an
 * empty list. Other categories send nothing.
 */
package app.ekyc.flow;

import app.animation.AnimationState;
import app.api.GetUserUseCase;
import app.capture.Exchange;
import ride.FlowEvent;

import java.util.ArrayList;

public final class ErrorReporter2 implements ErrorSink, ChipEventListener {
    /**
     * The input view whose listener chain leads to the hub, client and exchange that each report
     * uses.
     */
    public final MyNumberInputView host;

    public ErrorReporter2(MyNumberInputView host) {
        this.host = host;
    }

    public void reportError(int err) {
        MyNumberInputView input = host;
        // Each case repeats the same steps and differs only in the code: 0 gives "22", 1 gives
        // "23", 2 gives "24" and 3 gives "29".
        switch (ChipStyles.categoryOf(err)) {
            case 0: {
                // Walks inputListener to provider to holder state to hub. Each cast throws
                // ClassCastException if the chain holds another type.
                ResourceHub activator = (ResourceHub) ((AnimationState) ((ProviderHolder) input.inputListener).provider.holder.state).hub;
                GetUserUseCase mClient = (GetUserUseCase) activator.client;
                MixedTaskHolder buildRequest = ResultException.createFromCertificate((Exchange) activator.exchange, "22");
                ArrayList list = new ArrayList<>();
                String request = buildRequest.toString();
                // The event carries the request's string form and a new empty list.
                mClient.send(new FlowEvent(11, request, list));
                return;
            }
            case 1: {
                ResourceHub activator = (ResourceHub) ((AnimationState) ((ProviderHolder) input.inputListener).provider.holder.state).hub;
                GetUserUseCase mClient = (GetUserUseCase) activator.client;
                MixedTaskHolder buildRequest = ResultException.createFromCertificate((Exchange) activator.exchange, "23");
                ArrayList list = new ArrayList<>();
                String request = buildRequest.toString();
                mClient.send(new FlowEvent(11, request, list));
                return;
            }
            case 2: {
                ResourceHub activator = (ResourceHub) ((AnimationState) ((ProviderHolder) input.inputListener).provider.holder.state).hub;
                GetUserUseCase mClient = (GetUserUseCase) activator.client;
                MixedTaskHolder buildRequest = ResultException.createFromCertificate((Exchange) activator.exchange, "24");
                ArrayList list = new ArrayList<>();
                String request = buildRequest.toString();
                mClient.send(new FlowEvent(11, request, list));
                return;
            }
            case 3: {
                ResourceHub activator = (ResourceHub) ((AnimationState) ((ProviderHolder) input.inputListener).provider.holder.state).hub;
                GetUserUseCase mClient = (GetUserUseCase) activator.client;
                MixedTaskHolder buildRequest = ResultException.createFromCertificate((Exchange) activator.exchange, "29");
                ArrayList list = new ArrayList<>();
                String request = buildRequest.toString();
                mClient.send(new FlowEvent(11, request, list));
                break;
            }
            // Categories above 3 send no event.
            default:
                return;
        }
    }
}
