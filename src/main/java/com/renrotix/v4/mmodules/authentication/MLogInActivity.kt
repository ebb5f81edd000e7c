/*
 * Shows the log-in screen by inflating its view binding and setting it as content, with no other
 * logic here.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMlogInBinding

class MLogInActivity : RenrotixActivity() {

    private lateinit var binding: ActivityMlogInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMlogInBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
