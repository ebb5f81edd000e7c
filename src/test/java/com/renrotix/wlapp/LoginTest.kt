/*
 * Checks the login flows against the server stubs: password login, forced password change, guest
 * entry, password recovery through dialogs or a code, and code login. Each test starts where a
 * user would, either from the splash through loginScreen or from an activity built with its intent
 * extras. It types into fields by id, clicks, and then checks the next started activity, the
 * stored preferences and the server's account records. Checks whose outcome arrives after a
 * request are wrapped in waitFor.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renrotix.app.modules.authentication.LoginActivity
import com.renrotix.app.modules.authentication.R
import com.renrotix.stubs.server.str
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mmodules.authentication.MChangePasswordActivity
import com.renrotix.v4.mmodules.authentication.MLoginValidationActivity
import com.renrotix.v4.mmodules.authentication.MRecoverPasswordActivity
import com.renrotix.v4.mmodules.authentication.MUserRecoverPasswordActivity
import com.renrotix.v4.mmodules.authentication.dialogs.MRecoverPasswordDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MSendCodeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.renrotix.v4.mmodules.authentication.R as AuthR

class LoginTest : AppTest() {

    /**
     * A getter, so each read asks the injector again and sees the preferences as they stand after
     * the last step.
     */
    private val preferences get() = MDataInjector.getInstance().providePreferences()

    /** The login screen, reached from the splash as the app starts. */
    private fun loginScreen(): LoginActivity {
        // The splash is set up only so that it starts the login screen. follow() then returns that
        // screen, typed by the return type.
        Robolectric.buildActivity(WLMSplashScreenActivity::class.java).setup()
        return follow()
    }

    /**
     * Clicks without idling, so callers wait for the outcome with shows or read the next intent.
     */
    private fun LoginActivity.logInWith(document: String) {
        findViewById<TextView>(R.id.editTextTextDoc).text = document
        findViewById<TextView>(R.id.buttonLogIn).performClick()
    }

    private fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    /**
     * Waits until some text in the activity's window contains message; a substring is enough.
     */
    private fun shows(activity: Activity, message: String) = waitFor("\"$message\" on screen") {
        texts(activity).firstOrNull { it.contains(message) }
    }

    @Test
    fun documentWithOnePlanStoresTheSessionAndOpensTheDashboard() {
        val login = loginScreen()
        login.type(R.id.etPassword, "Clave0000")
        login.logInWith("12345678")
        // The wrong password shows its message and leaves no active session.
        shows(login, "Documento o contraseña incorrectos.")
        assertFalse(preferences.isActiveSession())

        login.type(R.id.etPassword, "Clave1234")
        login.logInWith("12345678")
        // Document 12345678 goes straight to the dashboard, with plan 101 stored as the session's
        // plan.
        assertEquals("com.renrotix.app.modules.mdashboard.DashboardActivity", nextIntent().component!!.className)
        assertTrue(preferences.isActiveSession())
        assertEquals(101L, preferences.healthPlan().id)
        // The stored token must map back, on the server, to the account with this document.
        assertEquals("12345678", server.accounts.byToken(preferences.token())!!.str("docnumber"))
    }

    @Test
    fun passwordToChangeIsSentAndTheAppGoesOn() {
        // Document 34567890 is sent to the change-password screen. The password field is never
        // filled here.
        loginScreen().logInWith("34567890")
        val change = follow<MChangePasswordActivity>()
        change.type(AuthR.id.etEmail, "maria@example.com")
        change.type(AuthR.id.etNewPassword, "NuevaClave9")
        change.type(AuthR.id.etRepeatNewPassword, "OtraClave99")
        change.findViewById<TextView>(AuthR.id.btUpdate).performClick()
        // The two new passwords differ, so the screen shows its message and stays.
        shows(change, "Contraseñas no coinciden")

        change.type(AuthR.id.etRepeatNewPassword, "NuevaClave9")
        change.findViewById<TextView>(AuthR.id.btUpdate).performClick()
        assertEquals("com.renrotix.app.modules.mdashboard.DashboardActivity", nextIntent().component!!.className)
        // The server account now holds both the new password and the email typed on the form.
        val account = server.accounts.byDocument("34567890")!!
        assertEquals("NuevaClave9", account.str("password"))
        assertEquals("maria@example.com", account.str("email"))
    }

    @Test
    fun emptyDocumentSendsNothingAndUnknownDocumentShowsTheServerMessage() {
        val login = loginScreen()
        // A document of two spaces counts as empty: the app's message shows and no token is
        // stored.
        login.logInWith("  ")
        shows(login, "Ingrese DNI o CE")
        assertFalse(preferences.isTokenSaved())

        login.logInWith("99999999")
        shows(login, "Usuario no registrado")
        // Nothing was started after the unknown document, so the login screen stays.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun guestLoginStoresTheInvitedSessionAndOpensTheGuestDashboard() {
        loginScreen().findViewById<TextView>(R.id.btLogInInvited).performClick()
        assertEquals("com.renrotix.app.modules.dashboardinvited.ui.MDashboardInvitedActivity", nextIntent().component!!.className)
        // Guest entry stores an invited plan but no active session.
        assertTrue(preferences.isHealthPlanInvitedSaved())
        assertFalse(preferences.isActiveSession())
    }

    @Test
    fun forgottenPasswordIsChangedWithTheServersCode() {
        val login = loginScreen()
        login.findViewById<TextView>(R.id.tvForgotPassword).performClick()
        // The dialog is looked up by tag, and only once its view exists, so the requireView calls
        // below do not throw.
        val dialog = waitFor("the recovery dialog") { login.dialog<MRecoverPasswordDialog>(MRecoverPasswordDialog.TAG) }
        dialog.requireView().findViewById<TextView>(AuthR.id.etDni).text = "12345678"
        dialog.requireView().findViewById<TextView>(AuthR.id.tvSend).performClick()

        val codeDialog = waitFor("the code dialog") { login.dialog<MSendCodeDialog>(MSendCodeDialog.TAG) }
        val code = server.accounts.lastCode("12345678")!!
        // Picks a code sure to be wrong: "000000", or "111111" when the server's code happens to
        // be "000000".
        codeDialog.requireView().findViewById<TextView>(AuthR.id.etCode).text = "000000".takeIf { it != code } ?: "111111"
        codeDialog.requireView().findViewById<TextView>(AuthR.id.tvSend).performClick()
        // The message is searched from the dialog's root view. Any text containing "código", in
        // any case, passes.
        waitFor("the server's message for a wrong code") {
            texts(codeDialog.requireView().rootView).firstOrNull { it.contains("código", ignoreCase = true) }
        }
        codeDialog.requireView().findViewById<TextView>(AuthR.id.etCode).text = code
        codeDialog.requireView().findViewById<TextView>(AuthR.id.tvSend).performClick()

        val recover = follow<MRecoverPasswordActivity>()
        recover.type(AuthR.id.etNewPassword, "Recuperada1")
        recover.type(AuthR.id.etRepeatNewPassword, "Recuperada1")
        recover.findViewById<TextView>(AuthR.id.btUpdate).performClick()
        // Polls the server's account until the new password is stored, since the write lands after
        // the click.
        waitFor("the password stored") { server.accounts.byDocument("12345678")!!.str("password").takeIf { it == "Recuperada1" } }
    }

    @Test
    fun laterStartWithAStoredSessionSkipsTheLogin() {
        // logIn stores a session first, so the splash skips the login screen.
        logIn("12345678")
        Robolectric.buildActivity(WLMSplashScreenActivity::class.java).setup()
        assertEquals("com.renrotix.app.modules.mdashboard.DashboardActivity", nextIntent().component!!.className)
    }

    @Test
    fun codeLoginStartsTheSession() {
        // The server issues a fresh code for this document, and the test types that same code.
        val code = server.accounts.newCode("45678901")
        val validation = start<MLoginValidationActivity>(
            Intent(RuntimeEnvironment.getApplication(), MLoginValidationActivity::class.java)
                .putExtra(MLoginValidationActivity.ARG_DNI_LOGIN_VALIDATION, "45678901")
        )
        validation.type(AuthR.id.etCode, code)
        validation.findViewById<TextView>(AuthR.id.btValidate).performClick()
        assertEquals("com.renrotix.app.modules.mdashboard.DashboardActivity", nextIntent().component!!.className)
        // The stored session belongs to the document passed in the intent.
        assertEquals("45678901", preferences.session().docNum)
    }

    @Test
    fun codeBasedRecoveryChangesThePassword() {
        val code = server.accounts.newCode("23456789")
        // Starts the recovery screen directly, with the document and the server's code as extras.
        val recover = start<MUserRecoverPasswordActivity>(
            Intent(RuntimeEnvironment.getApplication(), MUserRecoverPasswordActivity::class.java)
                .putExtra(MUserRecoverPasswordActivity.ARG_DNI_RECOVER_PASSWORD, "23456789")
                .putExtra(MUserRecoverPasswordActivity.ARG_CODE_RECOVER_PASSWORD, code)
        )
        recover.type(AuthR.id.etNewPassword, "Recuperada2")
        recover.type(AuthR.id.etRepeatNewPassword, "Recuperada2")
        recover.findViewById<TextView>(AuthR.id.btUpdate).performClick()
        waitFor("the password stored") { server.accounts.byDocument("23456789")!!.str("password").takeIf { it == "Recuperada2" } }
    }

    /**
     * Returns the fragment with that tag once its view exists. The unchecked cast to T fails only
     * when the caller uses the result as the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> AppCompatActivity.dialog(tag: String): T? =
        supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null } as T?
}
