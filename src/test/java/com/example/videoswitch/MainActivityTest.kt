/*
 * Robolectric tests drive MainActivity through its lifecycle and check what its WebView receives:
 * the player page on launch, a setVideo script only after that page finishes, a picked clip that
 * survives recreation, and pause forwarded to the WebView. JUnit makes a new instance per test, so
 * each test gets a fresh activity from these fields.
 */
package com.example.videoswitch

import android.webkit.WebView
import android.widget.RadioGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val webView = controller.get().findViewById<WebView>(R.id.webView)
    private val picker = controller.get().findViewById<RadioGroup>(R.id.picker)
    private val shadow = shadowOf(webView)

    @Test
    fun launchPlaysFirstClipOncePageIsReady() {
        assertEquals(5, picker.childCount)
        assertEquals(1, picker.checkedRadioButtonId)
        assertEquals("file:///android_asset/player.html", shadow.lastLoadedUrl)
        assertNull(shadow.lastEvaluatedJavascript)
        // Robolectric never finishes a page load itself, so the test fires the client's callback
        // by hand.
        shadow.webViewClient.onPageFinished(webView, shadow.lastLoadedUrl)
        assertEquals("setVideo('have_good_day.webm');", shadow.lastEvaluatedJavascript)
    }

    @Test
    fun pickingALabelPlaysItsClip() {
        picker.getChildAt(4).performClick()
        assertEquals("setVideo('about_04_noempty.webm');", shadow.lastEvaluatedJavascript)
        // Opening the asset fails if the picked clip is not bundled.
        controller.get().assets.open("about_04_noempty.webm").close()
        // The new activity must replay the same clip after its page finishes.
        controller.recreate()
        val newWebView = controller.get().findViewById<WebView>(R.id.webView)
        shadowOf(newWebView).webViewClient.onPageFinished(newWebView, null)
        assertEquals("setVideo('about_04_noempty.webm');", shadowOf(newWebView).lastEvaluatedJavascript)
    }

    @Test
    fun pausePausesWebView() {
        controller.pause()
        assertTrue(shadow.wasOnPauseCalled())
    }
}
