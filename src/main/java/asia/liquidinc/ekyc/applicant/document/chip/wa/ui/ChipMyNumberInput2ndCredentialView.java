/*
 * Switches one panel between two second-credential inputs for a My Number card: a four-digit PIN
 * view and a twelve-digit number view. applyCredentialType is the central path. It hides the
 * keyboard and detaches the child listeners. It then picks the child to show, animating when the
 * type changed, and prefills it from sessionState. Last, it notifies typeChangedListener and the
 * owning card view through reportViewActionListener. The chosen type is the only state kept across
 * instance-state round trips, and restoring it runs applyCredentialType again.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import app.api.GetUserUseCase;
import app.api.NotificationHelper;

import support.TaskRunnable;

import listeners.Position;
import listeners.ValidatedResultListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import ride.FlowEvent;

import app.ekyc.flow.AnimationEndListener;
import core.ChipMyNumberStateHolder;
import app.ekyc.flow.ChipSessionMarker;
import app.ekyc.flow.CompositeCallbacks;
import app.ekyc.flow.EmptyMarker3;
import core.ErrorCodes;
import app.ekyc.flow.PinInputType;
import app.ekyc.flow.PinType;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.ReportViewListenerOwner;
import app.ekyc.flow.ResultCallback5;
import app.ekyc.flow.ResultException;
import app.ekyc.flow.ScrollListenerHost;
import app.ekyc.flow.SessionState;
import app.ekyc.flow.TaskDispatcher2;
import app.ekyc.flow.ToggleCallback;
import app.ekyc.flow.TypeChangeable;
import app.ekyc.flow.ValidatedResultProvider;
import app.ekyc.flow.ViewProvider;

import java.io.Serializable;
import java.util.ArrayList;

public class ChipMyNumberInput2ndCredentialView extends RelativeLayout implements ViewProvider, ValidatedResultProvider, TypeChangeable, ScrollListenerHost, ReportViewListenerOwner {
    public final ChipMyNumberInput2ndCredentialPin4View pin4View;
    public final ChipMyNumberInput2ndCredential12digitNumberView digit12View;
    /**
     * Source of values entered earlier. While it is null, applyCredentialType records the type but
     * stops before showing, wiring or prefilling any child.
     */
    public SessionState sessionState;
    public final TaskDispatcher2 dispatcher;
    public ResultCallback5 typeChangedListener;
    public EmptyMarker3 reportViewActionListener;
    public ToggleCallback validatedResultListener;
    /**
     * The child being shown, set only in applyCredentialType. It stays null until a type is
     * applied with sessionState present, and then getView returns null.
     */
    public RelativeLayout currentView;
    public ChipSessionMarker scrollClientListener;

    /**
     * Last type passed to applyCredentialType and the value saved in instance state. It is
     * compared with the incoming type to decide whether to animate.
     */
    public PinInputType credentialType;

    @Override
    public void setValidatedResultListener(ToggleCallback validatedResultListener) {
        this.validatedResultListener = validatedResultListener;
    }

    @Override
    public void setTypeChangedListener(ResultCallback5 typeChangedListener) {
        this.typeChangedListener = typeChangedListener;
    }

    @Override
    public View getView() {
        // Hands out the shown child's own view so callers reach the actual input. Before any type
        // is shown, or if the child is not a ViewProvider, this returns null.
        if (this.currentView instanceof ViewProvider) {
            return ((ViewProvider) this.currentView).getView();
        } else {
            return null;
        }
    }

    public ChipMyNumberInput2ndCredentialView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The dispatcher is built before inflation. Its secondaryAnimation object is shared by
        // every animated switch in either direction.
        this.dispatcher = new TaskDispatcher2(this.getContext(), new TaskRunnable(this, 19));
        this.credentialType = null;

        LayoutInflater.from(context).inflate(R.layout.liquid_view_chip_my_number_input_2nd_credential, this, true);

        // Both children come from the inflated layout and are never replaced, so later switches
        // only change visibility and listeners.
        this.pin4View = this.findViewById(R.id.chip_my_number_input_2nd_credential_pin4_view);
        this.digit12View = this.findViewById(R.id.chip_my_number_input_2nd_credential_number12digit_view);
    }

    public final void applyCredentialType(PinInputType credentialType) {
        // The keyboard is dismissed first so it does not stay open over a child that may be hidden
        // next.
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);

        // All child listeners are detached before the switch, so the child being hidden stops
        // reporting. Only the chosen child gets new listeners below, and on either early return
        // both stay detached.
        this.pin4View.setValidatedResultListener(null);
        this.pin4View.setTypeChangedListener(null);
        this.digit12View.setValidatedResultListener(null);

        // This is computed before the field is overwritten. For example, applying pin4 while pin4
        // is already set gives false, and the views are swapped at once instead of animated.
        boolean changed = this.credentialType != credentialType;
        this.credentialType = credentialType;

        // Without sessionState there is nothing to prefill from, so the type is kept but nothing
        // is shown. Listeners are not notified either.
        if (this.sessionState == null) return;

        if (credentialType == null) return;

        int styleType = 0;

        switch (this.credentialType) {
            case MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE:
                this.currentView = this.pin4View;

                if (changed) {
                    // The outgoing digit12View runs the shared animation. The end listener is
                    // given the dispatcher, the outgoing view and the incoming view.
                    this.digit12View.startAnimation((Animation) this.dispatcher.secondaryAnimation);
                    AnimationEndListener listener = new AnimationEndListener(this.dispatcher, this.digit12View, this.pin4View, 0);
                    ((Animation) this.dispatcher.secondaryAnimation).setAnimationListener(listener);
                } else {
                    // The type did not change, so visibilities are set directly with no animation.
                    this.pin4View.setVisibility(View.VISIBLE);
                    this.digit12View.setVisibility(View.GONE);
                }
                // The same listener class wraps this panel for both callbacks, so validity and
                // type events from the PIN child come back here.
                this.pin4View.setValidatedResultListener(new ValidatedResultListener(this));
                this.pin4View.setTypeChangedListener(new ValidatedResultListener(this));

                // Prefills the child with whatever sessionState holds for this PIN type, so a
                // value entered earlier reappears.
                String result = this.sessionState.getResult(PinType.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE);
                this.pin4View.pinView.setPinValue(result);

                // styleType records which child was shown (1 for pin4, 2 for digit12) for the
                // report step. It stays 0 only if neither case matched.
                styleType = 1;
                break;
            case MY_NUMBER_CARD_12DIGIT_MY_NUMBER:
                this.currentView = this.digit12View;

                if (changed) {
                    // Mirror of the pin4 branch with the roles of the two children swapped.
                    this.pin4View.startAnimation((Animation) this.dispatcher.secondaryAnimation);
                    AnimationEndListener listener = new AnimationEndListener(this.dispatcher, this.pin4View, this.digit12View, 0);
                    ((Animation) this.dispatcher.secondaryAnimation).setAnimationListener(listener);
                } else {
                    this.digit12View.setVisibility(View.VISIBLE);
                    this.pin4View.setVisibility(View.GONE);
                }

                this.digit12View.setValidatedResultListener(new ValidatedResultListener(this));

                String inputData = this.sessionState.getResult(PinType.MY_NUMBER_CARD_12DIGIT_MY_NUMBER);
                this.digit12View.pinView.setPinValue(inputData);

                styleType = 2;
                break;
        }

        // Fires for every applied non-null type once sessionState is set, including a repeat of
        // the same type.
        if (this.typeChangedListener != null) {
            this.typeChangedListener.onResult(this.credentialType);
        }

        // Report the newly shown input view to the owning card view
        if (styleType != 0 && this.reportViewActionListener != null) {
            // reportViewActionListener must be a Position for this cast to succeed. The cast is
            // how the panel reaches the owning card view.
            ChipMyNumberCardView cardView = ((Position) (this.reportViewActionListener)).cardView;
            // ChipStyles maps the style number to an index. Indices 0 and 1 ask the card view's
            // controller to change session using its state type and selected credential type.
            // Index 2 emits an error flow event instead.
            int styleIndex = ChipStyles.ordinalOf(styleType);
            switch (styleIndex) {
                case 0:
                case 1:
                    ((CompositeCallbacks) cardView.viewUpdatedListener).host.controller.changeSession(cardView.stateType, cardView.selected2ndCredentialType);
                    break;
                case 2:
                    NotificationHelper helper = (NotificationHelper) ((CompositeCallbacks) cardView.scanQrCodeListener).host.controller.notificationHelper;
                    GetUserUseCase holder = (GetUserUseCase) helper.holder;
                    // Builds an error from the helper's state holder and emits it as a FlowEvent.
                    // The event carries the error's string form and an empty list.
                    ResultException error = ErrorCodes.create((ChipMyNumberStateHolder) helper.state, "29");
                    FlowEvent event = new FlowEvent(11, error.toString(), new ArrayList<>());
                    holder.emit(event);
                    break;
            }
        }
    }

    public PinInputType getCredentialType() {
        return this.credentialType;
    }

    public String getInputtedData() {
        // With no type applied there is no child to read from, so an empty string is returned
        // rather than null.
        if (this.credentialType == null) {
            return "";
        } else {
            switch (this.credentialType) {
                case MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE:
                    return this.pin4View.getInputtedData();
                case MY_NUMBER_CARD_12DIGIT_MY_NUMBER:
                    return this.digit12View.getInputtedData();
            }
        }

        return "";
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            // The bundle wraps the superclass state under "super". It is unwrapped here so the
            // superclass receives its own state.
            state = bundle.getParcelable("super");
            Serializable serializable = bundle.getSerializable("selectableType");
            if (serializable instanceof PinInputType) {
                // The field is set before applyCredentialType runs, so changed is false and the
                // restored child appears without animation.
                this.credentialType = (PinInputType)serializable;
                this.applyCredentialType((PinInputType)serializable);
            }
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        // A null type is stored as null, and the instanceof check on restore then skips applying
        // it.
        bundle.putSerializable("selectableType", this.credentialType);
        return (Parcelable)bundle;
    }

    @Override
    public void setReportViewActionListener(EmptyMarker3 reportViewActionListener) {
        this.reportViewActionListener = reportViewActionListener;
    }

    @Override
    public void setScrollClientListener(ChipSessionMarker scrollClientListener) {
        this.scrollClientListener = scrollClientListener;
    }
}
