package app.dialog;

public abstract class EndRideComposables {

    /**
     * One shared wrapper around ScreenContentLambda.INSTANCE, created once at class load.
     */
    public static final X0.a_2 lambda = new X0.a_2(false, 1537294623, ScreenContentLambda.INSTANCE);
}
