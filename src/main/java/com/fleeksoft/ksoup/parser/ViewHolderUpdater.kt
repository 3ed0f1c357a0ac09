/*
 * Posts the view holder's update runnable to its handler, so the update runs later on that
 * handler's thread instead of inside this call.
 */
package com.fleeksoft.ksoup.parser

import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlin.Unit

class ViewHolderUpdater : (AndroidViewHolder) -> Unit {
    override fun invoke(view: AndroidViewHolder) {
        view.handler.post(view.runUpdate)
    }
}
