/*
 * Adapts a Boolean callback to a no-argument one that always passes false.
 */
package ac.mdiq.podcini.lyrics

internal class LyricsPanelFalseCallback(
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}
