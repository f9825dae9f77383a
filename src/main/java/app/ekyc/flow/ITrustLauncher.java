/*
 * Runnable for a MynaCardFragment. Mode 0 posts a StepRunnable with 4 to the presenter. Any other
 * mode builds a JSON parameter, Base64-encodes it and starts MynaPortalAppClientActivity through
 * the fragment's portal launcher. A JSON failure posts an ErrorTask and an absent target app posts
 * a ClickAction, both through the coordinator's poster. In those cases, and after a launch, a
 * StepRunnable with 3 is posted.
 */
package app.ekyc.flow;

import android.content.Intent;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import actions.ClickAction;
import compat.AppCompatActivity;
import failure.ErrorTask;
import jp.co.briveto.itrust.identification.activity.MynaPortalAppClientActivity;
import ride.Engine;
import vault.PinVault;

import org.json.JSONException;
import org.json.JSONObject;

public final class ITrustLauncher implements Runnable {
    public final int mode;
    public final MynaCardFragment fragment;

    /**
     * Mode 0 selects the step-4 post; any other value runs the launch path.
     */
    public ITrustLauncher(MynaCardFragment mynaCardFragment, int i) {
        this.mode = i;
        this.fragment = mynaCardFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Engine engine = this.fragment.presenter;
                ((BackgroundPoster) engine.poster).post(new StepRunnable(engine, 4));
                return;
            }
            default: {
                MynaCardFragment mynaCardFragment = this.fragment;
                SdkApplicationModel readArguments = JpkiHelpers.readArguments(mynaCardFragment.requireArguments());
                TaggedLogger taggedLogger;
                String str;
                // The face photo hash is included only when the arguments' mode converts to true
                // and the storage seal holds an enabled TaggedLogger.
                if (ChipDependencies.toBoolean(readArguments.getMode())
                        && (taggedLogger = (TaggedLogger) mynaCardFragment.storage.seal) != null
                        && taggedLogger.enabled) {
                    str = taggedLogger.tag;
                } else {
                    str = null;
                }
                TermsOfUseStepRunner mynaCardHelper = mynaCardFragment.coordinator;
                FragmentActivity activity = mynaCardFragment.requireActivity();
                ChipFileData ldsData = (ChipFileData) ((DataCache) mynaCardHelper.dataCache).value;
                JSONObject param = new JSONObject();
                String data = (String) readArguments.data;
                HandlerPoster handler = (HandlerPoster) mynaCardHelper.payload;
                // The labelled block lets a JSON failure skip the launch and still reach the
                // step-3 post below it.
                launch: {
                    try {
                        // Data is added only when present and non-empty, while the cached chip
                        // token is always added.
                        if (data != null && !data.isEmpty()) {
                            param.put("data", data);
                        }
                        param.put("token", ldsData.token);
                        if (str != null) {
                            param.put("face_front_photo_hash", str);
                        }
                    } catch (JSONException e) {
                        handler.post(new ErrorTask(27, mynaCardHelper, e));
                        break launch;
                    }
                    PinVault pinVault = (PinVault) mynaCardHelper.context;
                    // The portal app must be installed before it can be launched
                    if (pinVault.appContext.getPackageManager().getLaunchIntentForPackage("jp.go.cas.mpa") == null) {
                        handler.post(new ClickAction(mynaCardHelper, 15));
                    } else {
                        // Flag 2 is Base64.NO_WRAP, so the result is a single line; it is stored
                        // on the coordinator before launching.
                        String encoded = Base64.encodeToString(param.toString().getBytes(), 2);
                        mynaCardHelper.netCalculation = encoded;
                        // A host that is not an AppCompatActivity throws here, after
                        // netCalculation has been set and without posting step 3.
                        if (!(activity instanceof AppCompatActivity)) {
                            throw new IllegalArgumentException("Context used in iTrust must be AppCompatActivity.");
                        }
                        AppCompatActivity compatActivity = (AppCompatActivity) activity;
                        String[] tbsData = {encoded};
                        Intent intent = new Intent(compatActivity, MynaPortalAppClientActivity.class);
                        // The extras carry mode 02, the encoded string as a one-element tbsData
                        // array, and the vault's hash algorithm.
                        intent.putExtra("mode", "02");
                        intent.putExtra("tbsData", tbsData);
                        intent.putExtra("hashAlgorithm", pinVault.hashAlgorithm);
                        mynaCardFragment.portalLauncher.launch(intent, null);
                    }
                }
                Engine engine = mynaCardFragment.presenter;
                ((BackgroundPoster) engine.poster).post(new StepRunnable(engine, 3));
                return;
            }
        }
    }
}
