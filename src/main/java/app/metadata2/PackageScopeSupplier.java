/*
 * Lazy supplier for one of three values about a package fragment, chosen by the id given at
 * construction. Id 0 looks up the package and id 1 its subpackages in the module's package data,
 * while any other id builds the package view scope. The first two paths validate the module before
 * they read its lazily computed package data.
 */
package app.metadata2;

import app.account.ui.InsetsController;
import app.camera.version.AppUtils;
import app.ui7.UiHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import lookup.EmptyScope;
import lookup.ScopeContributions;

import collections.CollectionUtils;
import collections.ListUtils;

import names.FqName;

import descriptors.ChipResult;

public final class PackageScopeSupplier extends Lambda implements Function0 {
    public final int id;
    public final PackageFragment fragment;

    public PackageScopeSupplier(PackageFragment packageFragment, int i) {
        super(0);
        this.id = i;
        this.fragment = packageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScopeContributions scopeContributions;
        switch (this.id) {
            case 0:
                PackageFragment pf = this.fragment;
                ModuleDescriptor module = pf.module;
                // Validation comes before the lazy read in both lookup cases.
                module.ensureValid();
                return InsetsController.getPackage((ChipErrorWithMessage) module.packagesLazy.getValue(), pf.fqName);
            case 1:
                PackageFragment pf2 = this.fragment;
                ModuleDescriptor module2 = pf2.module;
                module2.ensureValid();
                return InsetsController.getSubpackages((ChipErrorWithMessage) module2.packagesLazy.getValue(), pf2.fqName);
            default:
                PackageFragment pf3 = this.fragment;
                // When the flag read through keys[1] is true, the empty scope is returned without
                // touching the package list.
                if (((Boolean) AppUtils.invokeFunction(pf3.resultStore, PackageFragment.keys[1])).booleanValue()) {
                    scopeContributions = EmptyScope.EMPTY;
                } else {
                    Iterable<ChipResult> iterable = (List) AppUtils.invokeFunction(pf3.packages, PackageFragment.keys[0]);
                    // The list is presized from the iterable, with 10 passed as the fallback
                    // argument.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (ChipResult chipRes : (Iterable<ChipResult>) iterable) {
                        arrayList.add(chipRes.getFragment());
                    }
                    ModuleDescriptor moduleDescriptor = pf3.module;
                    FqName fqName = pf3.fqName;
                    // Fragments are filtered by a Pin built from this module and name, then merged
                    // under a descriptive label such as "package view scope for a.b in" followed
                    // by the module's name.
                    ArrayList filterWith = ListUtils.filterWith(arrayList, new Pin(moduleDescriptor, fqName));
                    scopeContributions = UiHelpers.mergeScopes("package view scope for " + fqName + " in " + moduleDescriptor.getName(), filterWith);
                }
                return scopeContributions;
        }
    }
}
