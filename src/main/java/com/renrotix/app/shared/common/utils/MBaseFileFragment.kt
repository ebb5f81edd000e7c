/*
 * Lets the user either take a camera photo or pick an image or PDF document, encodes the chosen
 * file off the main thread, and posts the result as an MFileInfo through retrieveFileInfo.
 * mStartPhotoPicker is the entry point: if the default permissions are missing it requests them
 * through EasyPermissions, otherwise it shows a two-option dialog. The camera path writes into a
 * temp file whose path is kept in currentPhotoPath from launch until the result arrives, while the
 * document path uses the returned Uri directly. Both result handlers run MAppFileEncoder on
 * Dispatchers.IO, publish success and only log errors.
 */
package com.renrotix.app.shared.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.renrotix.app.shared.common.R
import com.renrotix.app.shared.common.data.storage.MFileInfo
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mmedia.utils.MAppFileEncoder
import com.renrotix.v4.mmedia.utils.MEncoderResult
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * [MBaseFileFragment] make sure [MBaseFileFragment] is Base Class Fragment with Core , save , capture Image
 */
abstract class MBaseFileFragment : RenrotixFragment(),EasyPermissions.PermissionCallbacks {

    companion object{
        /**
         * Request code sent with the EasyPermissions request and handed back in its callbacks.
         */
        const val RC_CAMERA_PERM = 100
    }

    /**
     * Lazy, so MDataInjector is read only on first use, when mChooseImage builds the FileProvider
     * authority.
     */
    private val appInfo: MAppInfo by lazy {
        MDataInjector.getInstance().mAppInfo
    }

    /**
     * Absolute path of the last temp file from createImageFile. It is set before the camera intent
     * launches and read by processImageFromCamera after RESULT_OK. It is null when the pictures
     * directory is unavailable.
     */
    var currentPhotoPath: String? = null
        private set


    /**
     * Subclasses may post here directly; outside observers read it through retrieveFileInfo.
     */
    protected val _retrieveFileInfo = MSingleLiveEvent<MFileInfo>()
    val retrieveFileInfo: MSingleLiveEvent<MFileInfo>
        get() = _retrieveFileInfo

    /**
     * Controls whether onPermissionsGranted reopens the picker. It starts true, but
     * mRequestPermissions overwrites it with its argument, which defaults to false. So a grant
     * following mStartPhotoPicker's request does not reopen the dialog unless a subclass sets this
     * back to true.
     */
    var isStartPhotoPicker = true


    /**
     * Handles the document picker result. It acts only on RESULT_OK with a non-null data Uri, and
     * the file name falls back to an empty string when DocumentFile cannot supply one. The
     * surrounding try covers only the synchronous part: exceptions thrown inside the launched
     * coroutine are not caught by it.
     */
    private val documentsForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    result.data?.data?.let { uri ->
                        val fileName = DocumentFile.fromSingleUri(requireContext(), uri)?.name ?: ""

                        mLog.d("openDocument $uri")
                        mLog.d("openDocument fileName $fileName")
                        // Encoding runs on IO, and the code after withContext resumes on
                        // lifecycleScope's main dispatcher, so setting value happens on the main
                        // thread. The coroutine is cancelled if the fragment's lifecycle is
                        // destroyed.
                        lifecycleScope.launch {
                            val encoderResult = withContext(Dispatchers.IO) {
                                MAppFileEncoder().processDocument(
                                    uri = uri,
                                    contentResolver = requireContext().contentResolver
                                )
                            }
                            when (encoderResult) {
                                is MEncoderResult.FileEncoder -> {
                                    _retrieveFileInfo.value =
                                        MFileInfo(
                                            fileName = fileName,
                                            fileEncoded = encoderResult.value,
                                            uri = uri.toString()
                                        )
                                    mLog.d("process File success !")
                                }
                                is MEncoderResult.Error -> {
                                    mLog.e("Error ${encoderResult.error}")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * On RESULT_OK the camera has already written into the file passed as EXTRA_OUTPUT, so the
     * intent data is ignored and the saved currentPhotoPath is used instead.
     */
    private val photoPickerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mLog.d("photoPickerForActivityResult currentPhotoPath $currentPhotoPath")
                processImageFromCamera()
            } else {
                mLog.d("photoPickerForActivityResult failure ${result.resultCode}")
            }
        }

    /**
     * Called by EasyPermissions after a grant. The picker reopens only when isStartPhotoPicker is
     * true, and exceptions from the camera path are only printed.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (isStartPhotoPicker)
            mStartPhotoPicker(){ it.printStackTrace() }
    }

    /**
     * Shows the app settings dialog only when a permission was permanently denied; otherwise a
     * denial does nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * True only when every permission from getPermissionDefault is already held.
     */
    private fun mHasPermission(): Boolean {
        return EasyPermissions.hasPermissions(
            requireContext(),
            *MPermissionUtils.getPermissionDefault()
        )
    }

    /**
     * Records whether a later grant should reopen the picker, then asks for permissions;
     * EasyPermissions may show the rationale message first.
     */
    private fun mRequestPermissions(isShowStartPhotoPicker: Boolean = false) {
        isStartPhotoPicker = isShowStartPhotoPicker
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.m_request_permission_message),
            RC_CAMERA_PERM,
            *MPermissionUtils.getPermissionDefault()
        )
    }

