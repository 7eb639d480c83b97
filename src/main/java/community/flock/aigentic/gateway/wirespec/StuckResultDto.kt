/*
 * Serializable result variant whose only field is a reason string.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class StuckResultDto(
    val reason: String,
) : ResultDto
