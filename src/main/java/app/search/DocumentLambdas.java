/*
 * Holds four shared wrappers created at class load, each pairing a fixed int with one content
 * object from StickyHeaderContent or SearchTitleContent.
 */
package app.search;

public abstract class DocumentLambdas {

    public static final X0.a_2 firstLambda = new X0.a_2(false, 1987238415, StickyHeaderContent.stickyHeaderPrimary);
    public static final X0.a_2 secondLambda = new X0.a_2(false, 752677898, StickyHeaderContent.stickyHeaderSecondary);
    public static final X0.a_2 thirdLambda = new X0.a_2(false, -1909668366, StickyHeaderContent.itemFooter);
    public static final X0.a_2 fourthLambda = new X0.a_2(false, 240690945, SearchTitleContent.titleContent);
}
