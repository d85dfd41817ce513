/*
 * Data-binding adapters that let layout XML put a Long, an image path, a Double and a welcome name
 * onto views. The Double pair works both ways: the setter writes the number into an EditText, and
 * the inverse getter parses the typed text back. Two-way binding on android:setDoubleValue needs
 * both of them.
 */
package com.garvetor.collectionapp.custom_binder

import android.text.Html
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.bumptech.glide.Glide
import com.garvetor.collectionapp.R

object CustomBinder {

    @JvmStatic
    @BindingAdapter(value = ["setMetContactNumber"])
    fun setMetContactNumber(view: TextView, metContactNumber: Long) {
        try {
            view.text = metContactNumber.toString() + ""
        } catch (e: Exception) {
            e.message
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["aivPath"])
    fun aivSet(view: AppCompatImageView, path: String) {
        // A blank path such as "" or "  " loads the bundled placeholder drawable instead.
        if (path.isNotBlank()) {
            Glide.with(view.context).load(path).into(view)
        } else {

            Glide.with(view.context)
                .load(ContextCompat.getDrawable(view.context, R.drawable.ic_item_placeholder))
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["android:setDoubleValue"])
    fun setDoubleValueToEdit(editText: EditText, value: Double) {
        // 0.0 shows as an empty field, which matches the getter turning empty or unparsable text
        // back into 0.0.
        if (value.equals(0.0)) {
            editText.setText("")
        } else {
            editText.setText(value.toString())
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "android:setDoubleValue")
    fun getDoubleFromBinding(editText: EditText): Double {
        var doubleValue = 0.0
        try {
            doubleValue = editText.text.toString().toDouble()
            Log.d("value text", "" + doubleValue)
        } catch (e: Exception) {
            e.message
        }
        return doubleValue
    }
    @JvmStatic
    @BindingAdapter("android:setWelComeMessage")
    fun setWelComeMessage(textView: TextView, value:String) {
        // value goes inside the second font tag, so the name shows in a different colour from the
        // word Welcome before it.
        textView.text = Html.fromHtml("<font color=#cc0029>Welcome</font> <font color=#ffcc00>"+value+"</font>")
    }


}
