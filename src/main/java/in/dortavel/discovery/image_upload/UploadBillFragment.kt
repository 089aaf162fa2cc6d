/*
 * Collects a bill image and an ID image from the camera or the gallery, uploads each one as soon
 * as it is picked, and passes the returned image ids onward. Which images are required comes from
 * the arguments bundle built by newInstance, read back in onViewCreated. A tap on a container
 * opens a source dialog whose choice picks a request-code pair for launchCamera or launchGallery,
 * which first ask for CAMERA and WRITE_EXTERNAL_STORAGE and are re-run from
 * onRequestPermissionsResult. onActivityResult turns the result into a compressed file that
 * uploadImage posts, and on success the image id is kept in the ImageView's tag, which the
 * continue button reads.
 */
package `in`.dortavel.discovery.image_upload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUtil
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.core.util.cache.RoundedCornersTransformation
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.databinding.CshPdFragmentUploadBillBinding
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode

import java.io.File

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

class UploadBillFragment : BaseFragment<CshPdFragmentUploadBillBinding>(), View.OnClickListener {

    /**
     * The four fields are nullable because they are filled through safe calls on arguments; with
     * no arguments bundle they keep these false defaults and a null message.
     */
    var billRequired: Boolean? = false
        private set
    var idRequired: Boolean? = false
        private set
    var deviceImageRequired: Boolean? = false
        private set
    /**
     * Only forwarded to UploadDeviceImageFragment when a device image is also required.
     */
    var deviceImageUploadMessage: String? = null
        private set

    /**
     * Name handed to ImageUtil.launchCamera for the capture file.
     */
    private val imageFileName = "image.jpg"
    /**
     * Set by launchCamera to the path ImageUtil.launchCamera returns and read by onActivityResult
     * for both camera codes, since the camera result intent is not read. It is cleared once the
     * upload starts, so a camera result that arrives while it is null returns early.
     */
    private var cameraImagePath: String? = null
    /**
     * Activity request codes 20 to 23 tell onActivityResult and uploadImage which image (bill or
     * ID) and which source produced a result; they must differ from the permission codes and from
     * settingsRequestCode.
     */
    private val billCameraRequestCode = 20
    private val billGalleryRequestCode = 21
    private val idCameraRequestCode = 22
    private val idGalleryRequestCode = 23
    /**
     * In onClick and showImageSourceDialog these two values select the target, not the source:
     * cameraSourceOption stands for the bill container and gallerySourceOption for the ID
     * container, whatever source the user then picks in the dialog.
     */
    private val cameraSourceOption = 1
    private val gallerySourceOption = 2
    /**
     * Permission codes 31 to 34 pair one to one with the activity codes, so a permission result or
     * the rationale dialog can repeat exactly the launch that asked for it.
     */
    private val billCameraPermissionRequestCode = 31
    private val billGalleryPermissionRequestCode = 32
    private val idCameraPermissionRequestCode = 33
    private val idGalleryPermissionRequestCode = 34

    /**
     * Sent as the ut form field with every upload.
     */
    private val uploadType = 1
    /**
     * Radius given to RoundedCornersTransformation for both previews.
     */
    val cornerRadius = 20
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CshPdFragmentUploadBillBinding
    /**
     * Assigned in onViewCreated; its apiException is handed to every upload callback.
     */
    private lateinit var viewModel: UploadBillViewModel

