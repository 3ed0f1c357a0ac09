/*
 * A function object that calls pfNavBack and ignores its Boolean result.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

class PfNavBackAction : () -> Unit {
    override fun invoke() {
        pfNavBack()
    }
}
