/*
 * Holds start and finish times as strings plus token counts for one model request; the thinking
 * and cached counts may be absent.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

/**
 * Missing optional counts decode as null through their defaults.
 */
@Serializable
data class ModelRequestInfoDto(
    val startedAt: String,
    val finishedAt: String,
    val inputTokenCount: Long,
    val outputTokenCount: Long,
    val thinkingOutputTokenCount: Long? = null,
    val cachedInputTokenCount: Long? = null,
)
