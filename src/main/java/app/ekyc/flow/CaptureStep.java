/*
 * Enumerates capture steps, each tagged with a side count. A step is resolved either from an
 * integer run through ChipStyles.toCategory or from a ReadMode plus such an integer. Both
 * resolvers throw IllegalStateException for inputs they do not cover.
 */
package app.ekyc.flow;

public enum CaptureStep {
    HO(1),
    HE(2),
    TO_WITH_PHOTO(1),
    CHI_WITH_PHOTO(1),
    WA(3),
    WA_FACE_JPKI(3),
    TO_WITH_IC(2),
    CHI_WITH_IC(2),
    FRONT_FACE(1),
    FRONT_NO_FACE(1),
    FRONT_BACK_FACE(1),
    FRONT_BACK_NO_FACE(1),
    HE_PATTERN2(2),
    TO_PATTERN2(2),
    TO_PATTERN5(2);

    /**
     * Number of sides attached to the step, from 1 to 3 across the constants.
     */
    public final int sides;

    CaptureStep(int sides) {
        this.sides = sides;
    }

    /**
     * Category 0 gives HO, 1 gives HE, 2 gives TO_WITH_IC and 3 gives CHI_WITH_IC; anything else
     * throws. The message names the raw input i, not its category, so i=2 yields "Unexpected
     * value: READ_CHIP_ID_HE" and an i outside 1–4 yields "null".
     */
    public static CaptureStep fromStep(int i) {
        int category = ChipStyles.toCategory(i);
        if (category != 0) {
            if (category != 1) {
                if (category != 2) {
                    if (category == 3) {
                        return CHI_WITH_IC;
                    }
                    String step = "null";
                    if (i == 1) {
                        step = "CAPTURE_ID";
                    } else if (i == 2) {
                        step = "READ_CHIP_ID_HE";
                    } else if (i == 3) {
                        step = "READ_CHIP_ID_TO";
                    } else if (i == 4) {
                        step = "READ_CHIP_ID_CHI";
                    }
                    throw new IllegalStateException("Unexpected value: ".concat(String.valueOf(step)));
                }
                return TO_WITH_IC;
            }
            return HE;
        }
        return HO;
    }

    public static CaptureStep fromCardType(ReadMode readMode, int i) {
        // Switches on ReadMode ordinals, so reordering ReadMode silently changes the mapping.
        // Ordinals 2 and 3 also look at the category of i: category 0 picks the photo variant, 1
        // picks the IC variant, and any other category falls back to HE_PATTERN2.
        switch (readMode.ordinal()) {
            case 0:
                return HE;
            case 1:
                return HE_PATTERN2;
            case 2:
                if (ChipStyles.toCategory(i) == 0) {
                    return TO_WITH_PHOTO;
                }
                return ChipStyles.toCategory(i) == 1 ? TO_WITH_IC : HE_PATTERN2;
            case 3:
                if (ChipStyles.toCategory(i) == 0) {
                    return CHI_WITH_PHOTO;
                }
                if (ChipStyles.toCategory(i) == 1) {
                    return CHI_WITH_IC;
                }
                return HE_PATTERN2;
            case 4:
                return TO_PATTERN2;
            case 5:
                return HO;
            case 6:
                return FRONT_FACE;
            case 7:
                return FRONT_NO_FACE;
            case 8:
                return FRONT_BACK_FACE;
            case 9:
                return FRONT_BACK_NO_FACE;
            case 10:
                return TO_PATTERN5;
            default:
                throw new IllegalStateException("Unexpected value: " + readMode);
        }
    }
}
