/*
 * Shows a simple themed message dialog with a single OK button.
 */
package com.renrero.vindecoder.utils

import android.content.Context
import android.support.v7.app.AlertDialog

import com.renrero.vindecoder.R

object AlertUtils {
    fun showAlert(context: Context, title : String, message : String){
        val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
        builder.setTitle(title)
        // Back presses and outside taps are ignored, so only OK, which dismisses by default,
        // closes it.
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton("OK") { dialog, id -> }
        builder.show()
    }
}
