/*
 * WebView extensions that load an HTML string, show a loading view while a page loads, apply
 * default settings and route link taps. mSettingsDefault and mWebViewClient each replace the
 * webViewClient, so whichever is called last decides how links behave. The first blocks every
 * navigation by returning true. The second hands each URL to mOpenWebPage through handleUri.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

fun WebView.mLoadData(data: String) {
    // From O on, loadDataWithBaseURL with a null base URL takes the markup as HTML text; before
    // that, loadData carries the charset inside the MIME type.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    } else {
        @Suppress("DEPRECATION")
        this.loadData(data, "text/html; charset=utf-8", "utf-8")
    }
}

fun WebView.mWebChromeClient(viewLoad: View?){
    this.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Each progress callback shows the loading view if it was GONE and hides it again at
            // 100. A view left INVISIBLE therefore stays hidden until the first page completes.
            newProgress.let {

                if (viewLoad != null) {
                    if(viewLoad.visibility == View.GONE)
                        viewLoad.visibility = View.VISIBLE
                }

                if (it == 100) {
                    viewLoad?.visibility = View.GONE
                }
            }
        }
    }
}

fun WebView.mSettingsDefault(){
    this.settings.loadWithOverviewMode = true
    this.settings.useWideViewPort = true
    this.settings.javaScriptEnabled = true
    this.settings.defaultTextEncodingName = "utf-8"
    this.settings.setSupportZoom(true)
    this.settings.builtInZoomControls = true
    this.settings.displayZoomControls = true

    // Both overloads return true, so the WebView loads no link the user follows.
    this.webViewClient = object: WebViewClient() {
        override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
        ): Boolean {
           return true
        }
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
           return true
        }
    }
}
fun WebView.mWebViewClient(context: Context) {
    this.webViewClient = object : WebViewClient() {
                // Both overloads go through handleUri: the older one passes the raw string, and
                // the newer one passes the request URL converted to a string.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return handleUri(url, context)
                }

                override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest): Boolean {
                    return handleUri(request.url.toString(), context)
                }
            }

}

/**
 * Any exception from opening the page is logged, and a short toast is shown instead. The result is
 * true either way, so the WebView itself never navigates.
 */
private fun handleUri(uri: String, context: Context): Boolean {
    try {
        context.mOpenWebPage(uri)
    } catch (ex: Exception) {
        ex.printStackTrace()
        Toast.makeText(context, "Próximamente", Toast.LENGTH_SHORT).show()
    }

    return true
}
