/*
 * Pulls the challenge string out of a JSON reply, maps a state code to another code, and opens the
 * camera permission dialog; these three parts keep no state and need no call order.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

import asia.liquidinc.ekyc.repackage.Lo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChallengeHandler implements IntTransform, DialogShower {

	/**
	 * Malformed JSON or a missing "challenge" key surfaces as Lo wrapping the JSONException.
	 */
	public static String parseChallenge(String response) throws Lo {
		try {
			JSONObject json = new JSONObject(response);
			return json.getString("challenge");
		} catch (JSONException e) {
			throw new Lo(e);
		}
	}

	@Override
	public int transform(int stateCode) {
		// Only the eight listed ordinals are mapped, e.g. ordinal 10 gives 15; any other ordinal
		// falls through to the exception.
		switch (ChipStyles.ordinalOf(stateCode)) {
		case 0:
			return 2;
		case 1:
			return 3;
		case 2:
			return 11;
		case 10:
			return 15;
		case 14:
			return 16;
		case 15:
			return 17;
		case 16:
			return 18;
		case 17:
			return 19;
		}
		throw new IllegalStateException("Unexpected value: "
				+ VerificationUtils.getInitStepName(stateCode)
				+ " at " + ChallengeHandler.class.getSimpleName());
	}

	@Override
	public void showDialog(FragmentManager manager) {
		new CameraPermissionDialogFragment().present(manager);
	}
}
