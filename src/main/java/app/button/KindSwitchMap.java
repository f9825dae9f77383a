package app.button;

import app.survey.SurveyType;
import app.survey.SurveyTypeCompanion;

/**
 * Holds a table with one slot per SurveyType constant, indexed by position in SurveyType.values().
 */
public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$app$survey$SurveyType;

    static {
        int[] is = new int[SurveyType.values().length];
        // A NoSuchFieldError in this block is swallowed, so the table is still assigned.
        try {
            SurveyTypeCompanion companion = SurveyType.Companion;
            // Only the first constant maps to 1; every other slot keeps the default 0.
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$survey$SurveyType = is;
    }
}
