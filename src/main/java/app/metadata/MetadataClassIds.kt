/*
 * Builds once, on first access, an insertion-ordered set of top-level class ids for six annotation
 * keys, plus a separate id for the repeatable key.
 */
package app.metadata

import fqnames.RequestInfo
import jvmannotations.FieldKey

object MetadataClassIds {
	@JvmField
	val annotationClassIds: LinkedHashSet<RequestInfo>

	@JvmField
	val topLevelClassId: RequestInfo

	init {
		annotationClassIds =
			listOf(
				FieldKey.METADATA,
				FieldKey.NOT_NULL,
				FieldKey.NULLABLE,
				FieldKey.TARGET,
				FieldKey.RETENTION,
				FieldKey.DOCUMENTED,
			).mapTo(LinkedHashSet(), RequestInfo::topLevel)
		topLevelClassId = RequestInfo.topLevel(FieldKey.REPEATABLE)
	}
}
