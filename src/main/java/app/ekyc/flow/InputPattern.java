package app.ekyc.flow;

import java.util.regex.Pattern;

/**
 * Input character rules. Each pattern needs at least one character, so empty input never fits.
 */
public enum InputPattern {
    ALPHANUMERIC(Pattern.compile("[0-9a-zA-Z]+")),
    NUMBER(Pattern.compile("[0-9]+"));
    
    public final Pattern pattern;

    InputPattern(Pattern pattern) {
        this.pattern = pattern;
    }
}
