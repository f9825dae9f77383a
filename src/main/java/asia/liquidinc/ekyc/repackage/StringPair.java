/*
 * Holds two strings in public final fields that are fixed once built; either may be null, since
 * the constructor does not check.
 */
package asia.liquidinc.ekyc.repackage;

public final class StringPair {

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
