package com.quavebex.dominos.ui.main.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.quavebex.dominos.R

/**
 * The launcher: a toolbar over R.id.fragmentContainer, where the screens are shown.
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
