/*
 * Eight shared two-argument composable bodies, picked by index, that draw fixed sheet content with
 * no outside inputs. Every branch first checks the changed bits and the composer's skipping state,
 * then either skips to the group end or emits its content. Text branches look up a string resource
 * through the composer and pass it to TextSection; the others feed EmptyAction singletons as
 * callbacks into ToggleSheetContent, HelpSheet or GuideSheet.
 */
package app.ui.dialog2;

import app.shared.AppUtils;
import app.types.ThemeComposables;
import app.types.ThemeHelpers;
import app.ui.sheet.SheetTranslation;
import app.ui4.SheetComposables;

import androidx.compose.runtime.Composer;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent extends Lambda implements Function2 {
    /**
     * Each instance has arity 2 for the Composer and changed arguments; the second constructor
     * argument is the branch index.
     */
    public static final PreviewContent PREVIEW_0 = new PreviewContent(2, 0);
    public static final PreviewContent PREVIEW_1 = new PreviewContent(2, 1);
    public static final PreviewContent PREVIEW_2 = new PreviewContent(2, 2);
    public static final PreviewContent PREVIEW_3 = new PreviewContent(2, 3);
    public static final PreviewContent PREVIEW_4 = new PreviewContent(2, 4);
    public static final PreviewContent PREVIEW_5 = new PreviewContent(2, 5);
    public static final PreviewContent PREVIEW_6 = new PreviewContent(2, 6);
    public static final PreviewContent PREVIEW_7 = new PreviewContent(2, 7);
    public final int index;

    public PreviewContent(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl;
        Composer composer_casted;
        // Index 7, and any larger value from the public constructor, reaches the default branch.
        switch (this.index) {
            case 0:
                composer_casted = (Composer) composer;
                // Skip rule: changed & 11 must equal 2, as for changed 2 or 6, and the composer
                // must be skipping; the ComposerImpl cast happens only once the mask test passes.
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer_casted).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    // Indexes 0 and 3 use the same resource id, so both draw the same text.
                    SheetComposables.TextSection(AppUtils.stringResource((Composer) composer_casted, 2131887364), (Composer) composer_casted, 0);
                }
                return Unit.INSTANCE;
            case 1:
                // Here the parameter itself is reassigned; it still refers to the same object, so
                // behaviour matches the other branches.
                composer = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    // Cases 1 and 2 differ only in the boolean and in which two EmptyAction
                    // singletons they pass; the final 438 is passed as is.
                    SheetTranslation.ToggleSheetContent(true, EmptyAction.EMPTY_0, EmptyAction.EMPTY_1, (Composer) composer, 438);
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    SheetTranslation.ToggleSheetContent(false, EmptyAction.EMPTY_2, EmptyAction.EMPTY_3, (Composer) composer, 438);
                }
                return Unit.INSTANCE;
            case 3:
                composer_casted = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer_casted).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    SheetComposables.TextSection(AppUtils.stringResource((Composer) composer_casted, 2131887364), (Composer) composer_casted, 0);
                }
                return Unit.INSTANCE;
            case 4:
                composer_casted = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer_casted).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    SheetComposables.TextSection(AppUtils.stringResource((Composer) composer_casted, 2131887365), (Composer) composer_casted, 0);
                }
                return Unit.INSTANCE;
            case 5:
                composer_casted = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer_casted).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    // Cases 5 and 7 pass two distinct EmptyAction singletons and the same final
                    // int 54, to HelpSheet and GuideSheet respectively.
                    ThemeHelpers.HelpSheet(EmptyAction.EMPTY_4, EmptyAction.EMPTY_5, (Composer) composer_casted, 54);
                }
                return Unit.INSTANCE;
            case 6:
                composer_casted = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer_casted).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    // Index 6 uses its own resource id, as does index 4, so three different
                    // strings appear across the text branches.
                    SheetComposables.TextSection(AppUtils.stringResource((Composer) composer_casted, 2131887366), (Composer) composer_casted, 0);
                }
                return Unit.INSTANCE;
            default:
                composer_casted = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer_casted).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    ThemeComposables.GuideSheet(EmptyAction.EMPTY_6, EmptyAction.EMPTY_7, (Composer) composer_casted, 54);
                }
                return Unit.INSTANCE;
        }
    }
}
