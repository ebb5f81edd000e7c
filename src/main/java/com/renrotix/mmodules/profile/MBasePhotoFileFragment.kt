/*
 * Lets a subclass get a photo from the camera or the gallery, encode it off the main thread, and
 * publish the encoded value and file name through two events. mStartPhotoPicker first checks
 * permissions; if they are missing, EasyPermissions asks for them and reopens the picker once they
 * are granted. The chooser dialog leads either to dispatchTakePictureIntent, which creates a temp
 * file and records its path in currentPhotoPath, or to mGoToGallery. The two launchers registered
 * in init receive the results and pass them to processImage or processImageFromCamera.
 * currentPhotoPath is kept in the saved state because the camera result can reach a recreated
 * fragment.
 */
package com.renrotix.mmodules.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mmedia.utils.MAppFileEncoder
import com.renrotix.v4.mmedia.utils.MEncoderResult
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class MBasePhotoFileFragment : RenrotixFragment(), EasyPermissions.PermissionCallbacks {

    private val appInfo by lazy { MDataInjector.getInstance().mAppInfo }

    protected lateinit var galleryPickerForActivityResult: ActivityResultLauncher<Intent>
    private lateinit var photoPickerForActivityResult: ActivityResultLauncher<Intent>
    /**
     * Path of the file handed to the camera; set by createImageFile, read by
     * processImageFromCamera, and cleared when no storage directory exists.
     */
    var currentPhotoPath: String? = null
        private set

    /**
     * Written only from the coroutines in processImage and processImageFromCamera; subclasses read
     * it through updateFileEncoded.
     */
    private val _updateFileEncoded = MSingleLiveEvent<String>()
    val updateFileEncoded: MSingleLiveEvent<String> = _updateFileEncoded

    private val _updateFileName = MSingleLiveEvent<String>()
    val updateFileName: MSingleLiveEvent<String> = _updateFileName

    init {
        // Both launchers are registered in init so that registration happens before the fragment
        // is created, as registerForActivityResult requires.
        galleryPickerForActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // This catches only errors thrown before the coroutine starts inside processImage,
                // such as from requireContext; failures inside the launched coroutine do not reach
                // this block.
                try {
                    val imageUri = result.data?.data
                    // A successful result with no URI is only logged, and no event is emitted.
                    if (imageUri != null) {
                        processImage(imageUri)
                    } else {
                        mLog.e("galleryPickerForActivityResult uri ${result.data?.data}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    mLog.e("galleryPickerForActivityResult error $e")
                }
            }
        }
        photoPickerForActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mLog.d("photoPickerForActivityResult currentPhotoPath $currentPhotoPath")
                processImageFromCamera()
            } else {
                mLog.d("photoPickerForActivityResult failure ${result.resultCode}")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the path only when the key is present, so a fresh start leaves it null.
        savedInstanceState?.getString(KEY_CURRENT_PHOTO_PATH)?.let { currentPhotoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is stored while the path is null, which matches the check on restore.
        currentPhotoPath?.let { outState.putString(KEY_CURRENT_PHOTO_PATH, it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The request code is not checked, so any grant reopens the picker; picker errors are only
        // logged here.
        mStartPhotoPicker { error ->
            mLog.e("mStartPhotoPicker error : ${error?.message}")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The settings dialog appears only for permanent denial; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    private fun mHasPermission(): Boolean {
        // The spread operator turns the returned array into the vararg list of permissions.
        return EasyPermissions.hasPermissions(requireContext(), *MPermissionUtils.getPermissionDefault())
    }

    private fun mRequestPermissions() {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.m_request_permission_message),
            RC_CAMERA_PERM,
            *MPermissionUtils.getPermissionDefault()
        )
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // The timestamp only makes the prefix readable; createTempFile adds its own unique part
        // between the prefix and ".jpg".
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        // This is an app-specific external directory; it is null when external storage is
        // unavailable.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        if (storageDir == null) {
            currentPhotoPath = null
            // Returning null makes dispatchTakePictureIntent skip the camera launch silently.
            return null
        }

        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    protected fun mStartPhotoPicker(
        errorCallback: ((Exception) -> Unit)
    ) {
        // Without permission no dialog appears; the grant callback calls this method again.
        if (mHasPermission()) {
            val goToPhotoTitle = getString(R.string.m_photo_option)
            val goToGalleryTitle = getString(R.string.m_gallery_option)
            val options = listOf(goToPhotoTitle, goToGalleryTitle)

            // Create an ArrayAdapter to populate the ListView in the dialog
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.m_select_photo_title)
            // which indexes options, where 0 is the camera and 1 is the gallery, and each choice
            // is matched by its title text.
            builder.setAdapter(adapter) { _, which ->
                if (options[which].equals(goToPhotoTitle, ignoreCase = true)) {
                    try {
                        dispatchTakePictureIntent()
                    } catch (e: Exception) {
                        // Only camera failures, including the exception rethrown in
                        // dispatchTakePictureIntent, reach errorCallback.
                        errorCallback(e)
                    }
                } else if (options[which].equals(goToGalleryTitle, ignoreCase = true)) {
                    mGoToGallery()
                }
            }
            val dialog = builder.create()
            dialog.show()
        } else {
            mRequestPermissions()
        }
    }

    protected fun mGoToGallery(){
        // ACTION_PICK on the MediaStore image collection, wrapped in a chooser with a fixed title.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        galleryPickerForActivityResult.launch(Intent.createChooser(intent, "Seleccionar una imagen"))
    }

    private fun processImage(uri: Uri) {
        val documentFile = DocumentFile.fromSingleUri(requireContext(), uri)
        // Falls back to an empty name when the provider gives none, so the name event still fires.
        val fileName = documentFile?.name ?: ""
        mLog.d("image uri $uri")
        mLog.d("image fileName $fileName")

        lifecycleScope.launch {
            // The encoding runs on the IO dispatcher; the result is handled back on
            // lifecycleScope's main dispatcher, and the work is cancelled when the lifecycle is
            // destroyed.
            val result = withContext(Dispatchers.IO) {
                val fileEncoder = MAppFileEncoder()
                fileEncoder.processImage(uri, requireContext().contentResolver)
            }
            when (result) {
                is MEncoderResult.FileEncoder -> {
                    _updateFileEncoded.value = result.value
                    _updateFileName.value = fileName
                    mLog.d("processImage success !")
                }
                is MEncoderResult.Error -> {
                    mLog.e("Error ${result.error}")
                    // Gallery errors are shown to the user, while the camera path below only logs
                    // them.
                    mShowBaseError(result.error, view)
                }
            }
        }
    }

    private fun processImageFromCamera(){
        // If the path is null, the camera result is ignored.
        currentPhotoPath?.let {
            val photoFile = File(it)
            val fileName = photoFile.name
            // A file URI is enough for reading the app's own file; the camera was given a content
            // URI from FileProvider instead.
            val uri = Uri.fromFile(photoFile)
            mLog.d("image uri $uri")
            mLog.d("image fileName $fileName")

            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    val fileEncoder = MAppFileEncoder()
                    fileEncoder.processImage(uri, requireContext().contentResolver)
                }
                when (result) {
                    is MEncoderResult.FileEncoder -> {
                        _updateFileEncoded.value = result.value
                        _updateFileName.value = fileName
                        mLog.d("processImage success !")
                    }
                    is MEncoderResult.Error -> {
                        mLog.e("Error ${result.error}")
                    }
                }
            }
        }
    }

    protected fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no camera app can handle the intent, nothing happens and errorCallback is not called.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                mLog.e("dispatchTakePictureIntent error ${ex.message}")
                null
            }

            photoFile?.also {
                try {
                    // The authority must match a provider declared as appId plus ".provider";
                    // getUriForFile throws when the file lies outside that provider's configured
                    // paths.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "${appInfo.appId}.provider",
                        it
                    )
                    mLog.d("dispatchTakePictureIntent photoURI $photoURI")
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    photoPickerForActivityResult.launch(takePictureIntent)
                } catch (e: Exception) {
                    // Rethrowing passes the failure to mStartPhotoPicker's errorCallback.
                    throw e
                }
            }
        }
    }

    companion object {
        /**
         * Request code passed to EasyPermissions when asking for the default permissions.
         */
        const val RC_CAMERA_PERM = 100
        private const val KEY_CURRENT_PHOTO_PATH = "current_photo_path"
    }
}
