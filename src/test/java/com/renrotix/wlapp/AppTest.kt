package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import com.renrotix.stubs.server.StandInServer
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app (WLMApplication) under Robolectric, pointed by the renrotix.api.host setting at a fresh
 * stand-in server for each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WLMApplication::class)
abstract class AppTest {

    protected lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer()
        System.setProperty("renrotix.api.host", server.start())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("renrotix.api.host")
    }

    /** Runs the main looper until [condition] gives a value (the app's work also runs on IO threads). */
    protected fun <T : Any> waitFor(what: String = "condition", timeoutMs: Long = 15000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
            // Timed work on the main thread (a bar message's timeout) moves on as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps [view] once it shows as a person sees it: laid out with a size, and with its image or words. */
    protected fun tapShown(view: View) {
        val seen = when (view) {
            is ImageView -> view.drawable != null
            is TextView -> !view.text.isNullOrBlank() || !view.hint.isNullOrBlank()
            else -> true
        }
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("$view")
        assertTrue("$name is not shown", seen && view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** The next activity the app asked to start, waited for. */
    protected fun nextIntent(): Intent =
        waitFor("an activity to start") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> start(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Starts the activity the app asked for last. */
    protected fun <T : Activity> follow(): T = start(nextIntent())

    /** Logs in with the app's own repository, as LoginActivity does, storing the session. */
    protected fun logIn(document: String) {
        runBlocking { MAuthenticationRepository().getAccessToken(document, "", "test-device") }
    }

    /** Every text shown on screen, in layout order. */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
