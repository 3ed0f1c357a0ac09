/*
 * Text helpers: a resource string outside a composable (localizedString), date formatting for
 * lists and details, number formatting, and handing a text or link to another app.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.PodciniApp
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The app's string [resId], formatted with [args]. */
fun localizedString(resId: Int, vararg args: Any?): String = PodciniApp.getAppContext().getString(resId, *args)

/** Date and time in the locale's medium format, e.g. "Mar 5, 2024, 14:07:00". */
fun fullDateTimeString(time: Long): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(Date(time))

/** Short form by age: the time for today, the day and month this year, the full date otherwise. */
fun formatDateTimeFlex(millis: Long): String {
    val date = Date(millis)
    val now = Calendar.getInstance()
    val cal = Calendar.getInstance().apply { time = date }
    return when {
        now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR) ->
            DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
        now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) -> SimpleDateFormat("dd MMM", Locale.getDefault()).format(date)
        else -> DateFormat.getDateInstance(DateFormat.SHORT).format(date)
    }
}

@JvmName("formatDateTimeFlexExt")
fun Long.formatDateTimeFlex(): String = formatDateTimeFlex(this)

fun formatMMDDYY(time: Long): String = SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(Date(time))

/** [value] with two decimals in the default locale, e.g. 1.25. */
fun format(value: Float): String = String.format(Locale.getDefault(), "%.2f", value)

/** Offers [text] to other apps, with the chooser titled by [titleRes]. */
fun shareText(context: Context, text: String, titleRes: Int) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(intent, context.getString(titleRes)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun openInBrowser(url: String) {
    PodciniApp.getAppContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
