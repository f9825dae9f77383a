/*
 * Holds three observable states (loading, query and results) whose initial types depend on a
 * constructor variant, and a static update that writes any subset of them. update first drops the
 * arguments whose flag bits are set, then writes only the non-null ones, so a caller can change
 * one state and leave the others as they are. getQuery reads the query state back as a String.
 */
package app.coupon;

import compose.ComposeUtils;
import compose.ComposerKey;
import compose.MutableState2;

import collections.EmptyList;

import java.util.List;

public final class FormState {
    public final MutableState2 loading;
    public final MutableState2 query;
    public final MutableState2 results;

    /**
     * Bit 1 drops loading, bit 2 drops results and bit 4 drops query. For example, update(s, true,
     * list, false, 5) keeps only results, so results becomes list while loading and query stay
     * unchanged. A null argument has the same effect as its flag bit.
     */
    public static void update(FormState formState, Boolean loading, List results, Boolean query, int flags) {
        if ((flags & 1) != 0) {
            loading = null;
        }
        if ((flags & 2) != 0) {
            results = null;
        }
        if ((flags & 4) != 0) {
            query = null;
        }
        if (loading != null) {
            formState.loading.setValue(loading);
        }
        if (results != null) {
            formState.results.setValue(results);
        }
        if (query != null) {
            formState.query.setValue(query);
        }
    }

    /**
     * Variant 3 starts query and loading at false and results at the empty list. Variant 2 starts
     * query at "" and the other two at false. Variant 1 starts query at "" and the other two at
     * null. Any other value starts query at null, results at "" and loading at false.
     */
    public FormState(int variant) {
        if (variant != 3) {
            if (variant != 2) {
                if (variant != 1) {
                    MutableState2 mutableState2 = ComposeUtils.mutableStateOf(null, ComposerKey.neverEqualPolicy);
                    this.query = mutableState2;
                    this.results = ComposeUtils.mutableStateOf("", ComposerKey.neverEqualPolicy);
                    this.loading = ComposeUtils.mutableStateOf(Boolean.FALSE, ComposerKey.neverEqualPolicy);
                } else {
                    MutableState2 mutableState2 = ComposeUtils.mutableStateOf("", ComposerKey.neverEqualPolicy);
                    this.query = mutableState2;
                    this.results = ComposeUtils.mutableStateOf((Object) null, ComposerKey.neverEqualPolicy);
                    this.loading = ComposeUtils.mutableStateOf((Object) null, ComposerKey.neverEqualPolicy);
                }
            } else {
                MutableState2 mutableState2 = ComposeUtils.mutableStateOf("", ComposerKey.neverEqualPolicy);
                this.query = mutableState2;
                Boolean bool = Boolean.FALSE;
                ComposerKey composerKey = ComposerKey.neverEqualPolicy;
                this.results = ComposeUtils.mutableStateOf(bool, composerKey);
                this.loading = ComposeUtils.mutableStateOf(bool, composerKey);
            }
        } else {
            Boolean bool = Boolean.FALSE;
            ComposerKey composerKey = ComposerKey.neverEqualPolicy;
            this.query = ComposeUtils.mutableStateOf(bool, composerKey);
            this.results = ComposeUtils.mutableStateOf(EmptyList.INSTANCE, composerKey);
            this.loading = ComposeUtils.mutableStateOf(bool, composerKey);
        }
    }

    /**
     * The cast holds while the query state holds a String or null, as variants 1 and 2 and the
     * default variant set it at construction.
     */
    public String getQuery() {
        return (String) this.query.getValue();
    }
}
