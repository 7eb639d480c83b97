/*
 * Lists four primitive value kinds as a Wirespec enum, each carrying its wire label.
 */
package community.flock.aigentic.gateway.wirespec

import community.flock.wirespec.Wirespec

enum class PrimitiveValueTypeDto(val label: String) : Wirespec.Enum {
    STRING("STRING"),
    NUMBER("NUMBER"),
    INTEGER("INTEGER"),
    BOOLEAN("BOOLEAN");

    /**
     * Printing a constant gives its label, e.g. "BOOLEAN".
     */
    override fun toString(): String = label
}
