/*
 * Serializable task pairing one description with an ordered list of instruction strings.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class TaskDto(
    val description: String,
    val instructions: List<String>,
)
