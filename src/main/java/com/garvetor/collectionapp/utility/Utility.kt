/*
 * Collects stateless helpers for dates, random numbers, URL checks, JPEG-to-Base64 encoding and
 * stamping text onto photos. Date strings are day-first throughout: dd/MM/yyyy for dates and
 * dd/MM/yyyy HH:mm:ss for date-times, so getCurrentDateTime produces the format that
 * getWorkingHours parses. The two date bundle helpers share the keys year, month and day, with a
 * 1-based month. The selected-date helper falls back to today whenever its input can't be read.
 */
package com.garvetor.collectionapp.utility

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

object Utility {

    fun getCurretDateBundle(): Bundle {
        val toSeeDate: Calendar = Calendar.getInstance()
        val arguments: Bundle = Bundle()
        arguments.putInt("year", toSeeDate.get(Calendar.YEAR))
        // Calendar.MONTH is 0-based, so 1 is added to store a 1-based month, matching what the
        // parser below stores.
        arguments.putInt("month", toSeeDate.get(Calendar.MONTH) + 1)
        arguments.putInt("day", toSeeDate.get(Calendar.DAY_OF_MONTH))
        return arguments
    }

    /**
     * Splits the string on - if it contains one, otherwise on /, and reads the parts as day,
     * month, year. Null or empty input, fewer than three parts, or a non-numeric part
     * (NumberFormatException, caught below) all yield today's date instead.
     */
    fun getCurretSelectedDateBundle(dateString: String?): Bundle {
        var theArgs: Bundle = Bundle()

        try {
            if (dateString.isNullOrEmpty()) {
                theArgs = getCurretDateBundle()
            } else {
                val isDash: Boolean = dateString.contains("-")
                val dateToCheck: Array<String>? =
                    if (isDash) dateString.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray() else dateString.split(
                        "/".toRegex()
                    ).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Parts beyond the third are ignored. Trailing empty parts were already dropped,
                // so a string ending in a separator counts only its real parts.
                if (dateToCheck != null && dateToCheck.size > 2) {
                    val year: String? = dateToCheck[2]
                    val month: String? = dateToCheck[1]
                    val day: String? = dateToCheck[0]
                    if (year != null && month != null && day != null) {

                        theArgs.putInt(
                            "year", Integer.parseInt(year)
                        )

                        theArgs.putInt(
                            "month", Integer.parseInt(month)
                        )

                        theArgs.putInt(
                            "day",
                            Integer.parseInt(day)
                        )
                    } else {
                        theArgs = getCurretDateBundle()
                    }
                } else {
                    theArgs = getCurretDateBundle()
                }
            }
        } catch (err: Exception) {
            theArgs = getCurretDateBundle()
        }
        return theArgs
    }

    /**
     * nextInt(100000) gives 0 to 99999, so the result is 1 to 100000.
     */
    fun getUniqeRandomNumber(): Int {
        val inLimit = Random()
        return inLimit.nextInt(100000) + 1
    }

