/*
 * Maps init-step kinds to new step values and builds a JSON description of the device, OS, locale
 * and SDK. transform looks up the kind with ChipStyles.kindOf and throws for kinds it does not
 * list. buildDeviceInfoJson reads the platform build fields, the default locale and time zone, a
 * language code from LocaleUtil, and a static flag from ChipDependencies.
 */
package app.ekyc.flow;

import android.os.Build;

import asia.liquidinc.ekyc.repackage.SdkException;

import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import locale.LocaleConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoProvider implements IntTransform, ErrorListener {
    @Override
    public int transform(int intValue) {
        // For example, kinds 5 and 1 both map to 3, and kinds 2 and 3 both map to 4. An unlisted
        // kind, such as 6, throws IllegalStateException naming the init step.
        switch (ChipStyles.kindOf(intValue)) {
            case 17:
                return 19;
            case 16:
                return 18;
            case 15:
                return 17;
            case 14:
                return 16;
            case 4:
                return 15;
            case 5:
                return 3;
            case 2:
            case 3:
                return 4;
            case 1:
                return 3;
            case 0:
                return 2;
            default:
                throw new IllegalStateException("Unexpected value: " + VerificationUtils.getInitStepName(intValue) + " at " + DeviceInfoProvider.class.getSimpleName());
        }
    }

    public static String buildDeviceInfoJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("os", "android");

            json.put("os_version", Build.VERSION.RELEASE);

            json.put("device_model", Build.MODEL);

            LocaleConfig localeConfig = LocaleUtil.config;
            // Locale.toString gives the language_COUNTRY form, such as en_US.
            json.put("locale", Locale.getDefault().toString());

            json.put("language", LocaleUtil.getLanguageCode());

            // This is the id of the default zone, such as Europe/Paris.
            json.put("tz", TimeZone.getDefault().getID());

            json.put("sdk_version", "1.30.0");

            String sdkCodename = "";
            // A null flag keeps the initial empty codename; 0 gives "justice", and any other value
            // gives "freedom".
            Integer sdkCodeFlag = ChipDependencies.sdkCodeFlag;
            if (sdkCodeFlag != null) {
                int codeFlag = sdkCodeFlag.intValue();
                if (codeFlag == 0) {
                    sdkCodename = "justice";
                } else {
                    sdkCodename = "freedom";
                }
            }

            json.put("sdk_codename", sdkCodename);
        } catch (JSONException e) {
            // A JSONException is wrapped in an SdkException.
            throw new SdkException(e);
        }

        return json.toString();
    }

    @Override
    public void onError(Exception exception) {
        Objects.toString(exception);
    }
}
