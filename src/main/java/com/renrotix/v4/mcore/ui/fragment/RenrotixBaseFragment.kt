/*
 * Abstract base fragment that stores its arguments and the activity extras in onCreate and builds
 * a themed dialog builder in onViewCreated. It also offers helpers for titles, dialogs, Snackbar
 * errors, fade-ins, gradients and sign-off navigation. mDialogBuilder is lateinit and first
 * assigned in onViewCreated, so mShowBaseDialog works only after the view exists.
 * mSecurityActivity, mSecurityContext and mSignOff catch the exceptions raised while detached and
 * log them. Subclasses override viewFragmentName, showCustomHeader and showCustomHeaderImage,
 * whose base versions return the default name or do nothing.
 */
package com.renrotix.v4.mcore.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.extensions.mToHtmlSupport

abstract class RenrotixBaseFragment:  Fragment(){

    private var mFragmentName: String = DEFAULT_VIEW_FRAG_NAME
    private var mFragmentTag: String = "MFragment"

    /**
     * Replaced in onCreate by the fragment's arguments, which may be null.
     */
    protected var mArguments: Bundle? = Bundle()

    /**
     * Replaced in onCreate by the host intent's extras, which are null when the intent carries
     * none.
     */
    protected var mActivityArguments: Bundle? = Bundle()

    /**
     * Fetched once on first access and reused afterwards.
     */
    val mLog: MGlobalLog by lazy { MGlobalLog.getInstance() }

    companion object{

        private const val DEFAULT_VIEW_FRAG_NAME: String = "Renrotix Fragment View"

        const val MARG_HEADER = "MHEADER"

        const val MARG_HEADER_IMAGE = "MHEADER_IMAGE"

        const val MARG_COLOR = "MCOLOR"
    }

    lateinit var mDialogBuilder: AlertDialog.Builder

    val navigation: MAppNavigationEngine by lazy{
        MAppNavigationEngine.getInstance()
    }

    fun setFragmentTag(fragTag: String){
        mFragmentTag = fragTag
    }

    fun fragmentTag(): String{
        return mFragmentTag
    }

    protected fun setFragmentName(fragmentName: String){
        mFragmentName = fragmentName
    }

    /**
     * Method to set custom title getTitleBar
     *
     * @param mTitle text of new title
     */
    protected fun setCustomTitle(mTitle: String?){
        (activity as? AppCompatActivity)?.let{
            it.setTitle(mTitle)
        }
    }

    /**
     * True only while the fragment is added and a host activity is present.
     */
    protected fun mIsActive(): Boolean{
        return (isAdded && activity != null)
    }

    /**
     * requireActivity throws IllegalStateException when detached; the action then does not run,
     * and only a debug line is logged. An IllegalStateException thrown by the action itself is
     * caught the same way.
     */
    protected fun mSecurityActivity(action: (FragmentActivity) -> Unit){
        try {
            this.requireActivity().also {
                action(it)
            }
        } catch (e: IllegalStateException) {
            MGlobalLog.getInstance().d("SecurityActivity Error $e")
        }
    }

    /**
     * Same pattern as mSecurityActivity, but it needs only an attached context.
     */
    protected fun mSecurityContext(action: (Context) -> Unit){
        try {
            this.requireContext().also {
                action(it)
            }
        } catch (e: IllegalStateException) {
            MGlobalLog.getInstance().d("SecurityContext Error $e")
        }
    }

    /**
     * This method fades in the given views
     *
     * @param views views to fade in
     */
    protected fun mFadeInChildrenView(views: Array<View>){
        // Animates each view's alpha toward 1 over 500 ms; a view already fully opaque shows no
        // change.
        views.forEach {
            it.apply {
                animate().alpha(1.0f).setDuration(500)
                        .start()
            }
        }
    }

