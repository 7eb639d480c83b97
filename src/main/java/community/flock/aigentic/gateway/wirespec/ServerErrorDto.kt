package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

/**
 * Error payload of a 500 response, carrying a message.
 */
@Serializable
data class ServerErrorDto(
    val message: String,
)
