/*
 * Carries one nullable AppPreferences reference that stays null until something assigns it.
 */
package com.renrero.vindecoder

import com.renrero.vindecoder.preferences.AppPreferences

class Globals {

    var mAppPreferences : AppPreferences? = null

}
