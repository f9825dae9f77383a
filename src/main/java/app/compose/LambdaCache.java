/*
 * Holds two shared X0.a_2 wrappers, each built with a fixed integer key around a content function.
 */
package app.compose;

public abstract class LambdaCache
{
    public static final X0.a_2 firstLambda = new X0.a_2(false, -1735049438,
        PreviewContent.INSTANCE);

    public static final X0.a_2 secondLambda = new X0.a_2(false, -543520512,
        ThrottledButtonContent.DEFAULT);
}
