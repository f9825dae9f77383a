/*
 * One Function2 class whose kind picks between two composable bodies. Kind 0 emits
 * ScreenSection.Content. Kind 1 emits AppScaffold with ComposableSingletons.firstLambda as an
 * argument, so the second shared lambda nests the first.
 */
package app.fragment;

import P0.o;

import androidx.compose.runtime.Composer;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scaffold.AppScaffoldKt;

import sections.ScreenSection;

public final class SingletonLambda extends q_2 implements Function2 {
    public static final SingletonLambda primary = new SingletonLambda(2, 0);
    public static final SingletonLambda secondary = new SingletonLambda(2, 1);

    public final int kind;

    public SingletonLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The changed value is masked with 0xB, and only a result of 2 leads to the
                // composer's B() check, with P() called when B() is true. For example, changed 3
                // gives 3 & 0xB = 3, so Content runs directly.
                if ((((Number) changedArg).intValue() & 0xB) != 2 || !((o) composer).B()) {
                    ScreenSection.Content(composer, 0);
                } else {
                    ((o) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer contentComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xB) != 2 || !((o) contentComposer).B()) {
                    // The arguments are fixed: false, the first shared lambda and flags 48.
                    AppScaffoldKt.AppScaffold(false, ComposableSingletons.firstLambda, contentComposer, 48);
                } else {
                    ((o) contentComposer).P();
                }
                return Unit.INSTANCE;
        }
    }
}
