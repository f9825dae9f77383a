/*
 * Placement and path-building callbacks selected by kind. Kinds 0 to 4 take a DrawScope and place
 * the Painter in target at the negated offsets, centered in an offsetX by offsetY box, relative,
 * or at the plain offsets. Any other kind takes a TextLayoutState, builds the selection path for a
 * character range and appends it to the PathWrapper in target.
 */
package handwriting;

import strings.MessageBuilder;

import text.LayoutHolder;

import android.graphics.Matrix;
import android.graphics.Path;

import packing.FloatPacking;

import kotlin.jvm.internal.Lambda;

import math.RoundingUtils;

import offsets.OffsetUtils;

import graphics.PathWrapper;

import textlayout.TextLayoutInfo;
import textlayout.TextLayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import placement.DrawScope;
import placement.Painter;

public final class TextLayoutAction extends Lambda implements Function1 {
    public final int kind;
    public final int offsetX;
    public final Object target;
    public final int offsetY;

    /**
     * Same fields as the other constructor, with the Painter second in the argument list and the
     * first int stored as offsetX.
     */
    public TextLayoutAction(int i, Painter painter, int i2, int kind) {
        super(1);
        this.kind = kind;
        this.offsetX = i;
        this.target = painter;
        this.offsetY = i2;
    }

    public TextLayoutAction(Object obj, int i, int i2, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                int i = this.offsetX;
                int i2 = this.offsetY;
                Painter painter = (Painter) this.target;
                // Negating both offsets lets HandwritingPaddingNode draw its child one padding up
                // and left of its own origin.
                DrawScope.place(drawScope, painter, -i, -i2);
                return Unit.INSTANCE;
            }
            case 1: {
                // centers the placeable within offsetX by offsetY
                DrawScope drawScope = (DrawScope) obj;
                Painter painter = (Painter) this.target;
                // With offsetX 100 and width 60, x is 20; a child 120 wide gives -10, so an
                // oversized child overhangs both sides equally.
                DrawScope.place(drawScope, painter, RoundingUtils.roundToInt((this.offsetX - painter.width) / 2.0f), RoundingUtils.roundToInt((this.offsetY - painter.height) / 2.0f));
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScope drawScope2 = (DrawScope) obj;
                Painter painter2 = (Painter) this.target;
                DrawScope.place(drawScope2, painter2, RoundingUtils.roundToInt((this.offsetX - painter2.width) / 2.0f), RoundingUtils.roundToInt((this.offsetY - painter2.height) / 2.0f));
                return Unit.INSTANCE;
            }
            case 3: {
                DrawScope drawScope = (DrawScope) obj;
                // placeRelative is used here, while kind 4 calls place with the same offsets.
                DrawScope.placeRelative(drawScope, (Painter) this.target, this.offsetX, this.offsetY);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawScope drawScope3 = (DrawScope) obj;
                DrawScope.place(drawScope3, (Painter) this.target, this.offsetX, this.offsetY);
                return Unit.INSTANCE;
            }
            default: {
                TextLayoutState textLayoutState = (TextLayoutState) obj;
                TextLayoutInfo textLayoutInfo = textLayoutState.info;
                int start = textLayoutState.toLocalOffset(this.offsetX);
                int end = textLayoutState.toLocalOffset(this.offsetY);
                CharSequence charSequence = (CharSequence) textLayoutInfo.text;
                // Both ends are first mapped through toLocalOffset. The range is valid only if 0
                // <= start <= end <= length, and start equal to end is allowed; for text of length
                // 10, start 3 with end 12 throws.
                if (start < 0 || start > end || end > charSequence.length()) {
                    StringBuilder message = MessageBuilder.concat("start(", start, end, ") or end(", ") is out of range [0..");
                    message.append(charSequence.length());
                    message.append("], or start > end!");
                    throw new IllegalArgumentException(message.toString());
                }
                Path path = new Path();
                LayoutHolder layoutHolder = (LayoutHolder) textLayoutInfo.paragraph;
                layoutHolder.layout.getSelectionPath(start, end, path);
                int padding = layoutHolder.topPadding;
                // topPadding is added only when it is nonzero and the path has segments.
                if (!(padding == 0 || path.isEmpty())) path.offset(0.0f, (float) padding);
                // The path is then translated vertically by the state's top, packed with x 0 and
                // unpacked into the matrix.
                long packFloats = FloatPacking.packFloats(0.0f, textLayoutState.top);
                Matrix matrix = new Matrix();
                matrix.setTranslate(OffsetUtils.getX(packFloats), OffsetUtils.getY(packFloats));
                path.transform(matrix);
                PathWrapper pathWrapper = (PathWrapper) this.target;
                long j = 0;
                float e = OffsetUtils.getX(j);
                float f = OffsetUtils.getY(j);
                // addPath appends to the target's path, so repeated calls accumulate selections
                // instead of replacing them.
                pathWrapper.path.addPath(path, e, f);
                return Unit.INSTANCE;
            }
        }
    }
}
