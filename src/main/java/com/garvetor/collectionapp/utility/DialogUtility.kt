/*
 * Keeps one shared progress dialog. getInstance lazily creates a single DialogUtility.
 * showProgressDialog builds a dialog from the progress_dialog layout and shows it,
 * setProgressMessage changes its text, and hideProgressDialog dismisses it. The dialog and its
 * text view are held in fields, so setProgressMessage has no effect until a show has run.
 */
package com.garvetor.collectionapp.utility

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garvetor.collectionapp.R

class DialogUtility {

    private var textView: TextView? = null
    private var progressDialog: AlertDialog? = null

    companion object {
        private var instance: DialogUtility? = null

        fun getInstance(): DialogUtility {
            if (DialogUtility.instance == null) {
                DialogUtility.instance = DialogUtility()
            }
            return DialogUtility.instance!!
        }
    }

    fun showProgressDialog(context: Context?, msg: String? = "") {

        if (context != null) {
            // A new dialog is built only when none is held or the held one isn't showing, so
            // repeated calls while it is visible don't stack dialogs.
            if (progressDialog == null || !progressDialog!!.isShowing) {
                val builder = AlertDialog.Builder(context)
                val inflater = context
                    .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                val dialogLayout = inflater.inflate(
                    R.layout.progress_dialog,
                    null
                )
                textView = dialogLayout.findViewById(R.id.txtv_progress_text)
                textView?.setText(msg)
                progressDialog?.setTitle(msg)
                builder.setView(dialogLayout)
                // Back presses and outside taps cannot close it; only hideProgressDialog does.
                builder.setCancelable(false)
                progressDialog = builder.create();
                progressDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
                progressDialog?.show()
            } else {

                progressDialog?.setTitle(msg)
            }
        } else {
            progressDialog?.setTitle(msg)
        }
    }

    fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        // Cleared even when not showing, so the next show always builds a fresh dialog.
        progressDialog = null
    }

    fun setProgressMessage(msg: String) {
        textView?.setText(msg)
    }

    fun getProgressBarInstance(): AlertDialog? {
        return this.progressDialog
    }
}
