/*
 * Holds four shared X0.a_2 values, built once when the class is first initialised, each pairing
 * false, a fixed int constant and one CouponContentLambda instance.
 */
package app.coupon.ui2;

public abstract class ComposableLambdas {
    public static final X0.a_2 lambdaOne;
    public static final X0.a_2 lambdaTwo;
    public static final X0.a_2 lambdaThree;
    public static final X0.a_2 lambdaFour;

    static {
        // Each public field keeps the content lambda paired with it here, so reordering these
        // pairs changes what each field carries.
        CouponContentLambda firstContent = CouponContentLambda.firstContent;
        lambdaOne = new X0.a_2(false, 887873563, firstContent);
        CouponContentLambda secondContent = CouponContentLambda.secondContent;
        lambdaTwo = new X0.a_2(false, -1106443502, secondContent);
        CouponContentLambda thirdContent = CouponContentLambda.thirdContent;
        lambdaThree = new X0.a_2(false, 2018173156, thirdContent);
        CouponContentLambda fourthContent = CouponContentLambda.fourthContent;
        lambdaFour = new X0.a_2(false, 1037500863, fourthContent);
    }
}
