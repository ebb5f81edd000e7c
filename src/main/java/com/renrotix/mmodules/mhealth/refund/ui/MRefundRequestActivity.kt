/*
 * Shows the refund request layout as its own screen and enables the back button in its toolbar.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MRefundRequestActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_refund_request)
        enableBackButton()
    }
}
