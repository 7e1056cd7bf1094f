/*
 * Runs the app's launcher activity in a Robolectric environment from a plain main and records what
 * it shows. main hands the single test to JUnitCore, whose runner sets up the Android environment.
 * start() then points Backend at BackendStandIn before the activity exists, drains the main
 * looper, and passes the activity's window and each showing dialog's window to show(). show()
 * prints the visible texts that texts() collects depth-first and saves a PNG copy of the window
 * under target/screens.
 */
package com.quavebex.dominos

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import backend.BackendStandIn
import com.quavebex.dominos.io.repositories.Backend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.system.exitProcess

/**
 * The start: `mvn -q test-compile exec:java` runs main(), which starts the app's launcher
 * activity under Robolectric as its host, prints the texts of every shown window and writes a
 * screenshot of each to target/screens. The app talks to the backend stand-in (stubs/host), started
 * first on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Running through JUnitCore rather than calling start() directly lets
            // RobolectricTestRunner and the GraphicsMode setting prepare the Android environment
            // first.
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit status is 0 only when the test passed, and it is set after the failure
            // traces are printed.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        // This is set before the activity is built, so the app's first requests already go to this
        // URL.
        System.setProperty(Backend.URL_SETTING, BackendStandIn.start().url())
        println("backend stand-in: ${System.getProperty(Backend.URL_SETTING)}")
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, Intent(launch)).setup().get()
        // Runs the work that startup posted to the main looper, so the windows and dialogs it
        // opens exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        show(launcher.simpleName, activity.window)
        // Dialogs already dismissed are dropped, and the rest are numbered from 1 in the shadow's
        // order.
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEachIndexed { i, dialog ->
            show("dialog-${i + 1}", dialog.window!!)
        }
    }

    private fun show(name: String, window: Window) {
        println("== $name ==")
        texts(window.decorView).forEach { println("  $it") }
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The copy completes through the main looper, so the following idle() must run before the
        // bitmap is written.
        PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        val file = File(screens, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view contributes nothing, and neither does anything beneath it.
        !view.isShown -> emptyList()
        // Null or blank texts are dropped; buttons and edit fields are TextViews too, so their
        // texts are listed.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
