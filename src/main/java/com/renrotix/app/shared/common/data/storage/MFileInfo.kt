package com.renrotix.app.shared.common.data.storage

import java.io.Serializable

/**
 * The model holding a file's info.
 * @property fileName The file's name.
 * @property fileEncoded The encoded file.
 * @property uri Optional file URI.
 */
data class MFileInfo(
    var fileName: String = "",
    var fileEncoded: String = "",
    var uri: String? = null
) : Serializable
