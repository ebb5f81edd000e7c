/*
 * Builds a RecyclerView adapter for medical rest documents, where each row previews the document's
 * file inside a WebView and shows the file's name with its extension. getAdapter returns an
 * anonymous MRecyclerViewAdapter that starts empty, inflates the document row layout and creates a
 * holder per row, passing in the click callback. On bind, the holder first configures the WebView
 * with the shared default settings and a chrome client tied to the row's progress bar. It then
 * splits the file reference into name and extension to choose how the content is loaded.
 */
package com.renrotix.mmodules.medicalrest.ui.adapters

import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.mmodules.medicalrest.data.MMedicalRestDocument
import com.renrotix.v4.mcore.data.remote.getNameExtDoc
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMedicalRestDocumentAdapter {
    fun getAdapter( action: (MMedicalRestDocument) -> Unit): MRecyclerViewAdapter<MMedicalRestDocument> {
        return object : MRecyclerViewAdapter<MMedicalRestDocument>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int  = R.layout.row_m_medical_rest_document
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder  = MMedicalRestDocumentViewHolder(view,action)
        }
    }

    inner class MMedicalRestDocumentViewHolder(private val rowView: View, val action: (MMedicalRestDocument) -> Unit, ) : MViewHolder(rowView),
        MViewHolder.Binder<MMedicalRestDocument> {
        val wvFile = rowView.findViewById<WebView>(R.id.wvFile)
        private val pbWv = rowView.findViewById<ProgressBar>(R.id.pbWv)
        val tvNameFile = rowView.findViewById<TextView>(R.id.tvNameFile)

        override fun bind(entity: MMedicalRestDocument) {

            // Setup runs on every bind, before any content is loaded, because holders are reused
            // across rows.
            wvFile.mSettingsDefault()
            wvFile.requestFocus()
            wvFile.mWebChromeClient(pbWv)
            wvFile.settings.setDisplayZoomControls(false)

            // PDFs go through the Google Docs viewer; anything else is shown as an embedded image
            entity.file.getNameExtDoc{ itName , ext ->
                tvNameFile.text = "$itName.$ext"
                // The extension check ignores case, so "PDF" and "pdf" both take the viewer path.
                if(ext.equals("pdf",true)){
                    wvFile.loadUrl("https://docs.google.com/gview?embedded=true&url=${entity.file}")
                }else{
                    // The file reference is HTML-escaped before it goes into the src attribute, so
                    // quotes or ampersands in it cannot break the markup; the image is sized to
                    // fill the WebView.
                    val html = "<html><body><img src=\"${TextUtils.htmlEncode(entity.file)}\" width=\"100%\" height=\"100%\"\"/></body></html>"
                    wvFile.mLoadData(html)
                }
            }
            rowView.setOnClickListener{
                action(entity)
            }

        }


        override fun bind(entity: MMedicalRestDocument, position: Int) {

        }

    }
}
