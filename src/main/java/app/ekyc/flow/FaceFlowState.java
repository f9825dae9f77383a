/*
 * Seven-step face capture flow. next moves START to SHOW_TOAST to FACE_FRAME_OFF, where it then
 * stays. It also moves FACE_FRAME_ON to OK to WAITING to END, which likewise stays put. No next()
 * result is FACE_FRAME_ON, so that step is entered some other way. Several checks go by ordinal,
 * so reordering the constants would change their answers.
 */
package app.ekyc.flow;

public enum FaceFlowState implements FlowStep2 {
    START, SHOW_TOAST, FACE_FRAME_OFF, FACE_FRAME_ON, OK, WAITING, END;

    @Override
    public boolean isFrameOff() {
        return this == FACE_FRAME_OFF;
    }

    @Override
    public boolean isOk() {
        return this == OK;
    }

    @Override
    public boolean isFrameOn() {
        return this == FACE_FRAME_ON;
    }

    @Override
    public boolean isShowingToast() {
        return this == SHOW_TOAST;
    }

    @Override
    public boolean isWaiting() {
        return this == WAITING;
    }

    @Override
    public FlowStep2 next() {
        FlowStep2 next;
        switch (this) {
            case START:
                next = SHOW_TOAST;
                break;
            case SHOW_TOAST:
                next = FACE_FRAME_OFF;
                break;
            case FACE_FRAME_OFF:
                next = this;
                break;
            case FACE_FRAME_ON:
                next = OK;
                break;
            case OK:
                next = WAITING;
                break;
            case WAITING:
                next = END;
                break;
            case END:
                next = this;
                break;
            default:
                throw new IllegalArgumentException("Unknown flow = " + this);
        }
        return next;
    }

    @Override
    public boolean isStart() {
        return this == START;
    }

    @Override
    public boolean isEnd() {
        // Ordinal 6 is END only while the declared order is kept.
        return ordinal() == 6;
    }

    @Override
    public boolean isPreOk() {
        // True for the four steps before OK and false from OK on. The trailing return is not
        // reached by any constant.
        switch (ordinal()) {
            case 0: // START:
            case 1: // SHOW_TOAST:
            case 2: // FACE_FRAME_OFF:
            case 3: // FACE_FRAME_ON:
                return true;
            case 4: // OK:
            case 5: // WAITING:
            case 6: // END:
                return false;
        }
        return false;
    }

    @Override
    public boolean isActive() {
        // The active steps are exactly those strictly between START and END, except OK.
        switch (ordinal()) {
            case 1: // SHOW_TOAST
            case 2: // FACE_FRAME_OFF
            case 3: // FACE_FRAME_ON
            case 5: // WAITING
                return true;
            case 0: // START
            case 4: // OK
            case 6: // END
                return false;
        }
        return false;
    }
}
