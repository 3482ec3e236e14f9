/*
 * Bridges WebView file inputs to an Android content picker and returns the picked file to the
 * page. When the page asks for a file, onShowFileChooser stores the WebView's callback and hands a
 * GET_CONTENT intent to the host through Callback.openFileChooser. The host launches that intent
 * and later passes the activity result to handleFileChooserData. That method answers the stored
 * callback once, with the chosen Uri or with null, reports failures through
 * handleFileChooserError, then drops the stored callback.
 */
package life.league.core.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserChromeClient(callback: Callback) : WebChromeClient() {

    interface Callback {
        fun openFileChooser(intent: Intent)
        fun handleFileChooserError()
    }

    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    private val callback: Callback

    init {
        this.callback = callback
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        uploadMessage = filePathCallback
        val filesIntent = Intent(Intent.ACTION_GET_CONTENT)
        filesIntent.addCategory(Intent.CATEGORY_OPENABLE)
        filesIntent.type = "*/*"
        filesIntent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)
        callback.openFileChooser(filesIntent)
        // Returning true tells the WebView that this client will answer filePathCallback itself.
        return true
    }

    fun handleFileChooserData(resultCode: Int, intent: Intent?) {
        if (uploadMessage != null) {
            if (intent != null) {
                if (intent.data != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        uploadMessage!!.onReceiveValue(arrayOf(intent.data!!))
                    } else {
                        uploadMessage!!.onReceiveValue(null)
                        callback.handleFileChooserError()
                    }
                } else {
                    uploadMessage!!.onReceiveValue(null)
                    callback.handleFileChooserError()
                }
            } else {
                uploadMessage!!.onReceiveValue(null)
                callback.handleFileChooserError()
            }
            // Cleared so that a later result cannot answer the same request twice.
            uploadMessage = null
        } else {
            callback.handleFileChooserError()
        }
    }
}
