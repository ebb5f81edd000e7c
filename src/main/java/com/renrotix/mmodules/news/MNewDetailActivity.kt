/*
 * Hosts the news detail screen: it inflates its layout, turns on the back button and puts a
 * MNewDetailFragment in the container, passing the launching intent's extras on as the fragment's
 * arguments.
 */
package com.renrotix.mmodules.news

import android.os.Bundle
import com.renrotix.mmodules.news.databinding.ActivityMNewDetailBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MNewDetailActivity : RenrotixActivity() {

    private var _binding: ActivityMNewDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMNewDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment itself with its state.
        if (savedInstanceState == null) {
            val fragment = MNewDetailFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerNewDetail, fragment)
                .commitNow()
        }
    }
}
