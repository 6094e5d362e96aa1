/*
 * Shows a WebView that loads a bundled HTML player, with a row of radio buttons built from the
 * label-to-file list of clips. Checking a button, or the page finishing its load, calls the page's
 * setVideo function with that clip's file name. Each button id is its list index plus one, and
 * both callers subtract one to find the clip.
 */
package com.example.videoswitch

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioButton
import android.widget.RadioGroup

class MainActivity : Activity() {

    private lateinit var webView: WebView

    private val clips = listOf(
        "Good Day" to "have_good_day.webm",
        "Good Day ✂" to "have_good_day_noempty.webm",
        "Nice Day" to "have_a_nice_day.webm",
        "Nice Day ✂" to "have_a_nice_day_noempty.webm",
        "About" to "about_04_noempty.webm"
    )

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        webView = findViewById(R.id.webView)
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }
        webView.setBackgroundColor(Color.TRANSPARENT)

        // The picker is built before loadUrl, so the first button is already checked when
        // onPageFinished reads the checked id.
        buildPicker()

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // start the checked clip once the page is ready
                play(clips[findViewById<RadioGroup>(R.id.picker).checkedRadioButtonId - 1].second)
            }
        }
        webView.loadUrl("file:///android_asset/player.html")
    }

    private fun buildPicker() {
        val picker = findViewById<RadioGroup>(R.id.picker)
        clips.forEachIndexed { i, (label, _) ->
            picker.addView(RadioButton(this).apply {
                // Ids start at 1, so the "About" clip at index 4 gets id 5 and maps back through
                // id minus one.
                id = i + 1
                text = label
                setPadding(36, 24, 36, 24)
                setTextColor(Color.WHITE)
                buttonDrawable = null        // hide the default radio circle
                isChecked = (i == 0)
            })
        }
        // The listener is attached only after the first button is checked, so that check does not
        // call play before the page has loaded.
        picker.setOnCheckedChangeListener { _, checkedId ->
            play(clips[checkedId - 1].second)
        }
    }

    private fun play(fileName: String) {
        // The file name goes inside a single-quoted JavaScript string, and the null callback means
        // any result is ignored.
        webView.evaluateJavascript("setVideo('$fileName');", null)
    }

    /**
     * Pause and resume are passed on to the WebView along with the activity's own.
     */
    override fun onPause() { super.onPause(); webView.onPause() }
    override fun onResume() { super.onResume(); webView.onResume() }
}
