/*
 * Face-capture flow steps, declared in running order: start, animation, toast, face frame off and
 * on, flash start, three frame colours, flash end, send and end. next() walks that order. The is*
 * predicates classify the current step either by identity or by ordinal number, so reordering the
 * constants silently changes the ordinal-based checks.
 */
package app.ekyc.flow;

public enum FlowState2 implements FlowStep2 {
    START,
    ANIMATION,
    SHOW_TOAST,
    FACE_FRAME_OFF,
    FACE_FRAME_ON,
    FLASH_START,
    FRAME_CYAN,
    FRAME_BLACK,
    FRAME_RANDOM,
    FLASH_END,
    SEND,
    END;

    @Override
    public boolean isSkippable() {
        return false;
    }

    @Override
    public boolean isSend() {
        return this == SEND;
    }

    @Override
    public boolean isFaceFrameOn() {
        return this == FACE_FRAME_ON;
    }

    @Override
    public boolean isFaceFrameOff() {
        return this == FACE_FRAME_OFF;
    }

    @Override
    public boolean isAnimation() {
        return this == ANIMATION;
    }

    @Override
    public boolean isToast() {
        return this == SHOW_TOAST;
    }

    @Override
    public boolean isFrameEffect() {
        int ordinal = ordinal();
        // Ordinals 3, 4, 6, 7, 8 and 9 are FACE_FRAME_OFF, FACE_FRAME_ON, FRAME_CYAN, FRAME_BLACK,
        // FRAME_RANDOM and FLASH_END. FLASH_START (5) is not counted as a frame effect.
        return ordinal == 3 || ordinal == 4 || ordinal == 6 || ordinal == 7 || ordinal == 8 || ordinal == 9;
    }

    @Override
    public boolean isEnd() {
        // Ordinal 11 is END.
        return ordinal() == 11;
    }

    @Override
    public boolean isFaceState() {
        // SHOW_TOAST through FRAME_RANDOM (ordinals 2 to 8) count as face states; FLASH_END, SEND
        // and the earlier steps do not.
        switch (ordinal()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }

    @Override
    public FlowStep2 next() {
        switch (ordinal()) {
            case 0:
                return ANIMATION;
            case 1:
                return SHOW_TOAST;
            case 2:
                return FACE_FRAME_OFF;
            case 3:
                // FACE_FRAME_OFF returns itself, so next() alone never reaches FACE_FRAME_ON or
                // anything after it. Moving on from here takes another path.
                return this;
            case 4:
                return FLASH_START;
            case 5:
                return FRAME_CYAN;
            case 6:
                return FRAME_BLACK;
            case 7:
                return FRAME_RANDOM;
            case 8:
                return FLASH_END;
            case 9:
                return SEND;
            case 10:
                return END;
            case 11:
                // END returns itself, so repeated next() calls stay at the end.
                return this;
            default:
                throw new IllegalArgumentException("Unknown flow = " + this);
        }
    }
}
