package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

/**
 * Error payload returned by the gateway, carrying a message.
 */
@Serializable
data class GatewayClientErrorDto(
    val message: String,
)
