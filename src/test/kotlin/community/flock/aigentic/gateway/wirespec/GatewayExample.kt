/*
 * Holds the helpers shared by the endpoint tests, plus a demo that runs in one process.
 * JsonContentMapper turns JSON text into whatever body type an endpoint mapper asks for.
 * RawRequest and RawResponse carry that text as a transport would, json tags it as
 * application/json, and exampleRun builds a fixed RunDto. main encodes requests, feeds them and
 * hand-made responses to each endpoint's mappers, and prints the typed results.
 */
package community.flock.aigentic.gateway.wirespec

import community.flock.wirespec.Wirespec
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.KType

/** The content mapper is the caller's to hand in: this one reads JSON text with kotlinx. */
object JsonContentMapper : Wirespec.ContentMapper<String> {
    /**
     * serializer(valueType) yields a serializer typed for Any?, so the decoded value is cast to T;
     * the cast is erased, so a mismatched KType fails only where the body is later used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> read(content: Wirespec.Content<String>, valueType: KType): Wirespec.Content<T> =
        Wirespec.Content(content.type, Json.decodeFromString(serializer(valueType), content.body) as T)
}

/** A request as it travels, with its body still JSON text. */
data class RawRequest(
    override val path: String,
    override val method: Wirespec.Method,
    override val query: Map<String, List<Any?>> = emptyMap(),
    override val headers: Map<String, List<Any?>> = emptyMap(),
    override val content: Wirespec.Content<String>? = null,
) : Wirespec.Request<String>

/** A response as it travels, with its body still JSON text. */
data class RawResponse(
    override val status: Int,
    override val content: Wirespec.Content<String>? = null,
    override val headers: Map<String, List<Any?>> = emptyMap(),
) : Wirespec.Response<String>

/**
 * The type is exactly application/json with no charset, which is the form the endpoint tests show
 * the mappers accept.
 */
fun json(body: String) = Wirespec.Content("application/json", body)

/**
 * Only the task text varies and every other field is fixed, so two calls with the same task give
 * equal runs.
 */
fun exampleRun(task: String) = RunDto(
    startedAt = "2026-12-18T10:00:00Z",
    finishedAt = "2026-12-18T10:00:04Z",
    config = ConfigDto(TaskDto(task, listOf("Answer in one line")), "model-a", "You are concise.", listOf(), listOf()),
    messages = listOf(
        SystemPromptMessageDto("2026-12-18T10:00:00Z", SenderDto.AGENT, "You are concise."),
        TextMessageDto("2026-12-18T10:00:03Z", SenderDto.MODEL, "Done: $task"),
    ),
    modelRequests = listOf(ModelRequestInfoDto("2026-12-18T10:00:01Z", "2026-12-18T10:00:03Z", 42, 7)),
    result = FinishedResultDto("Answered", "Done: $task"),
)

/** Plays the client and the gateway of both endpoints in one process. */
fun main() {
    val run = exampleRun("Summarise the report")
    val request = GatewayEndpoint.RequestApplicationJson(run)
    /**
     * The body is encoded to JSON text by hand, as a client would, before the gateway side decodes
     * it.
     */
    val raw = RawRequest(request.path, request.method, request.query, request.headers, json(Json.encodeToString(request.content.body)))
    println("POST body sent: ${raw.content?.body}")
    val received = GatewayEndpoint.REQUEST_MAPPER(JsonContentMapper)(raw)
    println("gateway read: ${received.method} ${received.path} ${received.content.body}")
    val submitted = GatewayEndpoint.RESPONSE_MAPPER(JsonContentMapper)
    println("raw 201 -> ${submitted(RawResponse(201))}")
    println("raw 400 -> ${submitted(RawResponse(400, json("""{"message":"config is missing"}""")))}")

    /**
     * The tag goes into the query as the single value under tags.
     */
    val list = GetRunsEndpoint.RequestUnit("nightly")
    println("GET request: ${list.method} ${list.path} query=${list.query}")
    val runs = listOf(RunDetailsDto("run-1", run), RunDetailsDto("run-2", exampleRun("Translate the memo")))
    val listed = GetRunsEndpoint.RESPONSE_MAPPER(JsonContentMapper)(RawResponse(200, json(Json.encodeToString(runs))))
    /**
     * The mapper returns the general response type, so the cast is needed to reach the list; with
     * the two runs above, this prints run-1 and run-2.
     */
    println("raw 200 -> ids ${(listed as GetRunsEndpoint.Response200ApplicationJson).content.body.map { it.id }}")
}
