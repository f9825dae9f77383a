/*
 * Two composable lambda wrappers created once at class load: correctState wraps PRIMARY content
 * and emptyState wraps SECONDARY content, both with fixed keys.
 */
package app.capture2;

public abstract class ReviewStates {
    public static final X0.a_2 correctState;
    public static final X0.a_2 emptyState;

    static {
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.PRIMARY;
        correctState = new X0.a_2(false, -1386794702, buttonLabelContent);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.SECONDARY;
        emptyState = new X0.a_2(false, 1011064087, buttonLabelContent2);
    }
}
