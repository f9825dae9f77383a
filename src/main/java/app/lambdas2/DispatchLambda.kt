/*
 * Packs many unrelated zero-argument callbacks into one class. Each instance stores an integer
 * kind and two untyped values. invoke switches on the kind, casts receiver and argument to the
 * types that branch expects, and runs it. Branches cover image decoding, reflective lookup of
 * functions by JVM signature, construction of class and type-alias descriptors, semantics
 * collection and placement in a layout tree, and actions on map, account-edit and fragment
 * screens. Instances share no state: a call reads only its own fields and what they point to.
 */
package app.lambdas2

import accountedit.SubmitTask
import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import annotationformat.EntryFormatter
import builtins.BuiltInsBase
import bytestream.ByteIo
import collection.NodeVector
import common.AnnotatedHolder
import composehost.OwnerView
import decodehelpers.ContextProvider
import deferred.DeferredCall
import descriptorimpl.ClassDescriptorImpl
import descriptorimpl.ConstructorBase
import descriptorimpl.DeclarationWithSource
import descriptorimpl.FunctionDescriptorImpl
import descriptorimpl.TypeAliasConstructor
import descriptorimpl.TypeAliasImpl
import descriptornames.DescriptorNames
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.ConstructorDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.Modality
import deserialized.DeserializedTypeAlias
import geometry.IntOffsets
import inlineclasses.InlineClasses
import java.io.File
import java.util.Locale
import javaclasses.LazyJavaClass
import javaresolve.ResolverComponents
import jvmbuiltins.BuiltInClassFactory
import jvmbuiltins.BuiltInsSettings
import jvmbuiltins.CloneableScope
import jvmbuiltins.ContainingDeclarationLookup
import jvmbuiltins.JvmBuiltIns
import jvmnames.JvmNames
import launchers.ActivityLauncher
import layout.LayoutLocals
import layout.Placeable
import layout.PlacementScope
import layoutnode.DelegatingNode
import layoutnode.HeadNode
import layoutnode.LayerScope
import layoutnode.LayoutTreeNode
import layoutnode.LookaheadLayer
import layoutnode.NodeCoordinator
import layoutnode.NodeUtils
import layoutnode.ObserverHolder
import layoutnode.OwnerLookup
import layoutnode.PlaceRequest
import layoutnode.PlacementDelegate
import layoutnode.SemanticsModifier
import listmodel.ListEntry
import locationmath.LocationMath
import logging.Logger
import mapmodel.MapUiEvent
import mapscreen.LocateTask
import mapscreen.MapViewModel
import mergedutils.ClassLookups
import mergedutils.LocalConsumerNode
import modifier.ModifierNode
import names.SimpleName
import navmodel.NavigationTarget
import reflectimpl.DescriptorToString
import reflectimpl.FunctionLookup
import reflectimpl.SignatureMapper
import reflectlambdas.DeclarationFactory
import kotlin.jvm.internal.Lambda
import refs.SharedRef
import refs.ValueHolder
import resolvecache.ResolverCache
import resolvecontext.ResolverContext
import resultapi.ResultLauncher
import runtimestate.StateCell
import runtimeutil.Launcher
import runtimeutil.ReflectionInternalError
import sc.luup.luup_android.ui.account.AccountEditActivity
import semantics.SemanticsConfig
import sinks.ValueSink
import statevalues.RangedValue
import statevalues.StateValue
import storage.StorageManager
import textselection.LayoutSnapshot
import textselection.TextController
import textselection.TextLayoutEntry
import typesubst.TypeSubstitutor
import uicommon.ItemCallbacks
import uicommon.KeyboardAction

