/*
 * Serializable holder for a text primitive value, stored as a String.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class PrimitiveValueStringDto(
    val value: String,
) : PrimitiveValueDto
