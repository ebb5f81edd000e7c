/*
 * Covers the start-up paths: with no session the splash leads to login, the second application
 * variant reaches login from MainActivity, and a broken config keeps the splash from moving on.
 * Each test builds its activity directly with Robolectric and then reads the activity or intent
 * that was started.
 */
package com.renrotix.wlapp

import android.widget.TextView
import com.renrotix.app.modules.authentication.LoginActivity
import com.renrotix.app.modules.authentication.R
import com.renrotix.v4.mcore.core.config.MAppInfoLoader
import com.renrotix.v4.mcore.core.config.MAppInfoResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class StartTest : AppTest() {

    @Test
    fun splashWithNoSessionOpensTheLoginScreen() {
        Robolectric.buildActivity(WLMSplashScreenActivity::class.java).setup()
        val login = follow<LoginActivity>()
        assertTrue(login.findViewById<TextView>(R.id.editTextTextDoc).isShown)
        assertEquals("Ingresar", login.findViewById<TextView>(R.id.buttonLogIn).text.toString())
        assertTrue(login.findViewById<TextView>(R.id.btLogInInvited).isShown)
    }

    @Test
    @Config(application = WLApplication::class)
    fun secondVariantOpensTheLoginScreenFromMainActivity() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Only the started intent's target is checked, since Robolectric records startActivity
        // without launching the screen.
        assertEquals(LoginActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun configWithAMissingKeyFailsAndTheSplashStays() {
        val app = RuntimeEnvironment.getApplication() as WLMApplication
        // Loading a config with a missing key yields a real Failure whose exception is then fed to
        // the app.
        val result = runBlocking { MAppInfoLoader(app, "broken/appConfig.json").load() }
        assertTrue(result is MAppInfoResult.Failure)
        // The real config is waited for first, so its load cannot finish after the error is set
        // and overwrite it.
        waitFor("the real config") { app.configLoaded.value }
        // loadedConfigError is private, so it is reached by reflection.
        WLMApplication::class.java.getDeclaredMethod("loadedConfigError", Exception::class.java)
            .apply { isAccessible = true }.invoke(app, (result as MAppInfoResult.Failure).exception)
        Robolectric.buildActivity(WLMSplashScreenActivity::class.java).setup()
        idle()
        assertEquals(false, app.configLoaded.value)
        // configLoaded is still false and no activity was started, so the splash stays.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