/**
 * The kind picks the branch in invoke, and receiver and argument must hold the types that branch
 * casts them to. A mismatch throws ClassCastException when the lambda runs, not when it is built.
 * Lambda(0) marks the arity as zero, which matches the () -> Any? interface.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Lambda(0), () -> Any? {

    /**
     * Branches that only cause effects return Unit. The rest return a built value: a descriptor,
     * string, file, type or entry. Every kind outside 0 to 22, including negative ones, falls to
     * the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Starts at 0 and is read in the finally block as an ImageDecoder. So anything stored
            // here while decoding runs, presumably by the listener it is handed to, gets closed
            // even when decoding throws.
            val decodeRef = ValueHolder(0)
            val decoder = receiver as DrawableDecoder
            var imageSource: ImageSource = decoder.source

            // Only the leading bytes are compared with the two header constants. A match swaps in
            // a wrapped source before decoding, and any other input is decoded from the original
            // source.
            val bitFlags = imageSource.readSource()
            if (
                bitFlags.rangeEquals(
                    0L,
                    ImageHeaders.HEADER_SECONDARY
                ) || bitFlags.rangeEquals(0L, ImageHeaders.HEADER_PRIMARY)
            ) {
                val bitFlags1 = imageSource.readSource()
                // The patched stream is buffered and then wrapped with a ContextProvider built
                // from the decoder's options context. From here on, imageSource refers to this new
                // source.
                val buffered = ByteIo.buffer(PatchedSource(bitFlags1))
                val context = decoder.options.context
                val provider = ContextProvider(context, 2)
                imageSource = BufferedImageSource(buffered, provider, null)
            }
            try {
                // Both the source creation and the decode sit inside try, so the finally block
                // runs even if createSource throws.
                val decoderSource = DrawableDecoder.createSource(decoder, imageSource)

                val sharedRef = argument as SharedRef
                ImageDecoder.decodeDrawable(decoderSource, HeaderListener(decodeRef, decoder, sharedRef))
            } finally {
                (decodeRef.value as ImageDecoder?)?.close()
                // Closes whichever source imageSource holds at this point, which is the wrapped
                // one when the header matched.
                imageSource.close()
            }
        }

        1 -> {
            (receiver as (MapUiEvent) -> Any?).invoke(argument as MapUiEvent)
            Unit
        }

        2 -> {
            // Resolves one function or constructor of the lookup's container whose mapped JVM
            // signature equals lookup.signature exactly.
            val lookup = receiver as FunctionLookup
            val container = lookup.container
            val name = argument as String
            val signature = lookup.signature

            val members: Collection<FunctionDescriptor>
            val matches = ArrayList<FunctionDescriptor>()
            // The name <init> selects constructors. Any other name is turned into an identifier
            // and looked up among the container's functions of that name.
            if (name == "<init>") {
                members = container.constructors().toList()
                for (member in members) {
                    member as ConstructorDescriptor

                    val jvmSignature = if (member.isPrimary()) {
                        val owner = member.getContainingDeclaration()
                        if (InlineClasses.isInlineClass(owner)) {
                            val mapped = SignatureMapper.mapSignature(member).toJvmString()
                            // A primary constructor of an inline class must map to a signature
                            // that starts with constructor-impl and ends with )V. The V is then
                            // replaced by the descriptor of the owning class. For example,
                            // constructor-impl(I)V becomes constructor-impl(I) followed by the
                            // descriptor JvmNames builds from the class's full name. Any other
                            // shape throws IllegalArgumentException.
                            if (mapped.startsWith("constructor-impl", false) && mapped.endsWith(
                                    ")V",
                                    false
                                )
                            ) {
                                mapped.removeSuffix("V") + JvmNames.descriptorOf(DescriptorNames.fqNameOf(member.getContainingDeclaration())!!.asString())
                            } else {
                                throw IllegalArgumentException("Invalid signature of $member: $mapped")
                            }
                        } else {
                            // Signatures of non-inline primary constructors and of secondary
                            // constructors are compared exactly as mapped.
                            SignatureMapper.mapSignature(member).toJvmString()
                        }
                    } else {
                        SignatureMapper.mapSignature(member).toJvmString()
                    }

                    if (jvmSignature == signature) {
                        matches.add(member)
                    }
                }
            } else {
                members = container.functionsNamed(SimpleName.identifier(name))
                for (member in members) {
                    val jvmSignature = SignatureMapper.mapSignature(member).toJvmString()
                    if (jvmSignature == signature) {
                        matches.add(member)
                    }
                }
            }

            // The match has to be unique. Zero matches and two or more matches both end in
            // ReflectionInternalError.
            if (matches.size == 1) {
                matches.single()
            } else {
                // The error message lists every candidate member, one per line, or reads no
                // members found when the rendered list is empty. That lets a failed lookup show
                // what was there to match.
                val rendered = members.joinToString("\n", transform = DescriptorToString.INSTANCE)
                throw ReflectionInternalError("Function '$name' (JVM signature: $signature) not resolved in $container:" + if (rendered.isEmpty()) " no members found" else "\n$rendered")
            }
        }

        // Builds an annotation-style string. For class a.B and a map with one entry it gives @a.B(
        // + the formatted entry + ). An empty map gives @a.B(). If canonicalName is null,
        // buildString appends the text null.
        3 -> buildString {
            append('@')
            append((receiver as Class<*>).canonicalName)
            (argument as Map<*, *>).entries.joinTo(this, ", ", "(", ")", transform = EntryFormatter.INSTANCE)
        }

        4 -> {
            (receiver as ValueSink).deliver(argument)
            Unit
        }

        5 -> {
            // Reads the value LayoutLocals.localKey has as seen from the consumer node and stores
            // it in the holder, replacing what was there.
            val value = NodeUtils.currentValueOf(argument as LocalConsumerNode, LayoutLocals.localKey)
            (receiver as ValueHolder).value = value
            Unit
        }

        // Kinds 6 and 7 only format the message. The old key or tag comes from the receiver and
        // the new value from the argument.
        6 -> "Key \"${(receiver as Map.Entry<*, *>).key}\" was modified to \"${argument as String}\" to match our constraints."

        7 -> "tag \"${receiver as String}\" was modified to \"${argument as String}\" to match our constraints."
        // Locale.US keeps the file name independent of the device locale. The file sits directly
        // in the app cache directory, and the name is the argument after a fixed prefix.
        8 -> File(
            (receiver as Context).cacheDir,
            String.format(Locale.US, "datadog-%s", (argument as String))
        )

        9 -> {
            val factory = receiver as BuiltInClassFactory
            // Builds a new descriptor each time this runs: an abstract interface whose only
            // supertype is the module's Any type. Its containing declaration is found from the
            // factory's module.
            val containing = ContainingDeclarationLookup.INSTANCE.invoke(factory.module) as DeclarationDescriptor
            val className = BuiltInClassFactory.className
            val modality = Modality.ABSTRACT
            val classKind = ClassKind.INTERFACE
            val supertypes = listOf(factory.module.builtIns.anyType())
            val storageManager = argument as StorageManager
            val classDescriptor = ClassDescriptorImpl(containing, className, modality, classKind, supertypes, storageManager)
            // The member scope is a CloneableScope over the same storage manager and this
            // descriptor. initialize receives an empty set and null for its two other parameters.
            classDescriptor.initialize(CloneableScope(storageManager, classDescriptor), emptySet(), null)
            classDescriptor
        }

        10 -> {
            val builtIns: BuiltInsBase = receiver as JvmBuiltIns
            val module = builtIns.getBuiltInsModule()
            // DeferredCall carries the built-ins object and the selector 29, so the settings can
            // call back into the built-ins later rather than at construction.
            val deferredCall = DeferredCall(builtIns, 29)
            BuiltInsSettings(module, argument as StorageManager, deferredCall)
        }

        11 -> {
            val settings = receiver as BuiltInsSettings
            // module and dataModule both come from moduleData().module. The lookup searches that
            // module for the factory's qualified name, and DeclarationFactory is handed along with
            // the same module and the storage manager.
            val module = settings.moduleData().module
            val qualifiedName = BuiltInClassFactory.qualifiedName
            val dataModule = settings.moduleData().module
            ClassLookups.findClass(module, qualifiedName, DeclarationFactory(argument as StorageManager, dataModule)).defaultType()
        }

        12 -> {
            // Makes a copy of the lazy Java class with the same containing declaration and Java
            // class. Only the resolver context and the outer class differ.
            val emptyCache = ResolverCache.EMPTY
            val lazyClass = receiver as LazyJavaClass
            val context = lazyClass.context
            val components = context.components
            // Every component except the resolver cache is taken over from the current context;
            // the new context starts with an empty resolver cache.
            val replaced = ResolverComponents(
                components.storageManager,
                components.classFinder,
                components.classFileFinder,
                components.deserializedResolver,
                emptyCache,
                components.propertyEvaluator,
                components.fallbackCache,
                components.errorReporter,
                components.sourceEvaluator,
                components.conversionResolver,
                components.moduleLookup,
                components.partProvider,
                components.loopChecker,
                components.module,
                components.typeRegistry,
                components.qualifierResolver,
                components.signatureEnhancer,
                components.classTracker,
                components.settings,
                components.typeChecker,
                components.enhancementState,
                components.packageLookup
            )
            // The type parameter resolver and the lazy delegate are reused as they are, so only
            // the resolver cache differs from the old context.
            val newContext = ResolverContext(replaced, context.typeParameterResolver, context.delegateLazy)
            val containing = lazyClass.getContainingDeclaration()
            val outerClass = argument as ClassDescriptor
            LazyJavaClass(newContext, containing, lazyClass.jClass, outerClass)
        }

        13 -> {
            (receiver as ItemCallbacks).onItemClick.invoke(argument as ListEntry)
            Unit
        }

        14 -> {
            ((receiver as MapViewModel).navigationState.target.value as NavigationTarget?)?.also { target ->
                (argument as Activity?)?.let {
                    ActivityLauncher.open(it, target.primaryArg, target.secondaryArg)
                }
            }
            Unit
        }

        15 -> {
            // Logs the back press before choosing what to do with it.
            Logger.shared.log("BackHandler")
            val manager = receiver as FragmentManager
            // When a fragment tagged menu_fragment_tag is found and added, this branch builds a
            // transaction on that fragment and passes it back to the manager instead of finishing
            // the screen. With no such fragment added, the Activity in argument is finished, or
            // nothing happens if it is null.
            val fragment = manager.findFragmentByTag("menu_fragment_tag")
            if (fragment != null && fragment.isAdded) {
                val transaction = androidx.fragment.app.a_2(manager)
                transaction.d = 2130772012
                transaction.e = 2130772013
                transaction.f = 0
                transaction.g = 0
                transaction.k(fragment)
                if (transaction.i) {
                    throw IllegalStateException("This transaction is already being added to the back stack")
                }
                transaction.j = false
                transaction.t.A(transaction, false)
            } else {
                (argument as Activity?)?.finish()
            }
            Unit
        }

        16 -> {
            // Both the fine and the coarse location permission must be granted before the tap is
            // handled. Otherwise only the first of the two, fine location, is requested through
            // the launcher.
            val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            (receiver as MapViewModel).let {
                if (it.permissionHelper.hasAll(permissions)) {
                    val location = it.lastLocation
                    val analytics = it.analytics
                    // With no last location, latitude and longitude fall back to 0.0 and speed and
                    // accuracy stay null. The analytics event is tracked either way.
                    val lat = location?.latitude ?: 0.0
                    val lng = location?.longitude ?: 0.0
                    // Speed is multiplied by 3.6 before tracking, so a stored speed of 10 is sent
                    // as 36.0.
                    val speed = location?.speed?.times(3.6)
                    val accuracy = location?.let { sample -> LocationMath.speedAccuracy(sample) }
                    val properties = mapOf(
                        "latitude" to lat,
                        "longitude" to lng,
                        "speed" to speed,
                        "speed_accuracy" to accuracy
                    )
                    val event = AnalyticsEvent("tap_current_location_button", properties, 0)
                    analytics.tracker().track(event)
                    // If no current location is stored, a LocateTask is launched in the view-model
                    // scope and a fresh location is requested. Otherwise the map moves to the
                    // stored location.
                    if (it.locationStore.current() == null) {
                        Launcher.launch(it.viewModelScope, null, null, LocateTask(it, true, null), 3)
                        it.requestLocation()
                    } else {
                        it.moveTo(it.locationStore.current()!!, null)
                    }
                } else {
                    (argument as ResultLauncher).launch(permissions[0], null)
                }
            }
            Unit
        }

        17 -> {
            (receiver as ResultLauncher).launch(
                Intent().apply {
                    // Builds an intent for the system settings page of this app's package, given
                    // as a package URI, and hands it to the launcher.
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    data = Uri.fromParts("package", (argument as Context).packageName, null)
                },
                null
            )
            Unit
        }

        18 -> {
            // The keyboard is hidden before the submit task is launched in the view model's scope.
            val hideKeyboard = KeyboardAction(argument as SoftwareKeyboardController, 2)
            (receiver as AccountEditActivity).let {
                hideKeyboard.invoke()
                val viewModel = it.viewModel()
                Launcher.launch(viewModel.viewModelScope, null, null, SubmitTask(viewModel, null), 3)
            }
            Unit
        }

        19 -> {
            (receiver as TypeAliasConstructor).let {
                val storageManager = it.storageManager
                // argument is cast both to ConstructorBase and to FunctionDescriptorImpl. The same
                // object serves as the original constructor and as the source of its kind,
                // receivers and annotations.
                val original = argument as ConstructorBase
                val annotations = (original as AnnotatedHolder).annotations
                val function = argument as FunctionDescriptorImpl
                val kind = function.getKind()
                val typeAlias = it.typeAlias
                val source = (typeAlias as DeclarationWithSource).getSource()
                val copy: FunctionDescriptorImpl = TypeAliasConstructor(storageManager, it.typeAlias, original, it, annotations, kind, source)
                val aliasModel = typeAlias as DeserializedTypeAlias
                // With no class descriptor behind the alias, no substitutor is made and the branch
                // returns null. The copy it built is then dropped.
                val substitutor = if (aliasModel.classDescriptor() == null) null else TypeSubstitutor.create(aliasModel.expandedType())
                if (substitutor != null) {
                    // The extension receiver and each context receiver are substituted with the
                    // alias's expanded type. A missing extension receiver stays null.
                    val receiverParameter = function.extensionReceiver?.substitute(substitutor)
                    val contextReceivers = function.getContextReceiverParameters().map { parameter -> parameter.substitute(substitutor) }
                    val aliasImpl = typeAlias as TypeAliasImpl
                    // The copy is initialized with modality FINAL and the alias's visibility.
                    // returnType must be set on the receiver here, or the !! throws.
                    copy.initializeConstructor(
                        null,
                        receiverParameter,
                        contextReceivers,
                        aliasImpl.declaredTypeParameters(),
                        it.typeParameters(),
                        it.returnType!!,
                        Modality.FINAL,
                        aliasImpl.visibility
                    )
                    copy
                } else {
                    null
                }
            }
        }

        // Pairs the layout snapshot held in the state cell with the controller's visible range.
        // RangedValue ties that range to the same snapshot.
        20 -> ((receiver as StateCell).value as LayoutSnapshot).let { snapshot ->
            (argument as TextController).let {
                val range = (it.state.visibleRange as StateValue).value as IntRange
                TextLayoutEntry(it, snapshot, RangedValue(range, snapshot))
            }
        }

        21 -> {
            val chain = (receiver as LayoutTreeNode).nodes
            // aggregateKinds on the tail covers the whole chain. If kind bit 8 is missing there,
            // no node needs visiting and the walk is skipped.
            if (((chain.tail as ModifierNode).aggregateKinds and 8) != 0) {
                // Walks the chain from head through child links. Only nodes with kind bit 8 are
                // searched, depth first through their delegates.
                var node: ModifierNode? = chain.head as HeadNode?
                while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: NodeVector? = null
                        while (current != null) {
                            if (current is SemanticsModifier) {
                                // Every semantics node along the walk writes into the single
                                // config held by the holder, in chain order.
                                val holder = argument as ValueHolder
                                // A clearing node replaces the holder's config with a fresh one,
                                // dropping properties gathered before it. Merging then marks
                                // whichever config is current.
                                if (current.clearsChildren()) {
                                    val config = SemanticsConfig()
                                    holder.value = config
                                    config.clearing = true
                                }
                                if (current.mergesDescendants()) {
                                    (holder.value as SemanticsConfig).merging = true
                                }
                                // If no clearing node has set a config yet, holder.value must
                                // already hold a SemanticsConfig.
                                current.applySemantics(holder.value as SemanticsConfig)
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                // Counts the delegates that carry bit 8. With exactly one, it
                                // becomes current and the loop continues without touching the
                                // stack. For example, delegates A (bit set), B (not set) and C
                                // (set) push A and then C, and leave current null.
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                // The stack is made only when a second matching
                                                // delegate appears, with room for 16 entries to
                                                // start.
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.sibling
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next node to visit comes from the stack. The inner walk ends
                            // when pop returns null.
                            current = NodeUtils.pop(stack)
                        }
                    }
                    node = node.child
                }
            }
            Unit
        }

        22 -> {
            val placement = receiver as PlacementDelegate
            // Uses the lookahead's placement scope when there is one. Otherwise it uses the scope
            // of the owner view, which must exist.
            val lookahead = placement.coordinator().lookahead
            val scope: PlacementScope = lookahead?.placementScope
                ?: (OwnerLookup.requireOwner(placement.layoutNode) as OwnerView).placementScope
            val request = argument as PlaceRequest
            val function = request.layerBlock
            val layer = request.layer
            // Three cases: an explicit layer is placed with placeWithLayer, no layer block places
            // without one, and a block is passed to placeAt. In every case the position is shifted
            // by the coordinator's offsetCorrection.
            if (layer != null) {
                val coordinator: NodeCoordinator = placement.coordinator()
                val position = request.position
                val zIndex = request.zIndex
                // The scope is prepared with the coordinator before each placement call in all
                // three cases.
                PlacementScope.prepare(scope, coordinator)
                coordinator.placeWithLayer(IntOffsets.plus(position, coordinator.offsetCorrection), zIndex, layer)
            } else if (function == null) {
                val placeable: Placeable = placement.coordinator()
                val position = request.position
                val zIndex = request.zIndex
                PlacementScope.prepare(scope, placeable)
                placeable.placeAt(IntOffsets.plus(position, placeable.offsetCorrection), zIndex, null)
            } else {
                val placeable: Placeable = placement.coordinator()
                val position = request.position
                val zIndex = request.zIndex
                PlacementScope.prepare(scope, placeable)
                placeable.placeAt(IntOffsets.plus(position, placeable.offsetCorrection), zIndex, function)
            }
            Unit
        }

        else -> {
            // A null callback leaves this branch with nothing to do. Otherwise it gets a
            // LayerScope wrapped around the lookahead layer passed as argument.
            val callback = (receiver as ObserverHolder).node.layoutCallback()
            if (callback != null) {
                callback.invoke(LayerScope(argument as LookaheadLayer))
            }
            Unit
        }
    }
}
