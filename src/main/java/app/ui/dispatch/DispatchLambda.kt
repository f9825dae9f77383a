/*
 * Implements many small one-argument callbacks in one Function1 class: the constructor stores an
 * integer kind and two captured values, and invoke switches on kind, casts first and second to the
 * types that branch expects, and treats p1 as the per-call input. Some branches only build objects
 * for later use (kinds 0, 1, 6 and 14 return a DisposeLambda, kind 2 an ObserverRegistry). Others
 * react to key, pointer and text edits, build menus, semantics actions or navigation graphs, or
 * resolve class declarations, returning Unit, a Boolean, a collection or a declaration. Casts are
 * unchecked against kind, so each kind must be paired with the captured types its branch casts to,
 * or invoke throws ClassCastException.
 */
package app.ui.dispatch

import accessibility.LabeledAction
import accessibility.SemanticsActionKeys
import accessibility.SemanticsConfig
import accessibility.SemanticsReceiver
import android.content.Context
import android.webkit.WebView
import annotations.AnnotationDescriptor
import authscreens.ActivityBoundScreen
import app.beltevel.AuthScreenContent
import app.beltevel.ComposeLambda
import app.beltevel.CouponCodeInputScreen
import app.beltevel.CreditCardRegistrationScreen
import app.beltevel.ScreenContentRouter
import app.beltevel.SurveyScreen
import browser.UrlInput
import builtins.ArgumentNames
import builtins.BuiltinClassifiers
import callbacks.AdjustmentMode
import channels.BufferedQueue
import channels.ReceiveResults
import classfinding.KotlinClassFinder
import components.JavaComponents
import composables.ComposableBlock
import contexts.ResolutionContext
import declarations.ClassDeclaration
import descriptors.NamedDeclaration
import descriptors.PropertyDeclaration
import descriptors.SyntheticClasses
import descriptorutils.DescriptorIds
import deserialization.ClassDeserializer
import deserialization.DeserializationConfig
import finders.JavaClassFinderImpl
import focus.FocusController
import focus.FocusControllerImpl
import geometry.PackedOffset
import gestures.SelectionGesture
import handlers.UndeliveredHandler
import headerkinds.HeaderKind
import inappreview.ReviewClient
import inappreview.ReviewToken
import interaction.InteractionTracker
import java.lang.ref.WeakReference
import javaclasses.ClassRequestKey
import javaclasses.JavaAnnotationDescriptor
import javaclasses.LazyJavaClass
import javaclasses.LookupHit
import javaclasses.LookupMiss
import javaclasses.LookupSkip
import javaclasses.MemberScope
import javaclasses.PackageScope
import javaclasses.ScopeLambda
import javaloading.AnnotationArguments
import javaloading.ClassRequest
import javaloading.QualifierApplicability
import javamodel.ClassIds
import javamodel.JavaFieldModel
import jobs.JobHandle
import jobs.JobTracker
import jobs.TrackedJob
import keys.KeyEvents
import keys.KeyInput
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlintypes.KotlinTypeImpl
import layoutplacement.PlaceableItem
import layoutplacement.PlacementReceiver
import layouts.LayoutCoords
import layouts.LayoutNodeInfo
import layouts.PlacedInfo
import listing.CollectionBuilders
import listing.CollectionOps
import lookups.LookupOutcome
import menus.MenuBuilder
import menus.MenuSession
import metadata.MetadataLoader
import names.ClassIdentifier
import names.SymbolName
import navgraph.NavGraphs
import navigation.NavControllerHandle
import navigation.NavGraphScope
import pointer.PointerChange
import reflection.ClassLoading
import resolving.AnnotationResolution
import results.ClassLookup
import runtime.MutableValue
import runtime.ValueHolder
import runtimeclasses.RuntimeKotlinClass
import runtimeclasses.SourceFactory
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity
import scopes.LaunchScope
import screens.ActivityCompleteListener
import screens.ToggleState
import selection.MenuAction
import selection.SelectionController
import sheets.SheetActionLambda
import sheets.SheetLayoutHolder
import sheets.SheetState
import sheets.SheetValue
import snapshots.StateObserver
import storage.LazyValue
import storage.LockedStorage
import strings.StringTails
import support.RuntimeClassFactory
import support.Values
import synthetics.SyntheticProviderImpl
import textfield.FieldHelpers
import textfield.FieldState
import textfield.HandleState
import textfield.LayoutProvider
import textfield.MenuItemKey
import textinput.FieldValue
import textinput.InputSession
import textlayout.LayoutResult
import textlayout.TextRanges
import typequalifiers.QualifierOverrides
import typequalifiers.QualifierResolver
import typequalifiers.QualifierTarget
import typequalifiers.TypeQualifier
import units.PackedIntOffset
import versions.MetadataVersions
import viewmodels.SettingsModel

