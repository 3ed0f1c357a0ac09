/*
 * Returns a value picked by classId on each invoke call.
 */
package com.fleeksoft.ksoup.parser

import ac.mdiq.podcini.activity.ShareReceiverActivity
import androidx.compose.ui.platform.noLocalProvidedFor

class CharacterReaderFactory4( private val classId: Byte ) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> CharArray(2048)
            // Reading the companion makes the JVM initialize ShareReceiverActivity's class; the
            // caller then receives Unit.
            1.toByte() -> {
                ShareReceiverActivity.Companion
                Unit
            }
            else ->noLocalProvidedFor("LocalGraphicsContext")
        }
    }
}
