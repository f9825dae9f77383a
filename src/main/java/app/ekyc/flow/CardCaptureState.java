/*
 * Tracks card-capture progress with three values: a flow code that advanceCaptureFlow moves
 * forward through ChipStatusCodes ordinals, the latest card detection status, and a counter of
 * consecutive successful detections. Callers pass each detection result to setCardDetectionStatus
 * and then query the predicates; toString prints all three values.
 */
package app.ekyc.flow;

import androidx.annotation.NonNull;

public final class CardCaptureState {
    /**
     * Starts at raw code 1; ImageScreen sets it back to 1 before restarting a capture at step 11.
     */
    public int cardCaptureFlow = 1;
    public int cardDetectionStatus;
    /**
     * Counts back-to-back successes after the first one, and any other status resets it to 0.
     */
    public int stableCounter = 0;
    public boolean isCaptured = true;

    /**
     * Moves the code forward by ordinal. Ordinals 2 and 5 leave it unchanged, 0 gives code 2, 1 to
     * 10 give the ordinal plus 2, and 11 or 12 give 13. Any other ordinal throws. For example,
     * ordinal 3 becomes code 5.
     */
    public void advanceCaptureFlow() {
        int captureFlow = ChipStatusCodes.ordinal(cardCaptureFlow);
        int next = 2;
        if (captureFlow == 2 || captureFlow == 5) {
            return;
        }
        switch (ChipStatusCodes.ordinal(cardCaptureFlow)) {
            case 0:
                break;
            case 1:
                next = 3;
                break;
            case 2:
                next = 4;
                break;
            case 3:
                next = 5;
                break;
            case 4:
                next = 6;
                break;
            case 5:
                next = 7;
                break;
            case 6:
                next = 8;
                break;
            case 7:
                next = 9;
                break;
            case 8:
                next = 10;
                break;
            case 9:
                next = 11;
                break;
            case 10:
                next = 12;
                break;
            case 11:
            case 12:
                next = 13;
                break;
            default:
                throw new IllegalStateException("Unexpected value: ".concat(ChipStatusCodes.name(cardCaptureFlow)));
        }
        cardCaptureFlow = next;
    }

    /**
     * The old status is read before the overwrite. Starting from 0, setting 1, 1, 1, 2 leaves the
     * counter at 0, 1, 2, 0.
     */
    public void setCardDetectionStatus(int cardDetectionStatus) {
        int oldStatus = this.cardDetectionStatus;
        this.cardDetectionStatus = cardDetectionStatus;
        if (oldStatus == 1 && cardDetectionStatus == 1) {
            stableCounter++;
        } else {
            stableCounter = 0;
        }
    }

    public boolean isCardDetected() {
        return cardDetectionStatus == 1;
    }

    /**
     * Unlike the other checks, this one compares the raw flow code, not its ordinal.
     */
    public boolean isCardCaptureStep() {
        return cardCaptureFlow == 3;
    }

    public boolean isCaptureTerminal() {
        int captureFlow = ChipStatusCodes.ordinal(cardCaptureFlow);
        return captureFlow == 7 || captureFlow == 8;
    }

    @NonNull
    @Override
    public String toString() {
        String s = super.toString() + "\n cardCaptureFlow: " + ChipStatusCodes.name(cardCaptureFlow);
        StringBuilder ScreenParam = new StringBuilder().append(s).append("\n cardDetectionStatus: ");
        // Status codes outside 1 to 7, including the initial 0, print as "null".
        String cardDetectionStatus = "null";

        switch (this.cardDetectionStatus) {
            case 1:
                cardDetectionStatus = "SUCCESS";
                break;
            case 2:
                cardDetectionStatus = "NOT_DETECTED";
                break;
            case 3:
                cardDetectionStatus = "SMALL_SIZE";
                break;
            case 4:
                cardDetectionStatus = "OUT_OF_BOUNDS";
                break;
            case 5:
                cardDetectionStatus = "IS_DARK";
                break;
            case 6:
                cardDetectionStatus = "HAS_HIGHLIGHT";
                break;
            case 7:
                cardDetectionStatus = "IS_BLUR";
                break;
        }
        return ScreenParam.append(cardDetectionStatus).append("\n stableCounter: ").append(stableCounter).toString();
    }
}
