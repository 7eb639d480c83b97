/*
 * Serializable holder for a floating-point primitive value, stored as a Double.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class PrimitiveValueNumberDto(
    val value: Double,
) : PrimitiveValueDto
