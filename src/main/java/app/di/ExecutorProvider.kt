/*
 * Resolves an Executor from the scope registry under one of four qualifiers and wraps it in an
 * ExecutorDispatcher each time create runs. The companion object holds shared instances, one per
 * type code, so callers pick an executor kind without passing raw numbers.
 */
package app.di

import components.ResultHandler
import components.TapGuideCallbacks
import container.ScopeRegistry
import dispatchers.ExecutorDispatcher
import executors.BackgroundExecutor
import executors.DefaultExecutor
import executors.IoExecutor
import executors.UiExecutor
import java.util.concurrent.Executor

/**
 * Wraps an [Executor] taken from the container under a qualifier into a dispatcher;
 * [type] picks the qualifier.
 */
class ExecutorProvider(
    val type: Int
) : ResultHandler
{
    // The qualifier is a TapGuideCallbacks pairing an executor class with Executor, and type 1, 2
    // or 3 selects IO, background or UI; any other value uses DefaultExecutor.
    override fun create(scope: ScopeRegistry): Any = when (type) {
        1 -> ExecutorDispatcher(scope.get(TapGuideCallbacks(IoExecutor::class.java, Executor::class.java)) as Executor)
        2 -> ExecutorDispatcher(scope.get(TapGuideCallbacks(BackgroundExecutor::class.java, Executor::class.java)) as Executor)
        3 -> ExecutorDispatcher(scope.get(TapGuideCallbacks(UiExecutor::class.java, Executor::class.java)) as Executor)
        else -> ExecutorDispatcher(scope.get(TapGuideCallbacks(DefaultExecutor::class.java, Executor::class.java)) as Executor)
    }

    companion object {

        @JvmField
        val defaultExecutor = ExecutorProvider(0)

        @JvmField
        val ioExecutor = ExecutorProvider(1)

        @JvmField
        val backgroundExecutor = ExecutorProvider(2)

        @JvmField
        val uiExecutor = ExecutorProvider(3)

        /**
         * Type 4 has no branch of its own, so it reaches the else case and wraps the same
         * DefaultExecutor-qualified executor as defaultExecutor.
         */
        @JvmField
        val lightweightExecutor = ExecutorProvider(4)
    }
}
