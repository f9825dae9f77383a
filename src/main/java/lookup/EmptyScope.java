/*
 * Scope with no names. EMPTY is a shared instance whose classifier, function and variable name
 * getters each return EmptyMetadata.INSTANCE.
 */
package lookup;

import collections.EmptyMetadata;

import java.util.Set;

public final class EmptyScope extends ProfileLoadTask {
    public static final EmptyScope EMPTY = new EmptyScope();

    @Override // lookup.ProfileLoadTask
    public final Set getClassifierNames() {
        return EmptyMetadata.INSTANCE;
    }

    @Override // lookup.ProfileLoadTask
    public final Set getFunctionNames() {
        return EmptyMetadata.INSTANCE;
    }

    @Override // lookup.ProfileLoadTask
    public final Set getVariableNames() {
        return EmptyMetadata.INSTANCE;
    }
}
