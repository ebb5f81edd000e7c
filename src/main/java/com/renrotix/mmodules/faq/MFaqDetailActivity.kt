/*
 * Hosts MFaqDetailFragment in containerFaqDetail and shows a back button. The fragment receives
 * the launching intent's extras as its arguments.
 */
package com.renrotix.mmodules.faq

import android.os.Bundle
import com.renrotix.mmodules.faq.databinding.ActivityMFaqDetailBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MFaqDetailActivity : RenrotixActivity() {

    private var _binding: ActivityMFaqDetailBinding? = null
    private val binding: ActivityMFaqDetailBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMFaqDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it by itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = MFaqDetailFragment().apply {
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerFaqDetail, fragment)
                .commitNow()
        }
    }
}
