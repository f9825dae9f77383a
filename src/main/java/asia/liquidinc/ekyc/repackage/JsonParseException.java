/*
 * Checked exception that keeps an org.json JSONException as its cause.
 */
package asia.liquidinc.ekyc.repackage;

import org.json.JSONException;

public final class JsonParseException extends Exception {

    public JsonParseException(JSONException jsonException) {
        super(jsonException);
    }
}
