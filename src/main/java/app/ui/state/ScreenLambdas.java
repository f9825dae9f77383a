package app.ui.state;

import X0.a_2;

/**
 * Both fields are set once when the class loads and are never reassigned.
 */
public abstract class ScreenLambdas {
    public static final a_2 firstLambda;
    public static final a_2 secondLambda;

    static {
        Position position = Position.instance;
        firstLambda = new a_2(false, -80679317, position);
        secondLambda = new a_2(false, 2138429643, ContentLambda.firstVariant);
        new a_2(false, 1654296560, ContentLambda.secondVariant);
        new a_2(false, -1246176197, ContentLambda.thirdVariant);
    }
}
