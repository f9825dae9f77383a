/*
 * No-argument action that opens a fragment over the activity's content view, using a new
 * back-stack transaction on the stored FragmentManager. Mode 0 adds an AccountEditFragment tagged
 * menu_fragment_tag, and any other mode adds a SearchFragment with no tag. Both set the same
 * enter, exit and pop animations, add the entry to the back stack under the fragment's simple
 * class name, and commit.
 */
package app.map;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.account.ui3.AccountEditFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import search.ui.SearchFragment;

public final class FragmentTransactionAction extends Lambda implements Function0 {
    public final int mode;
    public final FragmentManager fragmentManager;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FragmentManager fragmentManager = this.fragmentManager;
                // A new transaction and a new fragment are built on every call, so each repeated
                // call adds another fragment.
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.mEnterAnim = 2130772012;
                transaction.mExitAnim = 2130772015;
                transaction.mPopEnterAnim = 2130772014;
                transaction.mPopExitAnim = 2130772013;
                transaction.doAddOp(android.R.id.content, new AccountEditFragment(), "menu_fragment_tag", 1);
                // Because the entry is on the back stack, a back press pops this fragment and
                // plays the pop animations set above.
                transaction.addToBackStack(AccountEditFragment.class.getSimpleName());
                transaction.commit();
                return Unit.INSTANCE;
            default:
                FragmentManager fragmentManager2 = this.fragmentManager;
                BackStackRecord transaction2 = new BackStackRecord(fragmentManager2);
                transaction2.mEnterAnim = 2130772012;
                transaction2.mExitAnim = 2130772015;
                transaction2.mPopEnterAnim = 2130772014;
                transaction2.mPopExitAnim = 2130772013;
                transaction2.doAddOp(android.R.id.content, new SearchFragment(), null, 1);
                transaction2.addToBackStack(SearchFragment.class.getSimpleName());
                transaction2.commit();
                return Unit.INSTANCE;
        }
    }

    public FragmentTransactionAction(FragmentManager fm, int i) {
        super(0);
        this.mode = i;
        this.fragmentManager = fm;
    }
}
