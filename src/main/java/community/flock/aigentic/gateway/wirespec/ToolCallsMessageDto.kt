/*
 * Serializable message carrying its sender, a creation timestamp string and the tool calls
 * requested.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class ToolCallsMessageDto(
    val createdAt: String,
    val sender: SenderDto,
    val toolCalls: List<ToolCallDto>,
) : MessageDto
