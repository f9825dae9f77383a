/*
 * Forwards the outcome of a chip read to a ChipReadingStepFragment. The mode fixed at construction
 * decides only how a success is converted, since errors reach the fragment's presenter unchanged
 * in every mode.
 */
package app.ekyc.flow;

public final class ChipReadResultForwarder implements ChipReadListener {
   public final int mode;
   public final ChipReadingStepFragment presenter;

   public ChipReadResultForwarder(ChipReadingStepFragment presenter, int mode) {
      this.mode = mode;
      this.presenter = presenter;
   }

   @Override
   public final void onItem(ChipErrorInfo error) {
      switch(this.mode) {
         case 0:
         case 1:
         case 2:
            this.presenter.presenter.onError(error);
            return;
         default:
            this.presenter.presenter.onError(error);
      }
   }

   @Override
   public final void onSuccess(Object result) {
      // Modes 0 and 1 both cast to NfcData and differ only in the number passed to createDocument.
      // Mode 2 expects a MessageRequest and any other mode a ChipSessionData, so a result of
      // another type throws ClassCastException. Each branch then hands its value to
      // showDelayedResult.
      switch(this.mode) {
         case 0:
            DocumentData document = AppRegistry.createDocument((NfcData) result, 1);
            ChipReadingStepFragment.showDelayedResult(this.presenter, document);
            return;
         case 1:
            DocumentData secondDocument = AppRegistry.createDocument((NfcData) result, 2);
            ChipReadingStepFragment.showDelayedResult(this.presenter, secondDocument);
            return;
         case 2:
            MessageResult message = AppRegistry.buildRequest((MessageRequest) result);
            ChipReadingStepFragment.showDelayedResult(this.presenter, message);
            return;
         default:
            ChallengeRequest challenge = AppRegistry.buildResponse((ChipSessionData) result);
            ChipReadingStepFragment.showDelayedResult(this.presenter, challenge);
      }
   }
}
