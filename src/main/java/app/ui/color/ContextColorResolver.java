/*
 * Resolves a color resource id against the context's resources and current theme, and returns it
 * as a Compose Color's packed long value.
 */
package app.ui.color;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

public final class ContextColorResolver {
    public static final ContextColorResolver INSTANCE = new ContextColorResolver();

    public final long resolveColor(@NotNull Context context, int i) {
        return ColorKt.Color(context.getResources().getColor(i, context.getTheme()));
    }
}
