/*
 * Final key and value pair whose constructor takes the value first and the key second; toString
 * prints both.
 */
package app.ekyc.flow;

public final class KpiPair {
    public final String key;
    public final Object value;

    public KpiPair(Object value, String key) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "KpiPair{key='" + this.key + "', value=" + this.value + "}";
    }
}
