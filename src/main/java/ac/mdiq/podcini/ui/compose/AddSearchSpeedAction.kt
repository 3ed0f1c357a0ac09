/*
 * Calls search, appends its result to the given list, and always returns true.
 */
package ac.mdiq.podcini.ui.compose

class AddSearchSpeedAction(
    private val search: () -> Float
) : (MutableList<Float>) -> Boolean {
    override fun invoke(list: MutableList<Float>): Boolean {
        list.add(search())
        return true
    }
}
