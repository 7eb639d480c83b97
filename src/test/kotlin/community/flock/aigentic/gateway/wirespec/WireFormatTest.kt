/*
 * Checks that the run DTOs keep their values through kotlinx JSON with the default Json settings.
 * One test encodes and decodes a run that uses each parameter, message and result subtype shown
 * here. The other decodes hand-written JSON that leaves optional fields out and expects null in
 * their place. Polymorphic values are told apart by a type key that holds the class's fully
 * qualified name, as the hand-written JSON shows.
 */
package community.flock.aigentic.gateway.wirespec

import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class WireFormatTest {
    @Test
    fun `a run with every kind of parameter, message and a result survives JSON`() {
        // Passed to the primitive parameters and as the last argument of the enum parameter.
        val string = ParameterTypeDto.STRING
        // The enum parameter lists a string, an integer, a number and a boolean value, the array
        // parameter nests an object, and the tool call fills the last field of ToolCallDto, which
        // the other test leaves out.
        val run = RunDto(
            startedAt = "t0",
            finishedAt = "t1",
            config = ConfigDto(
                TaskDto("Sort the inbox", listOf("Read each mail", "File it")),
                "model-a",
                "You sort mail.",
                listOf(
                    ToolDto("fileMail", "Files one mail", listOf(
                        ParameterPrimitiveDto("id", "Mail id", true, string),
                        ParameterEnumDto(
                            "folder", null, true, ParameterTypeDto.ENUM, PrimitiveValueStringDto("inbox"),
                            listOf(PrimitiveValueStringDto("inbox"), PrimitiveValueIntegerDto(2), PrimitiveValueNumberDto(2.5), PrimitiveValueBooleanDto(true)),
                            string,
                        ),
                        ParameterArrayDto(
                            "labels", null, false, ParameterTypeDto.ARRAY,
                            ParameterObjectDto("label", "One label", true, ParameterTypeDto.OBJECT, listOf(ParameterPrimitiveDto("name", null, true, string))),
                        ),
                    )),
                ),
                listOf("run-0"),
            ),
            messages = listOf(
                SystemPromptMessageDto("t0", SenderDto.AGENT, "You sort mail."),
                TextMessageDto("t0", SenderDto.AGENT, "Sort the inbox"),
                Base64MessageDto("t0", SenderDto.AGENT, "aGk=", MimeTypeDto.IMAGE_PNG),
                UrlMessageDto("t0", SenderDto.AGENT, "https://example.com/a.pdf", MimeTypeDto.APPLICATION_PDF),
                ToolCallsMessageDto("t1", SenderDto.MODEL, listOf(ToolCallDto("c1", "fileMail", """{"id":"m1"}""", """{"id":"m1"}"""))),
                ToolResultMessageDto("t1", SenderDto.AGENT, "c1", "fileMail", "filed"),
                StructuredOutputMessageDto("t1", SenderDto.MODEL, """{"filed":1}"""),
            ),
            modelRequests = listOf(ModelRequestInfoDto("t0", "t1", 100, 20, 5, 50)),
            result = StuckResultDto("No folder named archive"),
        )

        // Equality is data class and list equality, so a field that is dropped, or a value decoded
        // as another subtype, fails the test.
        assertEquals(run, Json.decodeFromString<RunDto>(Json.encodeToString(run)))
    }

    @Test
    fun `optional fields left out of the JSON decode as null`() {
        // Leaves out the tool's description, the parameter's description, the tool call's last
        // field, the last two counts of the model request and the result's second field.
        val text = """
            {"startedAt":"t0","finishedAt":"t1",
             "config":{"task":{"description":"d","instructions":[]},"modelIdentifier":"m","systemPrompt":"p","exampleRunIds":[],
               "tools":[{"name":"t","parameters":[{"type":"community.flock.aigentic.gateway.wirespec.ParameterPrimitiveDto","name":"x","isRequired":false,"paramType":"INTEGER"}]}]},
             "messages":[{"type":"community.flock.aigentic.gateway.wirespec.ToolCallsMessageDto","createdAt":"t1","sender":"MODEL","toolCalls":[{"id":"c","name":"t","arguments":"{}"}]}],
             "modelRequests":[{"startedAt":"t0","finishedAt":"t1","inputTokenCount":3,"outputTokenCount":4}],
             "result":{"type":"community.flock.aigentic.gateway.wirespec.FinishedResultDto","description":"ok"}}
        """

        val run = Json.decodeFromString<RunDto>(text)

        val tool = run.config.tools.single()
        assertEquals(null, tool.description)
        // A parameter without a description decodes with null in that place, and its paramType is
        // read from the constant's name.
        assertEquals(ParameterPrimitiveDto("x", null, false, ParameterTypeDto.INTEGER), tool.parameters.single())
        assertEquals(ToolCallDto("c", "t", "{}", null), (run.messages.single() as ToolCallsMessageDto).toolCalls.single())
        // Only inputTokenCount and outputTokenCount are in the JSON, so the two counts after them
        // decode as null.
        assertEquals(ModelRequestInfoDto("t0", "t1", 3, 4, null, null), run.modelRequests.single())
        assertEquals(FinishedResultDto("ok", null), run.result)
    }
}
