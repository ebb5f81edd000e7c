package com.renrotix.v4.mcore.ui

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.ui.extensions.mToHtmlSupport

/**
 * Base class for screens. It shares one dialog builder plus the log and navigation singletons.
 */
abstract class RenrotixActivity : AppCompatActivity() {

    /* ===============================================
     * Properties & Getters
     * =============================================== */

    companion object {
        private const val DEFAULT_VIEW_NAME = "Renrotix View"
    }

    /**
     * [Description]: Class for log messages
     */
    val mLog: MGlobalLog by lazy {
        MGlobalLog.getInstance()
    }

    /**
     * [Description]: [MAppNavigationEngine] manager for generic application navigation
     */
    val navigation: MAppNavigationEngine by lazy {
        MAppNavigationEngine.getInstance()
    }

    /**
     * [Description]: Dialog builder
     */
    lateinit var dialogBuilder: AlertDialog.Builder

    /**
     * When true, finish removes the exit animation.
     */
    var disableExitTransition = true

    /* ===============================================
     * Lifecycle
     * =============================================== */

    /**
     * [Description]: [AppCompatActivity] lifecycle function
     *
     * [Param savedInstanceState]: The saved instance state returned from the system
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dialog builder
        dialogBuilder = AlertDialog.Builder(this, R.style.MAlertDialogTheme)
    }

    /* ===============================================
     * Functions to show dialog
     * =============================================== */

    /**
     * [Description]: Show a dialog with the parameters setted
     *
     * [Param title]: Title of the dialog
     *
     * [Param message]: Body of the dialog
     *
     * [Param positiveName]: Text of the positive button and the [okListener] for implements the function you want to run when the button is clicked
     *
     * [Param negativeName]: Text of the negative button and the [cancelListener] for implements the function you want to run when the button is clicked
     *
     * [Param cancelable]: Flag to set the dialog to be not cancelable
     *
     * [Param messageHtmlFormat]: If the message is a HTML format text
     */
    protected fun showBaseDialog(
        title: String?,
        message: String?,
        positiveName: String?,
        okListener: DialogInterface.OnClickListener?,
        negativeName: String?,
        cancelListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = false,
        messageHtmlFormat: Boolean = false
    ) {
        // Showing a dialog on an activity that is finishing can fail once its window is gone, so
        // nothing is shown then.
        if (isFinishing) return

        // The builder is reused across calls, so a title or positive button set by an earlier call
        // stays when this call passes null for it; a null negative button clears the earlier one.
        title?.let {
            dialogBuilder.setTitle(title)
        }

        // The message is always set, so a null message clears the one from a previous call.
        dialogBuilder.setMessage(if (messageHtmlFormat) message?.mToHtmlSupport() else message)
        dialogBuilder.setCancelable(cancelable)

        negativeName?.let {
            dialogBuilder.setNegativeButton(negativeName, cancelListener)
        } ?: dialogBuilder.setNegativeButton(null, null)

        positiveName?.let {
            dialogBuilder.setPositiveButton(positiveName, okListener)
        }

        dialogBuilder.show()
    }

    /**
     * [Description]: method for show alert errors as snackbar
     *
     * [Param error]: errors that receives the application.
     *
     * [Param snackContainer]: container view for snackbar.
     *
     * [Param duration]: duration for snackbar.
     */
    protected fun mShowBaseError(
        error: String,
        snackContainer: View? = null,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        // Falls back to the window's root view when no container is given.
        val container: View? = snackContainer ?: window.decorView.rootView

        container?.let { vContainer ->
            Snackbar.make(vContainer, error, duration).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes Up through the back dispatcher so registered back callbacks handle it the same
        // way as Back.
        onBackPressedDispatcher.onBackPressed()

        return true
    }

    protected fun enableBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * [Description]: Set title in the action bar
     */
    protected fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    /**
     * [Description]: Hide toolbar
     */
    protected fun hideToolbar() {
        supportActionBar?.hide()
    }

    /**
     *  Description: Linear gradient drawable built from a pair of colors
     *
     *  param[pairColor] : start and end colors of the gradient
     *  param[orientation] : orientation of the gradient
     */
    protected fun mGradientDrawable(
        pairColor: Pair<Int, Int>,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        val (startColor, endColor) = pairColor

        // Example: Pair(red, blue) with LEFT_RIGHT gives red on the left fading to blue on the
        // right.
        return GradientDrawable(orientation, intArrayOf(startColor, endColor))
    }

    /**
     *  Description: Radial gradient drawable built from the given colors
     *
     *  param[colorArray] : colors of the gradient
     *  param[radius] : radius of the gradient
     *  param[orientation] : optional orientation of the gradient
     */
    protected fun mRadialGradientDrawable(
        colorArray: IntArray,
        radius: Float,
        orientation: GradientDrawable.Orientation? = null
    ): GradientDrawable {
        return GradientDrawable().apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
            // When orientation is null the drawable keeps its default orientation; gradientRadius
            // only takes effect because the type is RADIAL_GRADIENT.
            orientation?.let { setOrientation(it) }
            colors = colorArray
            gradientRadius = radius
        }
    }

    /* ===============================================
     * Navigation
     * =============================================== */

    /**
     * [Description]: Redirect the user to the login screen
     */
    protected fun mSignOff(logInViewName: String = "renrotix.login") {
        try {
            // A navigation failure is only logged, and the user stays on the current screen.
            navigation.goToClearActivity(this, null, logInViewName)
        } catch (e: Exception) {
            mLog.d("signOff $e")
        }
    }

    override fun finish() {
        super.finish()

        // Disable exit transition.
        if (disableExitTransition) {
            // Zero for both animation resources means no transition is played.
            overridePendingTransition(0, 0)
        }
    }

    /* ===============================================
     * Helpers
     * =============================================== */

    // Returns the name of the view.
    protected open fun viewName() = DEFAULT_VIEW_NAME
}
