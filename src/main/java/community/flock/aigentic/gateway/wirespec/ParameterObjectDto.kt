/*
 * Describes an object parameter whose nested parameters can themselves be objects, forming a tree.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

/**
 * A missing description in serialized input decodes to null.
 */
@Serializable
data class ParameterObjectDto(
    val name: String,
    val description: String? = null,
    val isRequired: Boolean,
    val paramType: ParameterTypeDto,
    val parameters: List<ParameterDto>,
) : ParameterDto
