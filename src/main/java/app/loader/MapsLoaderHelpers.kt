/*
 * Gathers static helpers for unrelated callers: descriptor utilities that copy value parameters
 * and decide when a JVM parameter type must be boxed, arithmetic on 224-bit numbers held as seven
 * 32-bit words, a layer drawing routine that also records parent dependencies, JSON converters,
 * and composables for the receipt, FAQ, survey and web view screens. The composables that open a
 * restart group all register a restart block when it closes, and several build a change mask from
 * their arguments to skip unchanged work. getCreator calls getRemoteContext, and both cache their
 * result in the companion fields creator and cachedContext, returning the cached value while it is
 * non-null.
 */
package app.loader

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import annotated.AnalyticsTracker
import annotationmodel.Annotations
import backhandler.BackHandlers
import builtins.BuiltinChecks
import builtins.StandardNames
import bytes.ByteUtils
import callbacks.CallbackRunnable
import collection.ArrayMap
import collection.MutableScatterSet
import collection.ScatterSets
import collections.CollectionUtils
import collections.ListUtils
import collections.MapUtils
import collections.SetUtils
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.maps.model.RuntimeRemoteException
import composelambdas.ComposableLambdas
import composeutils.ComposeHelpers
import contexts.ContextHelpers
import coroutinecontext.CoroutineContextImpl
import coroutines.ScopeHolders
import coroutinescope.CompositionScope
import density.Density
import density.DensityImpl
import descriptorext.DescriptorExtensions
import descriptorimpl.DeclarationImpl
import descriptorimpl.DeclarationWithSource
import descriptorimpl.ValueParameterImpl
import descriptorimpl.VariableDescriptorImpl
import descriptors.CallableDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.ClassifierDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.SourceElement
import descriptorutils.DescriptorUtils
import app.ui.dialog.DialogHost
import dialogs.DialogModel
import dispatch.CompletedCall
import dispatch.DispatchedCall
import drawscope.DrawScope
import dynamic.ResourcesWrapper
import dynamite.DynamiteModule
import app.model.PopularFaq
import faqcontent.ComposeLambda
import faqlambdas.PopularFaqRestart
import fields.TextFields
import app.flow.events.FocusRequester
import focusactions.FocusNextAction
import fonts.FontVariationSettings
import fonts.TypefaceHelpers
import fonts.VariationFormatter
import formparts.FaqItemRestart
import formparts.InputFieldRestart
import formparts.NavigationIcon
import foundation.DarkTheme
import foundation.Images
import graphics.AndroidPath
import graphics.CanvasBridge
import graphics.Colors
import graphics.GraphicsCanvas
import graphics.GraphicsUtils
import graphics.NativeFilters
import graphics.Outline
import graphics.PathOutline
import graphics.PathUtils
import graphics.RectangleOutline
import graphics.RoundedOutline
import graphics.TintFilter
import indexes.IndexMessages
import interaction.MutableInteraction
import iterables.Iterables
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.util.Collections
import java.util.logging.Logger
import javadescriptors.JavaClassDescriptor
import javadescriptors.JavaMethodDescriptor
import javastructure.AnnotationOwner
import json.DiscriminatorMode
import json.JsonBase
import json.JsonBuilder
import json.JsonConfiguration
import json.JsonImpl
import jsonmodules.PolymorphismValidator
import jvmprimitives.ClassNames
import jvmprimitives.JvmPrimitiveKind
import jvmtypes.JvmObjectType
import jvmtypes.JvmPrimitiveType
import jvmtypes.JvmType
import jvmtypes.JvmTypeFactory
import app.ride.flow.KeyboardActions
import app.ride.flow.KeyboardOptions
import keyboard.ProgressStateRestart
import lambdas.ReceiptBodyRestart
import lambdas.StatusBarEffect
import lambdas.SurveySheetContent
import layerdeps.ChildLayerDependencies
import layers.GraphicsLayer
import layers.LayerImpl
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnMeasurePolicy
import layout.ColumnPolicies
import layout.RowMeasurePolicy
import layout.RowPolicies
import layout.SpacedArrangement
import lazyjava.LazyAnnotations
import loading.LoadingIndicators
import lockstate.LockState
import lockstate.LockStateUi
import lockstate.LockedState
import lockstate.UnlockedState
import lockui.LockStateContent
import mapsinternal.CreatorProxy
import app.graphics.ActionLambda
import app.graphics.Button2
import app.graphics.IconComposable
import app.graphics.Scaffold
import app.graphics.TextComposable
import memberscopes.MemberScope
import messages.Messages
import names.RequestKey
import navigation.NavigationHandler
import nodes.NodeConstructor
import nodes.NodeSetter
import nodes.UiNodeCompanion
import org.json.JSONArray
import org.json.JSONObject
import painters.Painter
import paints.PaintWrapper
import payment.DismissRequest
import payment.PaymentAmountPageUiState
import app.ui.dispatch.ComposeContentLambda
import app.ui.dispatch.CompositionLocals
import platform.DisposableCallback
import app.ui.dispatch.EventParams
import playservices.PlayServicesUtils
import preconditions.Checks
import presenters.SheetPresenter
import progress.ProgressContents
import progress.ProgressState
import progress.ProgressTexts
import progress.RedirectEffect
import receipt.ReceiptScaffoldRestart
import receipt.ReceiptScreenRestart
import receipt.ReceiptClickHandler
import receipt.FieldChangeHandler
import receipt.RedirectHandler
import receiptmodel.ReceiptUiState
import referral.FriendReferralUiState
import resources.IconPainterProvider
import app.feedback.EmptyPlaceholder
import app.feedback.FriendReferralBottomSheetActions
import rideui.ReceiptFormRestart
import runtime.ComposerConstants
import runtime.ComposerKey
import runtime.CompositionLocal
import runtime.CoroutineHolder
import runtime.Effects
import runtime.LocalsMap
import runtime.MutableState
import runtime.RecomposeScope
import runtime.RuntimeComposer
import runtime.StateValue
import scopes.StaticScope
import serial.SerialRowRestart
import serialmodules.EmptyModules
import shapes.RoundedShape
import shapes.RoundedShapes
import shared.TypeMappingHelpers
import sheets.Sheets
import specialbuiltins.BuiltinOverrides
import stringres.StringResources
import styles.ContentStyle
import survey.SurveySheetRestart
import surveyactions.EndRideSurveyActions
import systemui.SystemUiController
import systemui.SystemUiControllers
import taskqueue.Task
import taskqueue.TaskQueue
import taskqueue.TaskRunner
import textformat.SingletonMap
import textstyles.FontResolver
import textstyles.TextStyle
import theme.ColorLocals
import theme.ColorPalette
import theme.Typography
import theme.TypographyLocals
import types.KotlinType
import typeutils.TypeUtils
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.ModifierMaterializer
import ui.UiModifier
import ui.VerticalAlignment
import uimodels.FittedTextContent
import uimodels.FittedTextRestart
import uimodels.ImageSource
import uimodels.TextSizer
import uimodels.TextSource
import units.TextUnits
import auth.phone.GetNearByPortsUseCase
import app.profile2.EmailValidationStatus
import app.jaltarex.ChromeClientBase
import webview.GoBackAction
import webview.NavigatorEffect
import webview.StateEffect
import webview.UrlContent
import webview.WebChromeCallbacks
import webview.WebClientCallbacks
import webview.WebContentLambda
import app.jaltarex.WebViewClientBase
import webview.WebViewRestart

abstract class MapsLoaderHelpers {

    open fun setOverriddenDescriptors(member: CallableMemberDescriptor, overridden: Collection<*>) {
        member.setOverridden(overridden)
    }

    abstract fun addFakeOverride(fakeOverride: CallableMemberDescriptor)

