/*
 * Keeps live activities in the order they were last created or resumed, so the last entry is the
 * one most recently brought forward, and getTopActivity reads it. init() must run with the
 * Application before the list fills. Destroyed activities are dropped from the list.
 */
package app.matchevent

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The stack of live activities, fed by the application's lifecycle callbacks.
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance(): ActivityManager = instance
    }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The activity on top of the stack, or null when none is alive. */
    fun getTopActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Removing before adding moves an activity that is already listed to the end instead of
        // listing it twice.
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
