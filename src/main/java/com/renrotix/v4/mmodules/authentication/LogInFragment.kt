/*
 * Shows the login screen and sends a login request through its view model when the login button is
 * pressed.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.maffiliate.api.MAffiliateRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.plugin.MPluginManager
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository

class LogInFragment: RenrotixFragment() {

    /**
     * Built lazily on first access; the affiliate repository is looked up from MPluginManager at
     * that moment, and the factory hands back this one instance.
     */
    private val viewModel by viewModels<MLogInViewModel> {
        createFactory(
            MLogInViewModel(
                repository = MAuthenticationRepository(),
                affiliateRepository = MPluginManager.get(MAffiliateRepository::class.java)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mlog_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttonLogIn = view.findViewById<Button>(R.id.buttonLogIn)

        // Only starts the request; nothing here observes the outcome.
        buttonLogIn.setOnClickListener {
            viewModel.login(
                dni = "",
                password = "",
                tokenFCM = "c"
            )
        }

    }
}
