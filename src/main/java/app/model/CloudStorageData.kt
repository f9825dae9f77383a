/*
 * Plain holder for a single image path string, with no serialization annotation.
 */
package app.model

data class CloudStorageData(
    val imagePath: String,
)
