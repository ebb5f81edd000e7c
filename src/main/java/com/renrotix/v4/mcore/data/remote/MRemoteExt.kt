/*
 * Holds helpers for the remote layer: JSON request bodies, object merging, Base64 encoding of
 * files and width-scaled bitmaps, splitting a path into name and extension, and turning Retrofit
 * responses into results. processResponse and processDataResponse sort the HTTP outcome and the
 * body's status field into an MResponseResult. map() then folds that into MDataResult for a single
 * object or MDataListResult for a list.
 */
package com.renrotix.v4.mcore.data.remote

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnKnownRemoteException
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

private val FMEDIATYPE_JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

fun JSONObject.toRequestBody(): RequestBody = this.toString().toRequestBody(FMEDIATYPE_JSON)

@Throws(JSONException::class)
fun JSONObject.merge(jsonObject: JSONObject): JSONObject {
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next().toString()
        this.put(key, jsonObject.opt(key))
    }
    return this
}

@Throws(IOException::class)
fun File.mEncodeBase64(): String {
    return Base64.encodeToString(this.readBytes(), Base64.NO_WRAP)
}

fun File.mEncodeBase64(path: String, size: Int = 1024, quality: Int = 80, compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): String{
    return BitmapFactory.decodeFile(this.absolutePath).mEncodeBase64(size, quality, compressFormat)
}

@Throws(Exception::class)
fun Bitmap.mEncodeBase64(path: String, size: Int = 1024, quality: Int = 80, compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): String{
    return BitmapFactory.decodeFile(path).mEncodeBase64(size, quality, compressFormat)
}

/**
 * Scales the bitmap to at most size wide, then compresses it with the given format and quality;
 * PNG, the default, is lossless and ignores quality. The result is Base64 with line breaks.
 */
fun Bitmap.mEncodeBase64(size: Int = 1024, quality: Int = 80, compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): String{
    val byteArrayOutputStream = ByteArrayOutputStream()
    this.mScaleByWidth(size).compress(compressFormat, quality, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
}

/**
 * Output is size wide and the height keeps the aspect ratio. For example, 2000×1500 becomes 1024×768.
 * Bitmaps narrower than size are returned unchanged.
 */
fun Bitmap.mScaleByWidth(size: Int = 1240, filter: Boolean = false): Bitmap{
    if (this.width >= size) {
        // Multiplying as Long keeps height times size from overflowing Int. coerceAtLeast(1)
        // covers very flat images: 4000×2 scaled to 1024 gives 2*1024/4000 = 0, which is raised to
        // 1.
        val scaledHeight = (this.height.toLong() * size / this.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(this, size, scaledHeight, filter)
    }
    return this
}

/**
 * Passes the last path segment split at its final dot, so "docs/report.v2.pdf" gives name
 * "report.v2" and ext "pdf". With no dot, both parameters receive the whole segment.
 */
fun String.getNameExtDoc(data: (name: String, ext: String) -> Unit){
    this.substringAfterLast("/").let {
            name ->
        data(name.substringBeforeLast("."), name.substringAfterLast("."))
    }
}

/**
 * A null body or null data becomes Success(null); each error kind becomes a Failure carrying its
 * exception.
 */
fun <R, T: MObjectResponse<R>> MResponseResult<out T?>.map(): MDataResult<R?> {
    return when (this) {
        is MResponseResult.Success -> MDataResult.Success(body?.data)
        is MResponseResult.TokenError -> MDataResult.Failure(exception)
        is MResponseResult.UnAuthorizedError -> MDataResult.Failure(exception)
        is MResponseResult.UnKnowError -> MDataResult.Failure(exception)
    }
}

/**
 * Here a null body or null data becomes an empty list, so a list success never carries null.
 */
fun <R, T: MDataResponse<R>> MResponseResult<out T?>.map(): MDataListResult<R> {
    return when (this) {
        is MResponseResult.Success -> MDataListResult.Success(body?.data ?: listOf())
        is MResponseResult.TokenError -> MDataListResult.Failure(exception)
        is MResponseResult.UnAuthorizedError -> MDataListResult.Failure(exception)
        is MResponseResult.UnKnowError -> MDataListResult.Failure(exception)
    }
}

/**
 * The checks run in order. A non-2xx response gives an error with no message. A 2xx code other
 * than 200, such as 204, gives an unknown error with the body's message. At 200 the body status
 * picks the result, and a null body falls through to Success and then to an empty list.
 */
fun <R, T: MDataResponse<R>> processDataResponse(response: Response<T>): MDataListResult<R>{
    return if(response.isSuccessful){
        if(response.code() == 200){
            // The body's status field carries the service-level error code
            when(response.body()?.status){
                100 -> MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
                101 -> MResponseResult.UnAuthorizedError(MUnAuthorizedRemoteException(response.body()?.message))
                401 -> MResponseResult.TokenError(MTokenRemoteException(response.body()?.message))
                else -> MResponseResult.Success(response.body())
            }
        } else
            MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
    } else{
        MResponseResult.UnKnowError(MUnKnownRemoteException())
    }.map()
}

/**
 * Sorts responses the same way as processDataResponse: HTTP 200 with status 401 becomes TokenError
 * and then Failure(MTokenRemoteException), and a 200 with a null body ends as Success(null).
 */
fun <R, T: MObjectResponse<R>> processResponse(response: Response<T>): MDataResult<R?>{
    return if(response.isSuccessful){
        if(response.code() == 200){
            // The body's status field carries the service-level error code
            when(response.body()?.status){
                100 -> MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
                101 -> MResponseResult.UnAuthorizedError(MUnAuthorizedRemoteException(response.body()?.message))
                401 -> MResponseResult.TokenError(MTokenRemoteException(response.body()?.message))
                else -> MResponseResult.Success(response.body())
            }
        } else
            MResponseResult.UnKnowError(MUnKnownRemoteException(response.body()?.message))
    } else{
        MResponseResult.UnKnowError(MUnKnownRemoteException())
    }.map()
}
