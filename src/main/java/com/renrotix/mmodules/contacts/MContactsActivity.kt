/*
 * Shows the contacts screen: runs the base setup, inflates activity_m_contacts, then turns on the
 * back button.
 */
package com.renrotix.mmodules.contacts

import android.os.Bundle
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MContactsActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_contacts)
        enableBackButton()
    }
}