    /**
     * With permissions granted it shows the choice dialog; without them it only starts the
     * permission request and shows nothing.
     */
    protected fun mStartPhotoPicker(errorCallback: ((Exception) -> Unit)) {
        if (mHasPermission()) {
            val options = listOf(getString(R.string.m_photo_option), "Seleccionar un archivo")

            val adapter =
                ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, options)
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.m_select_photo_title)
            // The choice is matched by label text rather than by index. Only camera failures are
            // routed to errorCallback; the document path is not wrapped.
            builder.setAdapter(adapter) { _, which ->
                when {
                    options[which].equals(getString(R.string.m_photo_option), ignoreCase = true) -> {
                        try {
                            mChooseImage()
                        } catch (error: Exception) {
                            errorCallback.invoke(error)
                        }
                    }
                    options[which].equals(
                        "Seleccionar un archivo",
                        ignoreCase = true
                    ) -> {
                        mGoToDocuments()
                    }
                    else -> {

                    }
                }
            }

            val dialog: AlertDialog = builder.create()
            dialog.show()
        } else {
            mRequestPermissions()
        }
    }


    /**
     * Limits the picker to images and PDFs through EXTRA_MIME_TYPES, restricted to locally
     * available content.
     */
    private fun mGoToDocuments() {
        val supportedDocs = arrayOf(
            "image/*",
            "application/pdf"
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*|application/pdf")
            .putExtra(Intent.EXTRA_MIME_TYPES, supportedDocs)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)


        documentsForActivityResult.launch(intent)
    }

    /**
     * Does nothing when no activity handles ACTION_IMAGE_CAPTURE or no file could be created.
     * Exceptions from FileProvider are rethrown to the caller, which mStartPhotoPicker forwards to
     * its errorCallback.
     */
    protected fun mChooseImage() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                mLog.e("dispatchTakePictureIntent error ${ex.message}")
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                try {
                    // The authority is "<appId>.provider" and must match a FileProvider declared
                    // for this app. The content Uri lets the camera app write into this app's own
                    // file.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "${appInfo.appId}.provider",
                        it
                    )

                    mLog.d("dispatchTakePictureIntent photoURI $photoURI")
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    photoPickerForActivityResult.launch(takePictureIntent)
                }catch (exception : Exception){
                    throw exception
                }
            }
        }
    }

    /**
     * Creates an empty file named JPEG_ plus a yyyyMMdd_HHmmss timestamp, an underscore and a
     * random suffix added by createTempFile, ending in .jpg. The random suffix keeps two captures
     * in the same second distinct.
     */
    private fun createImageFile(): File? {

        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? =requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // getExternalFilesDir returns null when shared storage is unavailable; the path is then
        // cleared and no file is made.
        return if(storageDir == null){
            currentPhotoPath = null
            null
        }else {
            File.createTempFile(
                "JPEG_${timeStamp}_",
                ".jpg",
                storageDir
            )
        }.apply {
            // Runs on both branches, so currentPhotoPath always matches the returned file or is
            // null.
            currentPhotoPath = this?.absolutePath
        }

    }

    private fun processImageFromCamera() {
            currentPhotoPath?.let {
                val file = File(it)
                val fileName = file.name
                val uri = Uri.fromFile(file)
                mLog.d("image uri $uri")
                mLog.d("image fileName $fileName")

                lifecycleScope.launch {
                    val encoderResult = withContext(Dispatchers.IO) {
                        MAppFileEncoder().processImage(
                            uri = uri,
                            contentResolver = requireContext().contentResolver
                        )
                    }
                    when(encoderResult) {
                        is MEncoderResult.FileEncoder -> {
                            _retrieveFileInfo.value = MFileInfo(
                                fileName = fileName,
                                fileEncoded = encoderResult.value,
                                uri = uri.toString()
                            )
                            mLog.d("processImage success !")
                        }
                        is MEncoderResult.Error -> {
                            mLog.e("Error ${encoderResult.error}")
                        }
                    }
                }
            }

    }

    /**
     * Forwards results to EasyPermissions so that it can call onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

}
