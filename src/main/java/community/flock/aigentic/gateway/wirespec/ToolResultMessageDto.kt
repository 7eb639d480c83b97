/*
 * Serializable message holding a tool's response text, tied to its call by toolCallId and
 * toolName.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class ToolResultMessageDto(
    val createdAt: String,
    val sender: SenderDto,
    val toolCallId: String,
    val toolName: String,
    val response: String
): MessageDto {
    companion object
}
