/*
 * Returns the content type "episode" when kind is 0, and Unit for any other kind.
 */
package ac.mdiq.podcini.ui.compose

internal class EpisodesVMLambda78(private val kind: Byte) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0.toByte() -> return "episode"
            else -> return Unit
        }
    }

}
