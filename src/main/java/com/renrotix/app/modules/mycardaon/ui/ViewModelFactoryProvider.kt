/*
 * Supplies the factory for the card view model. Each invocation builds a new MMyCardAonViewModel
 * with new card, functionality and local repositories, then wraps it with createFactory.
 */
package com.renrotix.app.modules.mycardaon.ui

import androidx.lifecycle.ViewModelProvider
import com.renrotix.app.modules.mycardaon.viewmodel.MMyCardAonViewModel
import com.renrotix.app.shared.common.data.mycardaon.MMyCardAonRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository

internal object ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = createFactory(
        MMyCardAonViewModel(
            MMyCardAonRepository(),
            MFunctionalityRepository(),
            // Nueva Instancia del MLocal Repository
            MLocalRepository()
        )
    )
}
