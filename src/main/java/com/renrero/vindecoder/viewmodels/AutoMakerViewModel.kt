/*
 * Mutable make and model holder; ids default to 0 and names to null.
 */
package com.renrero.vindecoder.viewmodels

class AutoMakerViewModel {
    var makeID: Int = 0
    var makeName: String? = null
    var modelID: Int = 0
    var modelName: String? = null
}
