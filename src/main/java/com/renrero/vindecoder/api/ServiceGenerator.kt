/*
 * Re-exposes apiInterface.NHTSA_BASE_URL as API_BASE_URL, so both names give the same NHTSA
 * address.
 */
package com.renrero.vindecoder.api

object ServiceGenerator {
    val API_BASE_URL = apiInterface.NHTSA_BASE_URL
}
