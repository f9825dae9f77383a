/*
 * Converts each chip step with ChipStatusCodes.toStatusCode and maps the status to a code.
 * mapValue covers a fixed set of statuses and throws on the rest, while mapAlternate covers fewer
 * and returns 0 otherwise. buildEventJson writes an event id and a parameter map into a JSON
 * string.
 */
package app.ekyc.flow;

import asia.liquidinc.ekyc.repackage.JsonEncodingException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class StepCodeMapper implements ValueProvider {
   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public int mapValue(int step) {
      switch(ChipStatusCodes.toStatusCode(step)) {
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
         case 12:
            return 13;
         default:
            String simpleName = StepCodeMapper.class.getSimpleName();
            StringBuilder message = new StringBuilder();
            message.append("Unexpected value: ");
            message.append(VerificationUtils.getChipStepName(step));
            message.append(" at ");
            message.append(simpleName);
            throw new IllegalStateException(message.toString());
      }
   }

   /**
    * The flag is not stored, so both constructors produce the same mapper.
    */
   public StepCodeMapper(boolean ignored) {}

   public static String buildEventJson(String eventId, HashMap params) throws JsonEncodingException {
      JSONObject object = new JSONObject();
      try {
         object.put("eventId", eventId);
         // Each key must be a String or the cast throws. A parameter named eventId replaces the id
         // written above, since put overwrites.
         if (params != null) {
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
               object.put((String) entry.getKey(), entry.getValue());
            }
         }
         return object.toString();
      } catch (JSONException e) {
         throw new JsonEncodingException(e.getMessage());
      }
   }

   @Override
   public int mapAlternate(int step) {
      int status = ChipStatusCodes.toStatusCode(step);
      switch(status) {
         case 2:
            return 2;
         case 5:
            return 3;
         case 6:
         case 7:
            return 6;
         case 10:
            return 10;
         default:
            return 0;
      }
   }

   public StepCodeMapper() {}
}
