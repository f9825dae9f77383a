/*
 * Runs one of many unrelated jobs, picked by the integer kind set at construction, on whatever
 * thread executes it. The payload is cast to the type each branch expects, so a payload paired
 * with the wrong kind fails with ClassCastException only when run. Some branches forward to a
 * callback, listener set or view method. Others report results through a latch and a shared
 * global, or enqueue a new DispatchRunnable with the same payload and kind after a delay, forming
 * a repeating timer loop.
 */
package app.ekyc.flow

import actions.ClickAction
import android.database.Cursor
import app.ui.components3.MapMarkers
import app.ui.components3.MapScreenKt
import app.ui.components3.StateChecks
import auth.User
import callbacks.CallbackHandle
import cleanup.ProfileRepository
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.banners.BannerView
import continuations.ChainedStep
import display.LayoutObserver
import display.TransitionTarget
import display.ViewAttachment
import display.WindowTracker
import graph.FlowGraph
import java.util.ArrayDeque
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import lifecycle.PendingTransition
import listeners.FailureHandler
import local.CollectionResults
import local.GarbageCollector
import local.IndexBackfiller
import local.LocalStore
import local.RowCallback
import local.SqlitePersistence
import migration.MigrationTask
import operations.Operation
import presentation.Presenter
import registry.CallbackRegistry
import scheduling.TaskQueue
import scheduling.TimerId
import session.FlowSession
import state.ErrorCallback
import state.ErrorContext
import state.StateCallback
import stream.DataStream
import stream.StreamState
import stream.StreamTask
import sync.SyncRunner
import ui.Renderer
import uxevents.UxEventPayloadFactory
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/**
 * Both fields are public and read only in run; a kind outside the listed cases, negatives
 * included, falls to the final SyncRunner branch.
 */
