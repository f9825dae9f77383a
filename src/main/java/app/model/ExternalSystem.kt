package app.model

import kotlinx.serialization.Serializable

/**
 * 他システムとの連携状態
 * @property name システム名
 */
@Serializable
public data class ExternalSystem(
    public val name: String,
    public val displayable: Boolean,
)
