package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

/**
 * A stored run with its id, the id that ConfigDto.exampleRunIds refers to.
 */
@Serializable
data class RunDetailsDto(
    val id: String,
    val run: RunDto,
)
