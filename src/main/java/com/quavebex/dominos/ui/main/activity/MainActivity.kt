package com.quavebex.dominos.ui.main.activity

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.quavebex.dominos.R

/**
 * The launcher: a toolbar over R.id.fragmentContainer, where the screens are shown. The toolbar's
 * options hold search (R.id.searchItem), hidden until the menu screen shows it.
 */
class MainActivity : AppCompatActivity() {

    private var toolbarAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { toolbarAction?.invoke() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_options, menu)
        return true
    }

    /** Shows the toolbar's navigation button, which then runs the action. */
    fun setToolbarAction(action: () -> Unit) {
        toolbarAction = action
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun clearToolbarAction() {
        toolbarAction = null
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
