package com.pridabex.paytalk.sdk

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.platform.app.InstrumentationRegistry
import com.pridabex.paytalk.network.RetrofitObject
import com.pridabex.paytalk.preferences.ChatPreferences
import com.pridabex.paytalk.preferences.MemberPreferences
import com.pridabex.paytalk.preferences.PaytalkPreferences
import com.pridabex.paytalk.sdk.db.AppDatabase
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.ApiServerStub

/**
 * A test that ends with none of its background work still running: such work would reopen the
 * SDK's singletons on this test's application after the next test has reset them.
 */
abstract class SdkTest {
    val app get() = RuntimeEnvironment.getApplication()
    private val activities = mutableListOf<Activity>()

    @Before
    fun trackActivities() {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Destroying the activities cancels their lifecycles' and view models' coroutines. */
    @After
    fun endBackgroundWork() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (activity in activities.filterIsInstance<ComponentActivity>()) {
            val state = activity.lifecycle.currentState
            if (state == Lifecycle.State.RESUMED) instrumentation.callActivityOnPause(activity)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
            if (state != Lifecycle.State.DESTROYED) instrumentation.callActivityOnDestroy(activity)
        }
        SdkTestSupport.awaitBackgroundIdle()
    }
}

/** A test against the API server stand-in, started afresh for each test. */
abstract class ServerTest : SdkTest() {
    lateinit var server: ApiServerStub

    /** The stand-in that this test's server is; a test class may answer some requests otherwise. */
    open fun stub() = ApiServerStub(SdkTestSupport.SEED)

    @Before
    fun startServer() {
        server = SdkTestSupport.startServer(stub())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    fun FragmentActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    fun FragmentActivity.click(id: Int) = findViewById<View>(id)!!.performClick()
}

/**
 * What the tests and the start share: the API server stand-in set up as a host app would set up
 * the SDK, a main looper that runs while background work finishes, and a look at a screen.
 */
object SdkTestSupport {
    const val APP_KEY = "demo-app-key"
    /** The stand-in's starting state. */
    val SEED: Path = Paths.get("stubs/server/seed.json")

    /** Starts the stand-in, points the admin server setting at it and initialises the SDK. */
    fun startServer(server: ApiServerStub = ApiServerStub(SEED)): ApiServerStub {
        resetSdk()
        System.setProperty("paytalk.adminServer", server.start())
        val app = RuntimeEnvironment.getApplication()
        PaytalkPreferences.init(APP_KEY, app)
        runUntil { PaytalkPreferences.getInstance(app).getAppKey() == APP_KEY }
        return server
    }

    /** The SDK keeps its singletons in statics, which outlive one test's application. */
    fun resetSdk() {
        for ((owner, field) in listOf(
            RetrofitObject::class.java to "sharedInstance",
            AppDatabase::class.java to "instance",
            PaytalkPreferences::class.java to "paytalkPreferences",
            MemberPreferences::class.java to "memberPreferences",
            ChatPreferences::class.java to "chatPreferences",
            LocalBroadcastManager::class.java to "mInstance")) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Runs the main looper, 50 ms of its clock at a time, until done holds; fails after 10 s. */
    fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!done())
    }

    /**
     * Waits until no coroutine worker and no OkHttp call has been running for three looks in a
     * row; fails after 10 s.
     */
    fun awaitBackgroundIdle() {
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 3) {
            check(System.currentTimeMillis() < end) { "background work still running" }
            Thread.sleep(20)
            val busy = Thread.getAllStackTraces().keys.any {
                it.state == Thread.State.RUNNABLE && (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("OkHttp http"))
            }
            quiet = if (busy) 0 else quiet + 1
        }
    }

    /** The texts of the shown TextViews, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
