/*
 * Starts MainActivity under Robolectric and checks its toolbar, the landing screen in the fragment
 * container, and the toolbar's navigation action. Each test builds its own activity. tearDown
 * stops the global Koin context afterwards, so the next test starts without one.
 */
package com.quavebex.dominos.ui.main.activity

import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.landing.LandingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startsWithToolbarAndTheLandingScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        assertTrue(toolbar.isShown)
        assertEquals(activity.getString(R.string.app_name), toolbar.title)
        val container = activity.findViewById<ViewGroup>(R.id.fragmentContainer)
        assertTrue(container.isShown)
        // The landing screen is the first fragment shown, with no navigation needed.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is LandingFragment)
    }

    @Test
    fun toolbarNavigationRunsTheActionUntilCleared() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        var runs = 0

        activity.setToolbarAction { runs++ }
        // single() requires exactly one ImageButton child once the action is set, and clicking it
        // runs the action once.
        toolbar.children.filterIsInstance<ImageButton>().single().performClick()
        assertEquals(1, runs)

        activity.clearToolbarAction()
        // Clearing the action removes the navigation icon.
        assertNull(toolbar.navigationIcon)
        toolbar.children.filterIsInstance<ImageButton>().forEach { it.performClick() }
        // Clicking any button that is still there does not run the action again, so runs stays 1.
        assertEquals(1, runs)
    }
}
