/*
 * Shows the download-form layout as this screen's content and turns on the back button once the
 * base class's onCreate has run.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle

import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MRefundDownloadFormActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_refund_download_form)
        enableBackButton()
    }
}
