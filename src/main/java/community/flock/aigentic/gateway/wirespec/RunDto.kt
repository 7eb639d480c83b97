package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

/**
 * One finished agent run: its config, the messages exchanged, the model requests made and the result.
 */
@Serializable
data class RunDto(
    val startedAt: String,
    val finishedAt: String,
    val config: ConfigDto,
    val messages: List<MessageDto>,
    val modelRequests: List<ModelRequestInfoDto>,
    val result: ResultDto,
)