    /**
     * True only if the string both parses as a URL and converts to a URI. Either failure is
     * printed and gives false.
     */
    fun isValidUrl(url: String): Boolean {
        return try {
            URL(url).toURI()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Decodes the image at path, re-encodes it as JPEG at quality 60 and returns it as Base64. The
     * DEFAULT flag inserts line breaks into the output.
     */
    fun file(path: String): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bitmap: Bitmap = BitmapFactory.decodeFile(path)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)
        val byte: ByteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byte, Base64.DEFAULT)
    }

    /**
     * Same encoding as file, but from a bitmap already in memory.
     */
    fun bitMapToBaseSixtyFour(bmp: Bitmap): String {
        //Convert bitmap to byte array
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, baos)
        val byteArray: ByteArray = baos.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    fun getCurrentDate(): String {
        val c: Calendar = Calendar.getInstance()
        val df = SimpleDateFormat("dd/MM/yyyy")
        return df.format(c.getTime())
    }

    fun getCurrentDateForPhotoImage(): String {
        val c: Calendar = Calendar.getInstance()
        val df = SimpleDateFormat("ddMMyyyy")
        return df.format(c.getTime())
    }

    fun getCurrentDateTime(): String {
        val c: Calendar = Calendar.getInstance()
        val df = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        return df.format(c.getTime())
    }

    /**
     * Parses both strings as dd/MM/yyyy HH:mm:ss and returns whole hours from the first to the
     * second.
     */
    fun getWorkingHours(firstDateTime: String, secondDateTime: String): Long {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        var endDate: Date? = null
        var startDate: Date? = null
        try {

            startDate = simpleDateFormat.parse(firstDateTime)

            endDate = simpleDateFormat.parse(secondDateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Now we turn these into Calendar objects
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // The setTime() method takes a java.util.Date object
        start.time = startDate
        end.time = endDate
        // And the difference is calculated in milliseconds
        val startMilli = start.timeInMillis
        val endMilli = end.timeInMillis
        val difference = endMilli - startMilli
        // Integer division truncates toward zero, so 5,399,999 ms gives 1, and an end before the
        // start gives a negative count.
        val h = difference / 3600000

        return h
    }

    fun getCurrentTime(): String {
        var currentTime: String = ""
        try {
            val cal: Calendar = Calendar.getInstance()
            val sec = cal.get(Calendar.SECOND)
            val min = cal.get(Calendar.MINUTE)
            val hrs24 = cal.get(Calendar.HOUR_OF_DAY)
            // Fields are not zero-padded, so 9 hours, 5 minutes and 7 seconds gives 9:5:7.
            currentTime = "" + hrs24 + ":" + min + ":" + sec + ""
        } catch (E: Exception) {
        }

        return currentTime;
    }

    /**
     * Returns a copy of src shifted 1 pixel right and down, with five labelled lines drawn at x
     * 10. The lines sit 150, 120, 90, 60 and 30 pixels above the bottom. stringArray needs at
     * least five entries in the order date, customer, loan number, latitude, longitude.
     */
    fun editImage(
        src: Bitmap, stringArray: Array<String>, color: Int, alpha: Int, size: Int, underline: Boolean
    ): Bitmap {
        // The !! throws if src reports no bitmap config.
        val result: Bitmap = Bitmap.createBitmap(src.width, src.height, src.config!!)

        val canvas = Canvas(result)
        canvas.drawBitmap(src, 1.toFloat(), 1.toFloat(), null)
        val paint: Paint = Paint()
        paint.setColor(color)
        paint.alpha = alpha
        paint.textSize = size.toFloat()
        paint.isAntiAlias = true
        paint.isUnderlineText = underline

        val dtMtd: String = stringArray[0]
        val customerName: String = stringArray[1]
        val loanNo: String = stringArray[2]
        val latValue: String = stringArray[3]
        val lngValue: String = stringArray[4]

        canvas.drawText("Date: " + dtMtd, 10.toFloat(), (result.height - 150).toFloat(), paint)
        canvas.drawText(
            "Customer : " + customerName,
            10.toFloat(),
            (result.height - 120).toFloat(),
            paint
        )
        canvas.drawText(
            "Loan No. : " + loanNo,
            10.toFloat(),
            (result.height - 90).toFloat(),
            paint
        )
        canvas.drawText(
            "Latitude : " + latValue,
            10.toFloat(),
            (result.height - 60).toFloat(),
            paint
        )
        canvas.drawText(
            "Longitude : " + lngValue,
            10.toFloat(),
            (result.height - 30).toFloat(),
            paint
        )
        return result
    }

    /*
    Function for invoking crash manually
     */
    fun crashApp() {

        val error = arrayOf<Int>(1, 2, 3)

        for (index in 0..2) {
            error[index].toInt()
            // Index 5 is outside this three-element array, so the first loop pass throws
            // ArrayIndexOutOfBoundsException.
            error[5].toInt()

        }
    }

}
