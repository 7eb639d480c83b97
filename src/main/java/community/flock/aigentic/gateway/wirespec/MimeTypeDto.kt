/*
 * Lists the supported image and PDF media kinds as enum constants, each with a label identical to
 * its constant name.
 */
package community.flock.aigentic.gateway.wirespec

import community.flock.wirespec.Wirespec

enum class MimeTypeDto(
    val label: String,
) : Wirespec.Enum {
    IMAGE_JPEG("IMAGE_JPEG"),
    IMAGE_PNG("IMAGE_PNG"),
    IMAGE_WEBP("IMAGE_WEBP"),
    IMAGE_HEIC("IMAGE_HEIC"),
    IMAGE_HEIF("IMAGE_HEIF"),
    APPLICATION_PDF("APPLICATION_PDF"),
    ;

    /**
     * Printing a constant yields its label, which here matches name.
     */
    override fun toString() = label
}
