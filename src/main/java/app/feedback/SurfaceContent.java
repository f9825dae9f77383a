/*
 * A composable body that draws Button2.Content for a captured CredentialSet, with four branches
 * picked by kind. Each branch lets the composer skip when the masked changed bits equal 2 and
 * skipping is on. Otherwise it renders with null for the two middle arguments, and only the final
 * argument differs between branches.
 */
package app.feedback;

import app.graphics.Button2;

import app.graphics.CredentialSet;

import androidx.compose.runtime.Composer;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent extends Lambda implements Function2 {
    public final int kind;
    public final CredentialSet state;

    public SurfaceContent(CredentialSet state, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj;
        switch (kind) {
            case 0:
                composerObj = (Composer) composer;
                // For example, changed 6 masks to 2 and may skip, while changed 0 masks to 0 and
                // always draws.
                if ((((Number) changed).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composerObj;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kinds 0 and 2, and any value above 2, pass 6 as the last argument.
                Button2.Content(state, null, null, composerObj, 6);
                return Unit.INSTANCE;
            case 1:
                composerObj = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composerObj;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 1 alone passes 0 here; otherwise it matches the other branches.
                Button2.Content(state, null, null, composerObj, 0);
                return Unit.INSTANCE;
            case 2:
                composerObj = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composerObj;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Button2.Content(state, null, null, composerObj, 6);
                return Unit.INSTANCE;
            default:
                composerObj = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composerObj;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Button2.Content(state, null, null, composerObj, 6);
                return Unit.INSTANCE;
        }
    }
}
