/*
 * Applies a draw style to the TextPaint that Android passes in when drawing the span's text. g_2.a
 * selects fill. An h_2 selects stroke, copies its width, miter limit, join and cap onto the paint,
 * and clears any path effect. Any other style, or a null paint, leaves the paint unchanged.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import i1.J_2

import k1.e_2
import k1.g_2
import k1.h_2

class DrawStyleSpan(val style: e_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            val drawStyle = this@DrawStyleSpan.style
            when (drawStyle) {
                g_2.a -> this.style = Paint.Style.FILL
                is h_2 -> {
                    this.style = Paint.Style.STROKE
                    strokeWidth = drawStyle.a
                    strokeMiter = drawStyle.b
                    // Join values 0, 1 and 2, tested through J_2.t, map to MITER, ROUND and BEVEL,
                    // and any other value falls back to MITER. Caps likewise fall back to BUTT.
                    strokeJoin = when {
                        J_2.t(drawStyle.d, 0) -> Paint.Join.MITER
                        J_2.t(drawStyle.d, 1) -> Paint.Join.ROUND
                        J_2.t(drawStyle.d, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    strokeCap = when {
                        J_2.s(drawStyle.c, 0) -> Paint.Cap.BUTT
                        J_2.s(drawStyle.c, 1) -> Paint.Cap.ROUND
                        J_2.s(drawStyle.c, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    this.pathEffect = null
                }
            }
        }
    }
}
