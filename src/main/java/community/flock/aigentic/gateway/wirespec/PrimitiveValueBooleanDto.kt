/*
 * Serializable wrapper holding a single Boolean as one kind of primitive value.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class PrimitiveValueBooleanDto(
    val value: Boolean,
) : PrimitiveValueDto
