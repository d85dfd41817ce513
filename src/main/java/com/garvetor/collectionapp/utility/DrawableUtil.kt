package com.garvetor.collectionapp.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable

object DrawableUtil {

    /**
     * Draws the text onto bm itself and wraps that same bitmap, so bm must be mutable for Canvas
     * to accept it.
     */
    fun writeTextOnDrawable(bm: Bitmap, text: String, mContext: Context): BitmapDrawable {

        val typeface: Typeface = Typeface.create("Helvetica", Typeface.BOLD)

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.BLUE
        paint.typeface = typeface
        paint.textAlign = Paint.Align.CENTER

        // Starts at 11dp and drops to 7dp below when the text would not fit.
        paint.textSize = convertToPixels(mContext, 11).toFloat()

        val textRect = Rect()
        paint.getTextBounds(text, 0, text.length, textRect)

        val canvas = Canvas(bm)

        //If the text is bigger than the canvas , reduce the font size
        if (textRect.width() >= canvas.width - 4) //the padding on either sides is considered as 4, so as to appropriately fit in the text
            paint.textSize = convertToPixels(mContext, 7).toFloat()        //Scaling needs to be used for different dpi's

        //Calculate the positions
        val xPos = canvas.width / 2 - 2     //-2 is for regulating the x position offset

        //"- ((paint.descent() + paint.ascent()) / 2)" is the distance from the baseline to the center.
        val yPos = (canvas.height / 2 - (paint.descent() + paint.ascent()) / 2).toInt()

        canvas.drawText(text, xPos.toFloat(), yPos.toFloat(), paint)

        return BitmapDrawable(mContext.resources, bm)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 7dp at density 1.5
     * gives 10.5 + 0.5 = 11px, and 11dp at density 2.0 gives 22.5, which truncates to 22px.
     */
    fun convertToPixels(context: Context, nDP: Int): Int {
        val conversionScale = context.resources.displayMetrics.density

        return (nDP.toFloat() * conversionScale + 0.5f).toInt()

    }

}
