/*
 * Unrelated helpers for date checks, camera image paths, bitmap downscaling, network status and
 * gallery picks. They share no state and need no call order, and several signal failure by
 * returning null or false instead of throwing.
 */
package com.renrero.vindecoder.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MiscUtils {

    /**
     * Compares calendar year, month and day of date with now minus one day, in the default time
     * zone, so any time in the previous calendar day counts; for example, 23:59 last night counts
     * when checked at 00:01 today.
     */
    fun isYesterday(date: Long): Boolean {
        val yesterday = Calendar.getInstance()
        val cal = Calendar.getInstance()
        cal.timeInMillis = date
        yesterday.add(Calendar.DATE, -1)
        return yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && yesterday.get(Calendar.MONTH) == cal.get(Calendar.MONTH) && yesterday.get(Calendar.DATE) == cal.get(Calendar.DATE)
    }

    /**
     * Get Image file from camera
     */
    fun getOutputMediaFile(): File? {
        // A CamerPics folder under the shared public Pictures directory, created on first use; the
        // method returns null if it cannot be made.
        val mediaStorageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CamerPics")

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }

        // Only the path is built and no file is created; names have one-second resolution, so two
        // calls in the same second return the same path.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val mImageName = "IMG_$timeStamp.jpg"
        return File(mediaStorageDir.path + File.separator + mImageName)
    }

    // Decode the photo path to the actual bitmap
    fun resizeBitmap(file: File): Bitmap? {
        try {
            val bmOptions = BitmapFactory.Options()
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            bmOptions.inJustDecodeBounds = true
            bmOptions.inSampleSize = 6
            val inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, bmOptions)
            inputStream.close()

            val imageSize = 95
            var scale = 1
            // Doubles the sample size while halving once more would keep both sides at least 95
            // px; a 1000x800 image stops at scale 8 and decodes to about 125x100.
            while (bmOptions.outWidth / scale / 2 >= imageSize && bmOptions.outHeight / scale / 2 >= imageSize) {
                scale *= 2
            }

            // Decode the image file into a Bitmap sized to fill the view
            val options = BitmapFactory.Options()
            options.inSampleSize = scale
            // The first stream was consumed by the bounds pass, so the file is opened again.
            val inputStream2 = FileInputStream(file)
            val bitmap = BitmapFactory.decodeStream(inputStream2, null, options)
            inputStream2.close()
            return bitmap
        } catch (e: Exception) {
            // A missing file or an I/O error comes back as null, the same as an image that cannot
            // be decoded.
            return null
        }

    }

    fun isInternetConnected(context: Context): Boolean {
        var result = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // A network that is still connecting counts as online, so a request may still fail
            // right after a true result.
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
                result = true
            }
        } catch (e: Exception) {
        }

        return result
    }

    // Does nothing
    fun write_log(line: String) {

    }

    /**
     * This method will take the data as parameter and returns a list of Absolute paths of selected photos
     */
    fun getSelectedPhotos(
        context: Context,
        data: Intent
    ): List<String> {
        val selectedImagesPathList = ArrayList<String>()
        // Only the MediaStore DATA column, the picked image's file path, is requested. A single
        // pick arrives in data; multiple picks arrive in clipData, which is read only when data is
        // null.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        /*
         * When an Image is picked
         */
        if (data.data != null) {

            // Get the Image from data
            val mImageUri = data.data
            // Get the cursor
            val cursor = context.contentResolver.query(mImageUri!!, filePathColumn, null, null, null)
            // Move to first row
            cursor!!.moveToFirst()

            // Only the first row is read, giving one path per URI.
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            val imageEncoded = cursor.getString(columnIndex)
            selectedImagesPathList.add(imageEncoded)
            cursor.close()

        } else {
            /*
         * When Multiple Images are picked
         */
            if (data.clipData != null) {
                val mClipData = data.clipData
                val mArrayUri = ArrayList<Uri?>()
                // Queries each picked URI separately, keeping the selection order.
                for (i in 0..mClipData!!.itemCount - 1) {
                    val item = mClipData.getItemAt(i)
                    val uri = item.uri
                    mArrayUri.add(uri)
                    // Get the cursor
                    val cursor = context.contentResolver.query(uri, filePathColumn, null, null, null)
                    // Move to first row
                    cursor!!.moveToFirst()

                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    val imageEncoded = cursor.getString(columnIndex)
                    selectedImagesPathList.add(imageEncoded)
                    cursor.close()

                }
                Log.v("LOG_TAG", "Selected Images" + mArrayUri.size)
            }
        }



        // Empty when the intent carries neither data nor clipData.
        return selectedImagesPathList
    }


}
