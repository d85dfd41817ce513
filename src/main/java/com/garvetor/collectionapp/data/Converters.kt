/*
 * Room type converters that store a Calendar as its epoch milliseconds and rebuild it in the
 * default time zone.
 */
package com.garvetor.collectionapp.data

import androidx.room.TypeConverter
import java.util.Calendar

class Converters {
    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar) = calendar.timeInMillis

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar =
        Calendar.getInstance().apply { timeInMillis = value }
}
