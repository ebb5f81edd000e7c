/*
 * Resolves a view id or functionality number to an activity class name through the feature
 * manager, builds an Intent with optional extras and flags, and starts it without a transition
 * animation. The Context passed in must be an Activity, because overriding the transition and
 * finishing cast it. A failed lookup or an ActivityNotFoundException is rethrown as
 * MNavigationException. One shared instance lives in the companion: getInstance(featureManager)
 * must run before the no-argument getInstance, and destroy() clears it.
 */
package com.renrotix.v4.mcore.core.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.renrotix.v4.mcore.core.feature.MFeatureManager

class MAppNavigationEngine(private val featureManager: MFeatureManager) : MNavigationEngine {

    @Throws(MNavigationException::class)
    override fun goToView(navController: NavController, actionId: Int, bundle: Bundle?) {
        try {
            // Any exception from navigate is rethrown with only its message, or an empty string if
            // there is none, and the cause is not attached. An action id that cannot be reached
            // from the current destination is one such case.
            navController.navigate(actionId, bundle)
        } catch (e: Exception) {
            throw MNavigationException(e.message ?: "")
        }
    }

    override fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }

    @Throws(MNavigationException::class)
    override fun gotoNavGraph(navController: NavController, navGraph: NavGraph, bundle: Bundle?) {
        throw MNavigationException("Method not implemented")
    }

    @Throws(MNavigationException::class)
    override fun goToActivity(context: Context, bundle: Bundle?, view: String, destroy: Boolean) {
        // A null lookup throws here, before any Intent is built or started.
        val featureView = featureManager.viewById(view)
            ?: run {
                throw MNavigationException("view : ${view} error: FeatureView is null !")
            }

        try {
            startActivityNoAnimation(context, bundle, featureView.path)
            // Finishing happens only after startActivity returns, so a start that throws leaves
            // the current activity open.
            if (destroy) {
                destroyActivity(context)
            }
        } catch (e: android.content.ActivityNotFoundException) {
            // Only ActivityNotFoundException is converted; other exceptions from the start or the
            // finish pass through unchanged.
            throw MNavigationException(activityNotFoundMessage(e))
        }
    }

    @Throws(MNavigationException::class)
    override fun goToActivity(context: Context, view: String, destroy: Boolean) {
        goToActivity(context, null, view, destroy)
    }

    @Throws(MNavigationException::class)
    override fun goToActivity(
        context: Context,
        bundle: Bundle?,
        functionality: Int,
        destroy: Boolean
    ) {
        // Same flow as the view-id overload; only the lookup key differs.
        val featureView = featureManager.viewByFunctionality(functionality)
            ?: run {
                throw MNavigationException("functionality : ${functionality} error: FeatureView is null !")
            }
        try {
            startActivityNoAnimation(context, bundle, featureView.path)
            if (destroy) {
                destroyActivity(context)
            }
        } catch (e: android.content.ActivityNotFoundException) {
            throw MNavigationException(activityNotFoundMessage(e))
        }
    }

    @Throws(MNavigationException::class)
    override fun goToActivity(context: Context, bundle: Bundle?, view: Class<*>, destroy: Boolean) {
        try {
            // The class is given directly, so the feature manager is not consulted.
            startActivityNoAnimation(context, bundle, view)
            if (destroy) {
                destroyActivity(context)
            }
        } catch (e: android.content.ActivityNotFoundException) {
            throw MNavigationException(activityNotFoundMessage(e))
        }
    }

    @Throws(MNavigationException::class)
    override fun goToClearActivity(context: Context, bundle: Bundle?, view: String) {
        val featureView = featureManager.viewById(view)
            ?: run {
                throw MNavigationException("view : ${view} error: FeatureView is null !")
            }

        try {
            // CLEAR_TASK together with NEW_TASK empties the existing task so the target becomes
            // its root. Finishing the caller afterwards also covers a caller that is outside that
            // task.
            startActivityNoAnimation(
                context,
                bundle,
                featureView.path,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            destroyActivity(context)
        } catch (e: android.content.ActivityNotFoundException) {

            throw MNavigationException(activityNotFoundMessage(e))
        }
    }

    @Throws(MNavigationException::class)
    override fun goToActivityFlow(context: Context, bundle: Bundle?, view: String) {
        val featureView = featureManager.viewById(view)
            ?: run {
                throw MNavigationException("view : ${view} error: FeatureView is null !")
            }

        try {
            // NEW_TASK alone keeps the current activity open and adds no clearing.
            startActivityNoAnimation(
                context,
                bundle,
                featureView.path,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        } catch (e: android.content.ActivityNotFoundException) {
            throw MNavigationException(activityNotFoundMessage(e))
        }
    }

    @Throws(MNavigationException::class)
    override fun goToClearActivityFlow(context: Context, bundle: Bundle?, view: String) {
        val featureView = featureManager.viewById(view)
            ?: run {
                throw MNavigationException("view : ${view} error: FeatureView is null !")
            }

        try {
            startActivityNoAnimation(
                context,
                bundle,
                featureView.path,
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            destroyActivity(context)
        } catch (e: android.content.ActivityNotFoundException) {
            throw MNavigationException(activityNotFoundMessage(e))
        }
    }

    @Throws(MNavigationException::class)
    override fun goToActivityFlow(context: Context, bundle: Bundle?, view: Class<*>) {
        startActivityNoAnimation(context, bundle, view, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Throws(MNavigationException::class)
    override fun goToClearActivityFlow(context: Context, bundle: Bundle?, view: Class<*>) {
        startActivityNoAnimation(context, bundle, view, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        destroyActivity(context)
    }

    @Throws(MNavigationException::class)
    override fun goToActivityForResult(
        context: Context,
        bundle: Bundle?,
        view: String,
        requestCode: Int
    ) {
        val featureView = featureManager.viewById(view)
            ?: run {
                throw MNavigationException("view : ${view} error: FeatureView is null !")
            }

        try {
            // This builds its own Intent instead of using startActivityNoAnimation, so the default
            // transition animation is kept. The cast requires an Activity for the result to be
            // delivered.
            val intent =
                (bundle?.let { Intent().putExtras(bundle) } ?: Intent())
                    .setClassName(context, featureView.path)
            (context as Activity).startActivityForResult(intent, requestCode)
        } catch (e: android.content.ActivityNotFoundException) {

            throw MNavigationException(activityNotFoundMessage(e))
        }
    }

    private fun startActivityNoAnimation(context: Context, intent: Intent) {
        // overridePendingTransition(0, 0) must follow startActivity directly to suppress both the
        // enter and the exit animation.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(0, 0)
    }

    private fun startActivityNoAnimation(
        context: Context,
        bundle: Bundle?,
        type: Class<*>,
        flag: Int? = null
    ) {
        val intent =
            (bundle?.let { Intent().putExtras(bundle) } ?: Intent())
                .setClass(context, type).apply {
                    // A null flag adds nothing. addFlags ORs the value into any flags already set,
                    // so a combined mask such as CLEAR_TOP or NEW_TASK is applied as a whole.
                    if (flag !== null) {
                        addFlags(flag)
                    }
                }
        startActivityNoAnimation(context, intent)
    }

    private fun startActivityNoAnimation(
        context: Context,
        bundle: Bundle?,
        path: String,
        flag: Int? = null
    ) {
        val intent =
            (bundle?.let { Intent().putExtras(bundle) } ?: Intent())
                .setClassName(context, path).apply {
                    if (flag !== null) {
                        addFlags(flag)
                    }
                }
        startActivityNoAnimation(context, intent)
    }

    private fun destroyActivity(context: Context) {
        (context as Activity).finish()
    }

    @Throws(MNavigationException::class)
    override fun goToActivityByPath(
        context: Context,
        bundle: Bundle?,
        viewPath: String,
        destroy: Boolean
    ) {
        // The path is used as given, with no feature-manager lookup. A wrong class name surfaces
        // only as ActivityNotFoundException when the activity is started.
        try {
            val intent =
                (bundle?.let { Intent().putExtras(bundle) } ?: Intent())
                    .setClassName(context, viewPath)
            startActivityNoAnimation(context, intent)
            if (destroy) {
                destroyActivity(context)
            }
        } catch (e: android.content.ActivityNotFoundException) {
            throw MNavigationException(activityNotFoundMessage(e))
        }
    }

    private fun activityNotFoundMessage(e: android.content.ActivityNotFoundException): String =
        "ActivityNotFoundException - verify module dependencies and manifest declaration :  ${e.message}"

    companion object {
        /**
         * Volatile makes a write from one thread visible to the unsynchronized read in getInstance
         * on other threads.
         */
        @Volatile
        private var INSTANCE: MAppNavigationEngine? = null

        fun getInstance(featureManager: MFeatureManager): MAppNavigationEngine {
            // Double-checked locking: the second check inside synchronized stops two racing
            // callers from each creating an instance. After the first creation, the featureManager
            // passed on later calls is ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MAppNavigationEngine(featureManager).also { INSTANCE = it }
            }
        }

        fun getInstance(): MAppNavigationEngine{
            // This throws whenever the instance has not been created yet or was cleared by
            // destroy().
            return INSTANCE ?: throw MNavigationException(MNavigationException.NOT_INITIALIZED_MESSAGE)
        }

        fun destroy() {
            // After clearing, the next getInstance(featureManager) builds a new engine with
            // whatever manager it receives.
            INSTANCE = null
        }
    }
}
