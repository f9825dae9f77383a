/*
 * Layout and input node that lets its content overflow by a padding on every side. measure shrinks
 * the reported size by twice each padding and places the child shifted back by one padding.
 * Pointer events and cancellations go to a PointerInputDelegate added as a delegate, and focus
 * changes are recorded in focused.
 */
package handwriting;

import app.ui2.Utils;

import kotlin.jvm.functions.Function0;

import pointer.DispatcherHolder;
import pointer.DispatcherType;
import pointer.ItemsResult;
import pointer.PointerInputDelegate;

import placement.LayoutDirectionHolder;
import placement.MeasurableHelper;
import placement.MeasureResult;
import placement.Painter;

import node.DelegatingNode;
import node.FocusEventNode;
import node.LayoutModifierNode;

import focus.ClickState;
import focus.FocusAwareNode;

public final class HandwritingPaddingNode extends DelegatingNode implements LayoutModifierNode, FocusEventNode, FocusAwareNode {
    public boolean focused;

    public Function0 contentProvider;
    public final PointerInputDelegate delegate;

    public HandwritingPaddingNode(Function0 function0) {
        this.contentProvider = function0;
        DeserializeNavigationArgsAction deserializeNavigationArgsAction = new DeserializeNavigationArgsAction(this, null);
        ItemsResult itemsResult = DispatcherHolder.EMPTY;
        PointerInputDelegate pointerInputDelegate = new PointerInputDelegate(deserializeNavigationArgsAction, null, null);
        // The delegate is attached with addDelegate and also kept in a field, because
        // onPointerEvent and onCancelPointerInput forward to it directly.
        addDelegate(pointerInputDelegate);
        this.delegate = pointerInputDelegate;
    }

    @Override
    public final void onPointerEvent(ItemsResult itemsResult, DispatcherType dispatcherType, long j) {
        this.delegate.onPointerEvent(itemsResult, dispatcherType, j);
    }

    @Override
    public final void onCancelPointerInput() {
        this.delegate.onCancelPointerInput();
    }

    @Override
    public final MeasureResult measure(LayoutDirectionHolder layoutDirectionHolder, MeasurableHelper measurableHelper, long j) {
        int g0 = layoutDirectionHolder.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a);
        int g02 = layoutDirectionHolder.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b);
        // Each padding counts twice, once per side. For example, if a rounds to 10 px and b to 4
        // px, i is 20 and i2 is 8; a child measured at 108 by 60 is reported as 100 by 40 and
        // placed at (-4, -10).
        int i = g0 * 2;
        int i2 = g02 * 2;
        // measure with the padding removed, then report the size without it
        Painter placeable = measurableHelper.measurePlaceable(Utils.offsetConstraints(i2, i, j));
        return LayoutDirectionHolder.layout(layoutDirectionHolder, placeable.width - i2, placeable.height - i, new TextLayoutAction(placeable, g02, g0, 0));
    }

    @Override
    public final void onFocusEvent(ClickState clickState) {
        // Only whether focus is held is kept, overwritten on every focus event.
        this.focused = clickState.hasFocus();
    }
}
