/*
 * Declares two constant function objects, each built with a selector id and exposed through
 * @JvmField as a plain static field.
 */
package io.ktor.network.sockets

import ac.mdiq.podcini.ui.compose.PlaybackKtExternalSyntheticLambda67
import ac.mdiq.podcini.ui.compose.PlaybackKtExternalSyntheticLambda68

@JvmField
val CLOSED = PlaybackKtExternalSyntheticLambda67(2)

@JvmField
val CLOSED_INVOKED = PlaybackKtExternalSyntheticLambda68(1)
