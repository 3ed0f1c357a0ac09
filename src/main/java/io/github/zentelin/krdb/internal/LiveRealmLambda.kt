/*
 * A zero-argument callable whose behaviour is chosen by classId, with first and second cast to
 * whatever that branch expects. Branch 0 opens a native realm from a configuration on a live
 * realm's scheduler. Branch 1 clears a cancellation flag and then runs a block. Any other id opens
 * a URL in an external app.
 */
package io.github.zentelin.krdb.internal

import ac.mdiq.podcini.utils.localizedString
import ac.mdiq.podcini.utils.Loge

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import io.github.zentelin.krdb.internal.interop.RealmInterop

import studio.beldavan.podcini.R

import java.util.Objects

internal class LiveRealmLambda(
    private val first: Any?,
    private val second: Any?,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                val configuration = first as InternalConfiguration
                val liveRealm = second as LiveRealm
                val realmPointer = RealmInterop.realm_open(
                    configuration = configuration.createNativeConfiguration(),
                    scheduler = liveRealm.scheduler.scheduler
                ).first
                LiveRealmReference(liveRealm, realmPointer)
            }
            1.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val block = first as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val isCancelled = second as MutableState<Boolean>
                // The flag is cleared before the block runs, so a block that sets it sees its own
                // value rather than an old true.
                isCancelled.value = false
                block.invoke()
            }
            else -> {
                val url = first as String
                val context = second as State<*>
                val intent = Intent(Intent.ACTION_VIEW, Objects.requireNonNull(Uri.parse(url)))
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the held Context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When no installed app handles the URL, the error is logged with a localized
                // message instead of being thrown.
                try { (context.value as Context).startActivity(intent)
                } catch (e: ActivityNotFoundException) { Loge("FeedDetails", localizedString(R.string.message_no_app_found_to_handle_this_link), e) }
                // Returns Unit so this branch matches the others' Any? result.
                Unit
            }
        }
    }
}
