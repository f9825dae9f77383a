/*
 * Converts card reading results into JSON strings, maps step ordinals to other step numbers, and
 * parses a maintenance notice from a JSON error response. Each to…Json method builds an org.json
 * JSONObject from an NfcResult and picks fields by the result's runtime subtype. Because org.json
 * removes a key when put is given null, fields a subtype lacks are left out rather than written as
 * null. JSON failures become JsonParseException2, and parseMaintenance turns JSON and date
 * failures into ParseFailureException.
 */
package app.ekyc.flow;

import asia.liquidinc.ekyc.repackage.JsonParseException2;
import asia.liquidinc.ekyc.repackage.ParseFailureException;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EkycJsonMapper implements ValueProvider {
    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Looks up the step's ChipStyles ordinal, e.g. ordinal 5 returns 7, and 11 and 12 both give
     * 13. Ordinals 3, 4 or above 12 throw IllegalStateException naming the step.
     */
    @Override
    public int mapValue(int paramInt) {
        switch (ChipStyles.ordinalOf(paramInt)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
            case 12:
                return 13;
            default:
                throw new IllegalStateException("Unexpected value: " + VerificationUtils.getChipStepName(paramInt) + " at " + EkycJsonMapper.class.getSimpleName());
        }
    }

    /**
     * The flag is unused; both constructors produce the same stateless mapper.
     */
    public EkycJsonMapper(boolean ignored) {}

    /**
     * Expects an object with error_code and error_message strings, required but not returned, and
     * a fields array of exactly four strings: start time, end time, title and message. A missing
     * key or wrong type raises JSONException, which, like a date ParseException, is rethrown as
     * ParseFailureException with the original message.
     */
    public static TaskDispatcher parseMaintenance(String apiName) throws ParseFailureException {
        try {
            JSONObject responseJSON = new JSONObject(apiName);
            responseJSON.getString("error_code");
            responseJSON.getString("error_message");
            JSONArray fieldArray = responseJSON.getJSONArray("fields");

            final int SIZE = 4;
            if (fieldArray.length() != SIZE) {
                throw new ParseFailureException("filed size invalid");
            }

            final int FIELD_INDEX_START_AT = 0;
            String startAt = fieldArray.getString(FIELD_INDEX_START_AT);
            // The quoted Z in the pattern is literal text, so the UTC zone comes only from
            // setTimeZone.
            DateFormat startAtForm = new PatternDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            startAtForm.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date startAt_ = startAtForm.parse(startAt);

            final int FIELD_INDEX_END_AT = 1;
            String endAt = fieldArray.getString(FIELD_INDEX_END_AT);
            DateFormat endAtForm = new PatternDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            endAtForm.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date endAt_ = endAtForm.parse(endAt);

            final int FIELD_INDEX_TITLE = 2;
            String title = fieldArray.getString(FIELD_INDEX_TITLE);

            // Only length is checked, so an empty title or message is rejected but whitespace-only
            // text passes.
            if (title.length() == 0) {
                throw new ParseFailureException("maintenance title invalid");
            }

            final int FIELD_INDEX_MESSAGE = 3;
            String message = fieldArray.getString(FIELD_INDEX_MESSAGE);

            if (message.length() == 0) {
                throw new ParseFailureException("maintenance message invalid");
            }
            return new TaskDispatcher(title, startAt_, endAt_, message, 9);
        } catch (JSONException | ParseException e) {
            throw new ParseFailureException(e.getMessage());
        }
    }

    /**
     * Uses the same ordinal lookup as mapValue but never throws. Unlisted ordinals such as 1, 8 or
     * 9 fall into default and return 0, and 6 and 7 both give 6.
     */
    @Override
    public int mapAlternate(int paramInt) {
        int i;
        switch (ChipStyles.ordinalOf(paramInt)) {
            case 0:
                i = 0;
                break;
            default:
                i = 0;
                break;
            case 2:
                i = 2;
                break;
            case 5:
                i = 3;
                break;
            case 6:
            case 7:
                i = 6;
                break;
            case 10:
                i = 10;
                break;
            case 11:
                i = 11;
                break;
        }
        return i;
    }

    /**
     * residenceCardRawData comes from a SignRequest's digest or a ChipResponse's tag and is
     * omitted otherwise. The three permission fields are written only when the result's code has
     * ordinal 2, and updateStatus is false for a non-SignRequest.
     */
    public String toCardJson(TimeoutErrorState paramFace) throws JsonParseException2 {
        try {
            JSONObject jsonObject = new JSONObject();
            NfcResult obj2 = (NfcResult) paramFace.result;
            jsonObject.put("residenceCardRawData", obj2 instanceof SignRequest ? ((SignRequest) obj2).digest : obj2 instanceof ChipResponse ? ((ChipResponse) obj2).tag : null);
            jsonObject.put("signature", obj2.name);
            jsonObject.put("verifyingParams", obj2.label);
            if (ChipStyles.ordinalOf(obj2.code) == 2) {
                jsonObject.put("comprehensivePermission", obj2 instanceof SignRequest ? ((SignRequest) obj2).algorithm : null);
                jsonObject.put("individualPermission", obj2 instanceof SignRequest ? ((SignRequest) obj2).keyId : null);
                jsonObject.put("updateStatus", obj2 instanceof SignRequest ? ((SignRequest) obj2).hashed : false);
            }

            // infoType and type differ on unknown ordinals. infoType maps 0 to "0", 1 to "1" and
            // anything else to "2"; type gives "1" or "2" only for ordinals 1 and 2 and "0"
            // otherwise. Ordinal 3 thus yields infoType "2" but type "0".
            int infoType = ChipStyles.ordinalOf(obj2.getRetryCount());
            String s2 = "0";
            jsonObject.put("infoType", infoType != 0 ? infoType != 1 ? "2" : "1" : "0");
            int type = ChipStyles.ordinalOf(obj2.getMaxRetries());
            if (type != 1) {
                if (type == 2) {
                    s2 = "2";
                }
            } else {
                s2 = "1";
            }
            jsonObject.put("type", s2);
            // The pin key appears only when the state carries a non-null message.
            String bool3 = paramFace.message;
            if (bool3 != null) {
                jsonObject.put("pin", bool3);
            }

            jsonObject.toString();
            return jsonObject.toString();
        } catch (JSONException foo) {
            throw new JsonParseException2(foo);
        }
    }

    /**
     * Declares no exception: JsonParseException2 is raised through sneakyThrow, so callers are not
     * forced to catch it. The myNumber fields are written only for a KeyedRequest, and
     * cardPrintInfoAllRawData and expireDate only for a ChallengeRequest.
     */
    public String toMyNumberJson(FixedStateInfo paramP) {
        try {
            JSONObject json1 = new JSONObject();
            NfcResult nfcResultMy = (NfcResult) paramP.result;
            String birthDateInputType = null;
            json1.put("cardPrintInfoAllRawData", nfcResultMy instanceof ChallengeRequest ? ((ChallengeRequest) nfcResultMy).userId : null);
            json1.put("signature", nfcResultMy.name);
            json1.put("verifyingParams", nfcResultMy.label);

            if (nfcResultMy instanceof KeyedRequest) {
                json1.put("myNumberRawData", nfcResultMy instanceof KeyedRequest ? ((KeyedRequest) nfcResultMy).tokenB : null);
                json1.put("myNumberSignature", nfcResultMy instanceof KeyedRequest ? ((KeyedRequest) nfcResultMy).tokenC : null);
                json1.put("myNumberVerifyingParams", nfcResultMy instanceof KeyedRequest ? ((KeyedRequest) nfcResultMy).tokenD : null);
            }

            json1.put("expireDate", nfcResultMy instanceof ChallengeRequest ? ((ChallengeRequest) nfcResultMy).token : null);

            int stateCode = paramP.stateCode;
            // 0 leaves the birth date input type out
            if (stateCode != 0) {
                // 1 and 2 become "1" and "2"; any other nonzero code reaches throw null, which
                // raises NullPointerException.
                switch (stateCode) {
                    case 1:
                        birthDateInputType = "1";
                        break;
                    case 2:
                        birthDateInputType = "2";
                        break;
                    default:
                        throw null;
                }
                json1.put("birthDateInputType", birthDateInputType);
            }
            json1.toString();

            return json1.toString();
        } catch (JSONException e) {
            throw sneakyThrow(new JsonParseException2(e));
        }
    }


    /**
     * Only a MessageResult supplies the raw-data and changed name and address fields; any other
     * NfcResult yields just signature and verifyingParams.
     */
    public String toEntriesJson(NfcResult nfcResult) throws JsonParseException2 {
        try {
            JSONObject json1 = new JSONObject();

            json1.put("entriesRawData", nfcResult instanceof MessageResult ? ((MessageResult) nfcResult).entriesRawData : null);
            json1.put("domicileRawData", nfcResult instanceof MessageResult ? ((MessageResult) nfcResult).domicileRawData : null);
            json1.put("photoRawData", nfcResult instanceof MessageResult ? ((MessageResult) nfcResult).photoRawData : null);
            json1.put("signature", nfcResult.name);

            json1.put("verifyingParams", nfcResult.label);

            json1.put("changedName", nfcResult instanceof MessageResult ? ((MessageResult) nfcResult).changedName : null);
            json1.put("changedPreviousName", nfcResult instanceof MessageResult ? ((MessageResult) nfcResult).changedPreviousName : null);
            json1.put("changedNameKana", nfcResult instanceof MessageResult ? ((MessageResult) nfcResult).changedNameKana : null);
            json1.put("changedAddress", nfcResult instanceof MessageResult ? ((MessageResult) nfcResult).changedAddress : null);

            json1.toString();
            return json1.toString();
        } catch (JSONException e) {
            throw new JsonParseException2(e);
        }
    }

    public EkycJsonMapper() {}

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
