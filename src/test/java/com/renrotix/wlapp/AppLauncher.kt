/*
 * Follows the app's activities in the order the app starts them. run shows the current activity,
 * waits for the next one the app starts, builds it from that intent and repeats; when no activity
 * starts within 8 seconds the chain ends. show first idles the main looper so the screen has
 * settled, then prints its texts and draws the window into a PNG. NATIVE graphics mode lets the
 * drawn bitmap hold real pixels.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (not a test; README: mvn test -Pstart [-Dvariant=wl]): the chosen variant's
 * launcher activity against the stand-in server, then each activity the app starts, with the
 * texts of each screen printed and a PNG of it under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTest() {

    @Test
    fun wlm() = run(WLMSplashScreenActivity::class.java)

    /**
     * Overrides the class's application so the other variant starts under its own application
     * class.
     */
    @Test
    @Config(application = WLApplication::class)
    fun wl() = run(MainActivity::class.java)

    private fun run(launcher: Class<out Activity>) {
        println("stand-in server: ${server.baseUrl}")
        var activity: Activity = Robolectric.buildActivity(launcher).setup().get()
        var step = 1
        while (true) {
            show(step++, activity)
            val next = try {
                // A shorter timeout than waitFor's default; the AssertionError on timeout is what
                // ends the loop.
                waitFor("the next activity", 8000) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            } catch (e: AssertionError) {
                break
            }
            activity = start(next)
        }
        println("activity chain ends at ${activity.javaClass.name}")
    }

    private fun show(step: Int, activity: Activity) {
        idle()
        println("[$step] ${activity.javaClass.name}")
        texts(activity).forEach { println("      $it") }
        val root: View = activity.window.decorView
        // createBitmap rejects a zero width or height, so a window that has not been laid out
        // still gets a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Fills the bitmap with white first, so transparent parts of the window come out white.
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        // The step number in the file name keeps the screens in chain order.
        val file = File("target/screens/$step-${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("      screen: ${file.path}")
    }
}
