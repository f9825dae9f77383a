/*
 * Layout node that measures its child with the incoming constraints. When attached and
 * LocalMinimumSizeEnforcement reads true, it reports at least InteractiveSizeDefaults.MinimumSize
 * in each dimension. Otherwise it reports the child's own size, and in both cases the child is
 * placed through TextLayoutAction.
 */
package app.layout;

public final class MinimumSizeModifierNode extends ui.ModifierNode implements node.LocalConsumerNode, node.MeasuringNode {
    @Override
    public final measuring.MeasureResult measure(measuring.LayoutDirectionHolder $this$measure, measuring.Measurable measurable, long constraints) {
        boolean expandWidth;
        // Composition locals are read only while attached, and a detached node never enforces the
        // minimum.
        if (isAttached) {
            boolean enforced = false;
            if (((Boolean) node.NodeLocals.currentValueOf(this, InteractiveSizeDefaults.LocalMinimumSizeEnforcement)).booleanValue()) {
                enforced = true;
            }
            expandWidth = enforced;
        } else {
            expandWidth = false;
        }
        long expandedSize = InteractiveSizeDefaults.MinimumSize;
        measuring.Painter placeable = measurable.measure(constraints);
        // Example: if the minimum width rounds to 48px, a 30px child reports 48 and a 60px child
        // keeps 60. Height follows the same rule.
        int width = expandWidth ? Math.max(placeable.width, $this$measure.roundToPx(unit.DpSizes.width(expandedSize))) : placeable.width;
        int height = expandWidth ? Math.max(placeable.height, $this$measure.roundToPx(unit.DpSizes.height(expandedSize))) : placeable.height;
        return measuring.LayoutDirectionHolder.layout($this$measure, width, height, new handwriting.TextLayoutAction(width, placeable, height, 1));
    }
}
