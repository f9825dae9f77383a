/*
 * Function0 that returns the stored activity's default ViewModelProvider factory. The factory is
 * read on each invoke, not captured at construction.
 */
package app.contact;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.contact.ContactActivity;

public final class ContactViewModelFactory extends Lambda implements Function0 {
    public final ContactActivity activity;

    public ContactViewModelFactory(ContactActivity contactActivity) {
        super(0);
        this.activity = contactActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
