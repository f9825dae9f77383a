/*
 * Qualifier that separates this dispatcher binding from other dispatcher bindings.
 */
package sc.luup.luup_android.di.annotation

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CoroutineDispatcherDefault
