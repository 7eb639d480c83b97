/*
 * Declares an empty sealed interface that kotlinx serialization handles polymorphically.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
sealed interface MessageDto {}
