/*
 * Serializable message variant carrying a sender, a creation time string and response text.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class StructuredOutputMessageDto(
    val createdAt: String,
    val sender: SenderDto,
    val response: String,
) : MessageDto
