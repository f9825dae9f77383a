/*
 * Hosts the My Number card reading steps. The six child step views are inflated and registered in
 * childViews, and showChildView shows them one at a time while moving the card's listeners onto
 * the visible child. getNextInfo reads the value from the child that matches stateType and tags it
 * with a PinType. While attached, the view sits in MainThreadUtils.listeners and receives
 * onStateChanged, which scrolls the current input view clear of the overlapping action field. The
 * next-button state and both credential types survive recreation through a Bundle.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import listener.CardChildListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;

import flow.CardSwitchListener;
import app.ekyc.flow.ChipReadingStep;
import app.ekyc.flow.MainThreadUtils;
import app.ekyc.flow.PinInputType;
import app.ekyc.flow.PinType;
import app.ekyc.flow.ReportViewListenerOwner;
import flow.ScanQrCodeListener;
import app.ekyc.flow.ScrollListenerHost;
import app.ekyc.flow.SwitchListenerHost;
import app.ekyc.flow.TaggedItem;
import app.ekyc.flow.TypeChangeable;
import app.ekyc.flow.ValidatedResultProvider;
import app.ekyc.flow.ViewProvider;
import flow.ViewUpdatedListener;
import app.ekyc.flow.VisibilityListener;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;

public class ChipMyNumberCardView extends RelativeLayout implements VisibilityListener {

    public final LiquidPositiveButton nextButton;
    public ScanQrCodeListener scanQrCodeListener;
    public ViewUpdatedListener viewUpdatedListener;

    public final ChipMyNumberReadGuidelineView readGuidelineView;
    public final ChipMyNumberInputDataView inputDataView;
    public final ChipMyNumberSelectCredentialView selectCredentialView;
    public final ChipMyNumberInput1stCredentialView input1stCredentialView;
    public final ChipMyNumberInput2ndCredentialView input2ndCredentialView;
    public final ChipMyNumberExplanationFirstView explanationFirstView;
    public final ScrollView scrollView;
    public final LiquidOverlapActionFieldLayout overlapActionFieldLayout;

    /**
     * Membership set for showChildView: only views in this set can be shown, and each of them is
     * hidden before the chosen one appears.
     */
    public final HashSet childViews;
    /**
     * Holds the last view passed to showChildView; onStateChanged asks it for its input view when
     * it implements ViewProvider.
     */
    public ViewGroup currentView;
    public CardSwitchListener switchFunctionListener;
    public PinInputType selected2ndCredentialType;
    public PinInputType input2ndCredentialInitType;
    /**
     * getNextInfo switches on this reading step and reads its ordinal directly, so it must be set
     * before getNextInfo is called.
     */
    public ChipReadingStep stateType;

    public ChipMyNumberCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.childViews = new HashSet();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_chip_my_number_card, this, true);

        nextButton = findViewById(R.id.nextButton);
        readGuidelineView = findViewById(R.id.readGuidelineView);
        inputDataView = findViewById(R.id.inputDataView);
        selectCredentialView = findViewById(R.id.selectCredentialView);
        input1stCredentialView = findViewById(R.id.input1stCredentialView);
        input2ndCredentialView = findViewById(R.id.input2ndCredentialView);
        explanationFirstView = findViewById(R.id.explanationFirstView);
        childViews.add(readGuidelineView);
        childViews.add(inputDataView);
        childViews.add(selectCredentialView);
        childViews.add(input1stCredentialView);
        childViews.add(input2ndCredentialView);
        childViews.add(explanationFirstView);

        scrollView = findViewById(R.id.scrollLayout);
        overlapActionFieldLayout = findViewById(R.id.overlapActionFieldLayout);
        // onStateChanged subtracts this layout's height from the card's height to find the lowest
        // visible y.
        overlapActionFieldLayout.setFollowSizeView(findViewById(R.id.followSizeView));
    }

    /**
     * A static entry point to the private setter, so other classes can update the selected second
     * credential type.
     */
    public static void updateSelected2ndCredentialType(ChipMyNumberCardView view, PinInputType selected2ndCredentialType) {
        view.setSelected2ndCredentialType(selected2ndCredentialType);
    }

    public void setNextButtonListener(View.OnClickListener listener) {
        nextButton.setOnClickListener(listener);
    }

    public void setOnClickScanQrCodeButtonListener(ScanQrCodeListener listener) {
        this.scanQrCodeListener = listener;
    }

    public void setOnViewUpdatedListener(ViewUpdatedListener listener) {
        this.viewUpdatedListener = listener;
    }

    public void setOnSwitchFunctionListener(CardSwitchListener listener) {
        this.switchFunctionListener = listener;
    }

    private void setSelected2ndCredentialType(PinInputType selected2ndCredentialType) {
        this.selected2ndCredentialType = selected2ndCredentialType;
    }

    @Override
    public final void onStateChanged(boolean noInput) {
        // Scrolling happens only when the view is attached, the current child exposes a non-null
        // input view and noInput is true.
        if (!isAttachedToWindow()) {
            return;
        }
        if (!(currentView instanceof ViewProvider)) {
            return;
        }
        View v2 = ((ViewProvider) currentView).getView();
        if (v2 == null || !noInput) {
            return;
        }
        int init_Y = v2.getTop() + v2.getHeight();
        int view_Height = getHeight();
        int actionField_Height = overlapActionFieldLayout.getHeight();

        // Example: an input with top 400 and height 120 ends at 520. With a card height of 600 and
        // an action field height of 150, the lowest visible y is 450, so the scroll target is 70.
        // A negative result means the input already ends above that line.
        int diff = init_Y - (view_Height - actionField_Height);
        scrollView.smoothScrollTo(0, diff);
    }

    public TaggedItem getNextInfo() {
        // ordinal of the current reading step
        switch (stateType.ordinal()) {
            // Ordinals 1 and 3 both tag their value with the signature-certificate PIN1 type;
            // ordinal 1 reads the input-data view and ordinal 3 reads the first credential view.
            case 1:
                return new TaggedItem(PinType.MY_NUMBER_CARD_PIN1_DIGITAL_CERTIFICATE_FOR_SIGNATURE, inputDataView.getInputData());
            case 3:
                return new TaggedItem(PinType.MY_NUMBER_CARD_PIN1_DIGITAL_CERTIFICATE_FOR_SIGNATURE, input1stCredentialView.getInputtedData());
            // Ordinal 4 takes its tag from the second credential view's chosen type. When no type
            // is chosen, or for any other ordinal, the method returns null.
            case 4:
                PinInputType credentialType = input2ndCredentialView.getCredentialType();
                if (credentialType != null) {
                    return new TaggedItem(credentialType.pinType, input2ndCredentialView.getInputtedData());
                }
                break;
        }

        return null;
    }

    public final void showChildView(ViewGroup nextView) {
        // A view outside childViews throws IllegalArgumentException before any visibility changes.
        if (!childViews.contains(nextView)) {
            throw new IllegalArgumentException("view is not child view");
        }

        for (Iterator it = childViews.iterator(); it.hasNext(); ) {
            View v = (View) it.next();
            v.setVisibility(View.GONE);
        }
        nextView.setVisibility(View.VISIBLE);
        currentView = nextView;

        // Every child is cleared first, so only the visible child holds listeners and hidden steps
        // cannot call back into the card.
        clearChildViewListeners();
        setChildViewListener(nextView);
    }

    /**
     * Each listener slot on every child is set to null, checked per interface, because one child
     * may implement several of them.
     */
    public final void clearChildViewListeners() {
        for (Iterator it = childViews.iterator(); it.hasNext(); ) {
            View v = (View) it.next();
            if (v instanceof ValidatedResultProvider) {
                ((ValidatedResultProvider) v).setValidatedResultListener(null);
            }
            if (v instanceof SwitchListenerHost) {
                ((SwitchListenerHost) v).setSwitchFunctionListener(null);
            }
            if (v instanceof TypeChangeable) {
                ((TypeChangeable) v).setTypeChangedListener(null);
            }
            if (v instanceof ScrollListenerHost) {
                ((ScrollListenerHost) v).setScrollClientListener(null);
            }
            if (v instanceof ReportViewListenerOwner) {
                ((ReportViewListenerOwner) v).setReportViewActionListener(null);
            }
        }
    }

    /**
     * Each interface the view implements gets its own CardChildListener bound to this card.
     */
    private void setChildViewListener(View nextView) {
        if (nextView instanceof ValidatedResultProvider) {
            ((ValidatedResultProvider) nextView).setValidatedResultListener(new CardChildListener(this));
        }
        if (nextView instanceof SwitchListenerHost) {
            ((SwitchListenerHost) nextView).setSwitchFunctionListener(new CardChildListener(this));
        }
        if (nextView instanceof TypeChangeable) {
            ((TypeChangeable) nextView).setTypeChangedListener(new CardChildListener(this));
        }
        if (nextView instanceof ScrollListenerHost) {
            ((ScrollListenerHost) nextView).setScrollClientListener(new CardChildListener(this));
        }
        if (nextView instanceof ReportViewListenerOwner) {
            ((ReportViewListenerOwner) nextView).setReportViewActionListener(new CardChildListener(this));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The card registers under the MainThreadUtils class lock, the same lock used for removal,
        // and stays registered only while attached, so a detached card gets no state changes this
        // way.
        synchronized (MainThreadUtils.class) {
            MainThreadUtils.listeners.add(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (MainThreadUtils.class) {
            MainThreadUtils.listeners.remove(this);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // The superclass state is nested under "super" so that onRestoreInstanceState can unwrap
        // it and pass it on.
        Bundle bundle = new Bundle();
        Parcelable s = super.onSaveInstanceState();
        bundle.putParcelable("super", s);
        bundle.putBoolean("nextButtonEnabled", nextButton.isEnabled());
        bundle.putSerializable("selected2ndCredentialType", this.selected2ndCredentialType);
        bundle.putSerializable("input2ndCredentialInitType", this.input2ndCredentialInitType);
        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        Parcelable s2 = state;
        // A state that is not a Bundle goes to the superclass unchanged. Stored types that are
        // missing or not PinInputType leave the current fields as they are.
        if (state instanceof Bundle) {
            Bundle b = (Bundle) state;
            s2 = b.getParcelable("super");
            boolean z = b.getBoolean("nextButtonEnabled");
            nextButton.setEnabled(z);
            Serializable obj = b.getSerializable("selected2ndCredentialType");
            if (obj instanceof PinInputType) {
                setSelected2ndCredentialType((PinInputType) obj);
            }
            Serializable obj2 = b.getSerializable("input2ndCredentialInitType");
            if (obj2 instanceof PinInputType) {
                this.input2ndCredentialInitType = (PinInputType) obj2;
            }
        }
        super.onRestoreInstanceState(s2);
    }
}
