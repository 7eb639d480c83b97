/*
 * Serializable tool definition whose description may be absent when decoding, defaulting to null.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class ToolDto(
    val name: String,
    val description: String? = null,
    val parameters: List<ParameterDto>,
)
