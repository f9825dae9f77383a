/*
 * Implements a one-argument function object whose body is chosen by the integer kind fixed at
 * construction, with a single captured value that the chosen body closes over. Each invoke casts
 * its argument and the captured value to the types that kind expects, so a kind paired with the
 * wrong captured value fails with a ClassCastException only when invoked. The bodies cover
 * reflection-based member filtering and annotation loading, type-qualifier enhancement, UI state
 * setters and layer transforms, navigation and serialization descriptor building, and recomposer
 * shutdown. Kinds 0 through 28 have their own branches, and any other value, negatives included,
 * falls through to the placeholder layer transform.
 */
package app.dispatch2

import activityresult.SenderRequest
import analytics.AnalyticsEvent
import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import animation.AnimatedValue
import annotationargs.AnnotationProcessing
import annotationloading.AnnotationLoader
import builtins.BuiltinSerializers
import callbacks.ListCallbackHolder
import guidance.ComposableCache
import components.ResolverComponents
import composables.ComposableLambdaHolder
import coroutines.CoroutineJob
import app.coroutines.CoroutineLauncher
import descriptorfactory.DescriptorFactory
import descriptors.ValueParameterSymbol
import descriptors.VariableSymbol
import enhancement.QualifierCollector
import enhancement.TypeWithQualifiers
import fonts.ProviderRequest
import fonts.ProviderResolver
import kotlin.jvm.internal.Lambda
import graphics.DrawScopeAdapter
import graphics.LayerScope
import guidance.GuidanceContentLambda
import hosting.HostView
import indexing.IndexedLambda
import itemcontent.ItemContentLambda
import java.lang.reflect.Method
import app.layout.LayoutScope
import layout.LayoutToken
import lazyrow.LazyRowScope
import lazyrow.LazyRowScopeImpl
import mapitems.ItemList
import mapitems.ListItem
import mapitems.MarkerItem
import mapping.ValueMapper
import maps.MapMarker
import names.ReservedNames
import names.SymbolName
import navgraphs.NavGraphs
import navigation.NavGraphScope
import navigation.ScreenNavigator
import placeholder.PlaceholderState
import primitives.TextSerializer
import qualifiers.QualifierResolver
import rawtypes.EnhancementContext
import rawtypes.RawTypeModel
import rawtypes.TypeAttributes
import app.ui.referfriend.ReferFriendViewModel
import referstate.ReferFriendMessage
import reflectclasses.ReflectAnnotationSource
import reflectclasses.ReflectKotlinClassRef
import reflectmodel.ReflectClass
import reflectmodel.ReflectClassifierType
import reflectmodel.ReflectDescriptors
import reflectmodel.ReflectMethod
import reflectmodel.ReflectValueParameter
import resolve.ResolverContext
import resultlauncher.ResultLauncher
import ride.RideScreenModel
import ride.RideUiState
import ridenotice.RideNotice
import ridescreen.RideScreen
import runtime.CompositionTracker
import runtime.FloatSetter
import runtime.FrameClock
import runtime.IntSetter
import runtime.LongSetter
import runtime.MutableValueState
import runtime.RecomposerCore
import runtime.RecomposerState2
import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity
import serialdescriptors.ElementDescriptor
import serialdescriptors.ElementKind
import serialdescriptors.EmptyBuilderAction
import serialdescriptors.PairHolder
import serialdescriptors.SerialBuilder
import serializers.ContextualSerializerHolder
import serializers.PolymorphicSerializerRef
import signatures.AnnotationsContainer
import signatures.MemberSignature
import symbols.CallableMember
import symbols.CallableSymbol
import symbols.ClassSymbol
import symbols.TypeParameterSymbol
import symbolutils.SymbolUtils
import typecheck.ClassicTypeContext
import typecheck.TypeRefiner
import types.KotlinTypeModel
import types.TypeOwner
import types.TypeProjectionModel
import typeutils.TypeUtils
import app.ui.dispatch.FrameCallbackAdapter
import uihost.ListConsumer
import app.graphics.ActionLambda
import app.graphics.DrawMath
import app.ui.components2.VerificationCodeInputContentUiState
import visitors.MemberVisitor

