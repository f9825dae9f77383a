/*
 * Handles a tap offset in annotated text by calling onClick only when a string annotation with a
 * given tag covers that offset. Mode 0 looks for the link tag, and any other mode looks for the
 * help-center tag. The query range starts and ends at the tapped offset.
 */
package app.ui.components2;

import collections.ListUtils;

import kotlin.jvm.internal.Lambda;

import text.AnnotatedText;
import text.AnnotationRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TagAnnotationClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final Lambda onClick;
    public final AnnotatedText textLayout;

    public TagAnnotationClickHandler(AnnotatedText text, Function0 onClick, int mode) {
        super(1);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.textLayout = text;
                this.onClick = (Lambda) onClick;
                break;
            default:
                this.textLayout = text;
                this.onClick = (Lambda) onClick;
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // firstOrNull turns an empty result into null, so a tap outside every tagged span
                // does nothing; when several spans match, one call is made.
                AnnotationRange range = (AnnotationRange) ListUtils.firstOrNull(this.textLayout.getStringAnnotations(intValue, intValue, "string_annotation_tag_link"));
                if (range != null) {
                    ((Function0) this.onClick).invoke();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                // This tag must match, character for character, the tag used when the text was
                // annotated, or no range is found and the tap is ignored.
                AnnotationRange range2 = (AnnotationRange) ListUtils.firstOrNull(this.textLayout.getStringAnnotations(intValue2, intValue2, "string_annnotation_tag_help_center"));
                if (range2 != null) {
                    ((Function0) this.onClick).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