class DispatchRunnable(@JvmField val payload: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * Stores the callback as payload with kind 22, so running it calls onError on that callback;
     * the context argument is not kept.
     */
    constructor(callback: ErrorCallback?, context: ErrorContext?) : this(callback, 22)

    override fun run() {
        when (kind) {
            0 -> {
                val handle = this.payload as CallbackHandle
                // Only a non-null match between the registry entries and the dispatcher leads to
                // the logger cast.
                if (CallbackMatcher.match((handle.registry as CallbackRegistry).entries(), handle.dispatcher as CallbackDispatcher) != null) {
                    // Fails fast when the logger is missing
                    handle.logger as AnalysisLogger
                }
            }
            1 -> {
                System.currentTimeMillis()
                var iIntValue = 0
                // Each method whose check reports detection ORs its code into the mask; with codes
                // 1 and 4 detected the mask is 5, formatted as 0x00000005 (0b101).
                for (rootCheckMethod in RootCheckMethod.values()) {
                    System.currentTimeMillis()
                    val checker = rootCheckMethod.checker
                    try {
                        if (checker.isDetected()) {
                            iIntValue = iIntValue or rootCheckMethod.code
                        }
                    } catch (th: Throwable) {
                        // A failing check counts as not detected
                    }
                    System.currentTimeMillis()
                }
                System.currentTimeMillis()
                String.format("Result: 0x%08X (0b%s)\n", iIntValue, Integer.toBinaryString(iIntValue))
                // The mask is stored in the shared global before the latch is counted down, so a
                // thread awaiting the latch sees the finished value; a null latch is skipped.
                AppGlobals.rootCheckResult = iIntValue
                (this.payload as CountDownLatch?)?.countDown()
            }
            2 -> {
                val supportNavigator = (((this.payload as CallbackDispatcher).target as TermsOfUseStepRunner).payload as FlowSession)
                supportNavigator.advance(1)
            }
            3 -> {
                val flowSession = ((this.payload as CallbackDispatcher).target as TermsOfUseStepRunner).payload as FlowSession
                (((flowSession.graph as FlowGraph).viewModel as LocationViewModel).model.state as SessionState).needsRefresh = true
                flowSession.refresh()
            }
            4 -> {
                ((this.payload as TermsOfUseStepRunner).payload as FlowState).clear()
            }
            5 -> {
                val sensorLogger = this.payload as SensorLogger
                // Mode is 1 when sensor samples exist and 3 when the sample list is empty.
                val mode = if (!sensorLogger.sensorData.samples.isEmpty()) 1 else 3
                val termsOfUseStepRunner = sensorLogger.listener
                val fileData = (termsOfUseStepRunner.dependency as CallbackDispatcher).target as ChipFileData?
                if (fileData != null) {
                    val flowState = termsOfUseStepRunner.payload as FlowState
                    // Snapshot the buffered events before the buffer is cleared
                    val snapshot = ArrayList<Any?>(flowState.payload as ArrayDeque<*>)
                    // A second list is handed to the factory, so the logged events are a separate
                    // copy from the snapshot.
                    val chunk = ArrayList<Any?>(snapshot)
                    // The buffer is cleared before the upload is attempted, so these events are
                    // gone even if logging throws.
                    flowState.clear()
                    try {
                        val worker = termsOfUseStepRunner.context as Worker
                        termsOfUseStepRunner.deviceInfoProvider as DeviceInfoProvider
                        val deviceInfo = DeviceInfoProvider.buildDeviceInfoJson()
                        val factory = UxEventPayloadFactory()
                        factory.fileData = fileData
                        factory.deviceInfo = deviceInfo
                        factory.events = chunk
                        factory.mode = mode
                        worker.logUxEvent(factory.build())
                    } catch (e: Exception) {
                        termsOfUseStepRunner.source as AnalysisLogger
                    }
                }
            }
            6 -> {
                // Every listener receives the same isRunning value; a HashSet gives no fixed order
                // of calls.
                for (listener in this.payload as HashSet<VisibilityListener>) {
                    listener.onStateChanged(MainThreadUtils.isRunning)
                }
            }
            // Visibility 4 is View.INVISIBLE, so the header keeps its layout space but is not
            // drawn.
            7 -> {
                (this.payload as HeaderPanel).headerView.visibility = 4
            }
            8 -> {
                BrazeFeedFragment.U(this.payload as BrazeFeedFragment)
            }
            9 -> {
                BrazeXamarinFormsFeedFragment.c(this.payload as BrazeXamarinFormsFeedFragment)
            }
            // Runs the backfill in one transaction, logs the count written, then enqueues a new
            // runnable of kind 10 after the backfill delay, so backfill repeats for as long as the
            // queue keeps running.
            10 -> {
                val worker: Worker = (this.payload as Worker)
                val backfiller = worker.secondary as IndexBackfiller
                val documentsWritten = backfiller.persistence.runTransaction("Backfill Indexes", ClickAction(backfiller, 29)) as Int
                MapMarkers.logFirestoreMessage(1, "IndexBackfiller", "Documents written: %s", documentsWritten)
                (worker.primary as TaskQueue).enqueueAfterDelay(TimerId.INDEX_BACKFILL, IndexBackfiller.backfillDelayMs, DispatchRunnable(worker, 10))
            }
            // Same loop as backfill: one garbage-collection transaction, the started flag set,
            // then a re-enqueue with kind 11 after the collection delay.
            11 -> {
                val cVar: ProfileRepository = (this.payload as ProfileRepository)
                val store = cVar.store as LocalStore
                val collector = cVar.collector as GarbageCollector
                store.persistence.runTransaction("Collect garbage", Action(12, store, collector)) as CollectionResults
                cVar.started = true
                (cVar.queue as TaskQueue).enqueueAfterDelay(TimerId.GARBAGE_COLLECTION, GarbageCollector.collectionDelayMs, DispatchRunnable(cVar, 11))
            }
            12 -> {
                val migrationPending = arrayOf(false)
                val db = (this.payload as MigrationTask).persistence as SqlitePersistence

                // The row callback sets migrationPending[0] when it sees the marker, and overlays
                // are rebuilt only in that case.
                db.query("SELECT migration_name FROM data_migrations").forEach(RowCallback(migrationPending, 1))

                if (migrationPending[0]) {
                    val set = HashSet<String?>()
                    // Distinct uids are gathered into a set and the cursor is closed before
                    // per-user work begins, so each user is handled once.
                    val open_v: Cursor = db.query("SELECT DISTINCT uid FROM mutation_queues").open()
                    try {
                        while (open_v.moveToNext()) {
                            set.add(open_v.getString(0))
                        }
                    } catch (e: Throwable) {
                        try {
                            open_v.close()
                        } catch (e2: Throwable) {
                            e.addSuppressed(e2)
                        }
                        throw e
                    }

                    open_v.close()

                    for (uid in set) {
                        val user = User(uid)
                        val allDocs = db.loadMutations(user, db.overlaysFor(user))
                        // Keys from every batch are merged into one set, so a document touched by
                        // several batches is looked up once.
                        val docKeys = HashSet<Any?>()
                        for (mutation in allDocs.allBatches()) {
                            docKeys.addAll(mutation.keys())
                        }
                        val batches = db.batchesFor(user)
                        val overlays = db.overlaysFor(user)
                        val di = db.documentLookup
                        val task = MixedTaskHolder(di, allDocs, batches, overlays, 8)

                        val docMap = di.lookupDocuments(docKeys)
                        // Overlays for this user are computed from the documents found for the
                        // merged keys.
                        task.computeOverlays(docMap)
                    }

                    // Deleting the marker row happens only after every user has been processed; an
                    // exception earlier leaves it in place.
                    db.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS")
                }
            }
            13 -> {
                (this.payload as Presenter).update()
            }
            14 -> {
                BannerView.a(this.payload as BannerView)
            }
            15 -> {
                val bVar2: DataStream = ((this.payload as StreamListener).primary as DataStream)

                // Marks the stream open and resets backoff so the next reconnect starts from its
                // initial delay.
                MapMarkers.logFirestoreMessage(1, bVar2.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(bVar2))
                bVar2.state = StreamState.Open
                bVar2.backoff.reset()
                // A health check is scheduled only when none is pending, so repeated open events
                // do not stack timers.
                if (bVar2.healthCheckTask == null) {
                    val healthCheck = StreamTask(bVar2, 1)
                    bVar2.healthCheckTask = bVar2.workerQueue.enqueueAfterDelay(TimerId.HEALTH_CHECK_TIMEOUT, DataStream.healthCheckTimeoutMs, healthCheck)
                }
            }
            16 -> {
                // Runs when the connection timer fires: the task reference is cleared first, then
                // state 1 is asserted, since a state change should have cancelled this timer,
                // before the failure is reported and state 3 entered.
                val uVar2: ConnectionMonitor = (this.payload as ConnectionMonitor)
                uVar2.timeoutTask = null
                MapScreenKt.checkState(uVar2.state == 1, "Timer should be canceled if we transitioned to a different state.")
                uVar2.reportFailure("Backend didn't respond within 10 seconds\n")
                uVar2.transitionTo(3)
            }
            17 -> {
                // Always throws, so the error leaves this runnable on the thread that runs it; an
                // OutOfMemoryError is rewrapped as a new OutOfMemoryError with the original as
                // cause, and anything else becomes a RuntimeException.
                val crashMainThread: Throwable = (this.payload as Throwable)
                if (crashMainThread is OutOfMemoryError) {
                    val outOfMemoryError = OutOfMemoryError("Firestore (24.10.3) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
                    outOfMemoryError.initCause(crashMainThread)
                    throw outOfMemoryError
                }
                throw RuntimeException("Internal error in Cloud Firestore (24.10.3).", crashMainThread)
            }
            18 -> {
                val cVar3: TaskDispatcher2 = (this.payload as TaskDispatcher2)
                (cVar3.context as TaskQueue).assertOnQueueThread()
                if ((cVar3.secondary as ScheduledFuture<*>?) != null) {
                    cVar3.cancelScheduled()
                    (cVar3.primary as Runnable).run()
                }
            }
            19 -> {
                val operation: Operation = (this.payload as Operation)
                try {
                    // finish runs even when execute throws, and the exception still propagates.
                    operation.execute()
                } finally {
                    operation.finish()
                }
            }
            20 -> {
                MessageLogView.m(this.payload as MessageLogView)
            }
            21 -> {
                (this.payload as StateCallback).onComplete()
            }
            22 -> {
                (this.payload as ErrorCallback).onError()
            }
            23 -> {
                val transition = this.payload as PendingTransition
                // Nothing happens once cancelled; otherwise the controller must be in phase 7
                // before it starts or reverses depending on whether the target is entering.
                if (!transition.cancelled) {
                    StateChecks.check(null, (transition.target as TransitionTarget).controller.phase == 7)
                    if ((transition.target as TransitionTarget).isEntering()) {
                        (transition.target as TransitionTarget).controller.start(true)
                    } else {
                        (transition.target as TransitionTarget).controller.reverse(true)
                    }
                }
            }
            24 -> {
                (this.payload as LayoutObserver).update()
            }
            25 -> {
                // Each attachment is passed itself; LinkedHashSet iterates in insertion order.
                for (listener in (this.payload as LinkedHashSet<ViewAttachment>)) {
                    listener.attach(listener)
                }
            }

            26 -> {
                val attachInfo: ViewAttachment = (this.payload as ViewAttachment)
                attachInfo.register(attachInfo)
            }
            27 -> {
                WindowTracker.refresh(this.payload as WindowTracker)
            }
            28 -> {
                (this.payload as Renderer).invalidate()
            }
            else -> {
                // Loads from the client source, chains the next step on the client executor when
                // the load succeeds, and routes failures of the chained task, including a failed
                // load, to a handler on the runner's executor.
                val syncRunner = this.payload as SyncRunner
                val client = syncRunner.client
                val task = client.source.load()
                val followUp = task.onSuccessTask(client.executor, ChainedStep(client, 19))
                followUp.addOnFailureListener(syncRunner.executor, FailureHandler(syncRunner, 4))
            }
        }
    }
}
