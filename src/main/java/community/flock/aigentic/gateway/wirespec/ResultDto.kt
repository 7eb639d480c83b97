/*
 * Declares a sealed, serializable root for result payloads, whose implementations must share this
 * package and module.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
sealed interface ResultDto
