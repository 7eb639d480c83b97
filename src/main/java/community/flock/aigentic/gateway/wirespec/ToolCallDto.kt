/*
 * Serializable tool call whose arguments are a string; expectedArguments may be missing from input
 * and then decodes to null.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class ToolCallDto(
    val id: String,
    val name: String,
    val arguments: String,
    val expectedArguments: String? = null
)
