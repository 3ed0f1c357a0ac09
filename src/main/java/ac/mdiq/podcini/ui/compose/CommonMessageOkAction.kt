/*
 * Calls the attrib's onOK callback, so it can be passed wherever a plain action is expected.
 */
package ac.mdiq.podcini.ui.compose

internal class CommonMessageOkAction(private val attrib: CommonMessageAttrib) : () -> Unit {
    override fun invoke() {
        attrib.onOK()
    }
}
