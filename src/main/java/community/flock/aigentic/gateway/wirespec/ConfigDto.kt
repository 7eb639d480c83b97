/*
 * Groups a task with its model identifier, system prompt, tools and example run ids; no field has
 * a default, so decoding needs every one.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class ConfigDto(
    val task: community.flock.aigentic.gateway.wirespec.TaskDto, 
    val modelIdentifier: kotlin.String, 
    val systemPrompt: kotlin.String, 
    val tools: kotlin.collections.List<community.flock.aigentic.gateway.wirespec.ToolDto>, 
    val exampleRunIds: kotlin.collections.List<kotlin.String>
)
