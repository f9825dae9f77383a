/*
 * Document fields, each carrying the lowercase string key that identifies it.
 */
package app.ekyc.flow;

public enum DocField {
    OV_ID_NUMBER("ov_id_number"),
    OV_EXPIRE_DATE("ov_expire_date"),
    OV_AGE("ov_age");

    public final String key;

    DocField(String value) {
        this.key = value;
    }
}
