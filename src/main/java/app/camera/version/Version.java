/*
 * Parses, orders, compares and prints major.minor.patch versions that may carry a pre-release
 * text. parse turns a string into a Version through VERSION_PATTERN. toBigInteger packs the three
 * numbers for compareTo. equals, hashCode and compareTo all ignore the pre-release text, so
 * 1.1.0-alpha01 equals 1.1.0.
 */
package app.camera.version;

import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Version made of major, minor and patch numbers with an optional description.
 * Examples: "1.1.0-alpha01", "2.4.1".
 */
public final class Version implements Comparable<Version> {

    public static final Version V1_3_0;

    public static final Pattern VERSION_PATTERN;

    static {
        new Version("", 1, 0, 0);
        new Version("", 1, 1, 0);
        new Version("", 1, 2, 0);
        V1_3_0 = new Version("", 1, 3, 0);
        new Version("", 1, 4, 0);
        // All three numbers are required, so "1.3" fails to match. A string such as "2.4.1-rc"
        // gives the description "rc".
        VERSION_PATTERN = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:\\-(.+))?");
    }

    /**
     * Returns the {@link Version} parsed from "major.minor.patch[-description]", or {@code null}
     * if the string is empty or does not match.
     */
    public static Version parse(String version) {
        if (TextUtils.isEmpty(version)) {
            return null;
        }

        Matcher matcher = VERSION_PATTERN.matcher(version);
        if (!matcher.matches()) {
            return null;
        }

        // A digit run too long for an int makes Integer.parseInt throw NumberFormatException
        // instead of returning null.
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        int patch = Integer.parseInt(matcher.group(3));
        // A missing suffix becomes the empty string, because the constructor rejects null.
        String description = "";
        if (matcher.group(4) != null) {
            description = matcher.group(4);
        }
        return new Version(description, major, minor, patch);
    }

    public Version(String description, int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        if (description != null) {
            this.preRelease = description;
            return;
        }
        throw new NullPointerException("Null description");
    }

    // Packs major, minor and patch into one number, 32 bits apart, for ordering
    public static BigInteger toBigInteger(Version version) {
        // Example: 1.3.0 packs to 2^64 + 3·2^32. Major therefore outranks minor, and minor
        // outranks patch.
        return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch));
    }

    public int getMajor() {
        return major;
    }

    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;

    @Override
    public int compareTo(Version version) {
        // Equal packed numbers give 0 even when the pre-release texts differ.
        return toBigInteger(this).compareTo(toBigInteger(version));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Version)) {
            return false;
        }
        Version other = (Version) o;
        // preRelease is left out, which keeps equals in line with hashCode and compareTo.
        return major == other.major && minor == other.minor && patch == other.patch;
    }

    @Override
    public int hashCode() {
        return Objects.hash(major, minor, patch);
    }

    @Override
    public String toString() {
        // An empty pre-release adds nothing. Parsing "2.4.1" or "1.1.0-alpha01" and printing the
        // result gives back the same text.
        StringBuilder value = new StringBuilder(major + "." + minor + "." + patch);
        // Include pre-release description if present
        if (!TextUtils.isEmpty(preRelease)) {
            value.append("-" + preRelease);
        }

        return value.toString();
    }
}
