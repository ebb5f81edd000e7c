/*
 * Outcome of an encoder call: Base64 text in FileEncoder, or a message in Error.
 */
package com.renrotix.v4.mmedia.utils

sealed class MEncoderResult {
    data class FileEncoder(val value: String) : MEncoderResult()
    data class Error(val error: String) : MEncoderResult()
}
