/*
 * Declares an empty public class with no fields or methods.
 */
package com.renrero.vindecoder;

public class DataBindingInfo {
}
