/*
 * Groups stateless Compose and reflection helpers on a companion object that Java can call through
 * @JvmStatic. The helpers are a bridge that turns AppCompat theme attributes into Material colors
 * and typography, two screen wrappers, a pointer-press waiter, a link styler for annotated text, a
 * reader that turns a class's runtime annotations into a KotlinClassInfo header, and a scroll
 * modifier with overscroll. The helpers share no state; each composable keeps its own remembered
 * values. AppCompatTheme computes its parameters once per theme object and hands them to
 * MaterialTheme, which falls back to the ambient values for anything that was not read.
 */
package app.types

import actions.NextActionCallback
import android.content.Context
import android.graphics.Rect
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import annotationvisitor.AnnotationArgumentVisitor
import app.theme.ThemeAttributes
import app.theme.ThemeParameters
import apptheme.AppTheme
import bringintoview.BringIntoViewSpec
import classheader.KotlinClassHeader
import classids.ReflectClassIds
import colorutils.ColorUtils
import foundation.AndroidEdgeEffectOverscrollEffect
import foundation.AnnotationArguments
import foundation.LocalOverscrollConfiguration
import foundation.NoOpOverscrollEffect
import foundation.OverscrollEffect
import foundation.ScrollClip
import gestures.FlingBehavior
import gestures.Orientation
import gestures.ScrollableState
import graphics.Color
import graphics.toArgb
import headerreader.HeaderAnnotationVisitor
import headerreader.HeaderKind
import interaction.MutableInteractionSource
import irvisitor.SerializedIrArgumentVisitor
import jvmannotations.FieldKey
import jvmmetadata.BitEncoding
import jvmmetadata.MetadataVersion
import kotlinclass.KotlinClassInfo
import layout.LayoutDirection
import lists.rememberListState
import material.LocalColors
import material.LocalShapes
import material.LocalTypography
import material.Shapes
import material.Typography
import material.darkColors
import material.lightColors
import materialtheme.MaterialTheme
import metadatavisitor.MetadataArgumentVisitor
import modifier.Modifier
import platform.LocalLayoutDirection
import platform.rememberNestedScrollInteropConnection
import pointer.AwaitPointerEventScope
import pointer.PointerEventPass
import pointer.PointerInputChange
import screens.ListScreenContent
import screens.NextActionSheetContent
import surfaces.Surface
import text.AnnotatedStringBuilder
import text.SpanStyle
import text.TextStyle
import themeadapter.parseColor
import themeadapter.parseFontFamily
import visitors.LegacyHeaderArgumentVisitor

abstract class ThemeHelpers {
  /**
   * Subclasses supply a rectangle; nothing in the companion calls it.
   */
  abstract fun bounds(): Rect

