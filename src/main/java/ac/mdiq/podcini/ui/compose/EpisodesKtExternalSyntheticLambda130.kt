/*
 * Cancels the alarm that belongs to a timer, then calls upsertBlk on the current app attributes
 * with an update built from the timer, and finally runs the captured callback. The alarm is found
 * through a PendingIntent aimed at TimerReceiver and keyed by the timer's alarmId. When such an
 * alarm exists, it is removed from AlarmManager and the PendingIntent itself is cancelled. The
 * upsert and the callback still run when no alarm was found.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.receiver.TimerReceiver
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Timer
import ac.mdiq.podcini.utils.AppDiagnostics

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import io.github.zentelin.krdb.types.RealmObject

class EpisodesKtExternalSyntheticLambda130(private val timer: Timer, private val function: Function0<Unit>) : () -> Any? {
    override fun invoke(): Any? {
        val appContext = PodciniApp.getAppContext()
        val manager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(appContext, TimerReceiver::class.java)
        // Only look up an existing alarm, never create one
        val broadcast = PendingIntent.getBroadcast(appContext, timer.alarmId, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        if (broadcast != null) {
            manager.cancel(broadcast)
            broadcast.cancel()
            if (AppDiagnostics.debugEnabled) {
                AppDiagnostics.record("Debug", "AlarmHandler", "Timer cancelled.", null)
            }
        }
        upsertBlk(appAttribsFlow.value as RealmObject, EpisodesKtExternalSyntheticLambda171(timer))
        function.invoke()
        return Unit
    }
}
