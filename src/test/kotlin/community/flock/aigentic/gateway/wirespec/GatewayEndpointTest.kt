/*
 * Checks that GatewayEndpoint's mappers turn raw JSON traffic into its typed requests and
 * responses, and refuse anything outside its contract. Each case builds the typed value first,
 * then maps a raw copy carrying the run as JSON text and compares the two by data class equality.
 */
package community.flock.aigentic.gateway.wirespec

import community.flock.wirespec.Wirespec
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GatewayEndpointTest {
    private val run = exampleRun("Summarise the report")
    /**
     * RESPONSE_MAPPER takes the content mapper and returns the status-to-type function, which is
     * built once and shared by both tests.
     */
    private val mapResponse = GatewayEndpoint.RESPONSE_MAPPER(JsonContentMapper)

    @Test
    fun `a run is submitted as JSON and the gateway's answers are typed`() {
        val request = GatewayEndpoint.RequestApplicationJson(run)
        assertEquals(GatewayEndpoint.PATH, request.path)
        assertEquals(GatewayEndpoint.METHOD, request.method.name)
        assertEquals(Wirespec.Content("application/json", run), request.content)

        // A null inside a header's list must come through unchanged, so the expected value is the
        // typed request with these headers copied in.
        val headers = mapOf("X-Trace" to listOf("a", null))
        val raw = RawRequest(request.path, request.method, headers = headers, content = json(Json.encodeToString(run)))
        assertEquals(request.copy(headers = headers), GatewayEndpoint.REQUEST_MAPPER(JsonContentMapper)(raw))

        assertEquals(GatewayEndpoint.Response201Unit(), mapResponse(RawResponse(201)))
        assertEquals(
            GatewayEndpoint.Response400ApplicationJson(GatewayClientErrorDto("no config")),
            mapResponse(RawResponse(400, json("""{"message":"no config"}"""))),
        )
        assertEquals(GatewayEndpoint.Response401Unit(), mapResponse(RawResponse(401)))
        assertEquals(
            GatewayEndpoint.Response500ApplicationJson(ServerErrorDto("store down")),
            mapResponse(RawResponse(500, json("""{"message":"store down"}"""))),
        )
    }

    @Test
    fun `what the endpoint does not define is refused`() {
        // The body is the same run, but declared as text/plain, which the request mapper refuses.
        val text = Wirespec.Content("text/plain", Json.encodeToString(run))
        assertThrows<IllegalStateException> {
            GatewayEndpoint.REQUEST_MAPPER(JsonContentMapper)(RawRequest(GatewayEndpoint.PATH, Wirespec.Method.POST, content = text))
        }
        val error = """{"message":"x"}"""
        // Each case breaks the contract in a different way: a body on a bodiless 201 or 401, a 400
        // whose content type adds a charset, and a status the endpoint does not list.
        for (response in listOf(
            RawResponse(201, json(error)),
            RawResponse(401, json(error)),
            RawResponse(400, Wirespec.Content("application/json; charset=utf-8", error)),
            RawResponse(418),
        )) {
            // The status labels each assertion, so a failure names the case that was let through.
            assertThrows<IllegalStateException>("${response.status}") { mapResponse(response) }
        }
    }
}
