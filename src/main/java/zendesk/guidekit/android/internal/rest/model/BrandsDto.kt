/*
 * Serializable wrapper for a JSON object that holds a brands array.
 */
package zendesk.guidekit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class BrandsDto(val brands: List<BrandDto>)
