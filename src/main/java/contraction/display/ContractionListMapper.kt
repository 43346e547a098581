/*
 * Turns a list of DalroRoData records into DalroRoItem rows for display, each with a date stamp, a
 * start time, a duration text and an interval text. The loop treats list[i + 1] as the contraction
 * before list[i], so each row is filled by comparing it with its next neighbour. Long durations
 * and gaps are capped with fixed labels, and shorter ones are formatted by TimeFormatter.
 */
package contraction.display

import com.renletix.maccabipregnancy.database.DalroRoData

import java.text.SimpleDateFormat
import java.util.Calendar

import app.zenrivex.TimeFormatter

import util.DataFactory

import dalroro.DalroRoItem

import io.reactivex.functions.Function

class ContractionListMapper(
    private val timeToTextConverter: TimeFormatter,
    private val dateUtil: DataFactory
) : Function<Any, Any> {

    override fun apply(contractionList: Any): Any {
        // Unchecked cast: input that is not a List throws ClassCastException here, and the element
        // type is only checked when an element is read.
        val list = contractionList as List<DalroRoData>
        val data = mutableListOf<DalroRoItem>()
        for (i in list.indices) {
            val trackingItem = list[i]

            val timeStamp = getDate(list[i].startTime)
            // the date is only shown on the last contraction of each day
            val dateStamp = if (i != list.size - 1) {
                val nextTimeStamp = list[i + 1].startTime
                val dateTimeFormat = getDate(nextTimeStamp)
                // Equal dd/MM/yy strings mean the same calendar day, so the date is blanked. For
                // example, a 14:00 row followed by a 09:00 row on the same day gets "", and only
                // the last row of that day shows the date.
                if (timeStamp == dateTimeFormat) ""
                else timeStamp
            } else timeStamp

            val time = getTime(trackingItem.startTime)
            // Integer division truncates, so 2500 ms becomes 2 seconds.
            val durationInSeconds = (trackingItem.endTime - trackingItem.startTime) / 1000

            // 180 seconds or more shows ">3", while 179 seconds still goes through formatTime.
            val duration =
                if (durationInSeconds >= 180) ">3"
                else timeToTextConverter.formatTime(durationInSeconds)

            val interval: String

            val currentContraction = list[i]
            if (i != list.size - 1) {
                val previousContraction = list[i + 1]
                interval =
                    if (previousContraction.shouldUseInterval) {
                        // This is the gap from the neighbour's end to this start. A neighbour
                        // ending at 10:00:00 and this row starting at 10:05:00 give 300 s, and
                        // 1800 s or more shows ">30".
                        val intervalInSeconds =
                            (currentContraction.startTime - previousContraction.endTime) / 1000
                        if (intervalInSeconds >= 1800) ">30"
                        else timeToTextConverter.formatTime(intervalInSeconds)
                    } else ""
            } else {
                // The final row has no neighbour to measure from, so it gets the marker "hidden"
                // rather than "".
                interval = "hidden"
            }
            data.add(DalroRoItem(duration, dateStamp, time, interval))

        }
        return data
    }

    private fun getDate(startTime: Long): String {
        val format = "dd/MM/yy"
        // A new formatter is built on each call and uses the default locale and time zone.
        val formatter = SimpleDateFormat(format)
        val formattedDate =
            Calendar.getInstance().run {
                timeInMillis = startTime
                formatter.format(time)
            }
        return formattedDate
    }

    private fun getTime(startTime: Long): String {
        val format = "HH:mm"
        val formatter = SimpleDateFormat(format)
        val formattedDate =
            Calendar.getInstance().run {
                timeInMillis = startTime
                formatter.format(time)
            }
        return formattedDate
    }
}
