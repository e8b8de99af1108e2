/*
 * Formats epoch-millisecond timestamps as Korean labels: full dates, AM/PM clock times, durations,
 * dates with a weekday, and relative ages such as minutes or days ago. Each call builds its own
 * SimpleDateFormat. Every method except the duration formatter uses the device's default time
 * zone.
 */
package com.pridabex.paytalk.sdk.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import org.apache.commons.lang3.StringUtils

class DateUtil {
    @SuppressLint("SimpleDateFormat")
    companion object{
        fun getDateToString_YYMMDD(milliSeconds:Long): String? {
            return getDateText(milliSeconds, "yyyy년 M월 d일")
        }
        fun getDateToString_AmPmHourMinute(milliSeconds: Long): String? {
            val calendar: Calendar = GregorianCalendar()
            calendar.timeInMillis = milliSeconds
            val ampm = calendar[GregorianCalendar.AM_PM]
            // AM_PM is 0 before noon, and "hh" is the zero-padded 12-hour clock, so 14:05 becomes
            // "오후 02:05".
            return if (ampm == 0) "오전 " + getDateText(milliSeconds,"hh:mm") else "오후 " + getDateText(milliSeconds, "hh:mm")
        }

        fun getDateToString_HHMMSS(milliSeconds: Long): String {
            val formatter = SimpleDateFormat("HH:mm:ss")
            // The value is treated as a duration, so GMT stops the device offset from shifting the
            // hours; 75,000 ms formats as "00:01:15", and the zero hour is stripped to give
            // "01:15".
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            var formatDateTime = formatter.format(milliSeconds)
            if(formatDateTime.startsWith("00:")) {
                formatDateTime = StringUtils.removeStart(formatDateTime, "00:")
            }
            return formatDateTime
        }

        fun getDateText(timeInMillis: Long, pattern: String?): String {
            return SimpleDateFormat(pattern, Locale.getDefault()).format(
                Date(timeInMillis)
            )
        }
        
        private val weekDayName = arrayOf("일", "월", "화", "수", "목", "금", "토")
        fun getDayString(longDate: Long): String {
            val formatDate = Date()
            formatDate.time = longDate
            val format = SimpleDateFormat("yyyy.MM.dd")
            val date: String = format.format(formatDate)
            val calendar = Calendar.getInstance()
            calendar.time = formatDate
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the -1 to index the
            // names, which start at Sunday.
            return date + " " + weekDayName[dayOfWeek - 1]
        }

        /**
         * Returns the label of the first band the age falls into: under a minute, minutes, hours,
         * up to six days, then a fixed one-week label. Older dates show the month and day, with
         * the year added only when it differs from the current year.
         */
        fun getDateToString(date:Long):String {
            val nowInMillis = System.currentTimeMillis()
            val diffTimeInMillis = nowInMillis - date
            val aMin = 60000
            return when {
                // A timestamp in the future gives a negative difference and lands here as well.
                diffTimeInMillis < aMin -> {
                    "방금"
                }
                diffTimeInMillis < aMin * 60 -> {
                    // Integer division truncates, so 150,000 ms shows as 2 minutes.
                    val minute = diffTimeInMillis/aMin
                    "${minute}분"
                }
                diffTimeInMillis < aMin * 60 * 24 -> {
                    val hour = diffTimeInMillis/(aMin * 60)
                    "${hour}시간전"
                }
                diffTimeInMillis < aMin * 60 * 24 * 7 -> {
                    val day = diffTimeInMillis/(aMin * 60 * 24)
                    "${day}일전"
                }
                // Only ages from 7 days up to 8 days reach this branch; the largest Int product, 8
                // days, is 691,200,000 ms and stays within range.
                diffTimeInMillis < aMin * 60 * 24 * 8 -> {
                    "1주일전"
                }
                else -> {
                    val fromDateText = getDateText(date, "yyyy")
                    val todayText = getDateText(nowInMillis, "yyyy")
                    if (fromDateText == todayText) {
                        getDateText(date, "M월 d일")
                    } else {
                        getDateText(date, "yyyy년 M월 d일")
                    }
                }
            }
        }
    }
}
