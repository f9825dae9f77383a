/*
 * Supplier of member descriptors for a ScopeOwner, with switchId choosing what is built. Value 0
 * yields the two fixed members, and any other value yields the optional extra member; both are
 * built from the owner's source.
 */
package lookup;

import collections.ArrayUtils;
import collections.EmptyList;

import app.metadata2.MemberDescriptor;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import actions.ActionsSheet;

public final class ScopeSupplier extends Lambda implements Function0 {
    public final int switchId;
    public final ScopeOwner owner;

    public ScopeSupplier(ScopeOwner scopeOwner, int i) {
        super(0);
        this.switchId = i;
        this.owner = scopeOwner;
    }

    // Case 0 supplies the two fixed members; otherwise the extra member, only when the owner enables it.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                ScopeOwner scopeOwner = this.owner;
                // Each call creates new descriptors, so two calls return distinct lists.
                return ArrayUtils.fromArray(new MemberDescriptor[]{ActionsSheet.createFirstMember(scopeOwner.source), ActionsSheet.createSecondMember(scopeOwner.source)});
            default:
                ScopeOwner scopeOwner2 = this.owner;
                // enabled is read on every call, so changing it switches the next result between
                // one element and EmptyList.INSTANCE.
                return scopeOwner2.enabled ? ArrayUtils.listOfOne(ActionsSheet.createExtraMember(scopeOwner2.source)) : EmptyList.INSTANCE;
        }
    }
}