    companion object Factory {
        /**
         * Stores the four values under CommonConstant keys in the arguments bundle, so they
         * survive fragment recreation and are read again in onViewCreated.
         */
        fun newInstance(
            deviceImageRequired: Boolean, billRequired: Boolean,
            idRequired: Boolean, deviceImageUploadMessage: String?
        ): UploadBillFragment {

            val bundle = Bundle().apply {
                putBoolean(CommonConstant.KEY_IS_ID_REQUIRED, idRequired)
                putBoolean(CommonConstant.KEY_IS_DEVICE_IMAGE_REQUIRED, deviceImageRequired)
                putBoolean(CommonConstant.KEY_IS_BILL_REQUIRED, billRequired)
                putString(CommonConstant.KEY_DEVICE_IMAGE_UPLOAD_MESSAGE, deviceImageUploadMessage)
            }
            return UploadBillFragment().apply { arguments = bundle }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_pd_fragment_upload_bill
    }

    /**
     * Keeps the binding BaseFragment inflated and ties its data binding to the view lifecycle
     * rather than the fragment's.
     */
    override fun onCreateView(instance: Bundle?, binding: CshPdFragmentUploadBillBinding) {
        this.binding = binding
        this.binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the flags stay false and nothing is required.
        if (arguments != null) {
            billRequired = arguments?.getBoolean(CommonConstant.KEY_IS_BILL_REQUIRED, false)
            idRequired = arguments?.getBoolean(CommonConstant.KEY_IS_ID_REQUIRED, false)
            deviceImageRequired =
                arguments?.getBoolean(CommonConstant.KEY_IS_DEVICE_IMAGE_REQUIRED, false)
            deviceImageUploadMessage =
                arguments?.getString(CommonConstant.KEY_DEVICE_IMAGE_UPLOAD_MESSAGE)
        }
        // The !! throws if BaseFragment returns no view model.
        viewModel = getBaseViewModel(UploadBillViewModel::class.java)!!
        binding.uploadBillImageContainer.setOnClickListener(this)
        binding.uploadIdImageContainer.setOnClickListener(this)
        // Checks run in order: a missing ID image first, then a missing bill image, so with both
        // missing only the ID error shows. An image counts as present only once its view tag holds
        // an id, which happens after both the upload and its preview load succeed.
        binding.continueButton.setOnClickListener {
            if (idRequired == true && binding.idImage.tag == null) {
                UIHelper.showSnackBar(activity,
                    mResourceProvider.getString(R.string.csh_error_upload_id_image),
                    DortavelAlertStyle.ERROR)
            } else if (billRequired == true && binding.billImage.tag == null) {
                UIHelper.showSnackBar(activity,
                    mResourceProvider.getString(R.string.csh_error_upload_invoice_image),
                    DortavelAlertStyle.ERROR)
            } else if (deviceImageRequired == true) {
                // When a device image is also required, the next screen is added in R.id.container
                // with the bill and ID ids, either of which may be null when not required, and is
                // committed synchronously with commitNow.
                activity?.apply {
                    supportFragmentManager.beginTransaction().add(R.id.container,
                        UploadDeviceImageFragment.newInstance(true,
                            binding.billImage.tag as String?,
                            binding.idImage.tag as String?,
                            deviceImageUploadMessage)
                        , "hds")
                        ?.commitNow()
                }
            } else {
                // Otherwise only the ids that exist are put in the result intent, and the host
                // activity finishes with RESULT_OK.
                val intent = Intent()
                if (binding.billImage.tag != null) intent.putExtra(CommonConstant.KEY_BILL_IMAGE_ID,
                    binding.billImage.tag as String)
                if (binding.idImage.tag != null) intent.putExtra(CommonConstant.KEY_ID_IMAGE_ID,
                    binding.idImage.tag as String)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // Any other view returns without a dialog. Example: tapping uploadIdImageContainer gives
        // gallerySourceOption (2); choosing Camera in the dialog then calls launchCamera with
        // idCameraRequestCode 22 and idCameraPermissionRequestCode 33.
        val requestCode = when (v?.id) {
            R.id.uploadBillImageContainer -> cameraSourceOption
            R.id.uploadIdImageContainer -> gallerySourceOption
            else -> return
        }
        showImageSourceDialog(requestCode)
    }

    /**
     * The listener closes over requestCode, so the source picked in the dialog is matched to the
     * container that opened it.
     */
    private fun showImageSourceDialog(requestCode: Int) {
        val imageSourceDialog = ImageSourceDialog.DialogFactory.create()
        imageSourceDialog.setDialogListener(object : ImageSourceDialog.DialogListener {
            override fun onCameraSelected() {
                if (requestCode == cameraSourceOption) {
                    launchCamera(billCameraRequestCode, billCameraPermissionRequestCode)
                } else if (requestCode == gallerySourceOption) {
                    launchCamera(idCameraRequestCode, idCameraPermissionRequestCode)
                }
            }

            override fun onGallerySelected() {
                if (requestCode == cameraSourceOption) {
                    launchGallery(billGalleryRequestCode, billGalleryPermissionRequestCode)
                } else if (requestCode == gallerySourceOption) {
                    launchGallery(idGalleryRequestCode, idGalleryPermissionRequestCode)
                }
            }
        })
        mActivityHelper.showAlertDialog(activity, imageSourceDialog,
            "image_source_dialog")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first result that is not granted shows the denied dialog and returns; only when
        // every result is granted is the matching launch repeated, and this time its permission
        // check passes.
        grantResults.forEach { result ->
            if (result != PackageManager.PERMISSION_GRANTED) {
                showPermissionDeniedDialog(requestCode, permissions)
                return
            }
        }
        // Maps each permission code back to its launch; any other code does nothing.
        when (requestCode) {
            billGalleryPermissionRequestCode -> launchGallery(billGalleryRequestCode,
                billGalleryPermissionRequestCode)
            billCameraPermissionRequestCode -> launchCamera(billCameraRequestCode,
                billCameraPermissionRequestCode)
            idGalleryPermissionRequestCode -> launchGallery(idGalleryRequestCode,
                idGalleryPermissionRequestCode)
            idCameraPermissionRequestCode -> launchCamera(idCameraRequestCode,
                idCameraPermissionRequestCode)
        }
    }

    /**
     * If ActivityCompat would give no rationale for either storage or camera, the dialog's Allow
     * button opens this app's settings page; otherwise Allow repeats the launch for requestCode,
     * which asks for the permissions again.
     */
    private fun showPermissionDeniedDialog(requestCode: Int, permissions: Array<out String>) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.CAMERA)
        ) {
            val alertDialogFragment =
                AlertDialogFragment.newInstance(mResourceProvider.getString(R.string.csh_title_permission_required),
                    mResourceProvider.getString(R.string.csh_pd_allow_permission_from_setting),
                    mResourceProvider.getString(R.string.csh_text_allow), null, true)
            // The negative button does nothing; the positive button opens settings and returns
            // true.
            alertDialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                override fun onNegativeButtonClick() {
                }

                override fun onPositiveButtonClick(): Boolean {
                    openAppSettings()
                    return true
                }

            })
            // Added as a plain fragment with commitAllowingStateLoss, which lets the commit go
            // through even after the activity's state has been saved; with no activity nothing is
            // shown.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.add(alertDialogFragment, "p_d")
            transaction?.commitAllowingStateLoss()
        } else {
            val alertDialogFragment = AlertDialogFragment.newInstance(
                mResourceProvider.getString(R.string.csh_title_permission_required),
                mResourceProvider.getString(R.string.csh_pd_allow_permission_to_upload_image),
                mResourceProvider.getString(R.string.csh_text_allow), null, true)
            alertDialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                override fun onNegativeButtonClick() {
                }

                override fun onPositiveButtonClick(): Boolean {
                    // Same code-to-launch mapping as in onRequestPermissionsResult; an unknown
                    // code launches nothing but still returns true.
                    when (requestCode) {
                        billGalleryPermissionRequestCode -> launchGallery(billGalleryRequestCode,
                            billGalleryPermissionRequestCode)
                        billCameraPermissionRequestCode -> launchCamera(billCameraRequestCode,
                            billCameraPermissionRequestCode)
                        idGalleryPermissionRequestCode -> launchGallery(idGalleryRequestCode,
                            idGalleryPermissionRequestCode)
                        idCameraPermissionRequestCode -> launchCamera(idCameraRequestCode,
                            idCameraPermissionRequestCode)
                        else -> {
                        }
                    }
                    return true
                }

            })
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.add(alertDialogFragment, "p_d")
            transaction?.commitAllowingStateLoss()
        }
    }

    /**
     * Opens the system details page for this app's package. The result comes back under
     * settingsRequestCode, for which onActivityResult has no branch, so returning from settings
     * starts nothing until the user taps a container again.
     */
    private fun openAppSettings() {
        if (activity != null) {
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", activity?.packageName, null)
                startActivityForResult(this, settingsRequestCode)
            }
        }
    }

    /**
     * 3001 stays apart from the image and permission codes.
     */
    private var settingsRequestCode = 3001

    /**
     * The gallery also needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing, both
     * are asked for under permissionRequestCode and onRequestPermissionsResult repeats this call.
     * The picked image comes back to onActivityResult under requestCode. A detached fragment
     * returns at once.
     */
    fun launchGallery(requestCode: Int, permissionRequestCode: Int) {
        if (activity == null)
            return
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ImageUtil.launchGallery(activity, requestCode)
        } else {
            activity?.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                permissionRequestCode
            )
        }
    }

    /**
     * Same permission gate as launchGallery. On success the path of the capture file is kept in
     * cameraImagePath, because onActivityResult reads the photo from that path and not from the
     * result intent.
     */
    fun launchCamera(requestCode: Int, permissionRequestCode: Int) {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraImagePath =
                ImageUtil.launchCamera(activity, imageFileName, requestCode)
        } else {
            activity?.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                permissionRequestCode
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK, including a cancel, is ignored and cameraImagePath keeps
        // its value. Camera codes use the stored path, gallery codes the Uri in data.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                billCameraRequestCode -> {
                    if (cameraImagePath == null) {
                        return
                    }
                    compressAndUploadPath(billCameraRequestCode, cameraImagePath)
                    cameraImagePath = null
                }
                idCameraRequestCode -> {
                    if (cameraImagePath == null) {
                        return
                    }
                    compressAndUploadPath(idCameraRequestCode, cameraImagePath)
                    cameraImagePath = null
                }
                billGalleryRequestCode -> handleGalleryResult(data, billGalleryRequestCode)
                idGalleryRequestCode -> handleGalleryResult(data, idGalleryRequestCode)
                else -> return
            }
        }
    }

    /**
     * A null Uri does nothing. On Android Q and above the Uri is compressed directly; below Q it
     * is first turned into a file path by getPathFromUri, and a null path shows the not-available
     * snackbar. Any exception thrown on the way is printed and reported with that same snackbar.
     */
    private fun handleGalleryResult(data: Intent?, requestId: Int) {
        try {
            val returnUri = data?.data
            if (returnUri != null) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    compressAndUploadUri(requestId, returnUri)
                } else {
                    val picturePath = getPathFromUri(returnUri) ?: run {
                        UIHelper.showSnackBar(activity,
                            mResourceProvider.getString(R.string.csh_not_available),
                            DortavelAlertStyle.ERROR)
                        return
                    }
                    compressAndUploadPath(requestId, picturePath)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            UIHelper.showSnackBar(activity,
                mResourceProvider.getString(R.string.csh_not_available), DortavelAlertStyle.ERROR)
        }
    }

    /**
     * Only called from the Q-and-above branch, so the N requirement holds. A null Uri, a detached
     * context, or a null result from ImageUtil.compressImage stops before the upload, so no
     * progress bar appears.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun compressAndUploadUri(
        requestCode: Int,
        profilePicPath: Uri?
    ) {
        if (profilePicPath != null && context != null) {
            ImageUtil.compressImage(profilePicPath, context!!)?.let {
                uploadImage(requestCode, it)
            }
        }
    }


    /**
     * A null or empty path, or a null result from ImageUtil.compressImage, returns quietly before
     * any progress bar is shown.
     */
    private fun compressAndUploadPath(
        requestCode: Int,
        profilePicPath: String?
    ) {
        if (TextUtils.isEmpty(profilePicPath)) {
            return
        }

        val image = ImageUtil.compressImage(profilePicPath) ?: return
        uploadImage(requestCode, image)
    }

    /**
     * Turns a content Uri into a file path by querying the content resolver and reading
     * MediaStore's DATA column from the first row. With no cursor, the Uri's own path is used. A
     * detached fragment or a null Uri gives null.
     */
    fun getPathFromUri(contentUri: Uri?): String? {
        if (contentUri == null) return null
        if (!isAdded) return null
        var path: String? = null
        val cursor = activity?.contentResolver?.query(contentUri, null, null, null, null)
        if (cursor == null) {
            path = contentUri.path
        } else {
            // On an empty cursor the cursor is closed and null is returned, so the caller shows
            // the "not available" snackbar.
            if (!cursor.moveToFirst()) {
                cursor.close()
                return null
            }
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            // path is still null here, so a missing DATA column yields null and the caller shows
            // the not-available snackbar.
            path = if (index != -1) cursor.getString(index) else path
            cursor.close()
        }
        return path
    }

    /**
     * requestCode decides which progress bar is shown here and which ImageView, tag and progress
     * bar the callbacks update. The call runs through UserModuleService with a BaseAPICallback
     * bound to viewModel.apiException.
     */
    private fun uploadImage(requestCode: Int, imagePath: String) {
        val uploadImageApiService =
            UserModuleService<ImageUploadApi, CustomerUploadImageResponse>(ImageUploadApi::class.java, mResourceProvider.mContext)
        when (requestCode) {
            billCameraRequestCode -> binding.billProgressBar.visibility = View.VISIBLE
            billGalleryRequestCode -> binding.billProgressBar.visibility = View.VISIBLE
            idCameraRequestCode -> binding.idProgressBar.visibility = View.VISIBLE
            idGalleryRequestCode -> binding.idProgressBar.visibility = View.VISIBLE
        }
        uploadImageApiService.execute(object :
            BaseAPICallback<ImageUploadApi, CustomerUploadImageResponse>(viewModel.apiException) {

            override fun getAPIAsync(imageUploadApi: ImageUploadApi): Deferred<retrofit2.Response<CustomerUploadImageResponse>> {
                // The multipart body has three parts: qid (the quote id the quote page put on the upload
                // screen's intent), ut (uploadType, 1) and the compressed
                // file as img. The whole file is read into memory, and the file part is sent with
                // no media type.
                val body = arrayListOf<MultipartBody.Part>().apply {
                    // If the host activity's intent has no quote id, qid is sent as an empty
                    // string.
                    add(MultipartBody.Part.createFormData("qid", activity?.intent?.getStringExtra(CommonConstant.KEY_QUOTE_ID) ?: ""))
                    add(MultipartBody.Part.createFormData("ut", uploadType.toString()))
                    // The file part always carries the file name profile.jpg, whichever image is
                    // sent.
                    add(MultipartBody.Part.createFormData("img",
                        "profile.jpg",
                        RequestBody.create(null, ImageUtil.fileToByte(imagePath))))
                }
                return imageUploadApi.uploadImages(body)
            }

            override fun onSuccess(
                response: CustomerUploadImageResponse,
                rawResponse: Response
            ) {
                super.onSuccess(response, rawResponse)
                // On success the compressed file is loaded into the matching preview with rounded
                // corners. Only when that load succeeds is response.imageId put in the tag and the
                // continue button shown; if the load fails, the fallback drawable is shown and the
                // tag keeps its earlier value.
                when (requestCode) {
                    billCameraRequestCode -> {
                        // requireActivity() throws if the fragment is detached when the response
                        // arrives.
                        ImageCaching(requireActivity())
                            .load(File(imagePath))
                            .placeholder(R.drawable.ic_dortavel_placeholder)
                            .transform(
                                RoundedCornersTransformation(cornerRadius,
                                    10))
                            .into(binding.billImage, object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    binding.billProgressBar.visibility = View.GONE
                                    binding.billImage.tag = response.imageId
                                    binding.continueButton.visibility = View.VISIBLE
                                }

                                override fun onError(e: Exception) {
                                    binding.billProgressBar.visibility = View.GONE
                                    binding.billImage.setImageResource(R.drawable.csh_buyback_upload_device)
                                }
                            })
                    }
                    // Gallery and camera bill uploads share billImage and its tag, so the latest
                    // successful bill upload replaces any earlier id.
                    billGalleryRequestCode -> {
                        ImageCaching(requireActivity())
                            .load(File(imagePath))
                            .placeholder(R.drawable.ic_dortavel_placeholder)
                            .transform(
                                RoundedCornersTransformation(cornerRadius,
                                    10))
                            .into(binding.billImage, object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    binding.billProgressBar.visibility = View.GONE
                                    binding.billImage.tag = response.imageId
                                    binding.continueButton.visibility = View.VISIBLE
                                }

                                override fun onError(e: Exception) {
                                    binding.billProgressBar.visibility = View.GONE
                                    binding.billImage.setImageResource(R.drawable.csh_buyback_upload_device)
                                }
                            })
                    }
                    // The ID branches update idImage, idProgressBar and the ID tag in the same way
                    // as the bill branches.
                    idCameraRequestCode -> {
                        ImageCaching(requireActivity())
                            .load(File(imagePath))
                            .placeholder(R.drawable.ic_dortavel_placeholder)
                            .transform(
                                RoundedCornersTransformation(cornerRadius,
                                    10))
                            .into(binding.idImage, object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    binding.idProgressBar.visibility = View.GONE
                                    binding.idImage.tag = response.imageId
                                    binding.continueButton.visibility = View.VISIBLE
                                }

                                override fun onError(e: Exception) {
                                    binding.idProgressBar.visibility = View.GONE
                                    binding.idImage.setImageResource(R.drawable.csh_buyback_upload_device)
                                }
                            })
                    }
                    // Same as the ID camera branch; the latest successful ID upload replaces any
                    // earlier id.
                    idGalleryRequestCode -> {
                        ImageCaching(requireActivity())
                            .load(File(imagePath))
                            .placeholder(R.drawable.ic_dortavel_placeholder)
                            .transform(
                                RoundedCornersTransformation(cornerRadius,
                                    10))
                            .into(binding.idImage, object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    binding.idProgressBar.visibility = View.GONE
                                    binding.idImage.tag = response.imageId
                                    binding.continueButton.visibility = View.VISIBLE
                                }

                                override fun onError(e: Exception) {
                                    binding.idProgressBar.visibility = View.GONE
                                    binding.idImage.setImageResource(R.drawable.csh_buyback_upload_device)
                                }
                            })
                    }
                    else -> return
                }
            }

            override fun onFail(e: APIException) {
                // Errors with code USER_SESSION_EXPIRE are never shown in a snackbar here.
                if (e.hasError() && e.code != ApiErrorCode.USER_SESSION_EXPIRE) {
                    // With no activity listener, nothing is shown.
                    getActivityListener()?.showSnackbar(e.error?.message, Style.ALERT)
                }
            }

            override fun onComplete() {}

            // Only the progress bar of the failed image is hidden; its preview and tag keep
            // earlier values, so an image uploaded earlier still passes the continue checks.
            override fun onFailure(t: APIException) {
                super.onFailure(t)
                when (requestCode) {
                    billCameraRequestCode -> binding.billProgressBar.visibility = View.GONE
                    billGalleryRequestCode -> binding.billProgressBar.visibility = View.GONE
                    idCameraRequestCode -> binding.idProgressBar.visibility = View.GONE
                    idGalleryRequestCode -> binding.idProgressBar.visibility = View.GONE
                    else -> {
                    }
                }
            }
        })
    }
}
