/*
 * A single function object whose classId picks its body. Id 0 returns an
 * HttpClientEngineContainer's name; any other id casts the argument to Long and returns Unit.
 */
package io.ktor.client

// Shared lambda class; classId selects which lambda body runs
class HttpClientEngineContainerKtExternalSyntheticLambda1(@JvmField val classId: Byte) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        return when (classId.toInt()) {
            0 -> (p0 as HttpClientEngineContainer).name
            else -> {
                // This throws if the argument is not a Long.
                p0 as Long
                Unit
            }
        }
    }
}
