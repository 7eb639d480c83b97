/*
 * Sealed serializable root type for primitive values, such as the Boolean wrapper.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
sealed interface PrimitiveValueDto
