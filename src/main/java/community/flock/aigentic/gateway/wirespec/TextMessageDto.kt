/*
 * Serializable text message holding its sender, its text and createdAt as a plain string.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class TextMessageDto(
    val createdAt: String,
    val sender: SenderDto,
    val text: String
) : MessageDto