    abstract fun overrideConflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor)

    companion object {
        // Module context filled by getRemoteContext. A null value means nothing has been loaded
        // yet or the last attempt produced null, so the next call runs the whole loading sequence
        // again.
        @JvmField
        var cachedContext: Context? = null

        // Proxy built by getCreator. Once it is set, getCreator returns it directly and skips the
        // availability check, class loading and initialization.
        @JvmField
        var creator: CreatorProxy? = null

        const val descType = 0
        const val layoutType = 0
        const val entryType = 0

        // The limb helpers below work on 224-bit values held as seven little-endian 32-bit words.

        @JvmStatic
        fun copyLimbs(src: IntArray, dest: IntArray) {
            // Copies exactly seven words. Both arrays need at least seven entries, and dest may be
            // the same array as src.
            dest[0] = src[0]
            dest[1] = src[1]
            dest[2] = src[2]
            dest[3] = src[3]
            dest[4] = src[4]
            dest[5] = src[5]
            dest[6] = src[6]
        }

        // Builds fresh value parameters for newOwner by pairing each new type with the old
        // parameter at the same position, and ListUtils.zip decides how many pairs there are when
        // the inputs differ in length. The index, annotations, name, default flag, crossinline and
        // noinline flags and source are carried over. Only the type is replaced, and the second
        // constructor argument is null for every copy.
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: List<*>,
            oldValueParameters: Collection<*>,
            newOwner: FunctionDescriptor
        ): ArrayList<ValueParameterImpl> {
            newValueParameterTypes.size
            oldValueParameters.size
            val pairs = ListUtils.zip(newValueParameterTypes as Iterable<*>, oldValueParameters as Iterable<*>)
            val capacity = CollectionUtils.sizeOrDefault(pairs, 10)
            val result = ArrayList<ValueParameterImpl>(capacity)

            for (pair in pairs as ArrayList<Pair<*, *>>) {
                val newType = pair.first as KotlinType
                val oldParameter = pair.second as ValueParameterImpl
                val index = oldParameter.index
                val annotations: Annotations = (oldParameter as AnalyticsTracker).annotations
                val name: RequestKey = (oldParameter as DeclarationImpl).name
                val declaresDefault = oldParameter.declaresDefault()
                // A vararg parameter stays vararg, with its element type taken from the new array
                // type through the builtIns of newOwner's module, so a changed array type gets a
                // matching element type. Non-vararg parameters keep a null element type.
                val varargElementType: KotlinType? = if (oldParameter.varargElementType != null) {
                    DescriptorExtensions.module(newOwner).builtIns().arrayElementType(newType)
                } else {
                    null
                }
                val source: SourceElement = (oldParameter as DeclarationWithSource).source()
                val isCrossinline = oldParameter.isCrossinline
                val isNoinline = oldParameter.isNoinline
                result.add(
                    ValueParameterImpl(
                        newOwner,
                        null,
                        index,
                        annotations,
                        name,
                        newType,
                        declaresDefault,
                        isCrossinline,
                        isNoinline,
                        varargElementType,
                        source
                    )
                )
            }

            return result
        }

        // Returns true when the sub descriptor is a Java method and the super descriptor a
        // function, and at some position one parameter maps to a JVM primitive while the other
        // maps to an object type, such as int against Integer. Both sides go through their
        // original descriptors and adaptParameterType, so the remove and primitive-class cases
        // there apply to both. Any other combination of descriptor kinds returns false.
        @JvmStatic
        fun hasBoxingMismatch(superDescriptor: CallableDescriptor, subDescriptor: CallableDescriptor): Boolean {
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
                subDescriptor.valueParameters().size
                superDescriptor.valueParameters().size
                val subParameters = subDescriptor.original().valueParameters()
                val superParameters = superDescriptor.original().valueParameters()
                // Positions are compared left to right, and the first one whose primitive status
                // differs returns at once.
                for (pair in ListUtils.zip(subParameters as Iterable<*>, superParameters as Iterable<*>) as ArrayList<Pair<*, *>>) {
                    val subParameter = pair.first as ValueParameterImpl?
                    val superParameter = pair.second as ValueParameterImpl?
                    val subIsPrimitive =
                        adaptParameterType(subDescriptor as FunctionDescriptor, subParameter!!) is JvmPrimitiveType
                    if (subIsPrimitive != adaptParameterType(superDescriptor, superParameter!!) is JvmPrimitiveType) {
                        return true
                    }
                }
            }
            return false
        }

        // Draws a layer's render node into the canvas of drawScope and, when a parent layer is
        // drawing, records the layer as one of that parent's children. A released layer draws
        // nothing and is not recorded. On a hardware-accelerated canvas the node is drawn without
        // further adjustment, while on a software canvas the offset, alpha, blend mode, node
        // matrix and outline clip are applied by hand first.
        @JvmStatic
        fun drawLayer(drawScope: DrawScope, layer: GraphicsLayer) {
            val canvasHolder: GraphicsCanvas = drawScope.drawContext().canvas()
            // This is the graphicsLayer of the draw context. When it is non-null, the layer being
            // drawn is added to its dependencies further down.
            val parentLayer = drawScope.drawContext().graphicsLayer as GraphicsLayer?
            if (!layer.released) {
                layer.configure()
                val impl: LayerImpl = layer.impl
                val renderNode = impl.renderNode
                // A render node without a display list has nothing to draw, so it is recorded
                // first.
                if (!renderNode.hasDisplayList()) {
                    try {
                        layer.record()
                    } catch (e: Throwable) {
                        // Recording failures are ignored; the layer is drawn as it is.
                    }
                }
                // Positive shadow elevation enables Z on the canvas for this draw, and it is
                // disabled again right after the node is drawn, so later drawing on the same
                // canvas is unaffected.
                val elevated = impl.shadowElevation > 0.0f
                if (elevated) {
                    canvasHolder.enableZ()
                }
                val canvas = CanvasBridge.nativeCanvas(canvasHolder)
                val hardwareAccelerated = canvas.isHardwareAccelerated
                // Only a software canvas takes this branch. It saves the canvas and then
                // reproduces the layer's bounds, alpha, blend mode and transform.
                if (!hardwareAccelerated) {
                    canvas.save()
                    val topLeft = layer.topLeft
                    // topLeft packs x in its high 32 bits and y in its low 32 bits, and size packs
                    // width and height the same way. For topLeft = (10 shl 32) or 20 and size =
                    // (100 shl 32) or 50, the bounds become left 10, top 20, right 110 and bottom
                    // 70.
                    val left = (topLeft shr 32).toInt().toFloat()
                    val top = (topLeft and 0xffffffffL).toInt().toFloat()
                    val size = layer.size
                    val right = left + (size shr 32).toInt()
                    val bottom = top + (size and 0xffffffffL).toInt()
                    val alpha = impl.alpha
                    val blendMode = impl.blendMode
                    // A plain save is used only when alpha is at least 1, the blend mode equals
                    // value 3 and the compositing strategy is not 1. Every other combination goes
                    // through saveLayer over the bounds, with a paint carrying alpha and blend
                    // mode, so both apply to the layer's content as a whole.
                    if (!(alpha < 1.0f) && GraphicsUtils.blendModeEquals(blendMode, 3) &&
                        !TypeMappingHelpers.strategyEquals(impl.compositingStrategy, 1)
                    ) {
                        canvas.save()
                    } else {
                        // The Paint is created once per layer and kept in softwarePaint. Its alpha
                        // and blend mode are set on every draw, and its color filter is cleared
                        // each time.
                        var paint: PaintWrapper? = layer.softwarePaint
                        if (paint == null) {
                            paint = GraphicsUtils.newPaint()
                            layer.softwarePaint = paint
                        }
                        paint!!.setAlpha(alpha)
                        paint.setBlendMode(blendMode)
                        paint.setColorFilter(null)
                        canvas.saveLayer(left, top, right, bottom, paint.nativePaint as Paint)
                    }
                    // After translating to the layer's origin, the render node's matrix is
                    // concatenated. The Matrix object is allocated on first use and cached on
                    // impl, and getMatrix refills it on every draw.
                    canvas.translate(left, top)
                    var matrix = impl.matrix
                    if (matrix == null) {
                        matrix = Matrix()
                        impl.matrix = matrix
                    }
                    renderNode.getMatrix(matrix)
                    canvas.concat(matrix)
                }

                // Outline clipping happens only on the software path when clip is set, inside its
                // own save. Rectangle outlines clip by their rect, rounded ones by a path cached
                // in outlinePath that is rewound and refilled each time, and path outlines by
                // their own path. Any other outline kind is not clipped.
                val clipped = !hardwareAccelerated && layer.clip
                if (clipped) {
                    canvasHolder.save()
                    val outline: Outline = layer.outline()
                    if (outline is RectangleOutline) {
                        GraphicsCanvas.clipRect(canvasHolder, outline.rect())
                    } else if (outline is RoundedOutline) {
                        var path: AndroidPath? = layer.outlinePath
                        if (path != null) {
                            path.nativePath.rewind()
                        } else {
                            path = GraphicsUtils.newPath()
                            layer.outlinePath = path
                        }
                        PathUtils.addRoundRect(path, outline.roundRect)
                        canvasHolder.clipPath(path)
                    } else if (outline is PathOutline) {
                        canvasHolder.clipPath(outline.path)
                    }
                }

                // A parent may only gain dependencies while its childDependencies is tracking.
                // Otherwise throwIllegalState is called with the message shown.
                if (parentLayer != null) {
                    val dependencies: ChildLayerDependencies = parentLayer.childDependencies
                    if (!dependencies.tracking) {
                        GraphicsUtils.throwIllegalState("Only add dependencies during a tracking")
                        throw NullPointerException()
                    }
                    // Children are stored in the single dependency slot until a second draw
                    // arrives. Both then move into a new MutableScatterSet and the single slot is
                    // cleared. For example, drawing A and then B leaves dependency = null and
                    // dependenciesSet = {A, B}, and a third layer C is simply added to that set.
                    val dependencySet = dependencies.dependenciesSet as MutableScatterSet?
                    if (dependencySet != null) {
                        dependencySet.add(layer)
                    } else if (dependencies.dependency as GraphicsLayer? != null) {
                        val initFlag = ScatterSets.initFlag
                        val newSet = MutableScatterSet()
                        val firstDependency = dependencies.dependency as GraphicsLayer?
                        newSet.add(firstDependency!!)
                        newSet.add(layer)
                        dependencies.dependenciesSet = newSet
                        dependencies.dependency = null
                    } else {
                        dependencies.dependency = layer
                    }
                    // Children recorded earlier sit in oldDependenciesSet or oldDependency.
                    // Finding the layer there removes or clears it and marks it as already known.
                    // Only a layer absent from both counts as new and increments parentUsages, so
                    // a layer redrawn by the same parent is not counted twice.
                    val oldDependencySet = dependencies.oldDependenciesSet as MutableScatterSet?
                    val newDependency: Boolean
                    if (oldDependencySet != null) {
                        newDependency = !oldDependencySet.remove(layer)
                    } else if (dependencies.oldDependency as GraphicsLayer? !== layer) {
                        newDependency = true
                    } else {
                        dependencies.oldDependency = null
                        newDependency = false
                    }
                    if (newDependency) {
                        layer.parentUsages++
                    }
                }

                // The node is always drawn on the native canvas of canvasHolder, after any
                // software translation, matrix and clip set above.
                CanvasBridge.nativeCanvas(canvasHolder).drawRenderNode(renderNode)

                // State is undone in reverse order: first the outline clip, then Z, then the
                // software save.
                if (clipped) {
                    canvasHolder.restore()
                }
                if (elevated) {
                    canvasHolder.disableZ()
                }
                if (!hardwareAccelerated) {
                    canvas.restore()
                }
            }
        }

        // Compares the seven words from the most significant down, and any difference returns
        // false immediately.
        @JvmStatic
        fun limbsEqual(a: IntArray, b: IntArray): Boolean {
            for (i in 6 downTo 0) {
                if (a[i] != b[i]) return false
            }
            return true
        }

        // Turns a nanosecond count into whole seconds, milliseconds or microseconds. It rounds
        // half away from zero by adding half a unit to positive values and subtracting it from
        // negative ones before the truncating division. Zero falls into the negative-side
        // microsecond branch: (0 - 500) / 1000 = 0, giving 0 µs.
        @JvmStatic
        fun formatDuration(duration: Long): String {
            // Each threshold sits half a unit below a boundary, so rounding never yields 1000 of
            // the smaller unit. 999_499 ns gives (999_499 + 500) / 1000 = 999 µs, while 999_500 ns
            // goes to the millisecond branch and gives (999_500 + 500_000) / 1_000_000 = 1 ms. On
            // the negative side, -1_500_000 ns gives (-1_500_000 - 500_000) / 1_000_000 = -2 ms.
            val text: String = if (duration <= -999500000L) {
                SingletonMap.concat((duration - 500000000) / 1000000000, " s ", StringBuilder())
            } else if (duration <= -999500L) {
                SingletonMap.concat((duration - 500000) / 1000000, " ms", StringBuilder())
            } else if (duration <= 0L) {
                SingletonMap.concat((duration - 500) / 1000, " \u00b5s", StringBuilder())
            } else if (duration < 999500L) {
                SingletonMap.concat((duration + 500) / 1000, " \u00b5s", StringBuilder())
            } else if (duration < 999500000L) {
                SingletonMap.concat((duration + 500000) / 1000000, " ms", StringBuilder())
            } else {
                SingletonMap.concat((duration + 500000000) / 1000000000, " s ", StringBuilder())
            }
            // The text goes to formatChecked with the pattern "%6s", which in String.format
            // right-aligns it in six columns without truncating longer text. The seconds suffix "
            // s " has a trailing space, making it three characters like " ms" and " µs".
            return SingletonMap.formatChecked(1, "%6s", "format(format, *args)", arrayOf<Any?>(text))
        }

        // Splits a value into seven words, least significant first. A negative value or one wider
        // than 224 bits throws IllegalArgumentException without a message.
        @JvmStatic
        fun toLimbs(value: BigInteger): IntArray {
            if (value.signum() < 0 || value.bitLength() > 224) {
                throw IllegalArgumentException()
            }

            val result = IntArray(7)
            var remaining = value
            // Each step keeps the low 32 bits through toInt and shifts the rest down, so 2^32 + 5
            // becomes [5, 1, 0, 0, 0, 0, 0]. A word above 0x7FFFFFFF is stored as a negative Int
            // with the same bits.
            for (index in 0 until 7) {
                result[index] = remaining.toInt()
                remaining = remaining.shiftRight(32)
            }

            return result
        }

        // Returns bit 0 of the lowest word as an Int, 1 for odd values and 0 for even ones.
        @JvmStatic
        fun isOdd(scalar: IntArray): Int {
            return scalar[0] and 1
        }

        // Searches upward from container for a class whose static scope is a StaticScope. It takes
        // the first supertype that is not Any and whose classifier is a class or enum class,
        // returns that class's static scope if it is a StaticScope, and otherwise recurses into
        // that class. It returns null at the first level with no such supertype, for instance when
        // only Any and interfaces remain.
        @JvmStatic
        fun findContainingClass(container: ClassDescriptor): StaticScope? {
            val extensionsFlag = DescriptorExtensions.initFlag
            val iterator = container.defaultType().typeConstructor().supertypes().iterator()
            var classOwner: ClassDescriptor? = null

            while (iterator.hasNext()) {
                val supertype = iterator.next() as KotlinType
                if (BuiltinChecks.isAny(supertype)) {
                    continue
                }
                val classifier: ClassifierDescriptor = supertype.typeConstructor().declarationDescriptor()
                val utilsFlag = DescriptorUtils.initFlag
                if (DescriptorUtils.isKind(classifier, ClassKind.CLASS) ||
                    DescriptorUtils.isKind(classifier, ClassKind.ENUM_CLASS)
                ) {
                    classOwner = classifier as ClassDescriptor
                    break
                }
            }

            if (classOwner == null) {
                return null
            }
            val scope: MemberScope = classOwner.staticScope()
            val staticScope = scope as? StaticScope
            return staticScope ?: findContainingClass(classOwner)
        }

        // Compares as unsigned, from the top word down. Flipping the sign bit with xor maps
        // 0..0xFFFFFFFF onto Int.MIN_VALUE..Int.MAX_VALUE in order, so 0xFFFFFFFF (-1 as an Int)
        // becomes Int.MAX_VALUE and ranks above 0, which becomes Int.MIN_VALUE. Equal values
        // return true.
        @JvmStatic
        fun limbsGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
            for (i in 6 downTo 0) {
                val aVal = a[i] xor Int.MIN_VALUE
                val bVal = b[i] xor Int.MIN_VALUE
                if (aVal < bVal) return false
                if (aVal > bVal) return true
            }
            return true
        }

        // Returns true only for the value 1, meaning the lowest word is 1 and the six higher words
        // are zero.
        @JvmStatic
        fun isOne(limbs: IntArray): Boolean {
            if (limbs[0] != 1) {
                return false
            }
            var index = 1
            while (index < 7) {
                if (limbs[index] != 0) return false
                index += 1
            }
            return true
        }

        // Returns true only when all seven words are zero.
        @JvmStatic
        fun isZero(limbs: IntArray): Boolean {
            var index = 0
            while (index < 7) {
                if (limbs[index] != 0) return false
                index += 1
            }
            return true
        }

        // Maps valueParameter's type to a JVM type, but forces a nullable mapping in the two cases
        // below. A nullable Int maps to java/lang/Integer instead of int, so the parameter becomes
        // boxed. All other parameters take the plain TypeMappingHelpers.jvmType of their declared
        // type.
        @JvmStatic
        fun adaptParameterType(f: FunctionDescriptor, valueParameter: ValueParameterImpl): JvmType {
            var parameterClass: ClassDescriptor? = null
            // The first case needs all of these: a function named remove with one parameter; its
            // first overridden declaration is not in a Java class; it is not builtin itself; its
            // original parameter maps to JVM int; and it overrides a MutableCollection builtin
            // whose parameter maps to java/lang/Object. Such a remove(element: Int) is then mapped
            // as nullable.
            if ((f as DeclarationImpl).name.asString() == "remove" && f.valueParameters().size == 1) {
                if (DescriptorExtensions.firstOverridden(f).containingDeclaration() !is JavaClassDescriptor &&
                    !BuiltinChecks.isBuiltIn(f)
                ) {
                    val parameters = f.original().valueParameters()
                    val type = ((ListUtils.first(parameters) as ValueParameterImpl) as VariableDescriptorImpl).type
                    val jvmType = TypeMappingHelpers.jvmType(type)
                    val primitiveType = jvmType as? JvmPrimitiveType
                    if (primitiveType?.primitiveKind == JvmPrimitiveKind.INT) {
                        val builtin: FunctionDescriptor? = BuiltinOverrides.overriddenBuiltin(f)
                        if (builtin != null) {
                            val builtinParameters = builtin.original().valueParameters()
                            val builtinType =
                                ((ListUtils.first(builtinParameters) as ValueParameterImpl) as VariableDescriptorImpl).type
                            val builtinJvmType = TypeMappingHelpers.jvmType(builtinType)
                            val container: DeclarationDescriptor = builtin.containingDeclaration()
                            if (DescriptorExtensions.fqNameUnsafe(container) == StandardNames.mutableCollection.unsafe() &&
                                builtinJvmType is JvmObjectType &&
                                builtinJvmType.internalName == "java/lang/Object"
                            ) {
                                val parameterType = (valueParameter as VariableDescriptorImpl).type
                                return TypeMappingHelpers.jvmType(TypeUtils.makeNullable(parameterType))
                            }
                        }
                    }
                }
            }
            // The second case applies only to members of a class with exactly one parameter.
            // Functions with another parameter count, or not owned by a class, take the plain
            // mapping.
            if (f.valueParameters().size != 1) {
                return TypeMappingHelpers.jvmType((valueParameter as VariableDescriptorImpl).type)
            }
            val owner = f.containingDeclaration() as? ClassDescriptor
                ?: return TypeMappingHelpers.jvmType((valueParameter as VariableDescriptorImpl).type)
            val parameters = f.valueParameters()
            val classifier = ((ListUtils.first(parameters) as ValueParameterImpl) as VariableDescriptorImpl).type
                .typeConstructor().declarationDescriptor()
            if (classifier is ClassDescriptor) {
                parameterClass = classifier
            }
            // The parameter becomes nullable only when BuiltinChecks.primitiveTypeOf recognizes
            // the owner and the parameter's class has the same fully qualified name as the owner.
            // A parameter type without a class descriptor, an unrecognized owner or a different
            // name keeps the plain mapping.
            if (parameterClass == null || BuiltinChecks.primitiveTypeOf(owner) == null ||
                DescriptorExtensions.fqNameSafe(owner) != DescriptorExtensions.fqNameSafe(parameterClass)
            ) {
                return TypeMappingHelpers.jvmType((valueParameter as VariableDescriptorImpl).type)
            }
            val parameterType = (valueParameter as VariableDescriptorImpl).type
            return TypeMappingHelpers.jvmType(TypeUtils.makeNullable(parameterType))
        }

        // Multiplies two seven-word values into the 14-word array zz, least significant word
        // first, row by row. The first row overwrites zz[0..7], and each later row i adds into
        // zz[i..i+6] and writes a fresh zz[i+7], so the earlier contents of zz never matter. y is
        // copied into locals first, but x must not share storage with zz, because zz[1..7] are
        // written before x[1..6] are read.
        @JvmStatic
        fun multiplyLimbs(x: IntArray, y: IntArray, zz: IntArray) {
            // Masking with 0xffffffffL after widening makes each word act as an unsigned 32-bit
            // number, so a word stored as -1 contributes 4294967295.
            val y0 = y[0].toLong() and 0xffffffffL
            val y1 = y[1].toLong() and 0xffffffffL
            val y2 = y[2].toLong() and 0xffffffffL
            val y3 = y[3].toLong() and 0xffffffffL
            val y4 = y[4].toLong() and 0xffffffffL
            val y5 = y[5].toLong() and 0xffffffffL
            val y6 = y[6].toLong() and 0xffffffffL

            val x0 = x[0].toLong() and 0xffffffffL
            var c = x0 * y0
            zz[0] = c.toInt()
            c = x0 * y1 + (c ushr 32)
            zz[1] = c.toInt()
            c = x0 * y2 + (c ushr 32)
            zz[2] = c.toInt()
            c = x0 * y3 + (c ushr 32)
            zz[3] = c.toInt()
            c = x0 * y4 + (c ushr 32)
            zz[4] = c.toInt()
            c = x0 * y5 + (c ushr 32)
            zz[5] = c.toInt()
            c = x0 * y6 + (c ushr 32)
            zz[6] = c.toInt()
            zz[7] = (c ushr 32).toInt()

            // Row i needs a 64-bit step of xi*yj plus the stored word plus the carry. The largest
            // possible value, (2^32 - 1)^2 + 2(2^32 - 1), equals exactly 2^64 - 1, so nothing
            // overflows. ushr 32 hands the high half on as an unsigned carry.
            var i = 1
            while (i < 7) {
                val xi = x[i].toLong() and 0xffffffffL
                var t = xi * y0 + (zz[i].toLong() and 0xffffffffL)
                zz[i] = t.toInt()
                t = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 1] = t.toInt()
                t = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 2] = t.toInt()
                t = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 3] = t.toInt()
                t = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 4] = t.toInt()
                t = xi * y5 + (zz[i + 5].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 5] = t.toInt()
                t = xi * y6 + (zz[i + 6].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 6] = t.toInt()
                zz[i + 7] = (t ushr 32).toInt()
                i += 1
            }
        }

        // Adds x * y to the 14-word value already in zz and returns the carry out of zz[13], which
        // is 0 or 1. Unlike multiplyLimbs, every row reads and adds the old zz[i+7], and carry
        // links the top word of one row to the top word of the next.
        @JvmStatic
        fun multiplyAddLimbs(x: IntArray, y: IntArray, zz: IntArray): Int {
            val y0 = y[0].toLong() and 0xffffffffL
            val y1 = y[1].toLong() and 0xffffffffL
            val y2 = y[2].toLong() and 0xffffffffL
            val y3 = y[3].toLong() and 0xffffffffL
            val y4 = y[4].toLong() and 0xffffffffL
            val y5 = y[5].toLong() and 0xffffffffL
            val y6 = y[6].toLong() and 0xffffffffL
            var carry = 0L
            for (i in 0 until 7) {
                val xi = x[i].toLong() and 0xffffffffL
                var t = (zz[i].toLong() and 0xffffffffL) + xi * y0
                zz[i] = t.toInt()
                t = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 1] = t.toInt()
                t = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 2] = t.toInt()
                t = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 3] = t.toInt()
                t = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 4] = t.toInt()
                t = xi * y5 + (zz[i + 5].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 5] = t.toInt()
                t = xi * y6 + (zz[i + 6].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 6] = t.toInt()
                // The row's high half is added to the existing zz[i+7] and the carry from the
                // previous row. This sum is at most 2^33 - 1, so the new carry is 0 or 1.
                t = (t ushr 32) + (zz[i + 7].toLong() and 0xffffffffL) + carry
                zz[i + 7] = t.toInt()
                carry = t ushr 32
            }
            return carry.toInt()
        }

        // Chooses the image and text resources for a lock state by equality with the LockedState
        // and UnlockedState singletons. Any other LockState throws NoWhenBranchMatchedException.
        @JvmStatic
        fun lockStateUi(lockState: LockState): LockStateUi {
            val content: LockStateContent
            if (lockState.equals(LockedState.instance)) {
                val image = ImageSource(2131230982)
                val text = TextSource(2131886942)
                content = LockStateContent(image, text)
            } else {
                if (!lockState.equals(UnlockedState.instance)) {
                    throw NoWhenBranchMatchedException()
                }
                val image = ImageSource(2131231446)
                val text = TextSource(2131886959)
                content = LockStateContent(image, text)
            }
            return content
        }

        // Reads the claims of a dot-separated token. It Base64-decodes the second segment as UTF-8
        // JSON and converts the object with jsonObjectToMap, so for "h.p.s" only "p" is read. An
        // empty map comes back for fewer than two segments, an unknown charset, an empty payload
        // or JSON that fails to parse. The first two cases are logged as errors, and the parse
        // failure is logged only when debug logging is enabled for the tag.
        @JvmStatic
        fun decodeTokenClaims(token: String): Map<*, *> {
            Checks.checkNotEmpty(token)
            val parts = token.split(".")
            if (parts.size < 2) {
                Log.e("FirebaseAppCheck", "Invalid token (too few subsections):\n$token", null)
                return Collections.emptyMap<Any?, Any?>()
            }

            val encodedPayload = parts[1]
            val payload: String
            try {
                // Base64.decode reports malformed input with IllegalArgumentException. None of the
                // catch clauses here handle it, so it reaches the caller.
                payload = String(Base64.decode(encodedPayload, 11), charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                Log.e("FirebaseAppCheck", "Unable to decode token (charset unknown):\n$e", null)
                return Collections.emptyMap<Any?, Any?>()
            }
            if (TextUtils.isEmpty(payload)) {
                return Collections.emptyMap<Any?, Any?>()
            }

            var claims: Map<*, *>? = null
            try {
                val json = JSONObject(payload)
                if (json !== JSONObject.NULL) {
                    claims = jsonObjectToMap(json)
                }
            } catch (e: Exception) {
                val message = "Failed to parse JSONObject into Map:\n$e"
                if (Log.isLoggable("FirebaseAppCheck", 3)) {
                    Log.d("FirebaseAppCheck", message, null)
                }
                claims = Collections.emptyMap<Any?, Any?>()
            }
            return claims ?: Collections.emptyMap<Any?, Any?>()
        }

        // Returns a ChromeClientBase built on a coroutine scope tied to the composition. The scope
        // holder is created only when its slot is empty and reused afterwards. The
        // ChromeClientBase is rebuilt whenever composerImpl.changed(scope) reports a different
        // scope or its slot is empty. Each startReplaceableGroup is closed by its own end(false),
        // in reverse order, so the slot layout stays balanced.
        @JvmStatic
        fun rememberAccountState(composer: Composer?): ChromeClientBase {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startReplaceableGroup(1602323198)
            val empty: ComposerKey = ComposerConstants.empty
            composerImpl.startReplaceableGroup(773894976)
            composerImpl.startReplaceableGroup(-492369756)
            val remembered = composerImpl.rememberedValue()
            // An empty slot means the first composition at this call site.
            // Effects.createCoroutineScope creates the scope, and ScopeHolders wraps it so it is
            // stored as a single remembered value.
            val holder = if (remembered === empty) {
                ScopeHolders.holderFor(Effects.createCoroutineScope(kotlin.coroutines.i_2.a, composerImpl), composerImpl)
            } else {
                remembered
            }
            composerImpl.end(false)
            val scope: CompositionScope = (holder as CoroutineHolder).scope
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(1157296644)
            val scopeChanged = composerImpl.changed(scope)
            var navigator = composerImpl.rememberedValue()
            if (scopeChanged || navigator === empty) {
                navigator = ChromeClientBase(scope)
                composerImpl.updateRememberedValue(navigator)
            }
            composerImpl.end(false)
            val result = navigator as ChromeClientBase
            composerImpl.end(false)
            return result
        }

        // Keeps one WebViewClientBase per call site, created on the first composition. On every
        // composition it writes a new UrlContent with url and an empty header map into its content
        // state, so a changed url reaches the same state object instead of producing a new one.
        @JvmStatic
        fun rememberUrlState(url: String, composer: Composer?): WebViewClientBase {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startReplaceableGroup(1238013775)
            val headers = MapUtils.empty()
            composerImpl.startReplaceableGroup(-492369756)
            var remembered = composerImpl.rememberedValue()
            if (remembered === ComposerConstants.empty) {
                remembered = WebViewClientBase(UrlContent(url, headers))
                composerImpl.updateRememberedValue(remembered)
            }
            composerImpl.end(false)
            val urlState = remembered as WebViewClientBase
            val content = UrlContent(url, headers)
            urlState.content.setValue(content)
            composerImpl.end(false)
            return urlState
        }

        // Wraps annotationsOwner in LazyAnnotations with context, always passing false as the
        // third argument.
        @JvmStatic
        fun wrapAnnotations(context: GetNearByPortsUseCase, annotationsOwner: AnnotationOwner): LazyAnnotations {
            return LazyAnnotations(context, annotationsOwner, false)
        }

        // Picks one value from enumValues. With keyExists, the candidate is match if present, else
        // fallback if present, else null. exclude is then returned as is, with two exceptions: a
        // null exclude returns the candidate, and a candidate equal to match while exclude equals
        // fallback returns null. Without keyExists, exclude is removed from the set and the rest
        // goes to ListUtils.singleOrNull.
        @JvmStatic
        fun pickEnumValue(
            enumValues: Set<Any?>,
            match: Enum<*>?,
            fallback: Enum<*>?,
            exclude: Enum<*>?,
            keyExists: Boolean
        ): Any? {
            var current = exclude
            if (keyExists) {
                val valueCandidate: Enum<*>? = if (enumValues.contains(match)) {
                    match
                } else if (enumValues.contains(fallback)) {
                    fallback
                } else {
                    null
                }

                // With enumValues {A, B}, match A and fallback B, the candidate is A. Then exclude
                // B returns null, exclude null returns A, and exclude C returns C.
                if (valueCandidate == match && current == fallback) {
                    current = null
                } else if (current == null) {
                    current = valueCandidate
                }
                return current
            }

            // Without keyExists, {A, B} with exclude A leaves {B} for singleOrNull. A null exclude
            // passes the whole set on unchanged.
            var candidates: Set<Any?> = enumValues
            if (current != null) {
                val remaining = ListUtils.toSet(SetUtils.minus(candidates, current))
                if (remaining != null) {
                    candidates = remaining
                }
            }
            return ListUtils.singleOrNull(candidates)
        }

        // Applies settings as font variation settings and returns the resulting typeface. A null
        // typeface gives null, and empty settings return typeface unchanged. A Paint from
        // TypefaceHelpers.paintHolder is created on first use and reused; setFontVariationSettings
        // on it derives the varied typeface, which is read back from paint.typeface.
        @JvmStatic
        fun applyFontVariationSettings(typeface: Typeface?, settings: FontVariationSettings, context: Context): Typeface? {
            val paintHolder = TypefaceHelpers.paintHolder
            var result = typeface
            if (typeface == null) {
                result = null
            } else {
                val variations = settings.settings
                if (!variations.isEmpty()) {
                    val threadPaint = TypefaceHelpers.paintHolder
                    var paint = threadPaint.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        threadPaint.set(paint)
                    }
                    paint.setTypeface(typeface)
                    val density: DensityImpl = ContextHelpers.density(context)
                    // Each setting is formatted by VariationFormatter using the context's density.
                    // Iterables.joinToString joins the results into the single string the platform
                    // call takes.
                    paint.setFontVariationSettings(
                        Iterables.joinToString(variations, null, VariationFormatter(density, 0), 31)
                    )
                    result = paint.typeface
                }
            }
            return result
        }

        // Squares a seven-word value into 14 words of zz in three stages. First, each xi^2 for i
        // from 6 down to 1 is stored in zz[2i..2i+1], shifted right by one bit. Next, each cross
        // product xi*xj with j < i is added once. Finally everything is shifted left by one bit,
        // which doubles the cross products and restores the halved squares. x0^2 is handled after
        // the loop.
        @JvmStatic
        fun squareLimbs(x: IntArray, zz: IntArray) {
            val x0 = x[0].toLong() and 0xffffffffL
            var zzPos = 14
            var carry = 0
            var i = 6
            while (true) {
                val next = i - 1
                val xi = x[i].toLong() and 0xffffffffL
                val square = xi * xi
                // carry holds the low word of the square placed just above. Its bit 0 becomes bit
                // 31 of the word written here, because halving shifts it down across the word
                // boundary.
                zz[zzPos - 1] = (carry shl 31) or (square ushr 33).toInt()
                zzPos -= 2
                zz[zzPos] = (square ushr 1).toInt()
                carry = square.toInt()
                if (next <= 0) {
                    break
                }
                i = next
            }

            // x0^2 is never halved. Its low word is final in zz[0], and its bit 32 becomes bit 0
            // of zz[1] after the doubling shift.
            val sq0 = x0 * x0
            zz[0] = sq0.toInt()
            val x1 = x[1].toLong() and 0xffffffffL
            val zz2 = zz[2].toLong() and 0xffffffffL
            val t1 = ((sq0 ushr 33) or ((carry shl 31).toLong() and 0xffffffffL)) + x1 * x0
            val w1 = t1.toInt()
            zz[1] = (w1 shl 1) or ((sq0 ushr 32).toInt() and 1)
            val x2 = x[2].toLong() and 0xffffffffL
            val zz3 = zz[3]
            val zz4 = zz[4].toLong() and 0xffffffffL
            val t2 = zz2 + (t1 ushr 32) + x2 * x0
            val w2 = t2.toInt()
            zz[2] = (w2 shl 1) or (w1 ushr 31)
            // From here, each multiplyAdd call receives a cross product pair xi, xj with j < i,
            // the high half of the previous step and a word from the running sum. The c and d
            // values carry high halves upward through the stored halved squares.
            val p1 = EventParams.multiplyAdd(x2, x1, t2 ushr 32, zz3.toLong() and 0xffffffffL)
            val c4 = zz4 + (p1 ushr 32)
            val x3 = x[3].toLong() and 0xffffffffL
            val c5 = (zz[5].toLong() and 0xffffffffL) + (c4 ushr 32)
            val c6 = (zz[6].toLong() and 0xffffffffL) + (c5 ushr 32)
            val t3 = x3 * x0 + (p1 and 0xffffffffL)
            val w3 = t3.toInt()
            // Each finished word is stored doubled: shifted left one bit, with the top bit of the
            // word below moved in through ushr 31. For example, zz[3] = (w3 shl 1) or (w2 ushr
            // 31).
            zz[3] = (w3 shl 1) or (w2 ushr 31)
            val p2 = EventParams.multiplyAdd(x3, x1, t3 ushr 32, c4 and 0xffffffffL)
            val p3 = EventParams.multiplyAdd(x3, x2, p2 ushr 32, c5 and 0xffffffffL)
            val d6 = c6 + (p3 ushr 32)
            val x4 = x[4].toLong() and 0xffffffffL
            val c7 = (zz[7].toLong() and 0xffffffffL) + (d6 ushr 32)
            val c8 = (zz[8].toLong() and 0xffffffffL) + (c7 ushr 32)
            val t4 = x4 * x0 + (p2 and 0xffffffffL)
            val w4 = t4.toInt()
            zz[4] = (w3 ushr 31) or (w4 shl 1)
            val p4 = EventParams.multiplyAdd(x4, x1, t4 ushr 32, p3 and 0xffffffffL)
            val p5 = EventParams.multiplyAdd(x4, x2, p4 ushr 32, d6 and 0xffffffffL)
            val p6 = EventParams.multiplyAdd(x4, x3, p5 ushr 32, c7 and 0xffffffffL)
            val d8 = c8 + (p6 ushr 32)
            val x5 = x[5].toLong() and 0xffffffffL
            val c9 = (zz[9].toLong() and 0xffffffffL) + (d8 ushr 32)
            val c10 = (zz[10].toLong() and 0xffffffffL) + (c9 ushr 32)
            val t5 = x5 * x0 + (p4 and 0xffffffffL)
            val w5 = t5.toInt()
            zz[5] = (w5 shl 1) or (w4 ushr 31)
            val p7 = EventParams.multiplyAdd(x5, x1, t5 ushr 32, p5 and 0xffffffffL)
            val p8 = EventParams.multiplyAdd(x5, x2, p7 ushr 32, p6 and 0xffffffffL)
            val p9 = EventParams.multiplyAdd(x5, x3, p8 ushr 32, d8 and 0xffffffffL)
            val p10 = EventParams.multiplyAdd(x5, x4, p9 ushr 32, c9 and 0xffffffffL)
            val d10 = c10 + (p10 ushr 32)
            val x6 = x[6].toLong() and 0xffffffffL
            val c11 = (zz[11].toLong() and 0xffffffffL) + (d10 ushr 32)
            val c12 = (zz[12].toLong() and 0xffffffffL) + (c11 ushr 32)
            val t6 = x6 * x0 + (p7 and 0xffffffffL)
            val w6 = t6.toInt()
            zz[6] = (w6 shl 1) or (w5 ushr 31)
            val p11 = EventParams.multiplyAdd(x6, x1, t6 ushr 32, p8 and 0xffffffffL)
            val p12 = EventParams.multiplyAdd(x6, x2, p11 ushr 32, p9 and 0xffffffffL)
            val p13 = EventParams.multiplyAdd(x6, x3, p12 ushr 32, p10 and 0xffffffffL)
            val p14 = EventParams.multiplyAdd(x6, x4, p13 ushr 32, d10 and 0xffffffffL)
            val p15 = EventParams.multiplyAdd(x6, x5, p14 ushr 32, c11 and 0xffffffffL)
            val d12 = c12 + (p15 ushr 32)
            val w7 = p11.toInt()
            zz[7] = (w7 shl 1) or (w6 ushr 31)
            val w8 = p12.toInt()
            zz[8] = (w7 ushr 31) or (w8 shl 1)
            val w9 = p13.toInt()
            zz[9] = (w8 ushr 31) or (w9 shl 1)
            val w10 = p14.toInt()
            zz[10] = (w9 ushr 31) or (w10 shl 1)
            val w11 = p15.toInt()
            zz[11] = (w11 shl 1) or (w10 ushr 31)
            val w12 = d12.toInt()
            zz[12] = (w11 ushr 31) or (w12 shl 1)
            // The top word takes the last carry before doubling, and its own top bit shifts out.
            // The full square of a 224-bit value fits in 448 bits, so nothing is lost.
            zz[13] = (w12 ushr 31) or ((zz[13] + (d12 ushr 32).toInt()) shl 1)
        }

        // Computes a - b word by word into dest and returns the borrow as 0 or -1. Because diff
        // shr 32 is a signed shift, a negative difference passes -1 to the next word. For a = 0
        // and b = 1, every word of dest becomes 0xFFFFFFFF and the return value is -1.
        @JvmStatic
        fun subtractLimbs(a: IntArray, b: IntArray, dest: IntArray): Int {
            var diff = (a[0].toLong() and 0xFFFFFFFFL) - (b[0].toLong() and 0xFFFFFFFFL)
            dest[0] = diff.toInt()

            var index = 1
            while (index < 7) {
                diff = (a[index].toLong() and 0xFFFFFFFFL) - (b[index].toLong() and 0xFFFFFFFFL) + (diff shr 32)
                dest[index] = diff.toInt()
                index += 1
            }
            return (diff shr 32).toInt()
        }

        // Rethrows VirtualMachineError, ThreadDeath and LinkageError. Any other Throwable returns
        // normally, leaving the caller to handle it.
        @JvmStatic
        fun throwIfFatal(error: Throwable) {
            if (error is VirtualMachineError) {
                throw error
            }
            if (error is ThreadDeath) {
                throw error
            }
            if (error is LinkageError) {
                throw error
            }
        }

        // Lays out text through boxWithConstraints, using a TextSizer remembered from the style's
        // font size, the density and the font resolver. Compared parameters contribute three bits
        // each to the change mask: 4 when composerImpl reports a change and 2 when it does not.
        // Bit 1 of defaults marks modifier as defaulted, which sets 6 in its slot instead of
        // comparing it.
        @JvmStatic
        fun FittedText(
            modifier: UiModifier?,
            text: String,
            style: TextStyle,
            color: Long,
            maxLines: Int,
            textAlign: Int,
            minFontSize: Long,
            scaleStep: Int,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(719404890)
            val modifierDefault = defaults and 1
            val dirty: Int
            var currentModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else {
                currentModifier = modifier
                dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
            }
            // maxLines, textAlign, minFontSize and scaleStep are not compared here. Fixed bits
            // from 0xd86000 take their place in the mask.
            val allDirty = dirty or
                (if (composerImpl.changed(text)) 32 else 16) or
                (if (composerImpl.changed(style)) 256 else 128) or
                (if (composerImpl.changedLong(color)) 2048 else 1024) or
                0xd86000
            var currentMinFontSize = minFontSize
            var currentMaxLines = maxLines
            var currentScaleStep = scaleStep
            if ((0x16db6db and allDirty) == 4793490 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Inside the defaults group, a set bit 0 in changed with defaults still valid
                // skips the section. Otherwise the branch below replaces a defaulted modifier with
                // EmptyModifier and sets the minimum font size to 11.sp, maxLines to 1 and the
                // scale step to 1.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    currentModifier = if (modifierDefault != 0) EmptyModifier.instance else currentModifier
                    currentMinFontSize = TextUnits.sp(11)
                    currentMaxLines = 1
                    currentScaleStep = 1
                }
                composerImpl.endDefaults()
                val fontSize = style.spanStyle.fontSize
                composerImpl.startReplaceGroup(1557248255)
                val density = composerImpl.consume(CompositionLocals.density) as Density
                val resolver: FontResolver = IconPainterProvider.fontResolver(composerImpl)
                composerImpl.startReplaceGroup(-1250358151)
                // The sizer is rebuilt only when the style's font size, the density or the
                // resolver changes. The minimum size and step are read only when it is created.
                val invalid = composerImpl.changedLong(fontSize) or composerImpl.changed(density) or
                    composerImpl.changed(resolver)
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === ComposerConstants.empty) {
                    val newSizer = TextSizer(currentMinFontSize, fontSize, currentScaleStep, density, resolver)
                    composerImpl.updateRememberedValue(newSizer)
                    remembered = newSizer
                }
                val sizer = remembered as TextSizer
                composerImpl.end(false)
                composerImpl.end(false)
                // Only modifier's bits (allDirty and 0xe) plus 0xc00 reach boxWithConstraints. The
                // text, style, color and sizer travel inside FittedTextContent.
                BoxLayouts.boxWithConstraints(
                    currentModifier, null, false,
                    ComposableLambdas.rememberComposableLambda(
                        1925299248, composerImpl,
                        FittedTextContent(fontSize, text, sizer, style, color, currentMaxLines, textAlign)
                    ),
                    composerImpl, (allDirty and 0xe) or 0xc00, 6
                )
            }
            // A null scope means nothing needs restarting. Otherwise the stored block calls
            // FittedText again with the values resolved in this run, including the applied
            // defaults.
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FittedTextRestart(
                    currentModifier, text, style, color, currentMaxLines, textAlign,
                    currentMinFontSize, currentScaleStep, changed, defaults
                )
            }
        }

        // Rebuilds the value by writing the words big-endian into 28 bytes: word i goes to byte
        // offset (6 - i) * 4, so word 0 fills bytes 24..27 and word 6 fills bytes 0..3. Zero words
        // are skipped because the new array is already zero. Signum 1 reads the bytes as an
        // unsigned magnitude, so a word stored as a negative Int still counts as its unsigned
        // value.
        @JvmStatic
        fun fromLimbs(limbs: IntArray): BigInteger {
            val bytes = ByteArray(28)
            for (index in 0 until 7) {
                val limb = limbs[index]
                if (limb != 0) {
                    ByteUtils.intToBigEndian(bytes, limb, (6 - index) shl 2)
                }
            }
            return BigInteger(1, bytes)
        }

        // Shows faqs inside a card with a rounded shape, with content from ComposeLambda built
        // from faqs and onPopularFaqClick. A null list emits nothing: the restart group closes at
        // once and the restart block is registered with 0 as its last argument instead of 1. No
        // parameter is compared, so a non-null list rebuilds the card on every run.
        @JvmStatic
        fun PopularFaqCard(faqs: List<*>?, onPopularFaqClick: Function1<*, *>, composer: Composer?, changed: Int) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(2104657223)
            val modifier = EmptyModifier.instance
            if (faqs == null) {
                val scope: RecomposeScope? = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateBlock = PopularFaqRestart(faqs, onPopularFaqClick, changed, 0)
                }
                return
            }
            // The same value 10 goes both to RoundedShapes.rounded and into the modifier chain
            // wrapped below.
            val topPadding = 10f
            val shape: RoundedShape = RoundedShapes.rounded(topPadding)
            Button2.card(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                    16f, 0.0f, 2
                ),
                shape, null, null, null,
                ComposableLambdas.rememberComposableLambda(
                    -1502866027, composerImpl, ComposeLambda(17, faqs, onPopularFaqClick)
                ),
                composerImpl, 196608, 28
            )
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PopularFaqRestart(faqs, onPopularFaqClick, changed, 1)
            }
        }

        // Converts a JSONArray into an ArrayList, recursing into nested arrays and into nested
        // objects through jsonObjectToMap. Unlike jsonObjectToMap, it keeps JSONObject.NULL
        // elements as that object rather than turning them into null.
        @JvmStatic
        fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (index in 0 until array.length()) {
                var value: Any? = array.get(index)
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                list.add(value)
            }
            return list
        }

        // Creates a JSON instance starting from the settings and serializers module of
        // JsonBase.defaultInstance. builderAction can change them, the indent is then validated,
        // and the configuration is assembled. With prettyPrint off, the indent must stay the
        // four-space default or IllegalArgumentException is thrown. With prettyPrint on, a custom
        // indent may contain only space, tab, CR and LF, so "\t" passes and " x" throws.
        @JvmStatic
        fun buildJson(builderAction: (JsonBuilder) -> Unit): JsonImpl {
            val from = JsonBase.defaultInstance
            val builder = JsonBuilder()
            val defaults: JsonConfiguration = from.configuration
            builder.encodeDefaults = defaults.encodeDefaults
            builder.explicitNulls = defaults.explicitNulls
            builder.ignoreUnknownKeys = defaults.ignoreUnknownKeys
            builder.isLenient = defaults.isLenient
            builder.prettyPrint = defaults.prettyPrint
            var indent = defaults.prettyPrintIndent
            builder.prettyPrintIndent = indent
            builder.coerceInputValues = defaults.coerceInputValues
            builder.classDiscriminator = defaults.classDiscriminator
            builder.discriminatorMode = defaults.discriminatorMode
            builder.useArrayPolymorphism = defaults.useArrayPolymorphism
            builder.serializersModule = from.module
            // builderAction runs only after every default is copied, so it needs to set only the
            // settings that differ.
            builderAction.invoke(builder)
            indent = builder.prettyPrintIndent
            if (!builder.prettyPrint) {
                if (indent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (indent != "    ") {
                for (index in 0 until indent.length) {
                    val symbol = indent[index]
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                        )
                    }
                }
            }
            val encodeDefaults = builder.encodeDefaults
            val ignoreUnknownKeys = builder.ignoreUnknownKeys
            val isLenient = builder.isLenient
            val prettyPrint = builder.prettyPrint
            val explicitNulls = builder.explicitNulls
            val coerceInputValues = builder.coerceInputValues
            val classDiscriminator = builder.classDiscriminator
            val discriminatorMode: DiscriminatorMode = builder.discriminatorMode
            val prettyPrintIndent = builder.prettyPrintIndent
            val useArrayPolymorphism = builder.useArrayPolymorphism
            // The arguments follow JsonConfiguration's constructor order, not the order of the
            // builder fields above, so a new setting must be inserted by position.
            val configuration = JsonConfiguration(
                encodeDefaults, ignoreUnknownKeys, isLenient, prettyPrint, explicitNulls,
                prettyPrintIndent, coerceInputValues, classDiscriminator, useArrayPolymorphism, discriminatorMode
            )
            val module: GetNearByPortsUseCase = builder.serializersModule
            val json = JsonImpl(configuration, module)
            // A serializers module other than EmptyModules.empty is walked with a
            // PolymorphismValidator built from classDiscriminator. The empty module is not
            // checked.
            if (module != EmptyModules.empty) {
                module.collectTo(PolymorphismValidator(classDiscriminator, 0))
            }
            return json
        }

        // Converts a JSONObject into an ArrayMap with the same keys, in the order json.keys()
        // yields them. Nested arrays become lists, nested objects become maps, and JSONObject.NULL
        // becomes null.
        @JvmStatic
        fun jsonObjectToMap(json: JSONObject): ArrayMap {
            val map = ArrayMap(0)
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value: Any? = json.get(key)
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                } else if (value == JSONObject.NULL) {
                    value = null
                }
                map.put(key, value)
            }
            return map
        }

        // Shows the survey bottom sheet, visible when presenter.visible holds true; a null value
        // counts as hidden. Each of the six parameters adds three change bits, with
        // onDismissRequest compared by instance, and the content lambda receives the presenter,
        // the two UI states and both action holders.
        @JvmStatic
        fun EndRideSurveyBottomSheet(
            presenter: SheetPresenter,
            paymentAmountPageUiState: PaymentAmountPageUiState,
            endRideSurveyModalBottomSheetActions: EndRideSurveyActions,
            friendReferralBottomSheetUiState: FriendReferralUiState,
            friendReferralBottomSheetActions: FriendReferralBottomSheetActions,
            onDismissRequest: DismissRequest,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(1025796323)
            val dirty = changed or
                (if (composerImpl.changed(presenter)) 4 else 2) or
                (if (composerImpl.changed(paymentAmountPageUiState)) 32 else 16) or
                (if (composerImpl.changed(endRideSurveyModalBottomSheetActions)) 256 else 128) or
                (if (composerImpl.changed(friendReferralBottomSheetUiState)) 2048 else 1024) or
                (if (composerImpl.changed(friendReferralBottomSheetActions)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onDismissRequest)) 131072 else 65536)
            // 74898 is 0x12492: bit 0 is clear and the unchanged value 2 appears in all six slots.
            // Only then, and only while the composer is skipping, is the sheet left as it was.
            if ((0x5b6db and dirty) == 74898 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // (dirty shr 6) and 0x1c00 moves onDismissRequest's bits from slot 5 (bits 16-18)
                // to slot 3 (bits 10-12), its argument position in Sheets.bottomSheet. A changed
                // value, 131072, becomes 2048.
                val visible = (presenter.visible as MutableState).value as Boolean?
                Sheets.bottomSheet(
                    visible ?: false, true, false, onDismissRequest,
                    ComposableLambdas.rememberComposableLambda(
                        -1812692169, composerImpl,
                        SurveySheetContent(
                            presenter, paymentAmountPageUiState, endRideSurveyModalBottomSheetActions,
                            friendReferralBottomSheetUiState, friendReferralBottomSheetActions, 2
                        )
                    ),
                    composerImpl, ((dirty shr 6) and 0x1c00) or 0x61b0, 0
                )
            }
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SurveySheetRestart(
                    presenter, paymentAmountPageUiState, endRideSurveyModalBottomSheetActions,
                    friendReferralBottomSheetUiState, friendReferralBottomSheetActions, onDismissRequest, changed, 1
                )
            }
        }

        // Posts callback to the call's dispatcher, wrapped in CallbackRunnable with the pending
        // call's context. If the holder already contains a CompletedCall, nothing is dispatched.
        @JvmStatic
        fun dispatchCallback(call: DispatchedCall, callback: Function2<*, *, *>) {
            val pending = call.holder.call
            if (pending !is CompletedCall) {
                val context: CoroutineContextImpl = pending.context
                call.dispatcher.dispatch(context, CallbackRunnable(callback, context))
            }
        }

        // Shows a spinner for ordinal 0, a status icon with a label for ordinal 1, and nothing for
        // any other ordinal. Each branch opens its own replace group key, so switching state
        // replaces the content instead of updating it. For ProgressState.COMPLETE it also launches
        // an effect, keyed on progressState, that wraps onRedirectNextPage.
        @JvmStatic
        fun ProgressStateContent(
            progressState: ProgressState,
            onRedirectNextPage: Function0<*>,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(-1568028648)
            // A slot is compared only when the caller left it zero in changed. A non-zero slot
            // means the caller already knows whether that argument changed, and its bits are kept.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(progressState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onRedirectNextPage)) 32 else 16)
            }
            // 18 is 2 + 16, the unchanged value in both slots. Only with that value, and with bit
            // 0 clear and the composer skipping, is the body left untouched.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val ordinal = progressState.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composerImpl.startReplaceGroup(-382189081)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-383987298)
                        Sheets.statusContent(ProgressContents.icon, ContentStyle(4), ProgressTexts.label, composerImpl, 438)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.startReplaceGroup(-384133184)
                    LoadingIndicators.spinner(null, false, composerImpl, 0, 3)
                    composerImpl.end(false)
                }
                if (progressState == ProgressState.COMPLETE) {
                    composerImpl.startReplaceGroup(-982156544)
                    // (dirty and 0x70) == 32 means onRedirectNextPage changed. The remembered
                    // RedirectEffect is then rebuilt around the new lambda, while the launched
                    // effect itself stays keyed on progressState.
                    val redirectChanged = (dirty and 0x70) == 32
                    var remembered = composerImpl.rememberedValue()
                    if (redirectChanged || remembered === ComposerConstants.empty) {
                        remembered = RedirectEffect(onRedirectNextPage, null)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val effect = remembered as Function2<*, *, *>
                    composerImpl.end(false)
                    Effects.launchedEffect(composerImpl, progressState, effect)
                }
            }
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProgressStateRestart(progressState, onRedirectNextPage, changed)
            }
        }

        // Returns the process-wide Maps creator proxy and creates it on the first call. That first
        // call checks availability with PlayServicesUtils.isAvailable and throws
        // GooglePlayServicesNotAvailableException carrying any non-zero status. It then loads and
        // instantiates CreatorImpl through the class loader of getRemoteContext's module context,
        // wraps the binder as CreatorProxy and sends an initialization call with the module's
        // resources.
        @JvmStatic
        @Throws(GooglePlayServicesNotAvailableException::class)
        fun getCreator(context: Context): CreatorProxy? {
            Checks.checkNotNull(context)
            Log.d("a", "preferredRenderer: " + "null")
            val current = creator
            if (current == null) {
                val initialized = PlayServicesUtils.initialized
                val status = PlayServicesUtils.isAvailable(context, 13400000)
                if (status != 0) {
                    throw GooglePlayServicesNotAvailableException(status)
                }
                Log.i("a", "Making Creator dynamically")
                // getRemoteContext can return null, and the !! then throws NullPointerException
                // before any class is loaded.
                val classLoader = getRemoteContext(context)!!.classLoader
                // Class-loading failures become IllegalStateException with the class name: a
                // missing class, a failed instantiation or an inaccessible default constructor.
                val instance: Any = try {
                    Checks.checkNotNull(classLoader)
                    val creatorClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl")
                    try {
                        creatorClass.newInstance()
                    } catch (e: InstantiationException) {
                        throw IllegalStateException("Unable to instantiate the dynamic class " + creatorClass.name)
                    } catch (e: IllegalAccessException) {
                        throw IllegalStateException("Unable to call the default constructor of " + creatorClass.name)
                    }
                } catch (e: ClassNotFoundException) {
                    throw IllegalStateException(
                        "Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl"
                    )
                }
                val binder = instance as IBinder?
                val proxy: CreatorProxy?
                if (binder == null) {
                    proxy = null
                } else {
                    // queryLocalInterface gives the in-process implementation when one is
                    // registered for the ICreator descriptor. If that is already a CreatorProxy it
                    // is used as is; otherwise the binder is wrapped in a new CreatorProxy.
                    val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
                    proxy = if (local is CreatorProxy) {
                        local
                    } else {
                        CreatorProxy(binder, "com.google.android.gms.maps.internal.ICreator")
                    }
                }
                // creator is assigned before the initialization call. If that call throws, the
                // next getCreator returns the stored proxy without repeating the call.
                creator = proxy
                try {
                    val remoteContext = getRemoteContext(context)!!
                    val resources = remoteContext.resources
                    val wrapper = ResourcesWrapper(resources)
                    // The parcel from proxy.zza is passed with the resources wrapper to zzc.zzg,
                    // gets an Int appended and is handed to proxy.zzc with code 6. A
                    // RemoteException is rethrown unchecked as RuntimeRemoteException.
                    val parcel = proxy!!.zza()
                    zzc.zzg(parcel, wrapper)
                    parcel.writeInt(12451000)
                    proxy.zzc(6, parcel)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return creator
            }
            return current
        }

        // Builds the receipt scaffold on the palette's background color from three remembered
        // lambdas: the navigation icon, a lambda built from uiState and onReceiptButtonClick, and
        // one built from uiState and the field and redirect callbacks. It then shows a dialog when
        // dialogPresenter provides one. No parameter is compared, so every run calls the scaffold
        // again.
        @JvmStatic
        fun ReceiptInfoScaffold(
            uiState: ReceiptUiState,
            dialogPresenter: EmptyPlaceholder?,
            onNameChange: Function1<*, *>,
            onEmailChange: Function1<*, *>,
            onNavigationIconClick: Function0<*>,
            onReceiptButtonClick: Function0<*>,
            onRedirectNextPage: Function0<*>,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(1217493777)
            val background = (composerImpl.consume(ColorLocals.current) as ColorPalette).backgroundColor
            Scaffold.scaffold(
                null,
                ComposableLambdas.rememberComposableLambda(
                    1469954005, composerImpl, NavigationIcon(onNavigationIconClick, 4, 0.toByte())
                ),
                null, null,
                ComposableLambdas.rememberComposableLambda(
                    -1650921512, composerImpl, ComposeContentLambda(uiState, onReceiptButtonClick)
                ),
                1, background, 0L, null,
                ComposableLambdas.rememberComposableLambda(
                    1439806624, composerImpl,
                    WebContentLambda(uiState, onNameChange, onEmailChange, onRedirectNextPage)
                ),
                composerImpl, 805330992, 397
            )
            // A null presenter or a null dialog shows nothing. The dismiss action comes from the
            // same presenter that supplied the dialog.
            val dialog: DialogModel? = dialogPresenter?.dialog()
            if (dialog != null) {
                DialogHost.show(dialog, dialogPresenter!!.dismissAction, composerImpl, 8)
            }
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReceiptScaffoldRestart(
                    uiState, dialogPresenter, onNameChange, onEmailChange, onNavigationIconClick,
                    onReceiptButtonClick, onRedirectNextPage, changed
                )
            }
        }

        // Returns the Maps module context, loading it on the first call. Loading prefers the
        // remote DynamiteModule. If that throws, the error is logged and a package context for
        // com.google.android.gms is created instead, or null when that package cannot be found.
        @JvmStatic
        fun getRemoteContext(context: Context): Context? {
            val cached = cachedContext
            if (cached == null) {
                context.applicationContext
                val remoteContext: Context? = try {
                    DynamiteModule.load(context, DynamiteModule.preferRemote, "com.google.android.gms.maps_dynamite")
                        .moduleContext
                } catch (e: Exception) {
                    if ("com.google.android.gms.maps_dynamite" != "com.google.android.gms.maps_dynamite") {
                        try {
                            Log.d("a", "Attempting to load maps_dynamite again.")
                            DynamiteModule.load(
                                context, DynamiteModule.preferRemote, "com.google.android.gms.maps_dynamite"
                            ).moduleContext
                        } catch (retryError: Exception) {
                            Log.e("a", "Failed to load maps module, use pre-Chimera", retryError)
                            val initialized = PlayServicesUtils.initialized
                            try {
                                context.createPackageContext("com.google.android.gms", 3)
                            } catch (notFound: PackageManager.NameNotFoundException) {
                                null
                            }
                        }
                    } else {
                        Log.e("a", "Failed to load maps module, use pre-Chimera", e)
                        val initialized = PlayServicesUtils.initialized
                        try {
                            context.createPackageContext("com.google.android.gms", 3)
                        } catch (notFound: PackageManager.NameNotFoundException) {
                            null
                        }
                    }
                }
                // A null result is stored as well, which leaves the cache empty, so the next call
                // tries the whole loading sequence again.
                cachedContext = remoteContext
                return remoteContext
            }
            return cached
        }

        // Shows the progress content when uiState.progressState holds a value, followed by the
        // receipt input form. modifier is marked with 6 in the change mask instead of being
        // compared. Whenever the body runs, it starts from EmptyModifier, and that is the value
        // the restart block then carries.
        @JvmStatic
        fun ReceiptInfoBody(
            modifier: EmptyModifier?,
            uiState: ReceiptUiState,
            onNameChange: Function1<*, *>,
            onEmailChange: Function1<*, *>,
            onRedirectNextPage: Function0<*>,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(1678314144)
            val dirty = changed or 6 or
                (if (composerImpl.changed(uiState)) 32 else 16) or
                (if (composerImpl.changedInstance(onNameChange)) 256 else 128) or
                (if (composerImpl.changedInstance(onEmailChange)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onRedirectNextPage)) 16384 else 8192)
            // The skip test needs every slot, from modifier through onRedirectNextPage, to read as
            // unchanged, with bit 0 clear and the composer skipping. On skipping, the caller's
            // modifier is kept for the restart block.
            val currentModifier: EmptyModifier?
            if ((0xb6db and dirty) == 9362 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                currentModifier = EmptyModifier.instance
                composerImpl.startReplaceGroup(-656210194)
                if ((uiState.progressState as MutableState).value as ProgressState? != null) {
                    // (dirty shr 9) and 0x70 moves onRedirectNextPage's bits from slot 4 (bits
                    // 13-15) to slot 1 (bits 4-6), where ProgressStateContent keeps its second
                    // parameter. An unchanged 8192 becomes 16, and a changed 16384 becomes 32.
                    val progress = (uiState.progressState as MutableState).value as ProgressState?
                    ProgressStateContent(progress!!, onRedirectNextPage, composerImpl, (dirty shr 9) and 0x70)
                }
                composerImpl.end(false)
                // dirty and 0x1ff0 passes on the bits for uiState, onNameChange and onEmailChange
                // unshifted, because they occupy slots 1 to 3 both here and in ReceiptInputForm.
                // The modifier slot is left zero, so the form compares the modifier itself.
                ReceiptInputForm(
                    androidx.compose.foundation.layout.a_2.p(currentModifier, 0.0f, 24f, 0.0f, 0.0f, 13),
                    uiState, onNameChange, onEmailChange, composerImpl, dirty and 0x1ff0
                )
            }
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReceiptBodyRestart(
                    currentModifier, uiState, onNameChange, onEmailChange, onRedirectNextPage, changed
                )
            }
        }

        // Sets the status bar through a side effect and then delegates the screen to
        // ReceiptInfoScaffold with 64 as its changed value. The restart block is registered with 6
        // as its last argument.
        @JvmStatic
        fun ReceiptInfoScreen(
            uiState: ReceiptUiState,
            newDialogPresenter: EmptyPlaceholder,
            onNameChange: FieldChangeHandler,
            onEmailChange: FieldChangeHandler,
            onNavigationIconClick: NavigationHandler,
            onReceiptButtonClick: ReceiptClickHandler,
            onRedirectNextPage: RedirectHandler,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(1717367207)
            val statusBarColor = (composerImpl.consume(ColorLocals.current) as ColorPalette).statusBarColor
            val controller: SystemUiController = SystemUiControllers.remember(composerImpl)
            val darkTheme = DarkTheme.isDark(composerImpl)
            // The StatusBarEffect is rebuilt only when the system UI controller, the status bar
            // color or the dark theme flag changes, and it is then handed to Effects.sideEffect.
            composerImpl.startReplaceGroup(1846805150)
            val invalid = composerImpl.changed(controller) or composerImpl.changedLong(statusBarColor) or
                composerImpl.changedBoolean(darkTheme)
            var remembered = composerImpl.rememberedValue()
            if (invalid || remembered === ComposerConstants.empty) {
                remembered = StatusBarEffect(controller, statusBarColor, darkTheme, 10)
                composerImpl.updateRememberedValue(remembered)
            }
            val effect = remembered as Function0<*>
            composerImpl.end(false)
            Effects.sideEffect(effect, composerImpl)
            ReceiptInfoScaffold(
                uiState, newDialogPresenter, onNameChange, onEmailChange, onNavigationIconClick,
                onReceiptButtonClick, onRedirectNextPage, composerImpl, 64
            )
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReceiptScreenRestart(
                    uiState, newDialogPresenter, onNameChange, onEmailChange, onNavigationIconClick,
                    onReceiptButtonClick, onRedirectNextPage, changed, 6
                )
            }
        }

        // Renders one text field through TextFields.field, passing on the value, hint, title,
        // error and keyboard settings. changed and defaults come first in the parameter list, but
        // the change slots follow this order: modifier, value, onValueChange, title, hint,
        // errorMessage, keyboardActions, keyboardOptions. Bit 1 of defaults marks modifier as
        // defaulted (EmptyModifier) and bit 0x20 marks errorMessage as defaulted (null).
        @JvmStatic
        fun ReceiptInputField(
            changed: Int,
            defaults: Int,
            keyboardActions: KeyboardActions,
            keyboardOptions: KeyboardOptions,
            composer: Composer?,
            modifier: UiModifier?,
            value: String?,
            title: String?,
            hint: String?,
            errorMessage: String?,
            onValueChange: Function1<*, *>
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(1241146294)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 0xe) == 0) {
                currentModifier = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(value)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(hint)) 16384 else 8192)
            }
            val errorDefault = defaults and 0x20
            var currentError: String?
            if (errorDefault != 0) {
                dirty = dirty or 0x30000
                currentError = errorMessage
            } else if ((0x70000 and changed) == 0) {
                currentError = errorMessage
                dirty = dirty or (if (composerImpl.changed(errorMessage)) 131072 else 65536)
            } else {
                currentError = errorMessage
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(keyboardActions)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(keyboardOptions)) 8388608 else 4194304)
            }
            if ((0x16db6db and dirty) == 4793490 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance
                }
                if (errorDefault != 0) {
                    currentError = null
                }
                val fillModifier = androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0f)
                // dirty shl 12 and the shifts and masks below repack this function's change bits
                // into the positions of TextFields.field's two change ints. The third int,
                // 1040752, stays fixed.
                val shifted = dirty shl 12
                TextFields.field(
                    fillModifier, value, onValueChange, hint, false, null, title, currentError,
                    keyboardOptions, keyboardActions, true, 0, 0, false, null, null, null, null,
                    composerImpl,
                    (dirty and 0x3f0) or ((dirty shr 3) and 0x1c00) or (0x1c00000 and shifted) or (0x70000000 and shifted),
                    ((dirty shr 21) and 0xe) or 0x180 or ((dirty shr 15) and 0x70),
                    1040752
                )
            }
            // The restart block carries the resolved modifier and error together with the original
            // defaults, so a restart resolves the same defaults again.
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InputFieldRestart(
                    currentModifier, value, onValueChange, title, hint, currentError,
                    keyboardActions, keyboardOptions, changed, defaults
                )
            }
        }

        // Lays out the name and email fields in a column spaced 16 apart. One FocusRequester is
        // remembered for the call site and used in three places: the name field's FocusNextAction,
        // the email field's Done action and the email field's modifier chain. The name and email
        // values, titles, hints and the email validation text are read from uiState and string
        // resources on each run.
        @JvmStatic
        fun ReceiptInputForm(
            modifier: UiModifier?,
            uiState: ReceiptUiState,
            onNameChange: Function1<*, *>,
            onEmailChange: Function1<*, *>,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(945607534)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(uiState)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onNameChange)) 256 else 128)
            }
            val allDirty = if ((changed and 0x1c00) == 0) {
                dirty or (if (composerImpl.changedInstance(onEmailChange)) 2048 else 1024)
            } else {
                dirty
            }
            // 1170 is 2 + 16 + 128 + 1024, the unchanged value in all four slots. Together with a
            // skipping composer, that leaves the form as it was.
            if ((allDirty and 0x16db) == 1170 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-369883862)
                var rememberedRequester = composerImpl.rememberedValue()
                val empty: ComposerKey = ComposerConstants.empty
                if (rememberedRequester === empty) {
                    rememberedRequester = FocusRequester()
                    composerImpl.updateRememberedValue(rememberedRequester)
                }
                val focusRequester = rememberedRequester as FocusRequester
                composerImpl.end(false)
                val spacing = 16f
                val arrangement: SpacedArrangement = Arrangements.spacedBy(spacing)
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, 2)
                val measurePolicy: ColumnMeasurePolicy =
                    ColumnPolicies.column(arrangement, Alignments.start, composerImpl, 6)
                // The column node is emitted as follows. The key hash and current locals are
                // captured before startReusableNode. A node is created only while inserting and
                // reused otherwise. The key hash setter runs only when inserting or when the
                // remembered hash differs. end(true) after the second field closes the node.
                val keyHash = composerImpl.compoundKeyHash
                val locals: LocalsMap = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val factory: NodeConstructor = UiNodeCompanion.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Effects.updateNode(composerImpl, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                Effects.updateNode(composerImpl, locals, UiNodeCompanion.setLocals)
                val setKeyHash: NodeSetter = UiNodeCompanion.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Effects.updateNode(composerImpl, materialized, UiNodeCompanion.setModifier)
                val name = (uiState.name as MutableState).value as String?
                val nameTitle = StringResources.string(composerImpl, 2131887311)
                val nameHint = StringResources.string(composerImpl, 2131887285)
                composerImpl.startReplaceGroup(-595309867)
                var rememberedNext = composerImpl.rememberedValue()
                if (rememberedNext === empty) {
                    rememberedNext = FocusNextAction(focusRequester, 2)
                    composerImpl.updateRememberedValue(rememberedNext)
                }
                val onNext = rememberedNext as Function1<*, *>
                composerImpl.end(false)
                // (allDirty and 0x380) keeps onNameChange's bits in slot 2, which is
                // onValueChange's slot in ReceiptInputField, and 0xc00000 adds fixed bits for
                // keyboardOptions. defaults 33 sets bits 1 and 0x20, so the field treats modifier
                // and errorMessage as defaulted and ignores the nulls passed for them.
                ReceiptInputField(
                    (allDirty and 0x380) or 0xc00000, 33,
                    KeyboardActions(null, onNext, null, 59), KeyboardOptions(0, null, 0, 6, 119),
                    composerImpl, null, name, nameTitle, nameHint, null, onNameChange
                )
                val keyboardController =
                    composerImpl.consume(CompositionLocals.keyboardController) as SoftwareKeyboardController?
                val email = (uiState.email as MutableState).value as String?
                val emailTitle = StringResources.string(composerImpl, 2131887308)
                val emailHint = StringResources.string(composerImpl, 2131887277)
                val emailError = ContextHelpers.errorText(
                    (uiState.emailValidation as MutableState).value as EmailValidationStatus?, composerImpl
                )
                composerImpl.startReplaceGroup(-595289235)
                // The Done action is rebuilt only when the keyboard controller changes or its slot
                // is empty. Both branches use the same focusRequester; only whether the remembered
                // lambda is replaced differs.
                val controllerChanged = composerImpl.changed(keyboardController)
                var rememberedDone = composerImpl.rememberedValue()
                val requester: FocusRequester
                if (!controllerChanged && rememberedDone !== empty) {
                    requester = focusRequester
                } else {
                    requester = focusRequester
                    rememberedDone = ActionLambda(11, requester, keyboardController)
                    composerImpl.updateRememberedValue(rememberedDone)
                }
                val onDone = rememberedDone as Function1<*, *>
                composerImpl.end(false)
                // (allDirty shr 3) and 0x380 moves onEmailChange from slot 3 to slot 2, so a
                // changed 2048 becomes 256, the changed value for onValueChange. defaults 0 means
                // the modifier built from requester and the validation error text are used as
                // passed.
                ReceiptInputField(
                    ((allDirty shr 3) and 0x380) or 0xc00000, 0,
                    KeyboardActions(onDone, null, null, 62), KeyboardOptions(0, null, 6, 7, 115),
                    composerImpl, androidx.compose.ui.focus.a_2.b(EmptyModifier.instance, requester),
                    email, emailTitle, emailHint, emailError, onEmailChange
                )
                composerImpl.end(true)
            }
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReceiptFormRestart(modifier, uiState, onNameChange, onEmailChange, changed)
            }
        }

        // Emits a row node holding an optional icon and the serial number text, both colored with
        // the palette's iconColor and placed by a centered vertical alignment. No parameter is
        // compared, so every run rebuilds the row.
        @JvmStatic
        fun SerialNumberRow(icon: Painter?, serialNumber: String, composer: Composer?, changed: Int) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(674651338)
            val modifier = EmptyModifier.instance
            val horizontalPadding = 20f
            val rowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 16f, horizontalPadding, 0.0f, 8),
                1.0f
            )
            val alignment: VerticalAlignment = Alignments.centerVertically
            val measurePolicy: RowMeasurePolicy = RowPolicies.row(Arrangements.start, alignment, composerImpl, 48)
            val keyHash = composerImpl.compoundKeyHash
            val locals: LocalsMap = composerImpl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
            val factory: NodeConstructor = UiNodeCompanion.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Effects.updateNode(composerImpl, measurePolicy, UiNodeCompanion.setMeasurePolicy)
            Effects.updateNode(composerImpl, locals, UiNodeCompanion.setLocals)
            val setKeyHash: NodeSetter = UiNodeCompanion.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Effects.updateNode(composerImpl, materialized, UiNodeCompanion.setModifier)
            // The replace group is opened whether or not icon is null, so the group layout stays
            // the same in both cases and only its content differs.
            composerImpl.startReplaceGroup(-2033754956)
            if (icon != null) {
                val tint = (composerImpl.consume(ColorLocals.current) as ColorPalette).iconColor
                Images.image(
                    icon, null, null, null, null, 0.0f,
                    TintFilter(tint, 5, NativeFilters.instance.tint(tint, 5)),
                    composerImpl, 56, 60
                )
            }
            composerImpl.end(false)
            val textModifier = androidx.compose.foundation.layout.a_2.p(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            val style: TextStyle = (composerImpl.consume(TypographyLocals.current) as Typography).bodyStyle
            TextComposable.text(
                serialNumber, textModifier, (composerImpl.consume(ColorLocals.current) as ColorPalette).iconColor,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                composerImpl, 48, 0, 65528
            )
            composerImpl.end(true)
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SerialRowRestart(icon, serialNumber, changed, 0)
            }
        }

        // Hosts a WebView whose instance lives in a remembered state that starts as null and is
        // handed to the content lambda. Back presses are handled only when captureBackPresses is
        // true and navigator reports canGoBack. NavigatorEffect and StateEffect run as launched
        // effects, and a disposable effect for a non-null WebView calls the latest onDispose.
        // client and chromeClient receive state, and client the navigator, on every composition.
        @JvmStatic
        fun WebViewContent(
            state: WebViewClientBase,
            modifier: UiModifier?,
            captureBackPresses: Boolean,
            navigator: ChromeClientBase,
            onCreated: Function1<*, *>,
            onDispose: Function1<*, *>,
            client: WebClientCallbacks,
            chromeClient: WebChromeCallbacks,
            composer: Composer?,
            changed: Int
        ) {
            var backEnabled = true
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(1473276617)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(captureBackPresses)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(navigator)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onCreated)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDispose)) 131072 else 65536)
            }
            val allDirty = if ((0xe000000 and changed) == 0) {
                dirty or (if (composerImpl.changedInstance(null)) 67108864 else 33554432)
            } else {
                dirty
            }
            // Only the defaults group can be skipped here, when bit 0 of changed is set and
            // defaults are still valid. The rest of the body has no skip test and runs every time.
            composerImpl.startDefaults()
            val empty: ComposerKey = ComposerConstants.empty
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            composerImpl.startReplaceableGroup(-492369756)
            // The WebView state is created once per call site and survives recomposition, so
            // effects and the back action all see the same holder.
            var rememberedWebView = composerImpl.rememberedValue()
            if (rememberedWebView === empty) {
                rememberedWebView = Effects.mutableStateOf(null, ComposerKey.neverEqual)
                composerImpl.updateRememberedValue(rememberedWebView)
            }
            composerImpl.end(false)
            val webViewState = rememberedWebView as StateValue
            // backEnabled drops to false when either condition fails. canGoBack is read from the
            // navigator on every run, so the handler follows navigation.
            if (!captureBackPresses || !(navigator.canGoBack.value as Boolean)) {
                backEnabled = false
            }
            composerImpl.startReplaceableGroup(1157296644)
            val webViewChanged = composerImpl.changed(webViewState)
            var rememberedBack = composerImpl.rememberedValue()
            if (webViewChanged || rememberedBack === empty) {
                rememberedBack = GoBackAction(webViewState, 0)
                composerImpl.updateRememberedValue(rememberedBack)
            }
            composerImpl.end(false)
            BackHandlers.backHandler(backEnabled, rememberedBack as Function0<*>, composerImpl, 0, 0)
            val webView = webViewState.value as WebView?
            composerImpl.startReplaceableGroup(511388516)
            // Both launched effects are keyed on the WebView value read just before them. They
            // restart when a view is first stored, when a different view replaces it, and when
            // navigator or state changes.
            val navigatorChanged = composerImpl.changed(navigator) or composerImpl.changed(webViewState)
            var rememberedNavigatorEffect = composerImpl.rememberedValue()
            if (navigatorChanged || rememberedNavigatorEffect === empty) {
                rememberedNavigatorEffect = NavigatorEffect(navigator, webViewState, null)
                composerImpl.updateRememberedValue(rememberedNavigatorEffect)
            }
            composerImpl.end(false)
            Effects.launchedEffectTwoKeys(webView, navigator, rememberedNavigatorEffect as Function2<*, *, *>, composerImpl)
            val currentWebView = webViewState.value as WebView?
            composerImpl.startReplaceableGroup(511388516)
            val stateChanged = composerImpl.changed(webViewState) or composerImpl.changed(state)
            var rememberedStateEffect = composerImpl.rememberedValue()
            if (stateChanged || rememberedStateEffect === empty) {
                rememberedStateEffect = StateEffect(webViewState, state, null)
                composerImpl.updateRememberedValue(rememberedStateEffect)
            }
            composerImpl.end(false)
            Effects.launchedEffectTwoKeys(currentWebView, state, rememberedStateEffect as Function2<*, *, *>, composerImpl)
            // rememberUpdated keeps the newest onDispose, so the disposable effect, keyed only on
            // the WebView, still calls the current lambda when it is disposed.
            val currentOnDispose = Effects.rememberUpdated(onDispose, composerImpl)
            val disposableWebView = webViewState.value as WebView?
            composerImpl.startReplaceableGroup(1370703280)
            if (disposableWebView != null) {
                Effects.disposableEffect(
                    disposableWebView, DisposableCallback(6, disposableWebView, currentOnDispose), composerImpl
                )
            }
            composerImpl.end(false)
            // These assignments run on every composition, so both callback objects always point at
            // the current state and navigator.
            client.state = state
            client.navigator = navigator
            chromeClient.state = state
            // (allDirty shr 3) and 0xe moves modifier's bits from slot 1 to slot 0, the modifier
            // position of boxWithConstraints, and 0xc00 adds fixed bits for its content.
            BoxLayouts.boxWithConstraints(
                modifier, null, false,
                ComposableLambdas.composableLambda(
                    -1606035789, composerImpl, WebContentLambda(onCreated, chromeClient, client, webViewState, 0)
                ),
                composerImpl, ((allDirty shr 3) and 0xe) or 0xc00, 6
            )
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = WebViewRestart(
                    state, modifier, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient, changed
                )
            }
        }

        // Emits one FAQ entry as a column. It holds a row with an icon and the title, then the
        // content text with a modifier built from ClickCallback(1, onClick, faq), then a divider
        // when showDivider is true or a spacer otherwise. Text uses the title and link typography
        // with the palette's textColor, and no parameter is compared, so the body runs on every
        // recomposition.
        @JvmStatic
        fun PopularFaqItem(
            faq: PopularFaq,
            showDivider: Boolean,
            onClick: Function1<*, *>,
            modifier: UiModifier?,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(1928514419)
            val start: HorizontalAlignment = Alignments.start
            val columnPolicy: ColumnMeasurePolicy = ColumnPolicies.column(Arrangements.top, start, composerImpl, 48)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals: LocalsMap = composerImpl.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(composerImpl, modifier)
            val factory: NodeConstructor = UiNodeCompanion.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // The node setters are read once and reused for the column and the nested row. Each
            // node is closed by its own end(true): the row's before the content text, and the
            // column's last.
            val setMeasurePolicy: NodeSetter = UiNodeCompanion.setMeasurePolicy
            Effects.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals: NodeSetter = UiNodeCompanion.setLocals
            Effects.updateNode(composerImpl, columnLocals, setLocals)
            val setKeyHash: NodeSetter = UiNodeCompanion.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = UiNodeCompanion.setModifier
            Effects.updateNode(composerImpl, columnModifier, setModifier)
            val top: VerticalAlignment = Alignments.top
            val emptyModifier = EmptyModifier.instance
            val rowPolicy: RowMeasurePolicy = RowPolicies.row(Arrangements.start, top, composerImpl, 48)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals: LocalsMap = composerImpl.currentLocals()
            val rowModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Effects.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
            Effects.updateNode(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            Effects.updateNode(composerImpl, rowModifier, setModifier)
            IconComposable.icon(
                IconPainterProvider.painter(2131231414, composerImpl, 0), null, null, Colors.defaultTint,
                composerImpl, 3128, 4
            )
            val title = faq.title
            val typographyLocal: CompositionLocal = TypographyLocals.current
            val titleStyle: TextStyle = (composerImpl.consume(typographyLocal) as Typography).titleStyle
            val colorLocal: CompositionLocal = ColorLocals.current
            val titleColor = (composerImpl.consume(colorLocal) as ColorPalette).textColor
            TextComposable.text(
                title, androidx.compose.foundation.layout.a_2.p(emptyModifier, 8f, 0.0f, 0.0f, 0.0f, 14), titleColor,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                composerImpl, 48, 0, 65528
            )
            composerImpl.end(true)
            val linkStyle: TextStyle = (composerImpl.consume(typographyLocal) as Typography).linkStyle
            val linkColor = (composerImpl.consume(colorLocal) as ColorPalette).textColor
            val clickableModifier = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, 6f, 0.0f, 0.0f, 13),
                MutableInteraction(), null, false, null, clicks.ClickCallback(1, onClick, faq), 28
            )
            TextComposable.text(
                faq.content, clickableModifier, linkColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                linkStyle, composerImpl, 0, 0, 65528
            )
            // The two branches open different replace group keys, so toggling showDivider swaps
            // the spacer and the divider instead of updating one in place.
            if (!showDivider) {
                composerImpl.startReplaceGroup(-1452182770)
                BoxLayouts.spacer(
                    composerImpl, androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, 0.0f, 0.0f, 16f, 7)
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1452100403)
                Button2.divider(
                    androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, 16f, 0.0f, 0.0f, 13),
                    0.5f, 0L, composerImpl, 54, 4
                )
                composerImpl.end(false)
            }
            composerImpl.end(true)
            val scope: RecomposeScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FaqItemRestart(faq, showDivider, onClick, modifier, changed)
            }
        }

        // Accepts indexes from 0 up to list.size - 1. With three elements, index 2 passes and 3 or
        // -1 throws IndexOutOfBoundsException.
        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    Messages.join("Index ", index, size, " is out of bounds. The list has ", " elements.")
                )
            }
        }

        // Validates a half-open range against list in this order: fromIndex greater than toIndex
        // throws IllegalArgumentException, then a negative fromIndex or a toIndex above size
        // throws IndexOutOfBoundsException. toIndex equal to size is allowed, so on three elements
        // (1, 3) passes, (2, 1) fails on order and (0, 4) on size.
        @JvmStatic
        fun checkRangeIndexes(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    Messages.join(
                        "Indices are out of order. fromIndex (", fromIndex, toIndex,
                        ") is greater than toIndex (", ")."
                    )
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException(IndexMessages.wrap(fromIndex, "fromIndex (", ") is less than 0."))
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")")
            }
        }

        // Logs at FINE as queue name, message padded to 22 columns, a colon and the task name. For
        // example, "scheduled" gets 13 trailing spaces, so task names line up. The string is built
        // even when FINE is not enabled.
        @JvmStatic
        fun logTaskEvent(task: Task, queue: TaskQueue, message: String) {
            val logger: Logger = TaskRunner.logger
            val queueName = queue.name
            val paddedMessage = String.format("%-22s", message)
            logger.fine(queueName + " " + paddedMessage + ": " + task.name)
        }

        // Adds x and y into z and returns the carry out of the top word, 0 or 1. Each word is read
        // before it is written, so z may be x or y.
        @JvmStatic
        fun addLimbs(x: IntArray, y: IntArray, z: IntArray): Int {
            var carry = 0L
            for (index in 0 until 7) {
                carry += (x[index].toLong() and 0xffffffffL) + (y[index].toLong() and 0xffffffffL)
                z[index] = carry.toInt()
                carry = carry ushr 32
            }
            return carry.toInt()
        }

        // Adds x and y into z in place (z = x + y + z) and returns the final carry, between 0 and
        // 2. Each step's sum is at most 3(2^32 - 1) + 2, which fits easily in a Long.
        @JvmStatic
        fun addBothTo(x: IntArray, y: IntArray, z: IntArray): Int {
            var carry = 0L
            for (index in 0 until 7) {
                carry += (x[index].toLong() and 0xffffffffL) + (y[index].toLong() and 0xffffffffL) +
                    (z[index].toLong() and 0xffffffffL)
                z[index] = carry.toInt()
                carry = carry ushr 32
            }
            return carry.toInt()
        }

        // A fraction of exactly 1.0 returns source unchanged, with nothing added. Any other value
        // wraps source and passes fraction as the third value of that call.
        @JvmStatic
        fun applyAlpha(source: UiModifier, fraction: Float): UiModifier {
            return if (fraction != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(source, 0.0f, 0.0f, fraction, 0.0f, 0.0f, null, true, 126971)
            } else {
                source
            }
        }

        // When forceBoxed is true, a JvmPrimitiveType with a known kind is replaced by the object
        // type of its wrapper class, found through the kind's wrapper name. A primitive without a
        // kind, and any object type, pass through. forceBoxed also requires the argument to be a
        // JvmType, otherwise the cast throws ClassCastException. When forceBoxed is false, the
        // argument is returned untouched.
        @JvmStatic
        fun unboxIfPrimitive(possiblyPrimitiveType: Any, forceBoxed: Boolean): Any {
            var result = possiblyPrimitiveType
            if (forceBoxed) {
                result = result as JvmType
                if (result is JvmPrimitiveType) {
                    val kind: JvmPrimitiveKind? = result.primitiveKind
                    if (kind != null) {
                        val internalName = ClassNames.byFqName(kind.wrapperFqName()).internalName()
                        result = JvmTypeFactory.objectType(internalName)
                    }
                }
            }
            return result
        }

        // Throws IllegalStateException with type's canonical name followed by " must be set" when
        // value is null. Otherwise it does nothing.
        @JvmStatic
        fun checkBuilderRequirement(type: Class<*>, value: Any?) {
            if (value == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        // Throws NullPointerException carrying message, which itself may be null, when value is
        // null.
        @JvmStatic
        fun requireNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Rejects a null value with a NullPointerException whose message states that a
        // non-@Nullable @Provides method may not return null.
        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        // Writes the seven words of src into dest starting at destIndex, so dest needs at least
        // destIndex + 7 entries. For example, destIndex 7 fills words 7 to 13 of a 14-word array.
        @JvmStatic
        fun copyLimbsAt(destIndex: Int, src: IntArray, dest: IntArray) {
            dest[destIndex] = src[0]
            dest[destIndex + 1] = src[1]
            dest[destIndex + 2] = src[2]
            dest[destIndex + 3] = src[3]
            dest[destIndex + 4] = src[4]
            dest[destIndex + 5] = src[5]
            dest[destIndex + 6] = src[6]
        }
    }
}