    /**
     * This method fades in the children of a container
     *
     * @param container children of this VGroup
     * @param excludeViews list of views not to fade in
     */
    protected fun mFadeInChildrenView(container: ViewGroup, excludeViews: List<View>? = emptyList()){
        // An empty container gives lastIndex -1 and returns early; with three children, the loop
        // visits indexes 0, 1 and 2.
        val lastIndex = container.childCount - 1
        if (lastIndex < 0)
            return

        for (i in 0..lastIndex) {

            // A null exclude list means every child fades in.
            if (excludeViews == null || !excludeViews.contains(container.getChildAt(i)))
                container.getChildAt(i).apply {
                    animate().alpha(1.0f).setDuration(500)
                        .start()
                }
        }
    }

    /**
     * Base method for showing a dialog
     *
     */
    protected fun mShowBaseDialog(
        title: String?,
        message: String?,
        positiveName: String?,
        okListener: DialogInterface.OnClickListener?,
        negativeName: String?,
        cancelListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = false,
        messageHtmlFormat: Boolean = false
    ) {

        // Returns without showing anything once detached. Because mDialogBuilder is reused, a
        // title or button set by an earlier call remains when a later call passes null for it.
        if (isDetached) return
        title?.let {
            mDialogBuilder.setTitle(it)
        }
        // HTML conversion runs only when requested and the message is non-null; otherwise the
        // message passes through unchanged, null included.
        val messageSupportHTML = if (messageHtmlFormat && message != null) message.mToHtmlSupport() else message

        mDialogBuilder.setMessage(messageSupportHTML)
        mDialogBuilder.setCancelable(cancelable)

        negativeName?.let {
            mDialogBuilder.setNegativeButton(it, cancelListener)
        }
        positiveName?.let {
            mDialogBuilder.setPositiveButton(it, okListener)
        }

        mDialogBuilder.show()
    }

    /**
     * Timed 'error' showing.
     */
    protected fun mShowBaseError(
        error: String,
        snackContainer: View? = null,
        duration: Int = -1
    ){

        mLog.e("base Error: $error")

        // Falls back to the fragment's root view. When both are null, no Snackbar appears, though
        // the error is still logged.
        val view = snackContainer ?: view
        view?.apply{
            Snackbar.make(this, error, duration).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs an attached context, and it is recreated with the library dialog theme each time
        // the view is created.
        mDialogBuilder = AlertDialog.Builder(requireContext(), R.style.MAlertDialogTheme)
    }

    /**
     * Switching gradients or color list.
     */
    protected fun mGradientDrawable(
        pairColor: Pair<Int, Int>,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {

        /** Gradient from-to color list. */
        val colors = IntArray(2)

        // Index 0 is the start color and index 1 the end color along the given orientation.
        colors[0] = pairColor.first
        colors[1] = pairColor.second

        return GradientDrawable(orientation, colors)
    }

    /**
     * Switching gradients or color list.
     */
    protected fun mRadialGradientDrawable(
        colorArray: IntArray,
        radius: Float,
        orientation: GradientDrawable.Orientation? = null
    ): GradientDrawable {

        /** Gradient from-to color list. */
        val gradient = GradientDrawable()

        gradient.gradientType = GradientDrawable.RADIAL_GRADIENT
        // The orientation is set only when one is passed; otherwise the drawable keeps its
        // default.
        orientation?.let{
            gradient.orientation = it
        }
        gradient.colors = colorArray
        gradient.gradientRadius = radius

        return gradient
    }

    /**
     * Signs off by going to the log-in view on a cleared activity.
     */
    protected fun mSignOff(logInViewName: String = "renrotix.login"){
        // Any exception, including a missing context, is logged, and the navigation is skipped.
        try {
            requireContext().let { ctx ->
                navigation.goToClearActivity(ctx, null, logInViewName)
            }
        }catch (e: Exception){
            mLog.d("signOff $e")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mArguments = arguments
        // requireActivity throws if no host activity exists at this point.
        mActivityArguments = requireActivity().intent.extras
    }

    /**
     * Modify this method if you want to set title instead toolBar.
     *
     */
    protected open fun viewFragmentName(): String{
        return DEFAULT_VIEW_FRAG_NAME
    }

    /**
     * Modify this method if you don't like your toolBar.
     */
    protected open fun showCustomHeader(){

    }

    /**
     * Modify this method if you want a custom header image.
     */
    protected open fun showCustomHeaderImage(headerImage: Int){

    }
}
