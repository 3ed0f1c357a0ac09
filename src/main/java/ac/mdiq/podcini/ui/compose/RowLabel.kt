package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Button label: "stop" when built for a message dialog, "cancel" otherwise. */
private class RowLabel() : @Composable RowScope.() -> Unit {
    /**
     * 1 selects the cancel label and is kept when the no-argument constructor is used.
     */
    private var op = 1

    /**
     * The attrib is not stored; passing one only switches the label to stop.
     */
    constructor(attrib: CommonMessageAttrib) : this() {
        op = 0
    }

    @Composable
    override fun invoke(scope: RowScope) {
        when (op) {
            0 -> Text(stringResource(R.string.stop))
            else -> Text(stringResource(R.string.cancel_label))
        }
    }
}
