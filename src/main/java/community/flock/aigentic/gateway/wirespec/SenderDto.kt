package community.flock.aigentic.gateway.wirespec

import community.flock.wirespec.Wirespec

/**
 * Who sent a message; toString returns the label, which equals the constant's name.
 */
enum class SenderDto(val label: String) : Wirespec.Enum {
    AGENT("AGENT"),
    MODEL("MODEL"),
    ;

    override fun toString() = label
}
