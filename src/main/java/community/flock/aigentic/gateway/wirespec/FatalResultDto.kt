package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

/**
 * Result carrying a fatal error message.
 */
@Serializable
data class FatalResultDto(
    val message: String,
) : ResultDto
