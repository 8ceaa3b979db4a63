/*
 * Orders items by DetailedVehicleHistoryViewModel.datetime; compareValues puts null datetimes
 * first, and any other element type throws ClassCastException.
 */
package com.renrero.vindecoder.activities

import com.renrero.vindecoder.viewmodels.DetailedVehicleHistoryViewModel

class HistoryDatetimeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {

        return compareValues((o1 as DetailedVehicleHistoryViewModel).datetime, (o2 as DetailedVehicleHistoryViewModel).datetime)

    }

}
