package com.renrero.vindecoder.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

/**
 * The screens below the launcher: their action bar shows the Up button, which each screen answers
 * in its android.R.id.home handler.
 */
open class BaseActionBarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
