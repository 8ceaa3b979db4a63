/*
 * Read-only record of a date, component and details; numeric datetime defaults to zero.
 */
package com.renrero.vindecoder.viewmodels

class NHTSAHistoryViewModel(
     val date: String = "",
     val component: String = "",
     val details: String = "",
     val datetime: Long = 0) {


}
