/*
 * Holds the integer ids for the bindable names _all and viewModel.
 */
package com.renrero.vindecoder;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