  companion object {
    /**
     * Provides a MaterialTheme around content, built from the host context's theme attributes;
     * shapes come only from the argument.
     */
    @Composable
    @JvmStatic
    fun AppCompatTheme(
      context: Context = LocalContext.current,
      readColors: Boolean = true,
      readTypography: Boolean = true,
      shapes: Shapes = LocalShapes.current,
      content: @Composable () -> Unit,
    ) {
      // The theme object keys the remember below, so attributes are re-read only when it changes;
      // changing readColors or readTypography alone does not recompute them.
      val theme = context.theme
      val themeParameters = remember(theme) {
        val a = context.obtainStyledAttributes(ThemeAttributes.appCompatTheme)

        // A missing value at index 9 aborts theme creation with an exception.
        if (!a.hasValue(9)) {
          throw IllegalArgumentException(
            "createAppCompatTheme requires the host context's theme to extend Theme.AppCompat"
          )
        }

        val colors =
          if (readColors) {
            // A missing boolean at index 8 defaults to true, which selects the light palette as
            // the base that the copy below overrides.
            val defaultColors = if (a.getBoolean(8, true)) lightColors() else darkColors()
            val primary = a.parseColor(5)
            val primaryVariant = a.parseColor(6)
            val onPrimary = calculateOnColor(primary)
            val secondary = a.parseColor(3)
            val onSecondary = calculateOnColor(secondary)
            // Unspecified means the theme gave no text color, and every later use of it is guarded
            // by that check.
            var textColorPrimary = a.parseColor(1)
            if (textColorPrimary != Color.Unspecified) {
              // Contrast is judged against the opaque text color
              textColorPrimary = textColorPrimary.copy(alpha = 1.0f)
            }
            // Surface is not read from the theme; it keeps the base palette's value, light or
            // dark.
            val surface = defaultColors.surface
            // The theme's text color is used only where it stays readable, else a computed one
            val onSurface =
              if (textColorPrimary != Color.Unspecified &&
                ColorUtils.calculateContrast(textColorPrimary.toArgb(), surface.toArgb()) >= 4.5
              ) {
                textColorPrimary
              } else {
                calculateOnColor(surface)
              }
            // onBackground follows the same rule as onSurface: for example, a contrast ratio of
            // 3.0 against the background is below 4.5, so calculateOnColor(background) is used
            // instead of the theme text color.
            val background = a.parseColor(0)
            val onBackground =
              if (textColorPrimary != Color.Unspecified &&
                ColorUtils.calculateContrast(textColorPrimary.toArgb(), background.toArgb()) >= 4.5
              ) {
                textColorPrimary
              } else {
                calculateOnColor(background)
              }
            val error = a.parseColor(4)
            val onError = calculateOnColor(error)
            // Only these fields are replaced, and secondaryVariant reuses secondary; any other
            // field keeps the base palette's default.
            defaultColors.copy(
              primary = primary,
              primaryVariant = primaryVariant,
              secondary = secondary,
              secondaryVariant = secondary,
              background = background,
              surface = surface,
              error = error,
              onPrimary = onPrimary,
              onSecondary = onSecondary,
              onBackground = onBackground,
              onSurface = onSurface,
              onError = onError,
            )
          } else null

        val typography =
          if (readTypography) {
            // Index 7 is preferred and index 2 is the fallback; if neither gives a family,
            // typography stays null and the ambient one is used.
            val fontFamily = a.parseFontFamily(7) ?: a.parseFontFamily(2)
            if (fontFamily != null) {
              Typography(defaultFontFamily = fontFamily.fontFamily)
            } else {
              null
            }
          } else null

        // The array is recycled only after both the color and the typography sections have
        // finished reading from it.
        val parameters = ThemeParameters(colors, typography)
        a.recycle()
        parameters
      }

      // A null parameter means reading was disabled or nothing was found; the current composition
      // locals fill in, so the enclosing theme's values pass through.
      MaterialTheme(
        themeParameters.colors ?: LocalColors.current,
        themeParameters.typography ?: LocalTypography.current,
        shapes,
      ) {
        content()
      }
    }

    @Composable
    @JvmStatic
    fun NextActionSheet(onNextActionClick: NextActionCallback, onCloseClick: () -> Unit) {
      // The surface joins nested scrolling through a remembered interop connection; the content
      // receives the close callback first, then the next-action callback.
      Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection(), null)) {
        NextActionSheetContent(onCloseClick, onNextActionClick)
      }
    }

    @Composable
    @JvmStatic
    fun ListScreen(onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) {
      // The list state is created before AppTheme and passed down, so the themed content reads it
      // rather than owning it.
      val listState = rememberListState()
      AppTheme {
        ListScreenContent(listState, onPrimaryAction, onSecondaryAction)
      }
    }

    // Waits for an event with one of the 0x42 buttons held where every change has just gone down
    @JvmStatic
    suspend fun AwaitPointerEventScope.awaitFirstButtonDown(): PointerInputChange {
      // The loop returns only on a matching event; otherwise it suspends again, so the only other
      // way out is cancellation of the coroutine.
      while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if ((event.buttons and 0x42) != 0 &&
          event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
          // Only the first change is returned, even when several pointers went down together.
          return event.changes[0]
        }
      }
    }

    @JvmStatic
    fun AnnotatedStringBuilder.addLinkSettings(
      baseText: String,
      linkText: String,
      tag: String,
      linkColor: Color,
      linkTextStyle: TextStyle,
    ) {
      // Only the first occurrence is styled, and end is exclusive: for example, "Read the terms"
      // with "terms" gives start 9 and end 14.
      val start = baseText.indexOf(linkText)
      val end = linkText.length + start
      addStringAnnotation(tag, start, end, "")
      // Only color, size, weight, family and decoration go into the span, and linkColor replaces
      // the style's color; the other attributes of linkTextStyle are not carried over.
      val style = linkTextStyle.spanStyle
      addStyle(
        SpanStyle(
          color = linkColor,
          fontSize = style.fontSize,
          fontWeight = style.fontWeight,
          fontFamily = style.fontFamily,
          textDecoration = style.textDecoration,
        ),
        start,
        end,
      )
    }

    /**
     * Returns header info read from a class's runtime annotations, or null when no usable header
     * is present.
     */
    @JvmStatic
    fun createFromClass(klass: Class<*>): KotlinClassInfo? {
      // One visitor gathers header fields from all annotations, and the checks after the loop read
      // what it collected.
      val visitor = HeaderAnnotationVisitor()
      // Feed every class annotation through the header visitor
      for (annotation in klass.declaredAnnotations) {
        val annotationType = annotation.annotationClass.java
        val classId = ReflectClassIds.classIdOf(annotationType)
        val fqName = classId.asSingleFqName()
        // Metadata and serialized IR annotations always go to their own visitors; any other
        // annotation is tried as a legacy header only while legacy metadata is not ignored and
        // headerKind is still null, and only if the headerKinds map knows its class id.
        val argumentVisitor: AnnotationArgumentVisitor? =
          if (fqName == FieldKey.METADATA) {
            MetadataArgumentVisitor(visitor)
          } else if (fqName == FieldKey.SERIALIZED_IR) {
            SerializedIrArgumentVisitor(visitor)
          } else if (!HeaderAnnotationVisitor.ignoreOldMetadata && visitor.headerKind == null) {
            val kind = HeaderAnnotationVisitor.headerKinds[classId]
            if (kind != null) {
              visitor.headerKind = kind
              LegacyHeaderArgumentVisitor(visitor, 25)
            } else {
              null
            }
          } else {
            null
          }
        if (argumentVisitor != null) {
          // Annotations that get no visitor are skipped.
          AnnotationArguments.process(argumentVisitor, annotation, annotationType)
        }
      }

      val currentVersion = MetadataVersion.CURRENT
      val versionArray = visitor.metadataVersionArray
      // Without both a header kind and a version array there is no header to build.
      if (visitor.headerKind == null || versionArray == null) {
        return null
      }
      // The second argument is true when extraInt has the 8 bit set: for example, extraInt 10 sets
      // it and 2 does not.
      val metadataVersion = MetadataVersion(versionArray, (visitor.extraInt and 8) != 0)
      // An incompatible version keeps the payload only as incompatibleData, so data reads as null,
      // yet a header is still returned.
      if (!metadataVersion.isCompatible(currentVersion)) {
        visitor.incompatibleData = visitor.data
        visitor.data = null
      } else {
        val kind = visitor.headerKind
        // With a compatible version, these three kinds yield null when they have no data; the
        // other kinds may have none.
        if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) &&
          visitor.data == null
        ) {
          return null
        }
      }
      val serializedIrFields = visitor.serializedIrFields
      if (serializedIrFields != null) {
        // The decoded bytes are not kept
        BitEncoding.decodeBytes(serializedIrFields)
      }
      // The header takes the visitor's fields as they stand after the compatibility step.
      val header = KotlinClassHeader(
        visitor.headerKind,
        metadataVersion,
        visitor.data,
        visitor.incompatibleData,
        visitor.strings,
        visitor.extraString,
        visitor.extraInt,
      )
      return KotlinClassInfo(klass, header)
    }

    @Composable
    @JvmStatic
    fun Modifier.scrollableWithOverscroll(
      state: ScrollableState,
      orientation: Orientation,
      enabled: Boolean,
      flingBehavior: FlingBehavior,
      interactionSource: MutableInteractionSource?,
      bringIntoViewSpec: BringIntoViewSpec? = null,
    ): Modifier {
      val context = LocalContext.current
      val config = LocalOverscrollConfiguration.current
      // Without an overscroll configuration the effect does nothing; otherwise the Android
      // edge-effect instance is kept across recompositions and rebuilt only when the context or
      // the config changes.
      val overscrollEffect: OverscrollEffect =
        if (config != null) {
          remember(context, config) { AndroidEdgeEffectOverscrollEffect(context, config) }
        } else {
          NoOpOverscrollEffect
        }
      // The clip for the scroll axis is applied first, then the effect's own modifier, then
      // scrollable, which receives the same effect instance; its fifth argument is true except for
      // a horizontal scroll in a right-to-left layout.
      return this
        .then(if (orientation == Orientation.Vertical) ScrollClip.VerticalClip else ScrollClip.HorizontalClip)
        .then(overscrollEffect.effectModifier)
        .scrollable(
          state,
          orientation,
          overscrollEffect,
          enabled,
          LocalLayoutDirection.current != LayoutDirection.Rtl || orientation == Orientation.Vertical,
          flingBehavior,
          interactionSource,
          bringIntoViewSpec,
        )
    }
  }
}
