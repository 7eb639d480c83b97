/*
 * Serializable message referring to content by URL and MIME type, with sender and creation time.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class UrlMessageDto(
    val createdAt: String,
    val sender: SenderDto,
    val url: String,
    val mimeType: MimeTypeDto
): MessageDto {
    companion object
}
