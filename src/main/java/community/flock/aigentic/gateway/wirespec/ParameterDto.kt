/*
 * Sealed root for parameter DTOs, so kotlinx.serialization can serialize its serializable subtypes
 * polymorphically.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
sealed interface ParameterDto
