/*
 * Describes an array parameter whose element type is itself a ParameterDto, so array definitions
 * can nest to any depth.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class ParameterArrayDto(
    val name: String,
    val description: String? = null,
    val isRequired: Boolean,
    val paramType: ParameterTypeDto,
    val itemDefinition: ParameterDto,
) : ParameterDto
