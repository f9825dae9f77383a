/*
 * Converts Japanese kana written as a base character followed by a spacing voiced or semi-voiced
 * sound mark into the single precomposed character. The lookup table it uses is built once, when
 * the class loads.
 */
package app.ekyc.flow;

import android.text.TextUtils;
import android.util.Pair;

public abstract class KanaNormalizer {
    /**
     * Each entry maps a two-character sequence to one precomposed character. normalize iterates
     * the set as Pair objects, so anything that is not a Pair would fail its cast.
     */
    public static final ChipTagSet composePairs;

    static {
        // Only the spacing marks U+309B and U+309C are keyed, so text using the combining marks
        // U+3099 and U+309A passes through unchanged.
        ChipTagSet chipTagSet = new ChipTagSet();
        // Each call passes two decomposed sequences, each followed by its precomposed form, first
        // for katakana and later for hiragana.
        ListHelpers.addPairs("\u30a6\u309b", "\u30f4", chipTagSet, "\u30ab\u309b", "\u30ac");
        ListHelpers.addPairs("\u30ad\u309b", "\u30ae", chipTagSet, "\u30af\u309b", "\u30b0");
        ListHelpers.addPairs("\u30b1\u309b", "\u30b2", chipTagSet, "\u30b3\u309b", "\u30b4");
        ListHelpers.addPairs("\u30b5\u309b", "\u30b6", chipTagSet, "\u30b7\u309b", "\u30b8");
        ListHelpers.addPairs("\u30b9\u309b", "\u30ba", chipTagSet, "\u30bb\u309b", "\u30bc");
        ListHelpers.addPairs("\u30bd\u309b", "\u30be", chipTagSet, "\u30bf\u309b", "\u30c0");
        ListHelpers.addPairs("\u30c1\u309b", "\u30c2", chipTagSet, "\u30c4\u309b", "\u30c5");
        ListHelpers.addPairs("\u30c6\u309b", "\u30c7", chipTagSet, "\u30c8\u309b", "\u30c9");
        ListHelpers.addPairs("\u30cf\u309b", "\u30d0", chipTagSet, "\u30d2\u309b", "\u30d3");
        ListHelpers.addPairs("\u30d5\u309b", "\u30d6", chipTagSet, "\u30d8\u309b", "\u30d9");
        ListHelpers.addPairs("\u30db\u309b", "\u30dc", chipTagSet, "\u30cf\u309c", "\u30d1");
        ListHelpers.addPairs("\u30d2\u309c", "\u30d4", chipTagSet, "\u30d5\u309c", "\u30d7");
        ListHelpers.addPairs("\u30d8\u309c", "\u30da", chipTagSet, "\u30db\u309c", "\u30dd");
        ListHelpers.addPairs("\u3046\u309b", "\u3094", chipTagSet, "\u304b\u309b", "\u304c");
        ListHelpers.addPairs("\u304d\u309b", "\u304e", chipTagSet, "\u304f\u309b", "\u3050");
        ListHelpers.addPairs("\u3051\u309b", "\u3052", chipTagSet, "\u3053\u309b", "\u3054");
        ListHelpers.addPairs("\u3055\u309b", "\u3056", chipTagSet, "\u3057\u309b", "\u3058");
        ListHelpers.addPairs("\u3059\u309b", "\u305a", chipTagSet, "\u305b\u309b", "\u305c");
        ListHelpers.addPairs("\u305d\u309b", "\u305e", chipTagSet, "\u305f\u309b", "\u3060");
        ListHelpers.addPairs("\u3061\u309b", "\u3062", chipTagSet, "\u3064\u309b", "\u3065");
        ListHelpers.addPairs("\u3066\u309b", "\u3067", chipTagSet, "\u3068\u309b", "\u3069");
        ListHelpers.addPairs("\u306f\u309b", "\u3070", chipTagSet, "\u3072\u309b", "\u3073");
        ListHelpers.addPairs("\u3075\u309b", "\u3076", chipTagSet, "\u3078\u309b", "\u3079");
        ListHelpers.addPairs("\u307b\u309b", "\u307c", chipTagSet, "\u306f\u309c", "\u3071");
        ListHelpers.addPairs("\u3072\u309c", "\u3074", chipTagSet, "\u3075\u309c", "\u3077");
        ListHelpers.addPairs("\u3078\u309c", "\u307a", chipTagSet, "\u307b\u309c", "\u307d");
        composePairs = chipTagSet;
    }

    /** Replaces kana written with a separate (semi-)voiced sound mark by the precomposed character. */
    public static String normalize(String text) {
        // Null or empty input is returned as is, since TextUtils.isEmpty accepts null.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        for (Pair pair : (Iterable<Pair>) composePairs) {
            text = text.replace((CharSequence) pair.first, (CharSequence) pair.second);
        }
        return text;
    }
}
