/*
 * Builds a multi-line share message from an application name and two dates, taking the header,
 * date pattern, date sentence and footer from localized resources. The class also offers a static
 * JPEG compression helper.
 */
package app.ekyc.flow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import strings.SingletonMap;
import text.UrlBuilder;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class ShareTextBuilder {
    public final Context context;

    /**
     * Quality goes straight to Bitmap.compress, which accepts 0 to 100, and the whole encoded
     * image is buffered in memory.
     */
    public static byte[] compressToJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        return stream.toByteArray();
    }

    public ShareTextBuilder(Context appContext, byte b) {
        this.context = appContext;
    }

    /**
     * Mode 1 keeps the given context; every other mode stores its application context instead.
     */
    public ShareTextBuilder(Context baseContext, int mode) {
        switch (mode) {
            case 1: {
                this.context = baseContext;
                Matrix matrix = new Matrix();
                matrix.preScale(-1.0f, 1.0f);
                return;
            }
            default:
                this.context = baseContext.getApplicationContext();
                return;
        }
    }

    public String buildShareMessage(String applicationName, Date lastVerifiedDate, Date deviceCheckIssuedAt) {
        // The message starts from a builder seeded with the name and a blank-line separator. The
        // header and a newline follow, then the date sentence and a blank line, and
        // SingletonMap.appendTo adds the footer with its separator.
        StringBuilder stringBuilder = UrlBuilder.builderOf(applicationName, "\n\n");
        Context context = this.context;
        // Each lookup goes through LocaleUtil.applyLocale, and when that yields no context the
        // part becomes an empty string rather than an exception.
        Context headerContext = LocaleUtil.applyLocale(context);
        String str = "";
        StringBuilder headerBuilder = stringBuilder.append(headerContext == null ? "" : headerContext.getString(2131886585)).append("\n");
        Context formatContext = LocaleUtil.applyLocale(context);
        // Both dates use the same pattern resource and the default time zone; the verified date
        // fills the first placeholder of the sentence resource and the device check date the
        // second.
        String pattern = formatContext == null ? "" : formatContext.getString(2131886587);
        DateFormat format = new TimestampFormat(pattern);
        format.setTimeZone(TimeZone.getDefault());
        String verifiedText = format.format(lastVerifiedDate);
        Context formatContext2 = LocaleUtil.applyLocale(context);
        String pattern2 = formatContext2 == null ? "" : formatContext2.getString(2131886587);
        Object[] objArr = new Object[2];
        objArr[0] = verifiedText;
        DateFormat format2 = new TimestampFormat(pattern2);
        format2.setTimeZone(TimeZone.getDefault());
        objArr[1] = format2.format(deviceCheckIssuedAt);
        Context datetimeContext = LocaleUtil.applyLocale(context);
        StringBuilder bodyBuilder = headerBuilder.append(datetimeContext == null ? "" : datetimeContext.getString(2131886586, objArr))
                .append("\n\n");
        Context footerContext = LocaleUtil.applyLocale(context);
        return SingletonMap.appendTo(footerContext != null ? footerContext.getString(2131886588) : str, "\n\n", bodyBuilder);
    }
}
