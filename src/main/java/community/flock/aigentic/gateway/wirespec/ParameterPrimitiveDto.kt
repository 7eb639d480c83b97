/*
 * Serializable primitive parameter with a name, required flag, type, and a description that
 * defaults to null.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class ParameterPrimitiveDto(
    val name: String,
    val description: String? = null,
    val isRequired: Boolean,
    val paramType: ParameterTypeDto,
) : ParameterDto
