/*
 * Turns an elapsed time in milliseconds into a rough age label, in a long form such as "3 days
 * ago" and a short form such as "3d".
 */
package com.renrero.vindecoder.utils

import java.util.concurrent.TimeUnit

class TimeUtils {

    /**
     * Describes an age of totalMillis milliseconds in words. Anything 365 days or older is always
     * "1 year ago", and months are 30-day blocks.
     */
    fun formatSecondsToString(totalMillis:Long):String {
        var seconds = totalMillis/1000
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        // days counts whole 24-hour blocks; hours is a total rather than a remainder, but it is
        // only consulted when days is 0, so it stays below 24.
        val days:Long = TimeUnit.SECONDS.toDays(seconds)
        var months = days/30

        var age = ""

        if(days>=365){
            return "1 year ago"
        } else {
            // Examples: 70 days gives "2 months ago", 45 days gives "1 month ago", 20 days gives
            // "2 weeks ago" and 3 hours gives "3 hours ago".
            if(months>1){
                age = "$months months"
            } else if(months == 1L){
                age = "1 month"
            } else {
                if(days > 7){
                    val cweeks = days/7
                    age = "$cweeks weeks"
                } else if(days == 7L){
                    age = "1 week"
                } else if(days > 1){
                    age = "$days days"
                } else if(days == 1L){
                    age="1 day";
                } else if(hours == 1L){
                    age = "1 hour"
                } else if (hours > 0){
                    age = "$hours hours"
                } else if(minutes <= 1){
                    age = "1 minute"
                } else {
                    age = "$minutes minutes"
                }
            }
        }

        return "$age ago"
    }

    /**
     * Compact variant: 30 to 364 days give "Nmon", and 7 to 29 days give whole weeks, so 13 days
     * gives "1w". Shorter ages fall to days, hours and minutes, and under one minute shows as
     * "1m".
     */
    fun formatSecondsToStringShort(totalMillis:Long):String {

        var seconds = totalMillis/1000
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        val days:Long = TimeUnit.SECONDS.toDays(seconds)
        var months = days/30

        var age = ""

        if(days>=365){
            age = "1y"
        } else {
            if(months > 0){
                age = "${months}mon"
            } else {
                if(days > 6){
                    val cweeks = days/7
                    age = "${cweeks}w"
                } else if(days > 0){
                    age = "${days}d"
                } else if(hours > 0){
                    age = "${hours}h"
                } else {
                    if(minutes == 0L){
                        age = "1m"
                    } else {
                        age = "${minutes}m"
                    }
                }
            }
        }

        return "$age"
    }

}
