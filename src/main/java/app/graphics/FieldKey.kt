/*
 * Bundles many unrelated one-argument callbacks into one function class, where the kind number
 * picks the branch that invoke runs. The first and second fields carry the captured values, and
 * each branch casts them to its own types. Branches cover sheet scaling, outline and label
 * drawing, font resolution with a typeface cache, list content building, edit command formatting,
 * web view and camera setup, permission results, and lock-guarded cleanup of shared pools, queues
 * and controllers. Kind 5 builds a kind 4 instance for its draw block. Callers must pair each kind
 * with the field types its branch expects, or the casts fail at run time.
 */
package app.graphics

import app.anim.AnimatedFloat
import app.cache.CacheScope
import app.cache.DrawBlock
import app.camera.CameraController
import app.camera.CameraPreviewView
import app.camera.PreviewScale
import app.canvas.CanvasContext
import app.canvas.TransformHolder
import app.common.Triplet
import app.compose.ComposableBlock
import app.draw.DrawingScope
import app.drawing.restoreCanvas
import app.focus.FocusController
import app.geometry.PackedSize
import app.hooks.ViewHook
import app.insets.CombinedInsets
import app.insets.InsetsSnapshot
import app.insets.InsetsSource
import app.insets.PaddingSpec
import app.layer.LayerScope
import app.layer.ReusableLayerScope
import app.layer.ShapeFactory
import app.layer.ShapeOutline
import app.layer.drawOutline
import app.layer.pivotOf
import app.layout.InsetsConsumer
import app.layout.ViewAction
import app.lazy.ListContent
import app.lazy.ListScope
import app.model.ItemGroup
import app.model.RideId
import app.model.UserId
import app.nav.Navigator
import app.node.ContentScope
import app.node.DecoratedNode
import app.permission.PermissionDeniedJob
import app.permission.PermissionViewModel
import app.platform.DisposeAction
import app.platform.ValueHolder
import app.runtime.FloatStateHolder
import app.runtime.MutableValue
import app.runtime.RunController
import app.runtime.RunState
import app.runtime.ValueObserver
import app.runtime.Waiter
import app.runtime.WaiterPool
import app.storage.MetadataBuilder
import app.storage.MetadataValue
import app.text.AnnotatedText
import app.text.LoadingModes
import app.text.PlatformTypefaces
import app.text.TypefaceSettings
import app.text.cache.LruStore
import app.text.font.AsyncFontLoader
import app.text.font.AsyncLoadJob
import app.text.font.AsyncTypeface
import app.text.font.DefaultFamily
import app.text.font.FontCacheKey
import app.text.font.FontEntry
import app.text.font.FontListFamily
import app.text.font.FontResolver
import app.text.font.FontWeightValue
import app.text.font.GenericFamily
import app.text.font.ImmutableTypeface
import app.text.font.LoadedFamily
import app.text.font.TypefaceRequest
import app.text.font.TypefaceResult
import app.text.input.CommitTextCommand
import app.text.input.DeleteAllCommand
import app.text.input.DeleteSurroundingTextCommand
import app.text.input.DeleteSurroundingTextInCodePointsCommand
import app.text.input.EditCommand
import app.text.input.FinishComposingTextCommand
import app.text.input.SetComposingRegionCommand
import app.text.input.SetComposingTextCommand
import app.text.input.SetSelectionCommand
import app.ui.Decoration
import app.ui.HeaderContent
import app.ui.IndexLookup
import app.ui.ManagerAction
import app.ui.RowContent
import app.ui.ScreenContent
import app.ui.TextCallback
import app.ui.ValueListener
import app.ui.details.DetailsContent
import app.ui.details.DetailsState
import app.ui.state.InputState
import app.unit.Direction
import app.util.Threads
import app.view.ViewHooks
import app.view.ViewTraversal
import app.web.WebPageConfig
import app.work.TaskQueue

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// One class serving many small callbacks; kind selects which one runs.
class FieldKey(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

  /**
   * Builds kind 1 with progress as first and the sheet state as second, the order in which the
   * kind 1 branch reads them.
   */
  constructor(sheetState: SheetOffsetState, progress: AnimatedFloat) : this(1, progress, sheetState)

  /**
   * Builds kind 26. The fragment may be null, and the branch then takes its inflater from the
   * context instead.
   */
  constructor(
    fragment: Fragment?,
    bindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
  ) : this(26, fragment, bindingFactory)

  /**
   * Kind 14 removes the waiter from the pool and, once no waiters remain, resets the pool's
   * counter to zero. Both steps happen under the pool lock, so other code taking that lock sees
   * the removal and the reset together.
   */
  private fun releaseEntry(): Any? {
    val pool = first as WaiterPool
    val waiter = second as Waiter
    synchronized(pool.lock) {
      pool.waiters.remove(waiter)
      if (pool.waiters.isEmpty()) {
        pool.waiterCount.set(0)
      }
    }
    return Unit
  }

  /**
   * Kind 15 drops the second field from the queue's pending list under the queue lock.
   * ArrayList.remove takes out only the first equal element and does nothing when none is present.
   */
  private fun removeItem(): Any? {
    val queue = first as TaskQueue
    synchronized(queue.lock) {
      (queue.pending as ArrayList<Any?>).remove(second)
    }
    return Unit
  }

  /**
   * Kind 16 stores the captured close cause on the controller and moves its state to ShutDown
   * under the controller lock. The cause passed to invoke is kept only as a suppressed exception,
   * and only when a close cause exists and the passed cause is not a cancellation. With no
   * captured close cause, the passed one is dropped and closeCause becomes null.
   */
  private fun shutdownWith(cause: Throwable?): Any? {
    val controller = first as RunController
    val closeCause = second as Throwable?
    synchronized(controller.lock) {
      if (closeCause != null) {
        // A cancellation is not worth keeping next to the real cause.
        if (cause != null && cause !is CancellationException) {
          closeCause.addSuppressed(cause)
        }
      }
      controller.closeCause = closeCause
      controller.state.updateState(null, RunState.ShutDown)
    }
    return Unit
  }

  /**
   * Kind 25 runs the queue's failure handling while holding the monitor of the first field. The !!
   * throws NullPointerException when first is null.
   */
  private fun onIoFailure(): Any? {
    val queue = second as TaskQueue
    synchronized(first!!) {
      queue.handleFailure()
    }
    return Unit
  }

  override fun invoke(p0: Any?): Any? {
    // Kinds 5, 6, 9, 18, 19, 22 and 26 return their own value, and kinds 14 to 16 and 25 return
    // their helper's Unit. Every other branch falls through to the final return of Unit.
    when (kind) {

      0 -> {
        // Kind 0 launches a SheetProgressJob in the captured scope with the new float value. The
        // call returns as soon as the job is launched.
        val it = p0 as Float
        val gm = first as CoroutineScope
        val am = second as SheetOffsetState
        val draw = SheetProgressJob(am, it, null)
        gm.launch(block = draw)
      }

      1 -> {
        // Kind 1 scales the sheet layer by the animated progress. It pivots at the horizontal
        // centre and vertically at a point set by the sheet's offset relative to its height.
        val drawScope = p0 as LayerScope
        val km = second as SheetOffsetState

        val sheetOffset = (km.dragState.offset as FloatStateHolder).floatValue()
        val layerScope = drawScope as ReusableLayerScope
        val sheetHeight = layerScope.size.height

        // A NaN offset or height would make the pivot fraction meaningless, and a zero height
        // would divide by zero, so in those cases the layer is left untouched.
        if (!sheetOffset.isNaN() && !sheetHeight.isNaN() && sheetHeight != 0.0f) {
          val progress = ((first as AnimatedFloat).currentValue() as Number).toFloat()
          layerScope.scaleX = sheetScaleX(drawScope, progress)
          layerScope.scaleY = sheetScaleY(drawScope, progress)
          // Pivot y is (offset + height) / height. With offset 100 and height 400 it is 500 / 400
          // = 1.25, below the layer's bottom edge. With offset 0 it is 1.0, exactly the bottom
          // edge.
          layerScope.pivot = pivotOf(0.5f, (sheetOffset + sheetHeight) / sheetHeight)
        }
      }

      2 -> {
        // Kind 2 applies clipRect with a rectangle around the label's place on the border when the
        // label has width. Without a label, content is drawn unclipped.
        val drawScope = p0 as ContentScope
        val labelSize = (first as ValueHolder).get() as PackedSize
        val labelWidth = labelSize.width

        if (labelWidth > 0.0f) {
          val innerPadding = drawScope.toPx(OutlineDefaults.labelPadding)
          val startPadding = drawScope.toPx(
            (second as PaddingSpec).leftPadding(drawScope.layoutDirection)
          ) - innerPadding
          // Example: label width 40, inner padding 4 and a start padding of 16 give startPadding
          // 12 and right 8 + 52 = 60. Left to right, the rectangle then spans 12 to 60.
          var right = innerPadding * 2 + (labelWidth + startPadding)
          val canvasScope = drawScope.canvasScope
          // The cut-out for the label mirrors in right-to-left layouts.
          val left = when (drawScope.layoutDirection) {
            // Right to left with canvas width 200, the same values give left 200 - 60 = 140 and
            // right 200 - 12 = 188. The span keeps its width of 48 but is measured from the right
            // edge.
            Direction.Rtl -> canvasScope.size().width - right
            else -> startPadding.coerceAtLeast(0f)
          }
          if (drawScope.layoutDirection == Direction.Rtl) {
            right = canvasScope.size().width - startPadding.coerceAtLeast(0f)
          }
          val labelHeight = labelSize.height
          // The rectangle is centred on y = 0, reaching half the label height above and below it.
          val top = -labelHeight / 2f
          val bottom = labelHeight / 2f
          val drawContext = canvasScope.drawContext
          // restoreCanvas in the finally block undoes this save and size snapshot, so canvas state
          // comes back even when drawing content throws.
          val previousSize = drawContext.sizeSnapshot()
          drawContext.canvas().save()
          try {
            ((drawContext.transformHolder as TransformHolder).context as CanvasContext).canvas().clipRect(
              left, top, right, bottom, 0
            )
            drawScope.drawContent()
          } finally {
            restoreCanvas(drawContext, previousSize)
          }
        } else {
          drawScope.drawContent()
        }

      }

      3 -> {
        // Kind 3 combines the captured insets source with the new snapshot and publishes the pair
        // through the consumer's state. Each call replaces the previous combined value.
        val dpState = p0 as InsetsSnapshot
        val dpValue = second as InsetsSource
        val dense = CombinedInsets(dpValue, dpState)
        (first as InsetsConsumer)
          .state
          .value = dense
      }

      4 -> {
        // Kind 4 draws the captured outline with the colour the border source returns at draw
        // time. The colour is therefore read on every draw, while the outline stays fixed.
        val drawerState = p0 as DrawingScope
        val dragHandlePopularity = (second as BorderColorSource).current()
        drawOutline(drawerState, first as ShapeOutline, dragHandlePopularity)
      }

      5 -> {
        // Kind 5 builds the outline from the current size and layout direction, then registers a
        // kind 4 FieldKey as the draw-behind block. Each draw reuses this outline and reads the
        // colour fresh.
        val ds = p0 as CacheScope
        val size = ds.params.size()
        val direction = ds.params.layoutDirection
        val alpha = (first as ShapeFactory).createOutline(size, direction, ds)

        val ambientKt = second as BorderColorSource

        val outlineDraw = FieldKey(4, alpha, ambientKt)
        return ds.onDrawBehind(
          DrawBlock(outlineDraw, 0)
        )
      }

      6 -> {
        // Kind 6 resolves a typeface request. A FontListFamily is narrowed to matching fonts,
        // loaded through the cache, and may start an async load. Other families go to the branch
        // further down.
        val create = p0 as Function1<*, *>
        val resolver = first as FontResolver
        val adapter = resolver.listAdapter
        val request = second as TypefaceRequest
        val loader = resolver.platformLoader
        val createDefault = resolver.createDefault
        val family = request.family
        var result: Any? = null
        if (family is FontListFamily) {
          val members = family.fonts
          // First keep only fonts whose weight and style both equal the request.
          var fonts: List<FontEntry> = members.filter {
            it.weight == request.weight && it.style == request.style
          }
          if (fonts.isEmpty()) {
            val styleMatches = members.filter {
              it.style == request.style
            }
            // With no exact match, keep fonts of the requested style, or every font if none has
            // that style, then choose one weight from these candidates.
            val candidates = if (styleMatches.isNotEmpty()) styleMatches else members

            // Match effective weight:
            val chosenWeight = request.weight
            val chosenCompareWeight = chosenWeight.value

            // Each search loop tracks belowWeight, the heaviest weight lighter than requested, and
            // aboveWeight, the lightest at or above it. An equal weight sets both and stops the
            // loop. Here the lighter side wins, and aboveWeight is used only when nothing lighter
            // exists. Example: candidates 300 and 500 with request 350 give 300 below and 500
            // above, so 300 is chosen.
            if (chosenWeight.compareTo(FontWeightValue.LOWER_BOUND) < 0) {
              // Below the lower bound: prefer the closest lighter weight.
              var belowWeight: FontWeightValue? = null
              var aboveWeight: FontWeightValue? = null
              for (candidate in candidates) {
                val weight = candidate.weight
                if (weight.value < chosenCompareWeight) {
                  // Choose the closest smaller weight.
                  if (belowWeight == null || weight.value > belowWeight.value) {
                    belowWeight = weight
                  }
                } else {
                  if (weight.value <= chosenCompareWeight) {
                    belowWeight = weight
                    aboveWeight = belowWeight
                    break
                  }
                  // Choose the closest larger weight.
                  if (aboveWeight == null || weight.value < aboveWeight.value) {
                    aboveWeight = weight
                  }
                }
              }
              if (belowWeight == null) {
                belowWeight = aboveWeight
              }
              fonts = candidates.filter {
                it.weight == belowWeight
              }
            } else {
              val upperBound = FontWeightValue.UPPER_BOUND
              // Same search, but the heavier side wins. With candidates 300 and 500 and request
              // 350, 500 is chosen; 300 is chosen only when nothing is at or above the request.
              if (chosenWeight.compareTo(upperBound) > 0) {
                // Above the upper bound: prefer the closest heavier weight.
                var belowWeight: FontWeightValue? = null
                var aboveWeight: FontWeightValue? = null
                for (candidate in candidates) {
                  val weight = candidate.weight
                  if (weight.value < chosenCompareWeight) {
                    // Choose the closest smaller weight.
                    if (belowWeight == null || weight.value > belowWeight.value) {
                      belowWeight = weight
                    }
                  } else {
                    if (weight.value <= chosenCompareWeight) {
                      belowWeight = weight
                      aboveWeight = belowWeight
                      break
                    }
                    // Choose the closest larger weight.
                    if (aboveWeight == null || weight.value < aboveWeight.value) {
                      aboveWeight = weight
                    }
                  }
                }
                if (aboveWeight != null) {
                  belowWeight = aboveWeight
                }
                fonts = candidates.filter {
                  it.weight == belowWeight
                }
              } else {
                // Between the bounds: look only at weights up to the upper bound first.
                var prevMatch: FontWeightValue? = null
                var matchWeight: FontWeightValue? = null
                for (candidate in candidates) {
                  val weight = candidate.weight
                  if (weight.value <= upperBound.value) {
                    if (weight.value < chosenCompareWeight) {
                      // Choose the closest smaller weight.
                      if (prevMatch == null || weight.value > prevMatch.value) {
                        prevMatch = weight
                      }
                    } else {
                      if (weight.value <= chosenCompareWeight) {
                        prevMatch = weight
                        matchWeight = prevMatch
                        break
                      }
                      // Choose the closest larger weight.
                      if (matchWeight == null || weight.value < matchWeight.value) {
                        matchWeight = weight
                      }
                    }
                  }
                }
                if (matchWeight != null) {
                  prevMatch = matchWeight
                }

                fonts = candidates.filter {
                  it.weight == prevMatch
                }
                // Reached only when no candidate is at or below UPPER_BOUND. The search then runs
                // over weights at or above it, again preferring the heavier side.
                if (fonts.isEmpty()) {
                  // Nothing up to the upper bound: look among the heavier weights.
                  val normalWeight = FontWeightValue.UPPER_BOUND
                  var fallbackMatch: FontWeightValue? = null
                  var fallbackWeight: FontWeightValue? = null
                  for (candidate in candidates) {
                    val weight = candidate.weight
                    if (weight.value >= normalWeight.value) {
                      if (weight.value < chosenCompareWeight) {
                        // Choose the closest smaller weight.
                        if (fallbackMatch == null || weight.value > fallbackMatch.value) {
                          fallbackMatch = weight
                        }
                      } else {
                        if (weight.value <= chosenCompareWeight) {
                          fallbackMatch = weight
                          fallbackWeight = fallbackMatch
                          break
                        }
                        // Choose the closest larger weight.
                        if (fallbackWeight == null || weight.value < fallbackWeight.value) {
                          fallbackWeight = weight
                        }
                      }
                    }
                  }
                  if (fallbackWeight != null) {
                    fallbackMatch = fallbackWeight
                  }

                  fonts = candidates.filter {
                    it.weight == fallbackMatch
                  }
                }
              }
            }
          }

          // fontsLoaded collects async fonts not yet in the cache. outcome holds the first
          // typeface found, paired with the fonts collected before it.
          val cache = adapter.cache
          var fontsLoaded: MutableList<FontEntry>? = null
          var outcome: Pair<MutableList<FontEntry>?, Any?>? = null

          for (i in fonts.indices) {
            val font = fonts[i]
            // The loading mode checks run in order 0, 1, 2, and the first one accepted decides how
            // this font is handled. Reaching an unaccepted mode 2 throws.
            if (LoadingModes.accepts(0)) {
              // Required font: a failed load is an error.
              var loadedFont: Any? = null
              var cached = false
              synchronized(cache.lock as PlatformTypefaces) {
                val cy = FontCacheKey(font)
                // The lookup tries the recent store before the permanent one, under the cache
                // lock, and a hit in either skips the loader.
                val from = cache.recent.get(cy) ?: cache.permanent.get(cy)
                if (from != null) {
                  loadedFont = from.result
                  cached = true
                }
              }
              if (!cached) {
                // A loader exception is rethrown as IllegalStateException naming the font, with
                // the original as its cause. A loaded result is put in the cache before it is
                // used.
                loadedFont = try {
                  loader.load(font)
                } catch (t: Exception) {
                  val message = "Unable to load font $font"
                  throw IllegalStateException(message, t)
                }
                cache.put(font, loader, loadedFont)
              }
              // A null typeface also fails here, whether it came from a cached null entry or from
              // the loader returning null.
              val typeface = loadedFont ?: throw IllegalStateException("Unable to load font $font")

              // The request's variation settings, weight and style are applied to the loaded
              // typeface, and the first usable font ends the loop.
              outcome = Pair(
                fontsLoaded,
                TypefaceSettings.apply(
                  request.variationSettings, typeface, font, request.weight, request.style
                )
              )
              break
            }
            if (LoadingModes.accepts(1)) {
              // Optional font: a failed load is skipped.
              var loadedFont: Any? = null
              var cached = false
              synchronized(cache.lock as PlatformTypefaces) {
                val cy = FontCacheKey(font)
                val from = cache.recent.get(cy) ?: cache.permanent.get(cy)
                if (from != null) {
                  loadedFont = from.result
                  cached = true
                }
              }
              if (!cached) {
                // A failed load becomes null and is still handed to cache.put. A later lookup that
                // finds an entry with a null result reaches the continue below without calling the
                // loader.
                loadedFont = runCatching {
                  loader.load(font)
                }.getOrNull()
                cache.put(font, loader, loadedFont)
              }

              val typeface = loadedFont ?: continue

              outcome = Pair(
                fontsLoaded,
                TypefaceSettings.apply(
                  request.variationSettings, typeface, font, request.weight, request.style
                )
              )
              break
            }
            if (!LoadingModes.accepts(2)) {
              val message = "Unknown font type $font"
              throw IllegalStateException(message)
            }
            // Asynchronous font: fonts not in the cache yet are loaded later.
            val cy = FontCacheKey(font)
            val from = synchronized(cache.lock as PlatformTypefaces) {
              cache.recent.get(cy) ?: cache.permanent.get(cy)
            }
            if (from == null) {
              if (fontsLoaded == null) {
                fontsLoaded = mutableListOf(font)
              } else {
                fontsLoaded.add(font)
              }
              continue
            }
            val typeface = from.result ?: continue

            outcome = Pair(
              fontsLoaded,
              TypefaceSettings.apply(
                request.variationSettings, typeface, font, request.weight, request.style
              )
            )
            break
          }

          // When no font yields a typeface, the request's default becomes the initial typeface,
          // still paired with any queued async fonts.
          val (pendingFonts, initialTypeface) = outcome ?: Pair(fontsLoaded, createDefault(request))

          // Without queued fonts the result is fixed. With queued fonts, an AsyncFontLoader is
          // launched UNDISPATCHED, so its job runs on this thread until it first suspends. The
          // returned AsyncTypeface wraps that loader.
          result = if (pendingFonts == null) {
            ImmutableTypeface(initialTypeface, true)
          } else {
            val cachedOverride = AsyncFontLoader(
              pendingFonts, initialTypeface, request, adapter.cache,
              create, loader
            )
            adapter.scope.launch(
              start = CoroutineStart.UNDISPATCHED, block = AsyncLoadJob(cachedOverride, null)
            )
            AsyncTypeface(cachedOverride)
          }
        }
        // The list branch always sets result, so only other families reach here. A null family or
        // DefaultFamily uses the platform default, GenericFamily uses its name, LoadedFamily uses
        // its stored typeface, and anything else throws.
        if (result == null) {
          val onlyWeightRule = request.family

          val trigger =
            if (onlyWeightRule == null) true else onlyWeightRule is DefaultFamily
          val weight = request.weight
          val fontSettings = request.style
          val resolved: ImmutableTypeface? = if (trigger) {
            val invoke: Typeface = PlatformTypefaces.create(null, weight, fontSettings)
            ImmutableTypeface(invoke, true)
          } else if (onlyWeightRule is GenericFamily) {
            val invoke: Typeface = PlatformTypefaces.create(onlyWeightRule.name, weight, fontSettings)
            ImmutableTypeface(invoke, true)
          } else if (onlyWeightRule is LoadedFamily) {
            ImmutableTypeface(onlyWeightRule.typeface.value as Typeface, true)
          } else {
            null
          }
          if (resolved == null) {
            val message = "Could not load font"
            throw IllegalStateException(message)
          }
          result = resolved
        }
        return result
      }

      7 -> {
        // Kind 7 stores a finished load result in the LRU store under the request when the result
        // is cacheable, and removes the request's entry otherwise. Both happen under the lock held
        // in the triplet's second slot.
        val fontLoadResult = p0 as TypefaceResult
        val cacheHolder = first as Triplet
        val request = second as TypefaceRequest

        synchronized(cacheHolder.second as PlatformTypefaces) {
          if (fontLoadResult.isCacheable()) {
            (cacheHolder.third as LruStore).put(request, fontLoadResult)
          } else {
            (cacheHolder.third as LruStore).remove(request)
          }
        }
      }

      8 -> {
        // Kind 8 adds one list item keyed MainContent, with a ScreenContent built from both
        // captured values as its body.
        val listScope = p0 as ListScope
        val popularVal = ScreenContent(8, first, second)
        listScope.item(
          "MainContent", content = ComposableBlock(true, -628882202, popularVal)
        )
      }

      9 -> {
        // Kind 9 formats one edit command as a single line. The command that is the same instance
        // as first is marked with ' > ', and every other command is indented by three spaces.
        val jv = p0 as EditCommand
        val prefix = if (first === jv) " > " else "   "

        // Commit and composing text commands show only the text length, not the text itself.
        // Example: an unmarked CommitTextCommand with text 'ab' and cursor 1 gives '
        // CommitTextCommand(text.length=2, newCursorPosition=1)'.
        val jsConfig = when (jv) {
          is CommitTextCommand -> "CommitTextCommand(text.length=${jv.text.value.length}, newCursorPosition=${jv.newCursorPosition})"
          is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${jv.text.value.length}, newCursorPosition=${jv.newCursorPosition})"
          is SetComposingRegionCommand -> jv.toString()
          is DeleteSurroundingTextCommand -> jv.toString()
          is DeleteSurroundingTextInCodePointsCommand -> jv.toString()
          is SetSelectionCommand -> jv.toString()
          is FinishComposingTextCommand -> "FinishComposingTextCommand()"
          is DeleteAllCommand -> "DeleteAllCommand()"
          else -> "Unknown EditCommand: ${jv::class.simpleName ?: "{anonymous EditCommand}"}"
        }
        val line = prefix + jsConfig

        return line
      }

      10 -> {
        // Kind 10 applies the page config to the web view and loads its address. On each call, the
        // holder's element is replaced with a ViewAction built from this view and address.
        val ds = p0 as WebView

        val config = first as WebPageConfig
        val webView = config.url.value as String
        val data = config.javaScriptEnabled.value as Boolean
        val cookie = config.cookie.value as String?

        val url = webView

        val reload = ViewAction(4, ds, url)

        val holder = second as Ref.ObjectRef<Any?>
        holder.element = reload

        ds.getSettings().setJavaScriptEnabled(data)

        // When a cookie is given, all stored cookies are cleared first, so this cookie is the only
        // one set before the page loads. It is then flushed to storage.
        if (cookie != null) {
          val cookieManager = CookieManager.getInstance()

          val list = url.split("/")

          cookieManager.setAcceptCookie(true)
          cookieManager.removeAllCookies(null)
          // Set the cookie on the scheme and host part of the address.
          if (list.size >= 3) {
            cookieManager.setCookie(list[0] + "//" + list[2], cookie)
          } else {
            cookieManager.setCookie(url, cookie)
          }
          cookieManager.flush()
          cookieManager.setAcceptThirdPartyCookies(ds, true)
        }
        ds.loadUrl(url)
      }

      11 -> {
        (first as FocusController).clearFocus()

        val focusRequester = second as SoftwareKeyboardController?

        if (focusRequester != null) {
          focusRequester.hide()
        }
      }

      12 -> {
        // Kind 12 adds, for each group in order, one header item followed by a block of rows sized
        // to the group's item count. Each header therefore sits directly above its own rows.
        val mn = p0 as ListScope

        for (itemGroup in first as List<ItemGroup>) {
          val header = HeaderContent(itemGroup, 8)
          mn.item(content = ComposableBlock(true, -186700329, header))

          val items = itemGroup.items
          val size = items.size

          val orderKeys = IndexLookup(items, 6)
          val row = RowContent(4, items, second)
          (mn as ListContent)
            .items(size, null, orderKeys, ComposableBlock(true, -632812321, row))
        }
      }

      13 -> {
        // Kind 13 passes the input's current text to the callback, or an empty string when the
        // text is null.
        val contentKey = second as InputState
        val str = contentKey.text ?: ""
        (first as TextCallback).invoke(str)
      }

      14 -> {
        return releaseEntry()
      }

      15 -> {
        return removeItem()
      }

      16 -> {
        return shutdownWith(
          p0 as Throwable?
        )
      }

      // Kind 17 delivers the value to the observer first, then to the optional listener, which is
      // skipped when null.
      17 -> {
        (first as ValueObserver).onValue(p0)

        val value = second as ValueListener?
        if (value != null) {
          value.onChanged(p0)
        }
      }

      18 -> {
        // Kind 18 builds a camera preview view, sized through LinearLayout params, and attaches
        // the controller to it. It then checks for the main thread before setting the lifecycle
        // owner and binding. The controller is therefore linked to the view before binding starts.
        val context = p0 as Context
        val scaleType = CameraPreviewView(context)
        scaleType.setLayoutParams(
          LinearLayout.LayoutParams(-1, -1)
        )
        scaleType.setBackgroundColor(-16777216)
        scaleType.setScaleType(
          PreviewScale
            .FILL_CENTER
        )
        val lifecycleOwner = first as CameraController
        scaleType.setController(lifecycleOwner)
        Threads
          .ensureMainThread()
        lifecycleOwner.lifecycleOwner =
          second as LifecycleOwner
        lifecycleOwner.bind(null)
        return scaleType
      }

      19 -> {
        // Kind 19 registers the observer and returns a DisposeAction holding the same lifecycle
        // and observer pair.
        val data = first as Lifecycle
        val observer = second as LifecycleEventObserver
        data.addObserver(observer)
        return DisposeAction(5, data, observer)
      }

      20 -> {
        // Kind 20: when every entry in the result map is granted, including an empty map, the
        // granted flag becomes true. Otherwise the denial job is launched only when the camera
        // entry exists and is false. Other denials, or a map without that key, change nothing.
        val results = p0 as Map<String, Boolean>

        val failure = results.values.any { !it }
        if (!failure) {
          (first as MutableValue<Boolean>).value = true
        } else {
          if (results.get("android.permission.CAMERA") == false) {
            val d = second as PermissionViewModel
            d.viewModelScope.launch(
              block = PermissionDeniedJob(d, null)
            )
          }
        }
      }

      21 -> {
        // Kind 21 looks up annotations with the given tag at the offset, as a zero-length range.
        // It runs the callback once if at least one annotation exists.
        val result = p0 as Int
        val list = (first as AnnotatedText)
          .annotationsAt(result, result, "string_annotation_tag_x")

        val firstOrNull = list.firstOrNull()

        if (firstOrNull != null) {
          val subBlockCount = second as () -> Any?
          subBlockCount.invoke()
        }
      }

      22 -> {
        // Kind 22 attaches a hook wrapping the callback to the view, and returns a DisposeAction
        // holding the view and the hook.
        val lf = second as () -> Any?
        val ontoView = ViewHook(lf)

        val newView = first as View
        ViewHooks.attach(newView, ontoView)

        return DisposeAction(6, newView, ontoView)
      }

      23 -> {
        // Kind 23 adds one list item keyed content, showing details built from the state and the
        // navigator.
        val contentHash = p0 as ListScope
        val context = first as DetailsState
        val hasBackPress = second as Navigator
        val dense1 = DetailsContent(context, hasBackPress)
        val dense2 = ComposableBlock(true, -2026222425, dense1)
        contentHash.item(
          "content", content = dense2
        )
      }

      24 -> {
        // Kind 24 sets the content type to image/jpeg and adds the user and ride identifiers as
        // custom metadata.
        val userId = p0 as MetadataBuilder
        val builder = userId.metadata
        builder.contentType = MetadataValue.of("image/jpeg")

        userId.putCustom("userId", (first as UserId).value)
        userId.putCustom("rideId", (second as RideId).value)
      }

      25 -> return onIoFailure()

      26 -> {
        // Kind 26 uses the fragment's inflater when a fragment is given, and one from the context
        // otherwise. The new FrameLayout is passed as the parent with attach set to false, so the
        // binding's root is returned without being added to it. The root is tagged with the
        // binding so kind 27 can read it back.
        val ctx = p0 as Context
        val inflater =
          (first as Fragment?)
            ?.getLayoutInflater() ?: LayoutInflater.from(ctx)
        val b = FrameLayout(ctx)
        val viewBinding = (second as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding)
          .invoke(inflater, b, false)

        val frameLayout = viewBinding.getRoot()
        frameLayout.setTag(2131296376, viewBinding)
        return frameLayout
      }

      27 -> {
        // Kind 27, for a view group only, picks a fragment manager: the fragment's child manager,
        // else the support manager when the context is a FragmentActivity, else null. It then runs
        // a ManagerAction with that manager through ViewTraversal over the parent.
        val parent = p0 as View
        val viewBinding = parent.getTag(2131296376) as ViewBinding

        val parentLayout = parent as? ViewGroup
        if (parentLayout != null) {
          val fragment = first as Fragment?
          val fragmentManager = fragment?.getChildFragmentManager()
            ?: (second as Context).let {
              var fragmentActivity =
                it as? FragmentActivity
              fragmentActivity?.getSupportFragmentManager()
            }
          ViewTraversal.forEachView(parentLayout, ManagerAction(fragmentManager, 18))
        }
      }

      28 -> {
        // Kind 28 chains the incoming decoration before the captured one and applies the combined
        // chain to the node.
        val otherTypeAdjustedParent = p0 as Decoration
        val otherTypeAdjustedParent1 =
          otherTypeAdjustedParent.then(second as Decoration)
        val node = first as DecoratedNode
        node.applyDecoration(
          otherTypeAdjustedParent1
        )
      }

      else -> {
        // Any kind not matched above, including kinds above 28 and negative ones, adds one list
        // item keyed content, built from ScreenContent.
        val contentState = p0 as ListScope
        val scaleTransition = ScreenContent(10, first, second)
        contentState.item(
          "content", content = ComposableBlock(true, -557230117, scaleTransition)
        )
      }
    }
    return Unit
  }
}
