/*
 * Defines the contract of a POST /gateway/runs endpoint in Wirespec terms: a JSON RunDto request
 * answered by 201 or 401 with no body, or by 400 or 500 with a JSON error body. The sealed
 * interfaces group the response classes by status family and code, so a `when` over a handler's
 * result can be exhaustive. The companion mappers turn raw Wirespec requests and responses into
 * these typed classes, using a supplied ContentMapper to decode the body into the type that the
 * status calls for.
 */
package community.flock.aigentic.gateway.wirespec

import community.flock.wirespec.Wirespec
import kotlin.reflect.typeOf

interface GatewayEndpoint : Wirespec.Endpoint {
  sealed interface Request<T> : Wirespec.Request<T>

  sealed interface Response<T> : Wirespec.Response<T>

  sealed interface Response4XX<T> : Response<T>

  sealed interface Response2XX<T> : Response<T>

  sealed interface Response201<T> : Response2XX<T>

  sealed interface Response5XX<T> : Response<T>

  sealed interface Response500<T> : Response5XX<T>

  sealed interface Response400<T> : Response4XX<T>

  sealed interface Response401<T> : Response4XX<T>

  data class RequestApplicationJson(
    override val path: String,
    override val method: Wirespec.Method,
    override val query: Map<String, List<Any?>>,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<RunDto>,
  ) : Request<RunDto> {
    /**
     * Builds a request with the same path and method as PATH and METHOD, no query and no headers,
     * so callers only supply the body.
     */
    constructor(body: RunDto) : this("/gateway/runs", Wirespec.Method.POST, mapOf(), mapOf(), Wirespec.Content("application/json", body))
  }

  data class Response201Unit(
    override val status: Int,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<Unit>? = null
  ) : Response201<Unit> {
    /**
     * A 201 carries no body, so content is always null here.
     */
    constructor() : this(201, mapOf(), null)
  }

  data class Response401Unit(
    override val status: Int,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<Unit>? = null
  ) : Response401<Unit> {
    constructor() : this(401, mapOf(), null)
  }

  data class Response400ApplicationJson(
    override val status: Int,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<GatewayClientErrorDto>,
  ) : Response400<GatewayClientErrorDto> {
    constructor(body: GatewayClientErrorDto) : this(400, mapOf(), Wirespec.Content("application/json", body))
  }

  data class Response500ApplicationJson(
    override val status: Int,
    override val headers: Map<String, List<Any?>>,
    override val content: Wirespec.Content<ServerErrorDto>,
  ) : Response500<ServerErrorDto> {
    constructor(body: ServerErrorDto) : this(500, mapOf(), Wirespec.Content("application/json", body))
  }

  /**
   * Implementations receive any request in the sealed hierarchy and must answer with one of the
   * response classes above.
   */
  suspend fun gateway(request: Request<*>): Response<*>

  companion object {
    const val PATH: String = "/gateway/runs"

    const val METHOD: String = "POST"

    // Only content typed "application/json" is mapped and decoded as RunDto; a request with no
    // content or with any other type throws IllegalStateException.
    fun <B> REQUEST_MAPPER(contentMapper: Wirespec.ContentMapper<B>): (request: Wirespec.Request<B>) -> RequestApplicationJson = { request ->
      if (request.content?.type == "application/json") {
        RequestApplicationJson(
          path = request.path,
          method = request.method,
          query = request.query,
          headers = request.headers,
          content = contentMapper.read(request.content!!, typeOf<RunDto>()),
        )
      } else throw IllegalStateException("Cannot map request")
    }

    // Each branch checks both status and body shape, so a 201 with a body, a 400 without JSON, or
    // a 404 falls to else and throws.
    fun <B> RESPONSE_MAPPER(contentMapper: Wirespec.ContentMapper<B>): (response: Wirespec.Response<B>) -> Response<*> = { response ->
      when {
        response.status == 201 && response.content == null -> Response201Unit(response.status, response.headers, null)
        response.status == 400 && response.content?.type == "application/json" -> Response400ApplicationJson(
          response.status,
          response.headers,
          contentMapper.read(response.content!!, typeOf<GatewayClientErrorDto>()),
        )
        response.status == 401 && response.content == null -> Response401Unit(response.status, response.headers, null)
        response.status == 500 && response.content?.type == "application/json" -> Response500ApplicationJson(
          response.status,
          response.headers,
          contentMapper.read(response.content!!, typeOf<ServerErrorDto>()),
        )
        else -> throw IllegalStateException("Cannot map response with status ${response.status}")
      }
    }
  }
}
