/*
 * Multi-purpose state object whose kind field decides what value and payload mean. Kind 1 tracks a
 * card-capture flow value that reset steps forward. Kind 5 keeps a bounded ArrayDeque whose
 * capacity is value. showHint treats the payload as a CardCaptureFragment and value as the
 * message. Methods cast payload to the type their kind expects, so calling one on an instance of
 * another kind fails at the cast or on a null payload.
 */
package app.ekyc.flow;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayDeque;

import ride.MapUtil;

public final class FlowState implements HintDisplay {
    /**
     * Kind 0 with value 0 and no payload.
     */
    public static final FlowState EMPTY = new FlowState(null, 0, 0);
    public final int kind;
    /**
     * Mutable: a flow value for kind 1, a queue capacity for kind 5, and a step for kind 9.
     */
    public int value;
    public Object payload;

    public FlowState(Object obj, int state, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.value = state;
    }

    public FlowState(int step, HintInfo hintInfo) {
        this.kind = 9;
        this.value = step;
        this.payload = hintInfo;
    }

    public FlowState(CallbackDispatcher callbackDispatcher) {
        this.kind = 4;
        this.payload = callbackDispatcher;
    }

    /**
     * Kind equals the step argument. Step 3 leaves value 0 and payload null; every other step
     * starts at value 1 with a fresh ChipFlowStateMapper.
     */
    public FlowState(int step, byte b) {
        this.kind = step;
        switch (step) {
            case 3:
                return;
            default:
                this.value = 1;
                this.payload = new ChipFlowStateMapper();
                return;
        }
    }

    /**
     * The deque is created before the capacity check, but a non-positive capacity throws, so no
     * instance escapes with it.
     */
    public FlowState(int initialState) {
        this.kind = 5;
        this.payload = new ArrayDeque();
        if (initialState <= 0) {
            throw new IllegalArgumentException("`capacity` must be greater than 0");
        }
        this.value = initialState;
    }

    /**
     * Kind 1 advances value by category. Categories 2, 5, 7 and 8 leave it unchanged; otherwise
     * category c becomes c+2, so 0 gives 2 and 9 gives 11, and 10 and 11 both give 12. Every other
     * kind clears the deque.
     */
    public final void reset() {
        switch (this.kind) {
            case 1: {
                int category = ChipStyles.toCategory(this.value);
                int nextValue = 2;
                if (category != 2 && category != 5 && category != 7 && category != 8) {
                    int documentType = this.value;
                    switch (ChipStyles.toCategory(documentType)) {
                        case 0:
                            break;
                        case 1:
                            nextValue = 3;
                            break;
                        case 2:
                            nextValue = 4;
                            break;
                        case 3:
                            nextValue = 5;
                            break;
                        case 4:
                            nextValue = 6;
                            break;
                        case 5:
                            nextValue = 7;
                            break;
                        case 6:
                            nextValue = 8;
                            break;
                        case 7:
                            nextValue = 9;
                            break;
                        case 8:
                            nextValue = 10;
                            break;
                        case 9:
                            nextValue = 11;
                            break;
                        case 10:
                        case 11:
                            nextValue = 12;
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: ".concat(ChipStyles.nameOf(documentType)));
                    }
                    this.value = nextValue;
                    ((ChipFlowStateMapper) this.payload).getClass();
                }
                return;
            }
            default:
                ((ArrayDeque) this.payload).clear();
                return;
        }
    }

    /**
     * Evicts from the head before appending once size reaches capacity: with capacity 3 and queue
     * [a, b, c], enqueue(d) leaves [b, c, d].
     */
    public final void enqueue(Object obj) {
        ArrayDeque<Object> queue = (ArrayDeque) this.payload;
        if (queue.size() >= this.value) {
            queue.removeFirst();
        }
        queue.addLast(obj);
    }

    public final boolean isActive() {
        int currentValue = this.value;
        return currentValue == 200 || currentValue == 201;
    }

    public final boolean isReviewing() {
        return this.value == 3;
    }

    public final boolean isFinalState() {
        return this.value == 8;
    }

    @Override // app.ekyc.flow.HintDisplay
    public final void showHint(FragmentActivity activity) {
        CardCaptureFragment ekycFragment = (CardCaptureFragment) this.payload;
        int message = this.value;
        ekycFragment.statusText.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
        ekycFragment.statusText.setText(MapUtil.format(message));
        ekycFragment.statusText.setVisibility(0);
        View statusText = ekycFragment.statusText;
        // Removing the pending hide task before reposting restarts the timer, so back-to-back
        // hints each stay visible a full 4000 ms instead of being cut short by an earlier post.
        statusText.removeCallbacks(ekycFragment.hideTask);
        ekycFragment.statusText.postDelayed(ekycFragment.hideTask, 4000L);
    }

    public final String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("\n cardCaptureFlow: ");
                int currentValue = this.value;
                sb.append(ChipStyles.nameOf(currentValue));
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
