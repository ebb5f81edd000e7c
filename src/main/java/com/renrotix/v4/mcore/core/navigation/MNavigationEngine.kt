package com.renrotix.v4.mcore.core.navigation

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Contract for moving between screens. It covers activity starts, either resolved through the
 * feature manager or given as a class or class name, plus NavController moves inside an activity.
 */
interface MNavigationEngine {

    /**
     * Use to obtain the View Path from the FeatureManager using viewId.
     *
     * Ex. MFeatureManager.viewById("finderDoctorView") -> com.renrotix.app.finder.doctors.MFinderDoctorActivity
     *
     * @param context The application context.
     * @param bundle The bundle containing data to be passed to the activity, could be null.
     * @param view The viewId string used as parameter to obtain the Path from Assets.
     * @param destroy Whether the current activity should be destroyed after starting the new one.
     */
    @Throws(MNavigationException::class)
    fun goToActivity(context: Context, bundle: Bundle? = null, view: String, destroy: Boolean)

    /**
     * Same as the view-id variant that takes a bundle, but passes no extras.
     */
    @Throws(MNavigationException::class)
    fun goToActivity(context: Context, view: String, destroy: Boolean)

    /**
     * Use to obtain the View Path from the FeatureManager using functionality.
     *
     * Ex. MFeatureManager.viewByFunctionality(3) -> com.renrotix.app.finder.doctors.MFinderDoctorActivity
     *
     * @param context The application context.
     * @param bundle The bundle containing data to be passed to the activity, could be null.
     * @param functionality The functionality Int used as parameter to obtain the Path from Assets.
     * @param destroy Whether the current activity should be destroyed after starting the new one.
     */
    @Throws(MNavigationException::class)
    fun goToActivity(context: Context, bundle: Bundle? = null, functionality: Int, destroy: Boolean)

    /**
     * Use to go to an activity given by its class reference.
     *
     * Ex. MPainTherapyActivity::class.java
     *
     * @param context The context from which the navigation is initiated.
     * @param bundle The bundle containing data to be passed to the activity, could be null.
     * @param view Class reference, for e.g. ClassActivity::class.java
     * @throws MNavigationException if no activity is found to handle the intent.
     * @param destroy Whether the current activity should be destroyed after starting the new one.
     */
    @Throws(MNavigationException::class)
    fun goToActivity(context: Context, bundle: Bundle?, view: Class<*>, destroy: Boolean)

    /**
     * Use to get the View Path from the FeatureManager using viewId, navigate to that activity in a new task and
     * clear the current activity stack.
     * Ex. MFeatureManager.viewById("finderDoctorView") -> com.renrotix.app.finder.doctors.MFinderDoctorActivity
     *
     * @param context The application context.
     * @param bundle The bundle containing data to be passed to the activity, could be null.
     * @param view The viewId string used as parameter to obtain the Path from Assets.
     */
    @Throws(MNavigationException::class)
    fun goToClearActivity(context: Context, bundle: Bundle?, view: String)

    /**
     * Use to start an Activity as a result of other(s) Activity(es) when a result is needed
     *
     * @param context The application context.
     * @param bundle The bundle containing data to be passed to the activity, could be null.
     * @param view The viewId string used as parameter to obtain the Path from Assets.
     * @param requestCode The unique numeric code used to identify the activity when the response comes back.
     */
    @Throws(MNavigationException::class)
    fun goToActivityForResult(
        context: Context,
        bundle: Bundle?,
        view: String,
        requestCode: Int
    )

    /**
     * Use to obtain the View Path from the FeatureManager using viewId to Start a new Flow, which starts the
     * activity as a new task.
     *
     * Ex. MFeatureManager.viewById("finderDoctorView") -> com.renrotix.app.finder.doctors.MFinderDoctorActivity
     *
     * @param context The application context.
     * @param bundle The bundle containing data to be passed to the activity, could be null.
     * @param view The viewId string used as parameter to obtain the Path from Assets.
     *
     */
    @Throws(MNavigationException::class)
    fun goToActivityFlow(context: Context, bundle: Bundle?, view: String)

    /**
     * Use to obtain the View Path from the FeatureManager using viewId to start a new Flow, clearing the
     * activities above it if it is already in the task.
     *
     * @param context The application context.
     * @param bundle The bundle containing data to be passed to the activity, could be null.
     * @param view The viewId string used as parameter to obtain the Path from Assets.
     */
    @Throws(MNavigationException::class)
    fun goToClearActivityFlow(context: Context, bundle: Bundle?, view: String)

    /**
     * Use to start a new Flow with an activity given by its class reference.
     *
     * Ex. MPainTherapyActivity::class.java
     *
     * @param context The context from which the navigation is initiated.
     * @param bundle Arguments to be passed, can be null.
     * @param view Class reference, for e.g. ClassActivity::class.java
     */
    fun goToActivityFlow(context: Context, bundle: Bundle?, view: Class<*>)

    /**
     * Use to start a new Flow with an activity given by its class reference, clearing the activities above it if
     * it is already in the task.
     *
     * @param context The application context.
     * @param bundle The bundle containing data to be passed to the activity, could be null.
     * @param view Class reference, for e.g. ClassActivity::class.java
     */
    @Throws(MNavigationException::class)
    fun goToClearActivityFlow(context: Context, bundle: Bundle?, view: Class<*>)

    /**
     * Use to navigate to the activity whose class name is given directly.
     *
     * @param context The application context.
     * @param bundle The bundle containing data to be passed to the activity, could be null.
     * @param viewPath The fully qualified class name of the activity.
     */
    @Throws(MNavigationException::class)
    fun goToActivityByPath(context: Context, bundle: Bundle?, viewPath: String, destroy: Boolean)

    /**
     * Follows actionId from navController's current destination. The bundle becomes the
     * destination's arguments, and a failing navigation surfaces as MNavigationException.
     */
    @Throws(MNavigationException::class)
    fun goToView(
        navController: NavController,
        actionId: Int,
        bundle: Bundle?
    )

    /**
     * Removes the top destination from navController's back stack.
     */
    fun popBackStack(navController: NavController)

    @Throws(MNavigationException::class)
    fun gotoNavGraph(navController: NavController, navGraph: NavGraph, bundle: Bundle?)

    /**
     * Extra keys shared between the screen that sends and the screen that reads them. Keys match
     * exactly and are case-sensitive, so renaming one breaks extras written under the old value.
     */
    companion object {
        const val PROVIDER_ARG = "MPROVIDER"
        const val DOCTOR_ARG = "doctor_arg"
        const val SERVICE_ARG = "SERVICE_ARG"
        const val FAQ_ARG = "faq_arg"
        const val FUNC_ARG = "functionality_arg"
        const val FUNC_NAME_ARG = "functionality_name_arg"
        const val FUNC_ID_ARG = "functionality_id_arg"
        const val FUNC_INI_VIEW_ARG = "functionality_ini_view_arg"
        const val SPECIALITY_ARG = "speciality_arg"
        const val NEW_ARG = "new_arg"
        const val NEW_ID_ARG = "new_id_arg"
        const val SERVICE_ID_ARG = "SERVICE_ID_ARG"
    }
}
