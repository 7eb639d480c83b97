/*
 * Enumerates parameter types, and each constant carries a label string identical to its name.
 */
package community.flock.aigentic.gateway.wirespec

import community.flock.wirespec.Wirespec

enum class ParameterTypeDto(val label: String) : Wirespec.Enum {
    STRING("STRING"),
    NUMBER("NUMBER"),
    INTEGER("INTEGER"),
    BOOLEAN("BOOLEAN"),
    ARRAY("ARRAY"),
    ENUM("ENUM"),
    OBJECT("OBJECT"),
    ;

    /**
     * String conversion returns the label field.
     */
    override fun toString() = label
}
