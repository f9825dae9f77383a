/*
 * Qualifier annotation that lets the injector tell apart bindings sharing one type.
 */
package sc.luup.luup_android.di.annotation

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
