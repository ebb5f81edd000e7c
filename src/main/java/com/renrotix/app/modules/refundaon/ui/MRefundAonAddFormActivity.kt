/*
 * Screen that hosts the add-form layout and shows a back button. It also ends the refund and
 * affiliate module scopes when it is destroyed.
 */
package com.renrotix.app.modules.refundaon.ui

import android.os.Bundle
import com.renrotix.app.modules.refundaon.R
import com.renrotix.app.shared.common.data.di.AffiliateAonModule
import com.renrotix.app.shared.common.data.di.RefundAonModule
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MRefundAonAddFormActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_refund_aon_add_form)
        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both destroy calls run after super.onDestroy, so the two modules live exactly as long as
        // this activity.
        RefundAonModule.destroy()
        AffiliateAonModule.destroy()
    }
}
