/*
 * Serializable message type pairing prompt text with its sender and a string creation time.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class SystemPromptMessageDto(
    val createdAt: String,
    val sender: SenderDto,
    val prompt: String,
): MessageDto
