/*
 * Checks GetRunsEndpoint, which takes a tag as a query parameter and has no request body. A typed
 * request survives a trip through its raw form, and each listed status maps to its own response
 * type. A body where the contract has none, or no body where one is needed, is refused.
 */
package community.flock.aigentic.gateway.wirespec

import community.flock.wirespec.Wirespec
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetRunsEndpointTest {
    private val mapRequest = GetRunsEndpoint.REQUEST_MAPPER(JsonContentMapper)
    private val mapResponse = GetRunsEndpoint.RESPONSE_MAPPER(JsonContentMapper)

    @Test
    fun `runs are listed by tag and the gateway's answers are typed`() {
        val request = GetRunsEndpoint.RequestUnit("a")
        assertEquals(GetRunsEndpoint.PATH, request.path)
        assertEquals(GetRunsEndpoint.METHOD, request.method.name)
        // RequestUnit puts the tag under tags as a one-element list.
        assertEquals(mapOf("tags" to listOf("a")), request.query)

        // No content is passed, which matches a request without a body.
        assertEquals(request, mapRequest(RawRequest(request.path, request.method, request.query)))

        val runs = listOf(RunDetailsDto("run-1", exampleRun("one")), RunDetailsDto("run-2", exampleRun("two")))
        assertEquals(
            GetRunsEndpoint.Response200ApplicationJson(runs),
            mapResponse(RawResponse(200, json(Json.encodeToString(runs)))),
        )
        assertEquals(GetRunsEndpoint.Response401Unit(), mapResponse(RawResponse(401)))
        assertEquals(GetRunsEndpoint.Response404Unit(), mapResponse(RawResponse(404)))
        assertEquals(
            GetRunsEndpoint.Response500ApplicationJson(ServerErrorDto("store down")),
            mapResponse(RawResponse(500, json("""{"message":"store down"}"""))),
        )
    }

    @Test
    fun `a body on the request or none on a 200 is refused, and no tag is still a key`() {
        assertThrows<IllegalStateException> {
            mapRequest(RawRequest(GetRunsEndpoint.PATH, Wirespec.Method.GET, content = json("{}")))
        }
        // A 200 must carry the JSON list, so an empty response is refused.
        assertThrows<IllegalStateException> { mapResponse(RawResponse(200)) }
        // A null tag does not drop the key: tags still maps to a list that holds null.
        assertEquals(mapOf("tags" to listOf(null)), GetRunsEndpoint.RequestUnit(null).query)
    }
}
