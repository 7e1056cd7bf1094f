/*
 * Hosts every screen in one container under a shared toolbar. Screens change the toolbar's
 * navigation button with setToolbarAction and clearToolbarAction, and resetToolbar restores the
 * landing look.
 */
package com.quavebex.dominos.ui.main.activity

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import app.navigation.FragmentNavigator
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.menu.MenuFragment

/**
 * The launcher: a toolbar over R.id.fragmentContainer, where the screens are shown; the screens
 * reach the [navigator] over its fragment manager, and a first start shows the landing screen. The
 * toolbar's options hold search (R.id.searchItem), hidden until the menu screen shows it, and a
 * close icon that pages may show.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Read by the toolbar's navigation click. While it is null a click does nothing, and
     * clearToolbarAction also hides the button.
     */
    private var toolbarAction: (() -> Unit)? = null

    /**
     * Created on first use and kept for the activity's life, so every screen gets the same
     * navigator over supportFragmentManager.
     */
    val navigator by lazy { FragmentNavigator(supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The listener reads toolbarAction at click time, so a later setToolbarAction takes effect
        // without registering a new listener.
        toolbar.setNavigationOnClickListener { toolbarAction?.invoke() }
        // Only a fresh start shows the landing. On recreation the fragment manager restores the
        // shown screens from savedInstanceState.
        if (savedInstanceState == null) navigator.showLanding()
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

    /** The toolbar as the landing has it: the app's title, no back, no close, the app's colour. */
    fun resetToolbar() {
        clearToolbarAction()
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.app_name)
        toolbar.subtitle = null
        // The colour comes from the theme attribute, read through the toolbar's context, and
        // replaces any colour a page set with setBackgroundColor.
        toolbar.setBackgroundColor(MaterialColors.getColor(toolbar, R.attr.colorPrimary))
        toolbar.menu.findItem(R.id.closeItem)?.isVisible = false
    }

    /** Back reaches the menu's own handling (the leave question); elsewhere it goes back as usual. */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MenuFragment)?.onBackPressed() ?: super.onBackPressed()
    }
}
