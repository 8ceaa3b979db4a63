/*
 * Mutable holder for one decoded variable; unlike its Gson row, value is a nullable String and
 * variableId an Int defaulting to 0.
 */
package com.renrero.vindecoder.viewmodels

class VINInfoViewModel {
    var value: String? = null
    var valueId: String? = null
    var variable: String? = null
    var variableId: Int = 0
}
