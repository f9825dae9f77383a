/*
 * Groups four pieces: a step-value mapper, a flag that is always disabled, a launcher for a
 * quit-confirmation dialog, and a JSON builder for a terms-agreement event. mapValue converts the
 * kind returned by ChipStyles.kindOf into a new step value and throws for kinds it does not list.
 * mapAlternate maps every input to 0. showDialog builds a ChipConfirmDialog named QUIT_VERIFY_CHIP
 * and passes it to showIfAbsent.
 */
package app.ekyc.flow;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import asia.liquidinc.ekyc.repackage.JsonBuildException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChipSessionHelper implements ValueProvider, Defaults2, DialogShower {
    @Override
    public int mapValue(int intValue) {
        // For example, kinds 8 and 12 both map to 13. Kind 3 is not listed and throws
        // IllegalStateException naming the chip step.
        switch (ChipStyles.kindOf(intValue)) {
            case 6:
                return 8;
            case 7:
                return 9;
            case 0:
                return 7;
            case 8:
            case 12:
                return 13;
            default:
                throw new IllegalStateException(
                        "Unexpected value: " + VerificationUtils.getChipStepName(intValue) + " at " + ChipSessionHelper.class.getSimpleName());
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        ChipConfirmDialog dialog = new ChipConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", "QUIT_VERIFY_CHIP");
        dialog.setArguments(bundle);
        dialog.showIfAbsent(fragmentManager);
    }

    @Override
    public int mapAlternate(int intValue) {
        return 0;
    }

    public static String buildTermsAgreeJson(KycCallbackHandler data) throws JsonBuildException {
        JSONObject json = new JSONObject();

        // Each field is read from the handler's payload, which must be a TermsAgreeData. A
        // JSONException becomes a JsonBuildException carrying the same message.
        try {
            json.put("eventId", "terms_agree");

            json.put("currentTimeMillis", ((TermsAgreeData) data.payload).currentTimeMillis);

            json.put("elapsedTimeSeconds", ((TermsAgreeData) data.payload).elapsedTimeSeconds);

            json.put("termsAndPolicyUrl", ((TermsAgreeData) data.payload).termsAndPolicyUrl);

            json.put("termsOfServiceVersion", ((TermsAgreeData) data.payload).termsOfServiceVersion);

            json.put("privacyPolicyVersion", ((TermsAgreeData) data.payload).privacyPolicyVersion);

            return json.toString();
        } catch (JSONException e) {
            throw new JsonBuildException(e.getMessage());
        }
    }
}
