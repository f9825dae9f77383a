/*
 * Performs one UI update chosen by kind on a target cast to the type that kind expects, with value
 * as its parameter. Kinds 0 and 1 finish an activity with a result. Kinds 2 and 4 move a frame
 * view's top margin. Kinds 3 and 5 set a chip header title, hide its loading view and enable its
 * action button. Kind 6 updates a FaceFrameView, kind 7 fills a DocumentHeaderView for a stage,
 * and any other kind changes an ImageFrameLayout's visibility. Visibility literals are the View
 * constants, 0 for VISIBLE and 8 for GONE.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipHeaderView;
import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentHeaderView;
import asia.liquidinc.ekyc.applicant.face.FaceVerificationActivity;
import asia.liquidinc.ekyc.applicant.face.ui.FaceFrameView;
import asia.liquidinc.ekyc.applicant.termsofuse.TermsOfUseActivity;
import util.CacheSourceUtils;

public final class UiUpdateTask implements Runnable {

   /**
    * Selects the branch of run: 0 to 7 have their own cases and anything else takes the default.
    */
   public final int kind;
   /**
    * Must be of the type the kind casts to, or run throws ClassCastException. Kinds 0 to 7 all
    * dereference it, so for those it must be set before run.
    */
   public Object target;
   /**
    * What value means depends on kind: a result selector, a top margin in pixels, a title
    * selector, a frame state, a stage number or a visibility mode.
    */
   public int value;

   /**
    * Leaves target null and value 0; of all branches only the default kind with value 0 runs
    * without setting them.
    */
   public UiUpdateTask(int kind) {
      this.kind = kind;
   }

   public UiUpdateTask(Object target, int value, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
       switch (this.kind) {
           case 0: {
              // Value 1 keeps -1 (Activity.RESULT_OK) and value 2 gives 0 (RESULT_CANCELED). Any
              // other value throws NullPointerException through throw null before the activity is
              // touched.
              int resultCode = -1;
              Intent data = new Intent();
              switch (this.value) {
                  case 1:
                      break;
                  case 2:
                      resultCode = 0;
                      break;
                  default:
                      throw null;
              }

              FaceVerificationActivity activity = (FaceVerificationActivity) this.target;
              // setResult has to come before finishing, since the result is delivered when the
              // activity finishes.
              activity.setResult(resultCode, data);
              FaceVerificationActivity.finishScreen(activity);
              break;
          }
          case 1: {
              int resultCode = -1;
              Intent data = new Intent();
              switch (this.value) {
                  case 1:
                      break;
                  case 2:
                      resultCode = 0;
                      break;
                  default:
                      throw null;
              }

              // Same result rule as kind 0, but this activity is finished directly with finish().
              Activity activity = (TermsOfUseActivity) this.target;
              activity.setResult(resultCode, data);
              activity.finish();
              break;
          }
          case 2: {
              RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) ((ManualDocumentFragment) this.target)
                      .frameView.getLayoutParams();
              // Only the top margin changes; left, right and bottom are copied back. For example,
              // value 120 with margins 16/0/16/24 gives setMargins(16, 120, 16, 24).
              int leftMargin = frameParams.leftMargin;
              int rightMargin = frameParams.rightMargin;
              int bottomMargin = frameParams.bottomMargin;
              frameParams.setMargins(leftMargin, this.value, rightMargin, bottomMargin);
              ((ManualDocumentFragment) this.target).frameView.setLayoutParams(frameParams);
              break;
          }
          case 3: {
              ChipHeaderView header = ((ChipReadFragment) this.target).headerView;
              // The title comes from ChipHeaderTexts.titleOf for value. Only after that is the
              // loading view set GONE and the action button enabled.
              header.titleText.setText(chipheader.ChipHeaderTexts.titleOf(this.value));
              header.loadingView.setVisibility(8);
              header.actionButton.setEnabled(true);
              break;
          }
          case 4: {
              RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) ((CardCaptureFragment) this.target)
                      .frameView.getLayoutParams();
              // Same top-margin update as kind 2, applied to the CardCaptureFragment's frame view.
              int leftMargin = frameParams.leftMargin;
              int rightMargin = frameParams.rightMargin;
              int bottomMargin = frameParams.bottomMargin;
              frameParams.setMargins(leftMargin, this.value, rightMargin, bottomMargin);
              ((CardCaptureFragment) this.target).frameView.setLayoutParams(frameParams);
              break;
          }
          case 5: {
              asia.liquidinc.ekyc.applicant.document.chip.wa.ui.ChipHeaderView header =
                      ((ChipReaderFragment) this.target).headerView;
              TextView titleText = header.titleText;
              int titleRes;
              // Values 1 to 6 each select a title resource. Any other value throws before the
              // title, loading view or button change.
              switch (this.value) {
                  case 1:
                      titleRes = 2131886620;
                      break;
                  case 2:
                      titleRes = 2131886656;
                      break;
                  case 3:
                      titleRes = 2131886667;
                      break;
                  case 4:
                      titleRes = 2131886627;
                      break;
                  case 5:
                      titleRes = 2131886628;
                      break;
                  case 6:
                      titleRes = 2131886596;
                      break;
                  default:
                      throw null;
              }

              titleText.setText(titleRes);
              // As in kind 3, the loading view goes GONE and the action button is enabled only
              // after the title is set.
              header.loadingView.setVisibility(8);
              header.actionButton.setEnabled(true);
              break;
          }
          case 6: {
              ((FaceFrameView) this.target).updateFrameState(this.value);
              break;
          }
          case 7: {
              DocumentHeaderView header = (DocumentHeaderView) this.target;
              // stage must be 1 to 26. Every switch below lists exactly these and throws
              // otherwise, and the title switch runs first, so a bad stage throws before any view
              // changes.
              int stage = this.value;
              TextView titleText = header.titleText;
              int titleRes;
              // Each stage maps to a distinct title resource.
              switch (stage) {
                  case 1:
                      titleRes = 2131886397;
                      break;
                  case 2:
                      titleRes = 2131886391;
                      break;
                  case 3:
                      titleRes = 2131886396;
                      break;
                  case 4:
                      titleRes = 2131887112;
                      break;
                  case 5:
                      titleRes = 2131887111;
                      break;
                  case 6:
                      titleRes = 2131887343;
                      break;
                  case 7:
                      titleRes = 2131887337;
                      break;
                  case 8:
                      titleRes = 2131887342;
                      break;
                  case 9:
                      titleRes = 2131886769;
                      break;
                  case 10:
                      titleRes = 2131886767;
                      break;
                  case 11:
                      titleRes = 2131886768;
                      break;
                  case 12:
                      titleRes = 2131886401;
                      break;
                  case 13:
                      titleRes = 2131886399;
                      break;
                  case 14:
                      titleRes = 2131886400;
                      break;
                  case 15:
                      titleRes = 2131887139;
                      break;
                  case 16:
                      titleRes = 2131887145;
                      break;
                  case 17:
                      titleRes = 2131887147;
                      break;
                  case 18:
                      titleRes = 2131886688;
                      break;
                  case 19:
                      titleRes = 2131886244;
                      break;
                  case 20:
                      titleRes = 2131886745;
                      break;
                  case 21:
                      titleRes = 2131886760;
                      break;
                  case 22:
                      titleRes = 2131886763;
                      break;
                  case 23:
                      titleRes = 2131886764;
                      break;
                  case 24:
                      titleRes = 2131886754;
                      break;
                  case 25:
                      titleRes = 2131886758;
                      break;
                  case 26:
                      titleRes = 2131886759;
                      break;
                  default:
                      throw null;
              }

              titleText.setText(titleRes);
              int headerVisibility;
              // The header container is hidden only when CacheSourceUtils.categoryOf returns 23,
              // 24 or 25 for the stage, and is shown otherwise.
              switch (CacheSourceUtils.categoryOf(stage)) {
                  case 23:
                  case 24:
                  case 25:
                      headerVisibility = 8;
                      break;
                  default:
                      headerVisibility = 0;
              }

              header.headerContainer.setVisibility(headerVisibility);
              TextView subtitleText = header.subtitleText;
              // Stages 8 and 11 keep this default, 3 and 14 share one resource, 5, 16 and 22 each
              // have their own, and the remaining stages share a common resource.
              int subtitleRes = 2131887338;
              switch (stage) {
                  case 1:
                  case 2:
                  case 4:
                  case 6:
                  case 7:
                  case 9:
                  case 10:
                  case 12:
                  case 13:
                  case 15:
                  case 17:
                  case 18:
                  case 19:
                  case 20:
                  case 21:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                      subtitleRes = 2131886581;
                      break;
                  case 3:
                  case 14:
                      subtitleRes = 2131886392;
                      break;
                  case 5:
                      subtitleRes = 2131887107;
                      break;
                  case 8:
                  case 11:
                      break;
                  case 16:
                      subtitleRes = 2131887141;
                      break;
                  case 22:
                      subtitleRes = 2131886761;
                      break;
                  default:
                      throw null;
              }

              subtitleText.setText(subtitleRes);
              View progressContainer = header.progressContainer;
              // Shown for stages 3, 5, 8, 11, 14, 16 and 22, exactly the stages whose subtitle is
              // not the common resource, and GONE for the rest.
              int progressVisibility = 0;
              switch (stage) {
                  case 1:
                  case 2:
                  case 4:
                  case 6:
                  case 7:
                  case 9:
                  case 10:
                  case 12:
                  case 13:
                  case 15:
                  case 17:
                  case 18:
                  case 19:
                  case 20:
                  case 21:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                      progressVisibility = 8;
                      break;
                  case 3:
                  case 5:
                  case 8:
                  case 11:
                  case 14:
                  case 16:
                  case 22:
                      break;
                  default:
                      throw null;
              }

              progressContainer.setVisibility(progressVisibility);
              // Follows the subtitle's grouping: 8 and 11 keep this default, 3 and 14 share one
              // resource, and 5, 16 and 22 each have their own.
              int stepRes = 2131887339;
              switch (stage) {
                  case 1:
                  case 2:
                  case 4:
                  case 6:
                  case 7:
                  case 9:
                  case 10:
                  case 12:
                  case 13:
                  case 15:
                  case 17:
                  case 18:
                  case 19:
                  case 20:
                  case 21:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                      stepRes = 2131886581;
                      break;
                  case 3:
                  case 14:
                      stepRes = 2131886393;
                      break;
                  case 5:
                      stepRes = 2131887108;
                      break;
                  case 8:
                  case 11:
                      break;
                  case 16:
                      stepRes = 2131887142;
                      break;
                  case 22:
                      stepRes = 2131886762;
                      break;
                  default:
                      throw null;
              }

              // Texts that end up empty are hidden.
              TextView stepText = header.stepText;
              stepText.setText(stepRes);
              stepText.setVisibility(stepText.getText().length() > 0 ? 0 : 8);
              int infoRes = 2131887340;
              // Unlike the subtitle and step switches, stage 22 falls into the common group here,
              // so only 3, 5, 8, 11, 14 and 16 get info text of their own.
              switch (stage) {
                  case 1:
                  case 2:
                  case 4:
                  case 6:
                  case 7:
                  case 9:
                  case 10:
                  case 12:
                  case 13:
                  case 15:
                  case 17:
                  case 18:
                  case 19:
                  case 20:
                  case 21:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                      infoRes = 2131886581;
                      break;
                  case 3:
                  case 14:
                      infoRes = 2131886394;
                      break;
                  case 5:
                      infoRes = 2131887109;
                      break;
                  case 8:
                  case 11:
                      break;
                  case 16:
                      infoRes = 2131887143;
                      break;
                  default:
                      throw null;
              }

              TextView infoText = header.infoText;
              infoText.setText(infoRes);
              infoText.setVisibility(infoText.getText().length() > 0 ? 0 : 8);
              int counterRes = 2131887341;
              // Same grouping as the info text, with stage 22 again in the common group.
              switch (stage) {
                  case 1:
                  case 2:
                  case 4:
                  case 6:
                  case 7:
                  case 9:
                  case 10:
                  case 12:
                  case 13:
                  case 15:
                  case 17:
                  case 18:
                  case 19:
                  case 20:
                  case 21:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                      counterRes = 2131886581;
                      break;
                  case 3:
                  case 14:
                      counterRes = 2131886395;
                      break;
                  case 5:
                      counterRes = 2131887110;
                      break;
                  case 8:
                  case 11:
                      break;
                  case 16:
                      counterRes = 2131887144;
                      break;
                  default:
                      throw null;
              }

              TextView counterText = header.counterText;
              counterText.setText(counterRes);
              counterText.setVisibility(counterText.getText().length() > 0 ? 0 : 8);
              break;
          }
          default: {
              // Value 0 leaves the frame as it is, 1 makes it VISIBLE, 2 makes it GONE, and any
              // other value throws NullPointerException. The target is cast only for a non-zero
              // value, so value 0 works even with no target.
              int mode = this.value;
              if (mode != 0) {
                  View frame = (ImageFrameLayout) this.target;
                  int visibility;
                  if (mode != 1) {
                      if (mode != 2) {
                          throw null;
                      }
                      visibility = 8;
                  } else {
                      visibility = 0;
                  }

                  frame.setVisibility(visibility);
              }
          }
      }
   }
}
