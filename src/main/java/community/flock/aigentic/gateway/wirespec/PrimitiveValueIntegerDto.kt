/*
 * Serializable holder for a whole-number primitive value, stored as a 64-bit Long.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class PrimitiveValueIntegerDto(
    val value: Long,
) : PrimitiveValueDto
