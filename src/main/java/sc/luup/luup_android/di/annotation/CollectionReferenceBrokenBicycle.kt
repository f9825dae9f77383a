/*
 * Marks one binding apart from others of the same injected type.
 */
package sc.luup.luup_android.di.annotation

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CollectionReferenceBrokenBicycle
