/*
 * Immutable snapshot of the component browser's group, component, style and search state; two
 * fields default to null.
 */
package app.showkase

data class ShowkaseBrowserScreenMetadata(
  val currentGroup: String?,
  val currentComponentName: String? = null,
  val currentComponentStyleName: String?,
  val currentComponentKey: String? = null,
  val isSearchActive: Boolean,
  val searchQuery: String?,
)
