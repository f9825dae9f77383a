/*
 * Coroutine body that copies the title and subtitle text of a BehaviorAttentionContent into two
 * MutableState holders. create builds a new instance with the same captured values for each
 * launch, and invoke runs it. invokeSuspend finishes in one pass and never suspends. When the
 * content is null, neither state is touched, so both keep their previous values.
 */
package app.map;

import app.compose.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.BehaviorAttentionContent;
import app.model.DetailText;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleContinuation extends SuspendLambda implements Function2 {
    public final BehaviorAttentionContent viewModel;
    public final MutableState titleState;
    public final MutableState subtitleState;

    public TitleSubtitleContinuation(BehaviorAttentionContent viewModel, MutableState titleState, MutableState subtitleState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState titleState = this.titleState;
        MutableState subtitleState = this.subtitleState;
        return new TitleSubtitleContinuation(this.viewModel, titleState, subtitleState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TitleSubtitleContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BehaviorAttentionContent behaviorAttentionContent = this.viewModel;
        if (behaviorAttentionContent != null) {
            Object text;
            DetailText detailText = behaviorAttentionContent.title;
            // A missing title, or a title whose text is null, becomes the empty string, so this
            // path never writes null into titleState.
            if (detailText != null) {
                text = detailText.text;
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
            float paddingLarge = MapOverlays.paddingLarge;
            this.titleState.setValue(text);
            detailText = behaviorAttentionContent.subtitle;
            // The subtitle follows the same rule: a null subtitle or null text gives an empty
            // string. For example, content with a title but no subtitle sets the title text and an
            // empty subtitle.
            Object text2 = detailText != null ? detailText.text : null;
            if (text2 == null) {
                text2 = "";
            }
            this.subtitleState.setValue(text2);
        }
        return Unit.INSTANCE;
    }
}