/**
 * Single-argument lambda that merges several bodies: [kind] picks the body that runs and
 * [captured] is the value that body closes over.
 */
class SwitchingLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda(1), Function1<Any?, Any?> {

    /**
     * Builds the kind-4 body with the class symbol as the captured value, so only the first
     * argument reaches invoke.
     */
    constructor(
        classSymbol: ClassSymbol?,
        context: EnhancementContext?,
        owner: TypeOwner?,
        attributes: TypeAttributes?,
    ) : this(classSymbol, 4)

    /**
     * The suppression covers generic casts such as MutableValueState<Boolean> and
     * HashMap<MemberSignature, Any?>, which cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
		// Branches that exist for their side effect return Unit. The others return a computed
		// value, which may be null.
		when (kind) {
			0 -> {
				val method = p1 as ReflectMethod
				// A method the captured member filter rejects yields false straight away. An
				// accepted method yields true unless it is one of the Object methods below
				// declared in an interface.
				if (((captured as DeclaredMemberIndex).memberFilter as (Any?) -> Any?).invoke(method) as Boolean) {
					val declaringClass = (method.member() as Method).declaringClass
					// Object methods redeclared in an interface are filtered out
					val isObjectMethodInInterface = if (declaringClass.isInterface) {
						// toString and hashCode count only in their no-parameter form. equals
						// counts only when its single parameter is java.lang.Object.
						when (method.name().asString()) {
							"toString" -> method.valueParameters().isEmpty()
							"hashCode" -> method.valueParameters().isEmpty()
							"equals" -> {
								// singleOrNull gives null for zero or several parameters, so
								// equals(a, b) or equals() declared in an interface is kept.
								// equals(String) is kept as well, because its classifier is not
								// java.lang.Object.
								val parameterType = (method.valueParameters().singleOrNull() as ReflectValueParameter?)?.type as? ReflectClassifierType
								val classifier = parameterType?.classifier
								classifier is ReflectClass && classifier.fqName().asString() == "java.lang.Object"
							}
							else -> false
						}
					} else {
						false
					}
					return !isObjectMethodInInterface
				}
				return false
			}
			1 -> {
				p1 as TypeRefiner
				// The refiner argument is only type-checked. The scope is built entirely from the
				// captured descriptor, and its fourth argument is true exactly when the descriptor
				// has an extra supertype.
				val descriptor = captured as LazyClassDescriptor
				return LazyClassMemberScope(
					descriptor.context,
					descriptor,
					descriptor.jClass,
					descriptor.extraSupertype != null,
					descriptor.mainScope
				)
			}
			2 -> {
				(p1 as Number).toFloat()
				// The result comes from the captured layout scope combined with the default token.
				// The argument must still be a Number or the cast throws.
				return LayoutScope.resolve(captured as LayoutScope).combine(LayoutToken.Default)
			}
			3 -> {
				// Delegates to the mapper, passing the argument through unchanged.
				return ValueMapper.map(captured as ValueMapper, p1)
			}
			4 -> {
				p1 as TypeRefiner
				val classSymbol = captured as ClassSymbol?
				if (classSymbol != null) {
					SymbolUtils.classIdOf(classSymbol)
				}
				return null
			}
			5 -> {
				val pendingIntent = p1 as PendingIntent
				val intentSender = pendingIntent.intentSender
				// The pending intent is launched through its IntentSender, wrapped in a sender
				// request rather than sent directly.
				val request = SenderRequest(intentSender, null, 0, 0)
				(captured as ResultLauncher).launch(request, null)
				return Unit
			}
			6 -> {
				val list = p1 as List<*>
				// Forwards the whole list to the consumer held by the captured holder.
				val consumer = (captured as ListCallbackHolder).onList as ListConsumer
				consumer.invoke(list)
				return Unit
			}
			7 -> {
				// The cast throws on null, so the toggle state only ever receives a real true or
				// false.
				val enabled = p1 as Boolean
				((captured as RideScreen).screenModel().controls.toggleState as MutableValueState<Boolean>).value = enabled
				return Unit
			}
			8 -> {
				val marker = p1 as MapMarker
				// Items that are not MarkerItem are skipped. The first marker item whose marker
				// equals the argument is returned, or null when none matches.
				return (captured as ItemList).items.firstOrNull { item ->
					item as ListItem
					item is MarkerItem && item.marker == marker
				} as MarkerItem?
			}
			9 -> {
				val typeWithQualifiers = p1 as TypeWithQualifiers
				val collector = captured as QualifierCollector
				// When raw types stop the walk, a raw type yields null so its arguments are not
				// enhanced. A type that is not a KotlinTypeModel fails require with
				// IllegalArgumentException.
				if (collector.stopAtRawTypes) {
					val type = typeWithQualifiers.type
					if (type != null) {
						require(type is KotlinTypeModel) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
						if (type is RawTypeModel) return null
					}
				}
				// A missing type or a type without a constructor yields null rather than an empty
				// list.
				val type = typeWithQualifiers.type ?: return null
				val typeConstructor = ClassicTypeContext.INSTANCE.typeConstructor(type) ?: return null
				val outerType = typeWithQualifiers.type
				require(outerType is KotlinTypeModel) { "ClassicTypeSystemContext couldn't handle: $outerType, ${outerType::class}" }
				// Pair each type parameter with its argument and that argument's qualifiers
				return (typeConstructor.parameters as Iterable<*>).zip(outerType.arguments() as Iterable<*>) { parameter, argument ->
					val projection = argument as TypeProjectionModel
					// zip stops at the shorter side, so a constructor with two parameters and a
					// type with one argument produce a single entry.
					val typeParameter = parameter as TypeParameterSymbol
					val defaultQualifiers = typeWithQualifiers.defaultQualifiers
					// A star projection carries no type, only the default qualifiers and its
					// parameter.
					if (TypeUtils.isStarProjection(projection)) {
						TypeWithQualifiers(null, defaultQualifiers, typeParameter)
					} else {
						val projectedType = TypeUtils.projectedType(projection)
						val components = (collector.context as ResolverContext).components as ResolverComponents
						// The default qualifiers are merged with the annotations on the projected
						// argument type, using the resolver taken from the collector's context.
						val qualifiers = (components.qualifierResolver as QualifierResolver)
							.mergeQualifiers(defaultQualifiers, projectedType.annotations)
						TypeWithQualifiers(projectedType, qualifiers, typeParameter)
					}
				}
			}
			10 -> {
				val callable: CallableMember = p1 as CallableSymbol
				val parameter = captured as ValueParameterSymbol
				// The parameter's index is reused on the given callable, so an index past that
				// callable's parameters throws IndexOutOfBoundsException.
				return (callable.valueParameters()[parameter.index] as ValueParameterSymbol as VariableSymbol).type
			}
			11 -> {
				p1 as Context
				// The context is only type-checked. The captured host view is returned as is,
				// possibly null.
				return captured as HostView?
			}
			12 -> {
				val kotlinClass = p1 as ReflectKotlinClassRef
				val loader = captured as AnnotationLoader
				// Method and constructor annotations fill these maps through the visitor. Field
				// annotations are written into the visitor's memberAnnotations map further down.
				val annotationsBySignature = HashMap<MemberSignature, List<Any?>>()
				val valuesBySignature = HashMap<MemberSignature, Any?>()
				val extraValues = HashMap<MemberSignature, Any?>()
				val visitor = MemberVisitor(loader, annotationsBySignature, valuesBySignature)
				val klass = kotlinClass.klass
				for (method in klass.declaredMethods) {
					val name = SymbolName.identifier(method.name)
					// For parameter descriptors A and B and return descriptor R, the string
					// becomes (AB)R, which together with the name keys the visited method.
					val builder = StringBuilder("(")
					for (parameterType in method.parameterTypes) {
						builder.append(ReflectDescriptors.desc(parameterType))
					}
					val desc = builder.append(")").append(ReflectDescriptors.desc(method.returnType)).toString()
					val methodVisitor = visitor.visitMethod(name, desc)
					for (annotation in method.declaredAnnotations) {
						val annotationClass = annotation.annotationClass.java
						val annotationVisitor = methodVisitor.visitAnnotation(
							ReflectDescriptors.classId(annotationClass),
							ReflectAnnotationSource(annotation)
						)
						// A null visitor means the loader does not take that annotation, so its
						// arguments are not processed.
						if (annotationVisitor != null) {
							AnnotationProcessing.processArguments(annotationVisitor, annotation, annotationClass)
						}
					}
					val parameterAnnotations = method.parameterAnnotations
					// The outer index is the parameter position passed to
					// visitParameterAnnotation.
					for (i in parameterAnnotations.indices) {
						for (annotation in parameterAnnotations[i]) {
							val annotationClass = annotation.annotationClass.java
							val annotationVisitor = methodVisitor.visitParameterAnnotation(
								i,
								ReflectDescriptors.classId(annotationClass),
								ReflectAnnotationSource(annotation)
							)
							if (annotationVisitor != null) {
								AnnotationProcessing.processArguments(annotationVisitor, annotation, annotationClass)
							}
						}
					}
					// visitEnd closes the member after all its annotations, and it runs once per
					// method.
					methodVisitor.visitEnd()
				}
				for (constructor in klass.declaredConstructors) {
					// Constructors share the reserved constructor name and differ only in their
					// descriptor, whose return part is always V.
					val name = ReservedNames.CONSTRUCTOR
					val builder = StringBuilder("(")
					for (parameterType in constructor.parameterTypes) {
						builder.append(ReflectDescriptors.desc(parameterType))
					}
					val desc = builder.append(")V").toString()
					val methodVisitor = visitor.visitMethod(name, desc)
					for (annotation in constructor.declaredAnnotations) {
						val annotationClass = annotation.annotationClass.java
						val annotationVisitor = methodVisitor.visitAnnotation(
							ReflectDescriptors.classId(annotationClass),
							ReflectAnnotationSource(annotation)
						)
						if (annotationVisitor != null) {
							AnnotationProcessing.processArguments(annotationVisitor, annotation, annotationClass)
						}
					}
					val parameterAnnotations = constructor.parameterAnnotations
					if (parameterAnnotations.size != 0) {
						// The annotation array may be shorter than the parameter list; align it to the end
						val offset = constructor.parameterTypes.size - parameterAnnotations.size
						// With three parameter types and two annotation arrays the offset is 1, so
						// annotations in array 0 attach to parameter 1.
						for (i in parameterAnnotations.indices) {
							for (annotation in parameterAnnotations[i]) {
								val annotationClass = annotation.annotationClass.java
								val annotationVisitor = methodVisitor.visitParameterAnnotation(
									i + offset,
									ReflectDescriptors.classId(annotationClass),
									ReflectAnnotationSource(annotation)
								)
								if (annotationVisitor != null) {
									AnnotationProcessing.processArguments(annotationVisitor, annotation, annotationClass)
								}
							}
						}
					}
					methodVisitor.visitEnd()
				}
				for (field in klass.declaredFields) {
					val name = SymbolName.identifier(field.name)
					val desc = ReflectDescriptors.desc(field.type)
					// A field named x with descriptor D is keyed as x#D, separate from the method
					// signatures above.
					val signature = MemberSignature(name.asString() + "#" + desc)
					val annotations = ArrayList<Any?>()
					for (annotation in field.declaredAnnotations) {
						val annotationClass = annotation.annotationClass.java
						val classId = ReflectDescriptors.classId(annotationClass)
						val source = ReflectAnnotationSource(annotation)
						// Field annotations go straight to the loader, which appends them to the
						// local list, instead of passing through a method visitor.
						val annotationVisitor = (visitor.loader as AnnotationLoader).loadAnnotation(classId, source, annotations)
						if (annotationVisitor != null) {
							AnnotationProcessing.processArguments(annotationVisitor, annotation, annotationClass)
						}
					}
					// Only fields with at least one loaded annotation get an entry.
					if (!annotations.isEmpty()) {
						(visitor.memberAnnotations as HashMap<MemberSignature, Any?>).put(signature, annotations)
					}
				}
				return AnnotationsContainer(annotationsBySignature, valuesBySignature, extraValues)
			}
			13 -> {
				val scope = p1 as LazyRowScope
				val state = captured as VerificationCodeInputContentUiState
				// The row always has six items, and digits may be null.
				val list = listOf<String?>(state.digit1, state.digit2, state.digit3, state.digit4, state.digit5, state.digit6)
				(scope as LazyRowScopeImpl).items(
					list.size,
					null,
					IndexedLambda(list, 5),
					ComposableLambdaHolder(true, -1091073711, ItemContentLambda(3, list, state))
				)
				return Unit
			}
			14 -> {
				val couponCode = p1 as String
				val activity = captured as ReferFriendActivity
				val viewModel = activity.viewModel()
				// The tap is logged before the copy, so it is recorded even if setting the
				// clipboard throws.
				viewModel.analytics.log(AnalyticsEvent("tap_invitation_code", 0))
				// The clip has an empty label and the code as plain text. The copied message is
				// then posted through the view model's message state.
				val data = ClipData.newPlainText("", couponCode)
				activity.clipboardManager.setPrimaryClip(data)
				val messenger = activity.viewModel().messenger
				(messenger.viewModel as ReferFriendViewModel).message.value = ReferFriendMessage.CODE_COPIED
				return Unit
			}
			15 -> {
				val layerScope = p1 as LayerScope
				val progress = ((captured as AnimatedValue).value() as Number).toFloat()
				val scaledExtent = DrawMath.scaledExtent(layerScope, progress)
				val baseExtent = DrawMath.baseExtent(layerScope, progress)
				// A zero base extent would divide by zero, so the scale falls back to 1. Otherwise
				// a scaled extent of 30 over a base of 60 gives 0.5.
				val scale = if (baseExtent == 0.0f) 1.0f else scaledExtent / baseExtent
				val layer = layerScope as DrawScopeAdapter
				layer.setScaleY(scale)
				layer.setTransformOrigin(DrawMath.ORIGIN)
				return Unit
			}
			16 -> {
				val graph = p1 as NavGraphScope
				val navigator = captured as ScreenNavigator
				// Guidance gets fresh content bound to the captured navigator, while Camera reuses
				// cached content. The destinations are added in that order.
				val guidanceContent = GuidanceContentLambda(navigator, 5)
				NavGraphs.addDestination(graph, "Guidance", ComposableLambdaHolder(true, -407629939, guidanceContent))
				NavGraphs.addDestination(graph, "Camera", ComposableCache.cameraContent)
				return Unit
			}
			17 -> {
				val request = p1 as ProviderRequest
				// The copy keeps weight, style, synthesis and cache key but passes null as its
				// first value, and the resolved value is returned.
				val copy = ProviderRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)
				return (captured as ProviderResolver).resolve(copy).value
			}
			18 -> {
				val builder = p1 as SerialBuilder
				captured as ContextualSerializerHolder
				// The captured holder is only type-checked, and the descriptor ends up with no
				// annotations.
				builder.annotations = emptyList()
				return Unit
			}
			19 -> {
				val builder = p1 as SerialBuilder
				BuiltinSerializers.forString(String.Companion)
				// Element order fixes the indices: type is element 0 and value is element 1.
				SerialBuilder.element(builder, "type", TextSerializer.DESCRIPTOR)
				val serializer = captured as PolymorphicSerializerRef
				// For a base class named Shape, the value element's serial name is
				// kotlinx.serialization.Polymorphic<Shape>, with contextual kind and no child
				// elements.
				SerialBuilder.element(
					builder,
					"value",
					DescriptorFactory.build(
						"kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName() + ">",
						ElementKind.CONTEXT,
						arrayOf<ElementDescriptor>(),
						EmptyBuilderAction.INSTANCE
					)
				)
				builder.annotations = serializer.annotationList
				return Unit
			}
			20 -> {
				// Returns a copy of the state with the captured notice passed in the notice
				// position. The final mask decides which passed values replace the current ones.
				val state = p1 as RideUiState
				// the last argument is a bitmask of the arguments that keep their current values
				return RideUiState.copy(state, null, false, null, false, null, false, false, false, null, captured as RideNotice, 511)
			}
			21 -> {
				val state = p1 as RideUiState
				// Passes true and a string read from the model's resources. As in kind 20, the
				// final mask selects which of the passed values are applied.
				return RideUiState.copy(
					state,
					null,
					false,
					null,
					true,
					(captured as RideScreenModel).resources.getString(2131886280),
					false,
					false,
					false,
					null,
					null,
					997
				)
			}
			22 -> {
				p1 as Throwable?
				FrameClock.choreographer.removeFrameCallback(captured as FrameCallbackAdapter)
				return Unit
			}
			23 -> {
				val cause = p1 as Throwable?
				val cancellation = CoroutineLauncher.cancellationException("Recomposer effect job completed", cause)
				val recomposer = captured as RecomposerCore
				// The lock makes the read of the job and the resulting state change one step.
				synchronized(recomposer.lock) {
					val job: CoroutineJob? = recomposer.job
					// With a live job, the state becomes ShuttingDown, the job is cancelled with
					// the wrapped cause, pending work is dropped and a completion action is
					// registered. Without a job, the close cause is stored and the state goes
					// straight to ShutDown.
					if (job != null) {
						recomposer.stateFlow.update(null, RecomposerState2.ShuttingDown)
						job.cancel(cancellation)
						recomposer.workContinuation = null
						job.onCompletion(ActionLambda(16, recomposer, cause))
					} else {
						recomposer.closeCause = cancellation
						recomposer.stateFlow.update(null, RecomposerState2.ShutDown)
					}
				}
				return Unit
			}
			24 -> {
				(captured as CompositionTracker).recordAccess(p1)
				return Unit
			}
			25 -> {
				// Number conversion truncates, so 2.9 becomes 2 in the Int and Long variants.
				val floatValue = (p1 as Number).toFloat()
				(captured as FloatSetter).set(floatValue)
				return Unit
			}
			26 -> {
				val intValue = (p1 as Number).toInt()
				(captured as IntSetter).set(intValue)
				return Unit
			}
			27 -> {
				val longValue = (p1 as Number).toLong()
				(captured as LongSetter).set(longValue)
				return Unit
			}
			28 -> {
				val index = (p1 as Number).toInt()
				val holder = captured as PairHolder
				// With element names [a] and a descriptor whose serial name is kotlin.Int, index 0
				// gives "a: kotlin.Int". An index out of range throws.
				return holder.elementNames[index] + ": " + holder.elementDescriptors[index].serialName()
			}
			else -> {
				val layerScope = p1 as LayerScope
				val placeholder = captured as PlaceholderState
				// The same scale value is read for both axes. Alpha comes from opacity and
				// vertical translation from shift, each converted to Float.
				val scale = (placeholder.scale.value as Number).toFloat()
				val layer = layerScope as DrawScopeAdapter
				layer.setScaleX(scale)
				layer.setScaleY((placeholder.scale.value as Number).toFloat())
				layer.setAlpha((placeholder.opacity.value as Number).toFloat())
				layer.setTranslationY((placeholder.shift.value as Number).toFloat())
				return Unit
			}
        }
    }
}
