/*
 * Serializable record of a parameter carrying a list of values, an optional default and a
 * valueType, alongside paramType and required flag.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.Serializable

@Serializable
data class ParameterEnumDto(
  val name: String,
  val description: String? = null,
  val isRequired: Boolean,
  val paramType: ParameterTypeDto,
  val default: PrimitiveValueDto? = null,
  val values: List<PrimitiveValueDto>,
  val valueType: ParameterTypeDto,
) : ParameterDto {
}
