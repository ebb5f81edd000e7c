/*
 * Host screen for the medical rest module: it inflates its layout through view binding, makes the
 * binding root the content view and enables the back button, so everything shown comes from that
 * layout.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import com.renrotix.mmodules.medicalrest.databinding.ActivityMMedicalRestBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MMedicalRestActivity : RenrotixActivity() {

    /*

        VIEW BINDING

     */
    private var _binding: ActivityMMedicalRestBinding? = null
    /**
     * The getter throws if it is read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!


    /*

        OVERRIDE METHODS

     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMMedicalRestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }
}