/**
 * One [Function1] implementation shared by many lambdas; [kind] selects the body that runs.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Fixes kind to 16, so invoke runs the branch that drops a trailing slash from edited URL text
     * before passing it to second.
     */
    constructor(first: UrlInput, second: Function1<*, *>)
            : this(16, first, second)

    /**
     * Fixes kind to 8, so invoke forwards a new String to second only when it differs from first.
     */
    constructor(first: String, second: Function1<*, *>)
            : this(8, first, second)

    /**
     * The expected type of p1 depends on kind, and so does the return type, so a caller that uses
     * the result must rely on what its branch returns.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 through 28 each have their own branch; any other value, including a negative
        // one, falls into else, which launches the review flow.
        return when (kind) {
            0 -> {
                // Registers the callback on the application context, not on the given context, at
                // invoke time, then returns DisposeLambda kind 0 built from the original context
                // and the callback.
                val context = first as Context
                val applicationContext = context.applicationContext
                val configChangeCallback = second as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(configChangeCallback)
                DisposeLambda(
                    0, context,
                    configChangeCallback
                )
            }

            1 -> {
                // Same pattern as kind 0, with a ResourceCallbacks listener and DisposeLambda kind
                // 1.
                val context = first as Context
                val applicationContext = context.applicationContext
                val listener = second as ResourceCallbacks
                applicationContext.registerComponentCallbacks(listener)
                DisposeLambda(
                    1, context,
                    listener
                )
            }

            // Wraps second in HostLambda kind 0 and returns an ObserverRegistry pairing the
            // StateObserver from first with that callback; p1 is ignored.
            2 -> {
                val callback = HostLambda(
                    second as HostState,
                    0
                )
                ObserverRegistry(
                    first as StateObserver,
                    callback
                )
            }

            3 -> {
                // Tears down the ObserverRegistry in first: under its lock it marks it disposed,
                // releases the handle of every session still reachable, and clears the list, and
                // only after the lock is released disposes the host owner reached through second.
                val registry = first as ObserverRegistry
                synchronized(registry.lock) {
                    // Marked disposed inside the same lock that guards the session list, before
                    // the sessions are walked.
                    registry.disposed = true
                    val vector = registry.sessions
                    val size = vector.size
                    // The do-while runs its body at least once, so this size check is what
                    // protects an empty vector; with size 3 it visits indexes 0, 1 and 2.
                    if (size > 0) {
                        val content = vector.content
                        var i = 0
                        do {
                            // Sessions are held weakly; an entry whose session has already been
                            // collected yields null and is skipped.
                            val session = (content[i] as WeakReference<*>).get() as InputSession?
                            if (session != null) {
                                // Only a session with a live handle is released, and its handle is
                                // set to null afterwards so a second sweep would not release it
                                // again.
                                val handle = session.handle
                                if (handle != null) {
                                    session.release(handle)
                                    session.handle = null
                                }
                            }
                        } while (++i < size)
                    }
                    // Clears every entry, collected or not, so the registry keeps no references
                    // after disposal.
                    registry.sessions.clear()
                }
                (second as HostState).host.owner.dispose()
                Unit
            }

            4 -> {
                // Unregisters the entry in second from the owner's callback list, doing the
                // removal while holding callbackOwner.lock.
                val callbackOwner = first as FrameCallbackOwner
                val callback = second as FrameCallbackEntry
                synchronized(callbackOwner.lock) {
                    callbackOwner.callbacks.remove(callback)
                }
                Unit
            }

            // Removes the entry in second from the choreographer held by first; p1 is ignored.
            5 -> {
                (first as ChoreographerClock).choreographer.removeFrameCallback(second as FrameCallbackEntry)
                Unit
            }

            6 -> {
                // Does nothing at invoke time beyond building DisposeLambda kind 2 from the
                // WebView and its state holder.
                val webView = first as WebView
                val webViewState = second as ValueHolder
                DisposeLambda(
                    2, webView,
                    webViewState
                )
            }

            7 -> {
                // Builds the authentication navigation graph on the NavGraphScope passed as p1,
                // registering five destinations in order; the first uses the literal route
                // SMSAuthentication and the rest take their route from each screen's destination.
                val builder = p1 as NavGraphScope
                val navController = first as NavControllerHandle
                val authenticationActivity = second as AuthenticationActivity
                // Each ComposableBlock gets its own fixed integer key and a content lambda that
                // captures the nav controller, the activity, or both.
                NavGraphs.addScreen(
                    builder,
                    "SMSAuthentication",
                    ComposableBlock(
                        true,
                        -898517383,
                        AuthScreenContent(navController, authenticationActivity)
                    )
                )
                // The coupon-code and survey routes both use ScreenContentRouter with only the nav
                // controller, told apart by index 0 and 1.
                NavGraphs.addScreen(
                    builder,
                    CouponCodeInputScreen.destination.route as String,
                    ComposableBlock(
                        true,
                        -540113360,
                        ScreenContentRouter(navController, 0)
                    )
                )
                NavGraphs.addScreen(
                    builder,
                    SurveyScreen.destination.route as String,
                    ComposableBlock(
                        true,
                        557204529,
                        ScreenContentRouter(navController, 1)
                    )
                )
                // Same AuthScreenContent type as the first route, but built with the activity as
                // the first argument and the nav controller second.
                NavGraphs.addScreen(
                    builder,
                    CreditCardRegistrationScreen.destination.route as String,
                    ComposableBlock(
                        true,
                        1654522418,
                        AuthScreenContent(authenticationActivity, navController)
                    )
                )
                // ComposeLambda kind 0 captures only the activity, not the nav controller.
                NavGraphs.addScreen(
                    builder,
                    ActivityBoundScreen.destination.route as String,
                    ComposableBlock(
                        true,
                        -1543126989,
                        ComposeLambda(authenticationActivity, 0)
                    )
                )
                Unit
            }

            8 -> {
                // Forwards only on change: with first = "ab", p1 = "ab" does nothing and p1 =
                // "abc" calls second with "abc". first is fixed at construction, so each call
                // compares with that value, not with the last one forwarded.
                val it = p1 as String
                if (first as String != it) {
                    (second as Function1<String, Any?>).invoke(it)
                }
                Unit
            }

            9 -> {
                // Same change filter for FieldValue; first may be null, in which case every
                // non-null value is forwarded.
                val it2 = p1 as FieldValue
                if ((first as FieldValue?) != it2) {
                    (second as Function1<FieldValue, Any?>).invoke(it2)
                }
                Unit
            }

            10 -> {
                // Converts a packed position into a paragraph index using the LayoutResult
                // currently held in first; if the holder has no layout yet, the call is dropped
                // and second is not invoked.
                val rootOffset = (p1 as PackedOffset).packedValue
                val layoutResult = (first as ValueHolder).value as LayoutResult?
                if (layoutResult != null) {
                    val index = layoutResult.paragraphs.indexAt(rootOffset)
                    (second as Function1<Any?, Any?>).invoke(index)
                }
                Unit
            }

            11 -> {
                // Returns whether the key was handled: true only when the field is in selection
                // handle state, the key code is 4 and KeyEvents.typeOf matches 1, in which case
                // the selection is cleared with deselect(null).
                val event = (p1 as KeyInput).nativeEvent
                var handled = false
                if ((first as FieldState).handleState() == HandleState.Selection &&
                    event.keyCode == 4 &&
                    Values.sameValue(KeyEvents.typeOf(event), 1)
                ) {
                    (second as SelectionController).deselect(null)
                    handled = true
                }
                handled
            }

            12 -> {
                // Places each item returned by placementsFor in list order; an item with a null
                // offset factory goes at packed offset 0L, otherwise its factory is called during
                // this loop and its packed offset is used.
                val receiver = p1 as PlacementReceiver
                val provider = (second as LayoutProvider).provider
                val placements = FieldHelpers.placementsFor(first as List<*>, provider)
                // A null placement list means nothing is placed.
                if (placements != null) {
                    val size = placements.size
                    for (i in 0 until size) {
                        val pair = placements[i] as Pair<*, *>
                        val item = pair.first as PlaceableItem
                        val offsetFactory = pair.second as Function0<*>?
                        PlacementReceiver.placeAt(
                            receiver,
                            item,
                            if (offsetFactory != null) (offsetFactory.invoke() as PackedIntOffset).packedValue else 0L
                        )
                    }
                }
                Unit
            }

            13 -> {
                // Handles key navigation only for events from a non-virtual device that supports
                // source 513, whose type matches 2 and whose source is not 257; every other event
                // returns false.
                val event = (p1 as KeyInput).nativeEvent
                var handled = false
                val device = event.device
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    Values.sameValue(KeyEvents.typeOf(event), 2) && event.source != 257
                ) {
                    val focusController = first as FocusController
                    // Key codes 19, 20, 21 and 22 call moveFocus with 5, 6, 3 and 4 respectively,
                    // and the Boolean it returns becomes the handled result.
                    if (FieldHelpers.isKeyCode(19, event)) {
                        handled = (focusController as FocusControllerImpl).moveFocus(5)
                    } else if (FieldHelpers.isKeyCode(20, event)) {
                        handled = (focusController as FocusControllerImpl).moveFocus(6)
                    } else if (FieldHelpers.isKeyCode(21, event)) {
                        handled = (focusController as FocusControllerImpl).moveFocus(3)
                    } else if (FieldHelpers.isKeyCode(22, event)) {
                        handled = (focusController as FocusControllerImpl).moveFocus(4)
                    } else if (FieldHelpers.isKeyCode(23, event)) {
                        // Key code 23 hides the software keyboard when a controller is present and
                        // reports the key as handled even when there is none.
                        val keyboardController = (second as FieldState).keyboardController
                        if (keyboardController != null) {
                            (keyboardController as PlatformKeyboardController).hideSoftwareKeyboard()
                        }
                        handled = true
                    }
                }
                handled
            }

            14 -> {
                // Builds DisposeLambda kind 3 from the value holder and the interaction tracker;
                // nothing is read or changed at invoke time.
                val valueHolder = first as ValueHolder
                val tracker = second as InteractionTracker
                DisposeLambda(
                    3, valueHolder,
                    tracker
                )
            }

            15 -> {
                // Runs on failure: passes the error to the callback in first, closes the channel
                // with the same error, then drains every element still buffered and hands each
                // one, with the error, to the undelivered handler.
                val error = p1 as Throwable
                (first as ErrorCallbackLambda).invoke(error)
                val holder = second as ChannelHolder
                (holder.channel as BufferedQueue).close(error, false)
                // result becomes null once tryReceive yields no value, which ends the loop; each
                // drained element sets it to Unit and continues. With two buffered elements the
                // handler runs twice and the third poll stops the loop.
                var result: Unit?
                do {
                    val element = ReceiveResults.valueOrNull((holder.channel as BufferedQueue).tryReceive())
                    if (element == null) {
                        result = null
                    } else {
                        UndeliveredHandler.onUndelivered.invoke(element, error)
                        result = Unit
                    }
                } while (result != null)
                Unit
            }

            16 -> {
                // Drops one trailing slash only when the new text is longer than the initial
                // value: initial "a.com" (5) with typed "a.com/" (6) forwards "a.com", while
                // "a.co/" (5) is not longer and is forwarded unchanged.
                val fieldValue = p1 as FieldValue
                val length = (first as UrlInput).initialValue.text.length
                val length2 = fieldValue.styled.text.length
                val styled = fieldValue.styled
                val trimmed: String
                if (length < length2 && StringTails.lastChars(1, styled.text) == "/") {
                    val text = styled.text
                    trimmed = text.substring(0, text.length - 1)
                } else {
                    trimmed = styled.text
                }
                (second as Function1<String, Any?>).invoke(trimmed)
                Unit
            }

            17 -> {
                // Called per regex match: keeps the start of the first match only, since start is
                // set just while it is still -1, and the exclusive end of the latest match,
                // returning an empty string. For matches at 2..4 and 7..9, start ends at 2 and end
                // at 10.
                val matchResult = p1 as MatchResult
                val start = first as Ref.IntRef
                if (start.element == -1) {
                    start.element = matchResult.range.first
                }
                val end = matchResult.range.last + 1
                (second as Ref.IntRef).element = end
                ""
            }

            18 -> {
                // Moves the selection to the pointer position only while the controller is active,
                // its text is non-empty and its state has a layout result; only then is the
                // pointer change consumed, otherwise it is left as it was.
                val change = p1 as PointerChange
                val position = change.position
                val adjustment = second as AdjustmentMode
                val gesture = first as SelectionGesture
                val textSelectionController = gesture.controller as SelectionController
                var shouldHandle = false
                if (textSelectionController.isActive() && textSelectionController.value().styled.text.length != 0) {
                    val state = textSelectionController.state
                    if (state != null && state.layoutResult() != null) {
                        gesture.updateSelection(textSelectionController.value(), position, false, adjustment)
                        shouldHandle = true
                    }
                }
                if (shouldHandle) {
                    change.consume()
                }
                Unit
            }

            19 -> {
                // Adds four items with keys 1 to 4 in a fixed order, each with its own Boolean
                // condition and wired to MenuAction indexes 0 to 3 on the same session and
                // controller.
                val menu = p1 as MenuBuilder
                val textSelectionController = first as SelectionController
                val collapsed = TextRanges.isCollapsed(textSelectionController.value().selection)
                val editable = textSelectionController.editable
                // Key 1 requires a non-collapsed selection in editable text; key 2, added next,
                // requires only a non-collapsed selection.
                val shouldShowCut = !collapsed && editable.value as Boolean
                val cutKey = MenuItemKey(1, 0)
                val session = second as MenuSession
                MenuBuilder.addItem(
                    menu,
                    cutKey,
                    shouldShowCut,
                    MenuAction(session, textSelectionController, 0)
                )
                MenuBuilder.addItem(
                    menu,
                    MenuItemKey(2, 0),
                    !collapsed,
                    MenuAction(session, textSelectionController, 1)
                )
                // The condition for key 3 needs editable text, a clipboard, and a primary clip
                // description with a text MIME type; a missing clipboard or description gives
                // false.
                val hasTextInClipboard: Boolean
                if (editable.value as Boolean) {
                    val clipboard = textSelectionController.clipboard
                    if (clipboard != null) {
                        val primaryClipDescription =
                            (clipboard as AndroidClipboardAccess).clipboardManager.primaryClipDescription
                        hasTextInClipboard = primaryClipDescription?.hasMimeType("text/*") ?: false
                    } else {
                        hasTextInClipboard = false
                    }
                } else {
                    hasTextInClipboard = false
                }
                MenuBuilder.addItem(
                    menu,
                    MenuItemKey(3, 0),
                    hasTextInClipboard,
                    MenuAction(session, textSelectionController, 2)
                )
                // Select-all is hidden for empty text, and once a non-collapsed selection ends at
                // the text length. For text of length 5 with such a selection ending at 5, it is
                // not shown.
                val shouldShowSelectAll = collapsed && textSelectionController.value().styled.text.length != 0 ||
                        TextRanges.selectionEnd(textSelectionController.value().selection) !=
                        textSelectionController.value().styled.text.length
                MenuBuilder.addItem(
                    menu,
                    MenuItemKey(4, 0),
                    shouldShowSelectAll,
                    MenuAction(session, textSelectionController, 3)
                )
                Unit
            }

            20 -> {
                // If the property's own name equals the requested name, the result is a singleton
                // of that property; otherwise it is the scope's declared functions plus its extra
                // functions for that name.
                val accessorName = p1 as SymbolName
                val property: NamedDeclaration = first as PropertyDeclaration
                if (property.name == accessorName) {
                    CollectionBuilders.singleton(property) as Collection<*>
                } else {
                    val scope = second as MemberScope
                    CollectionOps.plus(
                        MemberScope.declaredFunctions(scope, accessorName),
                        MemberScope.extraFunctions(scope, accessorName)
                    )
                }
            }

            21 -> {
                // Resolves a nested class name through three tiers checked in order: inner class
                // names looked up with the Java class finder, synthetic names produced by the
                // synthetic provider, then a field with that name turned into a synthetic class; a
                // name matching none yields null.
                val name = p1 as SymbolName
                val scope = first as MemberScope
                val contains = (scope.innerClassNames.invoke() as Set<*>).contains(name)
                val context = second as ResolutionContext
                val owner = scope.owner
                var result: ClassDeclaration? = null
                if (contains) {
                    val components = context.components as JavaComponents
                    // The owner must have a class id on this path; a null id throws
                    // NullPointerException.
                    val classId = DescriptorIds.classIdOf(owner)!!
                    val nestedId = classId.nested(name)
                    val request = ClassRequest(nestedId, scope.classModel, 2)
                    val found = (components.finder as JavaClassFinderImpl).findClass(request)
                    if (found != null) {
                        result = LazyJavaClass(context, owner, found, null)
                    }
                } else if ((scope.syntheticClassNames.invoke() as Set<*>).contains(name)) {
                    val builder = CollectionBuilders.newBuilder()
                    ((context.components as JavaComponents).syntheticProvider as SyntheticProviderImpl)
                        .generateNestedClass(context, owner, name, builder)
                    val generated = CollectionBuilders.finish(builder)
                    val count = generated.count()
                    // Zero generated classes leaves the result null, exactly one is returned, and
                    // two or more throw IllegalStateException listing them.
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        result = CollectionOps.single(generated) as ClassDeclaration
                    }
                } else {
                    val field = (scope.fieldsByName.invoke() as Map<*, *>)[name] as JavaFieldModel?
                    if (field != null) {
                        val storage = (context.components as JavaComponents).storage as LockedStorage
                        // The LazyValue over ScopeLambda kind 2 is handed to
                        // SyntheticClasses.create together with the field's resolved annotations
                        // and its source.
                        val lazyValue = LazyValue(storage, ScopeLambda(scope, 2))
                        val components = context.components as JavaComponents
                        val storage2 = components.storage as LockedStorage
                        val annotations = AnnotationResolution.resolve(context, field)
                        val source = (components.sourceFactory as SourceFactory).sourceOf(field)
                        result = SyntheticClasses.create(storage2, scope.owner, name, lazyValue, annotations, source)
                    }
                }
                result
            }

            22 -> {
                // Resolves a top-level class in this package: it first looks for a Kotlin binary
                // class, by loading the class through the finder's class loader when the request
                // already carries a Java class model, or by class id and metadata version
                // otherwise.
                val request = p1 as ClassRequestKey
                val scope = first as PackageScope
                val packageName = scope.packageFragment.packageName
                val classId = ClassIdentifier(packageName, request.name)
                val context = second as ResolutionContext
                val outerContext = scope.context
                val components = context.components as JavaComponents
                var classModel = request.classModel
                val lookup: ClassLookup?
                if (classModel != null) {
                    MetadataVersions.fromConfig(
                        ((outerContext.components as JavaComponents).metadataLoader as MetadataLoader)
                            .deserialization().config as DeserializationConfig
                    )
                    val finder = components.classFinder as KotlinClassFinder
                    val className = classModel.fqName().asText()
                    val loaded = ClassLoading.tryLoad(finder.classLoader as ClassLoader, className)
                    lookup = if (loaded != null) {
                        val kotlinClass = RuntimeClassFactory.create(loaded)
                        if (kotlinClass != null) {
                            ClassLookup(kotlinClass)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    val version = MetadataVersions.fromConfig(
                        ((outerContext.components as JavaComponents).metadataLoader as MetadataLoader)
                            .deserialization().config as DeserializationConfig
                    )
                    lookup = (components.classFinder as KotlinClassFinder).findKotlinClass(classId, version)
                }
                // kotlinClass stays null when no lookup was produced or the lookup holds no class.
                val kotlinClass = if (lookup != null) {
                    lookup.kotlinClass as RuntimeKotlinClass?
                } else {
                    null
                }
                val kotlinClassId = if (kotlinClass != null) {
                    ClassIds.of(kotlinClass.klass)
                } else {
                    null
                }
                var result: ClassDeclaration? = null
                // Only a missing Kotlin class, or one whose id is top-level and not local,
                // continues; a nested or local class found here leaves the result null.
                if (kotlinClassId == null || kotlinClassId.relativeName.parent().isRoot() && !kotlinClassId.isLocal) {
                    var outcome: LookupOutcome = LookupMiss.instance
                    if (kotlinClass != null) {
                        // A header of kind CLASS is deserialized into a descriptor and counts as a
                        // hit; any other header kind is a skip, which ends the lookup with null.
                        if (kotlinClass.header.kind as HeaderKind == HeaderKind.CLASS) {
                            val loader = (outerContext.components as JavaComponents).metadataLoader as MetadataLoader
                            val classData = loader.readClassData(kotlinClass)
                            val descriptor: ClassDeclaration? = if (classData == null) {
                                null
                            } else {
                                val deserialization = loader.deserialization()
                                val id = ClassIds.of(kotlinClass.klass)
                                (deserialization.classDeserializer as ClassDeserializer).deserialize(id, classData)
                            }
                            // A null descriptor, from missing class data or failed
                            // deserialization, leaves the outcome a miss, so the Java lookup below
                            // still runs.
                            if (descriptor != null) {
                                outcome = LookupHit(descriptor)
                            }
                        } else {
                            outcome = LookupSkip.instance
                        }
                    }
                    if (outcome is LookupHit) {
                        result = outcome.descriptor
                    } else if (outcome !is LookupSkip) {
                        if (outcome !is LookupMiss) {
                            throw NoWhenBranchMatchedException()
                        }
                        // On a miss, falls back to the Java finder, reusing the request's class
                        // model when present, and accepts the Java class only if the parent of its
                        // qualified name is this package: for package a.b, a.b.C is accepted and
                        // a.b.C.D is not.
                        if (classModel == null) {
                            classModel = (components.finder as JavaClassFinderImpl).findClass(ClassRequest(classId, null, 4))
                        }
                        val fqName = if (classModel != null) {
                            classModel.fqName()
                        } else {
                            null
                        }
                        if (fqName != null && !fqName.isRoot()) {
                            val parent = fqName.parent()
                            val fragment = scope.packageFragment
                            if (parent == fragment.packageName) {
                                result = LazyJavaClass(context, fragment, classModel, null)
                            }
                        }
                    }
                }
                result
            }

            23 -> {
                // Adds semantics actions only while the sheet is visible: dismiss is set in every
                // such case, expand is added when the current value is HalfExpanded, and otherwise
                // half-expand is added if the anchor set has a HalfExpanded position.
                val receiver = p1 as SemanticsReceiver
                val sheetState = first as SheetState
                if (sheetState.isVisible()) {
                    val scope = second as LaunchScope
                    val dismissAction = SheetActionLambda(sheetState, scope, 1)
                    val dismissKey = SemanticsActionKeys.dismissAction
                    val action = LabeledAction(null, dismissAction)
                    val config = receiver as SemanticsConfig
                    config.set(dismissKey, action)
                    val anchoredState = sheetState.anchoredState
                    val currentValue = (anchoredState.currentValue as MutableValue).value
                    val halfExpanded = SheetValue.HalfExpanded
                    if (currentValue == halfExpanded) {
                        val expandAction = SheetActionLambda(sheetState, scope, 2)
                        config.set(SemanticsActionKeys.expandAction, LabeledAction(null, expandAction))
                    } else if ((anchoredState.anchorSet().positions as Map<*, *>).containsKey(halfExpanded)) {
                        val halfExpandAction = SheetActionLambda(sheetState, scope, 3)
                        config.set(SemanticsActionKeys.halfExpandAction, LabeledAction(null, halfExpandAction))
                    }
                }
                Unit
            }

            24 -> {
                // Replaces the holder's layoutInfo with a new PlacedInfo pairing the node info
                // with the latest coordinates each time this callback runs.
                val coordinates = p1 as LayoutCoords
                val nodeInfo = second as LayoutNodeInfo
                val placedInfo = PlacedInfo(
                    nodeInfo,
                    coordinates
                )
                (first as SheetLayoutHolder).layoutInfo.value = placedInfo
                Unit
            }

            25 -> {
                // Flips the toggle first, then reports and stores the new value, so the switch
                // callback and the preference store both receive the state after the flip: if
                // checked was false, both get true.
                val toggleSwitch = p1 as Function1<Any?, Any?>
                val toggleState = first as ToggleState
                toggleState.checked = !toggleState.checked
                toggleSwitch.invoke(toggleState.checked)
                val preferences = (second as SettingsModel).preferences
                val checked = toggleState.checked
                preferences.store.saveEnabled(checked)
                Unit
            }

            26 -> {
                // Clears the tracker's current job under its lock only if it is still this same
                // job by identity; if a newer job has replaced it, that job is left in place.
                val tracker = first as JobTracker
                val lock = tracker.lock
                val job = second as TrackedJob
                synchronized(lock) {
                    if (tracker.current.value as JobHandle? === job) {
                        tracker.current.value = null
                    }
                }
                Unit
            }

            27 -> {
                // Looks up a qualifier by index: an override for the index wins, then the default
                // array entry if the index is in range, else TypeQualifier.none. With three
                // defaults, index 2 gives defaults[2], and index 3 or -1 gives none.
                val intValue = (p1 as Number).toInt()
                val overrides = first as QualifierOverrides?
                if (overrides != null) {
                    val qualifier = overrides.byIndex.get(intValue) as TypeQualifier?
                    if (qualifier != null) {
                        return qualifier
                    }
                }
                if (intValue >= 0) {
                    val defaults = second as Array<TypeQualifier>
                    if (intValue <= defaults.size - 1) {
                        return defaults[intValue]
                    }
                }
                TypeQualifier.none
            }

            28 -> {
                // Decides whether an annotation applies. A Java annotation flagged alwaysApplies
                // returns true at once, as does any Java annotation when the resolver's
                // applicability is TYPE_PARAMETER_BOUNDS. Otherwise true requires a target type
                // whose classifier has special builtin info, plus a target argument on the
                // annotation that lists TYPE.
                val target = second as QualifierTarget
                val resolver = first as QualifierResolver
                val annotation = p1 as AnnotationDescriptor
                if (annotation is JavaAnnotationDescriptor) {
                    if (annotation.alwaysApplies) {
                        return true
                    }
                    if ((resolver.applicability as QualifierApplicability) == QualifierApplicability.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                val type = target.type
                if (type != null) {
                    val classifier = (type as KotlinTypeImpl).typeConstructor().classifier()
                    if (classifier != null && BuiltinClassifiers.specialInfo(classifier) != null) {
                        val targets = AnnotationArguments.argumentOf(annotation, ArgumentNames.target)
                        if (targets != null) {
                            val values = AnnotationArguments.stringValues(targets, false)
                            if (!values.isEmpty()) {
                                val iterator = values.iterator()
                                while (iterator.hasNext()) {
                                    if (iterator.next() as String == "TYPE") {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                false
            }

            else -> {
                // Starts the review flow for the refer-friend activity with the token passed as p1
                // and attaches ActivityCompleteListener kind 1, bound to the same activity, as the
                // completion listener.
                val reviewToken = p1 as ReviewToken
                val reviewClient = first as ReviewClient
                val referFriendActivity = second as ReferFriendActivity
                reviewClient.launch(referFriendActivity, reviewToken)
                    .addOnCompleteListener(ActivityCompleteListener(referFriendActivity, 1))
                Unit
            }
        }
    }
}
