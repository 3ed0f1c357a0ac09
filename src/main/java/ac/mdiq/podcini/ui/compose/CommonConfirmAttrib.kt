/*
 * Holds a confirm dialog's title, message, button labels and callbacks, with an id that defaults
 * to the creation time in milliseconds.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.shared.nowInMillis

data class CommonConfirmAttrib(val id: Long = nowInMillis(), val title: String, val message: String, val confirmRes: Int, val onConfirm: ()->Unit,
                          val cancelRes: Int, val onCancel: ()->Unit = {},
                          val neutralRes: Int = 0, val onNeutral: (()->Unit)? = null,
)
