/*
 * Holds lookup history as view models, which PrefsUtils stores as JSON; isExists reports whether
 * any entry's vin exactly and case-sensitively equals the given string.
 */
package com.renrero.vindecoder.preferences

import com.renrero.vindecoder.viewmodels.HistoryViewModel

class HistoryPreferences {
    var historyViewModelList:MutableList<HistoryViewModel> = mutableListOf()

    fun isExists(vin:String):Boolean{
        historyViewModelList.forEach {
            if(it.vin.compareTo(vin) == 0){
                return true
            }
        }

        return false
    }
}
