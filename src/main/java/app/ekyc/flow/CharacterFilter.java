/*
 * Android input filter that rebuilds typed text from the pattern matches found in it, with the
 * pattern chosen by the mode passed to the constructor.
 */
package app.ekyc.flow;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;

/** Keeps only the characters matching the mode's pattern; mode 0 also upper-cases them. */
public final class CharacterFilter implements InputFilter {
    public final int mode;

    public CharacterFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        switch (this.mode) {
            case 0: {
                Matcher matcher = InputPattern.ALPHANUMERIC.pattern.matcher(charSequence);
                StringBuilder sb = new StringBuilder();
                while (matcher.find()) {
                    sb.append(matcher.group());
                }
                String string = sb.toString();
                return string != null && !string.isEmpty() ? string.toUpperCase(LocaleConstants.rootLocale) : string;
            }
            // Every mode other than 0 keeps the NUMBER matches and changes no case.
            default: {
                Matcher matcher = InputPattern.NUMBER.pattern.matcher(charSequence);
                StringBuilder sb = new StringBuilder();
                while (matcher.find()) {
                    sb.append(matcher.group());
                }
                return sb.toString();
            }
        }
    }
}
