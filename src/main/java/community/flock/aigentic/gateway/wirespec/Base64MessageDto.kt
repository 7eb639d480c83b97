/*
 * Holds a message whose content is a base64 string tagged with its MIME type, sender and creation
 * time.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class Base64MessageDto(
    val createdAt: kotlin.String, 
    val sender: community.flock.aigentic.gateway.wirespec.SenderDto, 
    val base64Content: kotlin.String, 
    val mimeType: community.flock.aigentic.gateway.wirespec.MimeTypeDto
) : community.flock.aigentic.gateway.wirespec.MessageDto
