package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

/**
 * Finished result with a description and an optional response.
 */
@Serializable
data class FinishedResultDto(
    val description: String,
    val response: String? = null,
) : ResultDto
