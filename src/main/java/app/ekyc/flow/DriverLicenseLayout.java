/*
 * Hosts a driver licence chip-reading screen with three panels (a read guideline, a two-PIN input
 * and an explanation) above a next button inside a scroll view. onStepChanged picks the visible
 * panel from the step ordinal, sets the button text, scrolls to the top and tells the presenter
 * through the view-updated listener. getNextInfo returns the two entered PINs only while the PIN
 * step is shown. Saved instance state keeps only the next button's enabled flag.
 * setOnViewUpdatedListener must be called before the first new step arrives, because onStepChanged
 * dereferences that listener without a check.
 */
package app.ekyc.flow;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipDriverLicenseExplanationFirstView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipDriverLicenseInputPinView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipDriverLicenseReadGuidelineView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class DriverLicenseLayout extends RelativeLayout implements StepCallback2, Marker {

  public final LiquidPositiveButton nextButton;
  public final ChipDriverLicenseReadGuidelineView readGuidelineView;
  public final ChipDriverLicenseExplanationFirstView explanationView;
  public final ChipDriverLicenseInputPinView pinInputView;
  public final ScrollView scrollView;
  /**
   * Holds the three panels that showView may switch between; any other view is rejected.
   */
  public final HashSet childViews;
  /**
   * The step last shown, used to skip repeated steps and read by getNextInfo. It stays null until
   * the first accepted step, so getNextInfo must not be called before then.
   */
  public ChipReadingStep3 state;
  public FlowCallbacks viewUpdatedListener;

  public DriverLicenseLayout(Context context) {
    super(context, null, 0);

    this.childViews = new HashSet();

    // Inflates into this layout with attach set to true, so the findViewById calls below resolve
    // against the inflated children.
    LayoutInflater.from(context).inflate(2131493160, this, true);
    this.nextButton = (LiquidPositiveButton) this.findViewById(2131296887);
    this.readGuidelineView = (ChipDriverLicenseReadGuidelineView) this.findViewById(2131297374);
    this.pinInputView = (ChipDriverLicenseInputPinView) this.findViewById(2131297372);
    this.explanationView = (ChipDriverLicenseExplanationFirstView) this.findViewById(2131297373);

    this.childViews.add(this.readGuidelineView);
    this.childViews.add(this.pinInputView);
    this.childViews.add(this.explanationView);

    this.scrollView = (ScrollView) this.findViewById(2131297375);


    // Links the overlap field layout to another inflated view through setFollowSizeView.
    LiquidOverlapActionFieldLayout followSizeLayout = (LiquidOverlapActionFieldLayout) this.findViewById(2131297103);
    View tempView = this.findViewById(2131296619);
    followSizeLayout.setFollowSizeView(tempView);
  }

  /**
   * Hides every registered panel (8 is GONE) and then shows the requested one (0 is VISIBLE), so
   * exactly one panel is visible afterwards.
   */
  public final void showView(LinearLayout view) {
    HashSet<View> childViews = this.childViews;
    boolean contained = childViews.contains(view);
    if (contained) {

      Iterator<View> iterator = childViews.iterator();
      while (iterator.hasNext()) {
        View child = (View) iterator.next();
        child.setVisibility(8);
      }

      view.setVisibility(0);
      return;
    }
    IllegalArgumentException exception = new IllegalArgumentException("view is not child view");
    throw exception;
  }

  @Override
  public final void onStepChanged(FunctionInput info, FlowState3 provider) {
    ChipReadingStep3 step = (ChipReadingStep3) info;
    // A null step or provider is ignored and leaves the current screen as it is.
    if (step == null || provider == null) {
      return;
    }

    // Re-delivering the current step is a no-op, so it does not re-enable the button, reset the
    // scroll or notify the presenter again.
    if (this.state == step) {
      return;
    }

    this.state = step;


    LiquidPositiveButton btn = this.nextButton;
    // Each new step re-enables the button and detaches the PIN status callback; only the PIN step
    // reattaches it below.
    btn.setEnabled(true);

    ChipDriverLicenseInputPinView pinView = this.pinInputView;
    pinView.setChangeNextButtonStatusEvent(null);

    int ordinal = step.ordinal();
    // Ordinal 0 shows the guideline, 1 shows the PIN panel, and 2 to 4 show the explanation. Any
    // other ordinal keeps the current panel but still updates the text, scroll and presenter.
    switch (ordinal) {
      case 0: {
        LinearLayout view;

        view = this.readGuidelineView;

        this.showView(view);
        break;
      }
      case 1: {
        LinearLayout readGuidelineView;

        readGuidelineView = pinInputView;

        this.showView(readGuidelineView);


        // Lets the PIN view report changes back to this layout while the PIN step is shown.
        pinInputView.setChangeNextButtonStatusEvent(this);


        pinView.a.setInputFieldText(provider.getInput(CardType.DRIVER_LICENSE_PIN1).getText());


        pinView.b.setInputFieldText(provider.getInput(CardType.DRIVER_LICENSE_PIN2).getText());


        pinView.b();
        break;
      }
      case 2:
      case 3:
      case 4: {
        LinearLayout explanationView;
        explanationView = this.explanationView;
        this.showView(explanationView);
        break;
      }
    }

    // Button text comes from the step itself, whatever panel it selected.
    btn.setText(step.buttonText);


    // Returns to the top so a new panel never opens partway down.
    scrollView.scrollTo(0, 0);

    FlowCallbacks listener = this.viewUpdatedListener;
    // The listener must be a StateHolder3; the presenter is reached through its dependencies.
    StateHolder3 stateHolder3 = (StateHolder3) listener;
    stateHolder3.dependencies.presenter.onStepShown(step);
  }

  /**
   * Returns null unless the current step has ordinal 1. On that step the list holds the PIN1 entry
   * followed by the PIN2 entry, each wrapped in a Label.
   */
  public ChipItemList getNextInfo() {
    ChipReadingStep3 step = this.state;

    int ordinal = step.ordinal();
    if (ordinal != 1) {
      return null;
    }

    ChipItemList result = new ChipItemList();

    CardType pin1Key = CardType.DRIVER_LICENSE_PIN1;
    ChipDriverLicenseInputPinView pinView = pinInputView;
    Label pin1Info = new Label(pinView.getPin1());

    ArrayList itemList = result.items;
    itemList.add(new ServicePair(pin1Key, pin1Info));
    CardType pin2Key = CardType.DRIVER_LICENSE_PIN2;
    Label pin2Info = new Label(pinView.getPin2());
    itemList.add(new ServicePair(pin2Key, pin2Info));
    return result;
  }

  @Override
  public final void onRestoreInstanceState(Parcelable parcelable) {
    // Only a Bundle is unpacked for its super state and button flag; any other Parcelable goes
    // straight to the superclass.
    if (parcelable instanceof Bundle) {
      Bundle bundle = (Bundle) parcelable;
      Parcelable superState = bundle.getParcelable("super");
      boolean nextButtonEnabled = bundle.getBoolean("nextButtonEnabled");
      LiquidPositiveButton nextButton = this.nextButton;
      nextButton.setEnabled(nextButtonEnabled);
      parcelable = superState;
    }
    super.onRestoreInstanceState(parcelable);
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    // Wraps the superclass state under "super" next to the button flag, the layout that
    // onRestoreInstanceState expects.
    Bundle bundle = new Bundle();
    Parcelable superState = super.onSaveInstanceState();
    bundle.putParcelable("super", superState);
    boolean nextButtonEnabled = this.nextButton.isEnabled();
    bundle.putBoolean("nextButtonEnabled", nextButtonEnabled);
    return bundle;
  }

  public void setNextButtonListener(View.OnClickListener listener) {
    LiquidPositiveButton nextButton = this.nextButton;
    nextButton.setOnClickListener(listener);
  }

  public void setOnDriverLicenseInputListener(ChipMarker2 listener) {
    this.pinInputView.setOnDriverLicenseInputListener(listener);
  }

  public void setOnViewUpdatedListener(FlowCallbacks listener) {
    this.viewUpdatedListener = listener;
  }
}
