/*
 * Logs a location flow error through Timber and emits nothing to the collector it is given.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector

import sc.luup.luup_android.core.entity.LuupLocation

import timber.log.Timber

/**
 * [LuupLocation] のエラー時に呼び出される。
 *
 * エラーを配らずログを出力するだけの実装である。
 */
internal class Map2ViewModelLocationErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<LuupLocation>,
        e: Throwable,
    ) {
        Timber.e(e)
    }
}
