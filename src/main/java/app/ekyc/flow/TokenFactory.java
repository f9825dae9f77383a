/*
 * Provides three unrelated helpers. createToken builds a string from the formatted current time
 * with one byte value stripped. transform maps categorised integers onto fixed codes. showDialog
 * hands a new camera-permission dialog to showIfAbsent with the given manager.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

import asia.liquidinc.ekyc.applicant.nfc.infra.NfcInfra;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TokenFactory implements IntTransform, DialogShower {
    public static String createToken() {
        Charset utf8 = StandardCharsets.UTF_8;
        String name = utf8.toString();
        String formattedDate = NfcInfra.formatTime(System.currentTimeMillis());
        byte[] tokenBytes = new byte[0];
        try {
            // UTF-8 is always supported, so the catch fallback yields the same bytes.
            tokenBytes = formattedDate.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            tokenBytes = formattedDate.getBytes(StandardCharsets.UTF_8);
        }
        StringBuilder builder = new StringBuilder();
        int sum = 0;
        int i = 1;
        // The loop appends 1 to 4, giving "1234" and a sum of 10. Dropping the last character
        // leaves "123", and the sum becomes the radix.
        while (i < 5) {
            builder.append(i);
            sum += i;
            i++;
        }
        builder.deleteCharAt(builder.length() - 1);
        // "123" parsed with radix 10: the byte value that is stripped from the token
        Byte invalidByte = Byte.valueOf(builder.toString(), sum);
        // Sized to the input so every byte fits; after the filter, only position() bytes are
        // filled.
        ByteBuffer buffer = ByteBuffer.allocate(tokenBytes.length);
        for (byte b : tokenBytes) {
            if (b != invalidByte.byteValue()) {
                buffer.put(b);
            }
        }
        // A second buffer of exactly position() bytes is needed because array() returns the whole
        // backing array, and decoding that would add trailing zero bytes to the string.
        ByteBuffer finalBuffer = ByteBuffer.allocate(buffer.position());
        finalBuffer.put(buffer.array(), 0, buffer.position());
        String token = null;
        try {
            token = new String(finalBuffer.array(), "UTF-8");
        } catch (UnsupportedEncodingException e2) {
            token = new String(finalBuffer.array(), StandardCharsets.UTF_8);
        }
        return token;
    }

    @Override
    public int transform(int i) {
        // Category 0 gives 2, 1 gives 3, 2 gives 7, 6 gives 11, 10 gives 15, and 14–17 give 16–19.
        // Every other category throws with the step name and this class name.
        int category = ChipStyles.toCategory(i);
        if (category != 0) {
            if (category != 1) {
                if (category != 2) {
                    if (category != 6) {
                        if (category != 10) {
                            switch (category) {
                                case 14:
                                    return 16;
                                case 15:
                                    return 17;
                                case 16:
                                    return 18;
                                case 17:
                                    return 19;
                                default:
                                    String className = TokenFactory.class.getSimpleName();
                                    String step = VerificationUtils.getInitStepName(i);
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("Unexpected value: ");
                                    sb.append(step);
                                    sb.append(" at ");
                                    sb.append(className);
                                    throw new IllegalStateException(sb.toString());
                            }
                        }
                        return 15;
                    }
                    return 11;
                }
                return 7;
            }
            return 3;
        }
        return 2;
    }

    @Override // app.ekyc.flow.DialogShower
    public void showDialog(FragmentManager manager) {
        new CameraPermissionDialogFragment().showIfAbsent(manager);
    }
}
