// Stand-in for the Wirespec runtime, which is not taken from a registry: only the members that
// this library's endpoint and enum definitions use, written from those callers.
package community.flock.wirespec

import kotlin.reflect.KType

object Wirespec {
    interface Endpoint

    interface Enum

    enum class Method { GET, POST }

    data class Content<T>(val type: String, val body: T)

    interface Request<T> {
        val path: String
        val method: Method
        val query: Map<String, List<Any?>>
        val headers: Map<String, List<Any?>>
        val content: Content<T>?
    }

    interface Response<T> {
        val status: Int
        val headers: Map<String, List<Any?>>
        val content: Content<T>?
    }

    /** Turns raw content of form B into a typed body; the caller of the library hands one in. */
    interface ContentMapper<B> {
        fun <T> read(content: Content<B>, valueType: KType): Content<T>
    }
}
