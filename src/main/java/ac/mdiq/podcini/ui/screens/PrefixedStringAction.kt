/*
 * Adapts a two-string callback to a single argument by always supplying the fixed prefix first.
 */
package ac.mdiq.podcini.ui.screens

class PrefixedStringAction(
    private val prefix: String,
    private val callback: (String, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(prefix, value)
    }
}
