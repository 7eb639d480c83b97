/*
 * Defines a GET endpoint on /gateway/runs that takes one optional tags query value, along with the
 * typed responses it can return. On 200 it returns a JSON list of run details, on 401 and 404 an
 * empty body, and on 500 a JSON server error. A server implements getRuns. The companion's mappers
 * turn generic Wirespec requests and responses into these typed classes, picking the class by
 * status code and by whether content is present. Body decoding is left to the supplied content
 * mapper.
 */
package community.flock.aigentic.gateway.wirespec

import community.flock.wirespec.Wirespec
import kotlin.reflect.typeOf

interface GetRunsEndpoint : Wirespec.Endpoint {

  // Endpoint
  suspend fun getRuns(request: Request<*>): Response<*>

  // Request
  sealed interface Request<T> : Wirespec.Request<T>
  // Response
  sealed interface Response<T> : Wirespec.Response<T>
  /**
   * Each status-specific interface extends a status-class interface (2XX, 4XX or 5XX), so callers
   * can match on an exact code or on a whole range.
   */
  sealed interface Response200<T> : Response2XX<T>
  sealed interface Response2XX<T> : Response<T>
  sealed interface Response404<T> : Response4XX<T>
  sealed interface Response401<T> : Response4XX<T>
  sealed interface Response4XX<T> : Response<T>
  sealed interface Response500<T> : Response5XX<T>
  sealed interface Response5XX<T> : Response<T>

  // Models
  data class RequestUnit(
    override val path: kotlin.String,
    override val method: Wirespec.Method,
    override val query: Map<String, List<Any?>>,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<kotlin.Unit>? = null
  ) : Request<kotlin.Unit>{
    // A null tags argument still produces a query entry: "tags" maps to a one-element list holding
    // null.
    constructor( tags: kotlin.String?): this(
      path = "/gateway/runs",
      method = Wirespec.Method.GET,
      query = mapOf("tags" to listOf(tags)), headers = emptyMap(), content = null
    )
  }

  data class Response200ApplicationJson(
    override val status: Int,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<List<RunDetailsDto>>
  ) : Response200<List<RunDetailsDto>>{
    constructor( body: List<RunDetailsDto>, ): this(status = 200, headers = emptyMap(), content = Wirespec.Content("application/json", body
    ))
  }

  data class Response404Unit(
    override val status: Int,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<kotlin.Unit>? = null
  ) : Response404<kotlin.Unit>{
    constructor(): this(
      status = 404, headers = emptyMap(), content = null
    )
  }

  data class Response401Unit(
    override val status: Int,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<kotlin.Unit>? = null
  ) : Response401<kotlin.Unit>{
    constructor(): this(
      status = 401, headers = emptyMap(), content = null
    )
  }

  data class Response500ApplicationJson(
    override val status: Int,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<ServerErrorDto>
  ) : Response500<ServerErrorDto>{
    constructor( body: ServerErrorDto, ): this(status = 500, headers = emptyMap(), content = Wirespec.Content("application/json", body
    ))
  }

  companion object {
    const val PATH = "/gateway/runs"
    const val METHOD = "GET"

    /**
     * The content mapper is accepted but not used here, since only requests without a body can be
     * mapped.
     */
    fun <B> REQUEST_MAPPER(contentMapper: Wirespec.ContentMapper<B>) = { request: Wirespec.Request<B> -> request.mapRequest() }

    fun <B> RESPONSE_MAPPER(contentMapper: Wirespec.ContentMapper<B>) = { response: Wirespec.Response<B> -> response.mapResponse(contentMapper)
       }

    /**
     * A request that carries any content fails with an IllegalStateException thrown by error.
     */
    private fun Wirespec.Request<*>.mapRequest(): RequestUnit = when {
      content == null -> RequestUnit(
        path = path,
        method = method,
        query = query,
        headers = headers)
      else -> error("Cannot map request")
    }

    /**
     * The branches are checked in order by status and content. A 200 with type application/json is
     * decoded as a list of RunDetailsDto. A 404 that carries a body, or any other status such as
     * 403, falls through to error.
     */
    private fun <B> Wirespec.Response<B>.mapResponse(contentMapper: Wirespec.ContentMapper<B>): Response<*> = when {
      status == 200 && content?.type == "application/json" -> Response200ApplicationJson(
        status = status,
        headers = headers,
        content = contentMapper.read<List<RunDetailsDto>>(content!!, typeOf<List<RunDetailsDto>>())
      )
      status == 401 && content == null -> Response401Unit(
        status = status,
        headers = headers,
        content = null
      )
      status == 404 && content == null -> Response404Unit(
        status = status,
        headers = headers,
        content = null
      )
      status == 500 && content?.type == "application/json" -> Response500ApplicationJson(
        status = status,
        headers = headers,
        content = contentMapper.read<ServerErrorDto>(content!!, typeOf<ServerErrorDto>())
      )
      else -> error("Cannot map response with status $status")
    }

  }
}
