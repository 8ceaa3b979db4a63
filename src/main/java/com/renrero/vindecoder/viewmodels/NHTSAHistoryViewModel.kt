package com.renrero.vindecoder.viewmodels

/**
 * Properties are read-only and default to empty text or zero.
 */
class NHTSAHistoryViewModel(
     val Date: String = "",
     val Component: String = "",
     val Details: String = "",
     val Datetime: Long = 0) {


}
