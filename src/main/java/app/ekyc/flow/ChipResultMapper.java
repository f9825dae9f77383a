/*
 * Implements a step-mapping policy and holds static JSON helpers. mapValue and mapAlternate
 * translate step codes through fixed tables, parseResponse turns an error body into an ApiClient,
 * and toJson serialises an event together with its timing metrics.
 */
package app.ekyc.flow;

import android.text.TextUtils;

import asia.liquidinc.ekyc.repackage.JsonBuildException;
import asia.liquidinc.ekyc.repackage.ResponseParseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChipResultMapper implements ValueProvider {
    
    @Override // app.ekyc.flow.ValueProvider
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.ekyc.flow.ValueProvider
    public final int mapAlternate(int i) {
        // Only 11 has an alternate, which is 10; every other code returns 0.
        return i == 11 ? 10 : 0;
    }

    @Override // app.ekyc.flow.ValueProvider
    public final int mapValue(int i) {
        // Maps by ordinal: 0 gives 7, 6 through 9 give 8 through 11, and 10 and 12 give 13. For
        // example, ordinal 8 returns 10. Any other ordinal throws IllegalStateException naming the
        // step.
        int ordinal = ChipUtils.ordinalOf(i);
        if (ordinal == 0) {
            return 7;
        }
        if (ordinal != 12) {
            switch (ordinal) {
                case 6:
                    return 8;
                case 7:
                    return 9;
                case 8:
                    return 10;
                case 9:
                    return 11;
                case 10:
                    // Ordinal 10 leaves the switch and shares ordinal 12's result of 13.
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + VerificationUtils.getChipStepName(i) + " at " + ChipResultMapper.class.getSimpleName());
            }
        }
        return 13;
    }

    public static ApiClient parseResponse(String response) throws ResponseParseException {
        try {
            // Null or empty input throws "empty response". A missing error_code key raises
            // JSONException, which is rethrown as ResponseParseException, and an empty code throws
            // "error_code invalid".
            if (!TextUtils.isEmpty(response)) {
                JSONObject json = new JSONObject(response);
                String string = json.getString("error_code");
                if (!TextUtils.isEmpty(string)) {
                    json.optString("error_message");
                    return new ApiClient(string, 1);
                }
                throw new ResponseParseException("error_code invalid");
            }
            throw new ResponseParseException("empty response");
        } catch (JSONException e) {
            throw new ResponseParseException(e.getMessage());
        }
    }

    public static boolean hasOkResult(int[] results) {
        // True only for a non-empty array whose first entry is 0; an empty array returns false
        // without being indexed.
        return results.length > 0 && results[0] == 0;
    }

    public static String toJson(FlowState flowState) {
        try {
            JSONObject json = new JSONObject();
            int i = flowState.value;
            try {
                // A value of 0 raises NullPointerException, which the outer catch rethrows.
                if (i == 0) {
                    throw null;
                }
                json.put("eventId", ChipDependencies.getCardEventName(i));
                EventMetrics metrics = (EventMetrics) flowState.payload;
                json.put("currentTimeMillis", metrics.currentTimeMillis);
                json.put("elapsedTimeMillis", metrics.elapsedTimeMillis);
                json.put("elapsedTimeMillisAfterLastEvent", metrics.elapsedTimeMillisAfterLastEvent);
                json.put("nSeconds", metrics.nSeconds);
                // Ordinals 7, 8, 11 and 12 add the highlight, dark and blur results; all other
                // events carry only timing fields and the document type.
                switch (ChipUtils.ordinalOf(i)) {
                    case 7:
                    case 8:
                    case 11:
                    case 12:
                        json.put("resultHighlight", metrics.resultHighlight);
                        json.put("resultDark", metrics.resultDark);
                        json.put("resultBlur", metrics.resultBlur);
                        break;
                }
                json.put("idDocType", metrics.idDocType);
                return json.toString();
            } catch (JSONException e) {
                throw new JsonBuildException(e.getMessage());
            }
        } catch (Throwable thrown) {
            // Any throwable, JsonBuildException included, leaves unchanged through sneakyThrow, so
            // the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
