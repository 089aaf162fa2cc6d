/*
 * Lets the user fill a three-column grid of image slots from the camera or gallery, uploads each
 * photo, and returns image ids to the hosting activity. A slot hands its UploadCallbacks to
 * setCallback, which stores them and opens the source dialog. From there the flow goes through a
 * permission check, an activity result, compression, and a multipart upload whose outcome goes
 * back to the stored callbacks. The cameraImagePath and uploadListener fields carry state between
 * these asynchronous steps. Next and Skip both finish the activity with RESULT_OK, differing in
 * which ids the intent carries.
 */
package `in`.dortavel.discovery.image_upload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUtil
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.databinding.CshPdFragmentUploadGadgetBinding
import `in`.solralio.api.kotlin.exception.APIException

import java.io.File

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

class UploadDeviceImageFragment : BaseFragment<CshPdFragmentUploadGadgetBinding>(), OnClickListener,
    ImageSourceDialog.DialogListener2, UploadImageHandler {

    companion object {
        /**
         * Packs the four arguments into the bundle that onViewCreated reads back under the same
         * CommonConstant keys. A null message later hides the message view, and null ids pass
         * through unchanged to the result intent.
         */
        fun newInstance(
            isDeviceImageRequired: Boolean,
            billImageId: String?,
            idImageId: String?,
            uploadMessage: String?
        ): UploadDeviceImageFragment {
            val bundle = Bundle()
            bundle.putString(
                CommonConstant.KEY_DEVICE_IMAGE_UPLOAD_MESSAGE,
                uploadMessage
            )
            bundle.putBoolean(
                CommonConstant.KEY_IS_DEVICE_IMAGE_REQUIRED,
                isDeviceImageRequired
            )
            bundle.putString(
                CommonConstant.KEY_BILL_IMAGE_ID,
                billImageId
            )
            bundle.putString(
                CommonConstant.KEY_ID_IMAGE_ID,
                idImageId
            )
            val fragment = UploadDeviceImageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: CshPdFragmentUploadGadgetBinding
    private lateinit var viewModel: UploadDeviceImageViewModel
    private var isDeviceImageRequired = false
    private lateinit var adapter: GadgetImageAdapter
    private val cameraFileName = "image.jpg"
    /**
     * Request codes 23 and 24 match camera and gallery results in onActivityResult, and 31 and 32
     * match permission replies in onRequestPermissionsResult, so each pair must stay distinct.
     */
    private val requestCodeCamera = 23
    private val requestCodeGallery = 24
    private val permissionRequestCamera = 31
    private val permissionRequestGallery = 32
    /**
     * Holds the file path from ImageUtil.launchCamera until the camera result arrives. It is
     * cleared once handed to compression, so a repeated camera result without a new launch uploads
     * nothing.
     */
    private var cameraImagePath: String? = null
    /**
     * Holds the callbacks of the slot that last called setCallback. The field is read when
     * compression finishes, not when the photo is picked, so a later setCallback redirects a
     * pending upload's notifications.
     */
    private var uploadListener: UploadCallbacks? = null
    private var billImageId: String? = null
    private var idImageId: String? = null
    private var uploadMessage: String? = null
    /**
     * Sent as the "ut" form field on every upload.
     */
    private val userType = 2



    /**
     * Reads the launch arguments, shows the upload message only when it is non-empty, and wires
     * the grid and both buttons. The view model is fetched first because the upload callback is
     * built with its apiException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getBaseViewModel(UploadDeviceImageViewModel::class.java)!!
        if (arguments != null) {
            billImageId = arguments?.getString(CommonConstant.KEY_BILL_IMAGE_ID)
            idImageId = arguments?.getString(CommonConstant.KEY_ID_IMAGE_ID)
            // A missing key and missing arguments both give false, so device images are optional
            // unless the caller asks for them.
            isDeviceImageRequired = arguments?.getBoolean(CommonConstant.KEY_IS_DEVICE_IMAGE_REQUIRED, false) ?: false
            uploadMessage = arguments?.getString(CommonConstant.KEY_DEVICE_IMAGE_UPLOAD_MESSAGE)
        }

        if (TextUtils.isEmpty(uploadMessage)) {
            binding.discountMessage.visibility = View.GONE
        } else {
            binding.discountMessage.visibility = View.VISIBLE
            binding.discountMessage.text = uploadMessage
        }

        binding.gadgetsImage.isNestedScrollingEnabled = true

        // The layout manager and spacing are set only while attached to an activity; the adapter
        // is set either way.
        if (getActivity() != null) {

            val itemDecoration = SpacingDecoration(resources.getDimensionPixelSize(R.dimen.csh_space_8dp))
            val layoutManager = GridLayoutManager(
                getActivity()!!, 3
            )
            binding.gadgetsImage.addItemDecoration(itemDecoration)
            binding.gadgetsImage.layoutManager = layoutManager
        }
        // The fragment itself is the adapter's UploadImageHandler, so slot actions come back here
        // to setCallback and bindImage.
        adapter = GadgetImageAdapter(this)

        binding.gadgetsImage.adapter = adapter

        // Skip returns the bill and id image ids and no device images, whatever the slots hold.
        binding.tvSkip.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {

                finishWithIdImages()
            }
        })


        binding.btnNext.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {

                finishWithResult()
            }
        })
    }

    /**
     * When device images are required, the filled slots are checked and their labels are returned
     * under KEY_DEVICE_IMAGE_ID; otherwise only the bill image id is returned. For example, three
     * filled slots give an array of size 3, so the snackbar shows and the activity stays open.
     * Zero or six filled slots pass the check.
     */
    private fun finishWithResult() {
        val intent = Intent()

        if (isDeviceImageRequired) {
            val selectedImagePaths: Array<String?>? = adapter.getSelectedImagePaths()
            if (selectedImagePaths != null) {
                // Once any image is uploaded, all six slots must be filled
                if (selectedImagePaths.isNotEmpty() && selectedImagePaths.size < 6) {
                    UIHelper.showSnackBar(
                        getActivity(),
                        mResourceProvider.getString(R.string.csh_error_upload_pictures),
                        DortavelAlertStyle.ERROR
                    )
                    return
                }
            }
            intent.putExtra(CommonConstant.KEY_BILL_IMAGE_ID, billImageId)
            // The labels are collected again here; the array holds only non-empty labels, in slot
            // order.
            intent.putExtra(CommonConstant.KEY_DEVICE_IMAGE_ID, adapter.getSelectedImagePaths())
            getActivity()?.setResult(Activity.RESULT_OK, intent)
            getActivity()?.finish()
        } else {
            intent.putExtra(CommonConstant.KEY_BILL_IMAGE_ID, billImageId)
            getActivity()?.setResult(Activity.RESULT_OK, intent)
            getActivity()?.finish()
        }
    }

    private fun finishWithIdImages() {
        val intent = Intent()
        intent.putExtra(CommonConstant.KEY_BILL_IMAGE_ID, billImageId)
        intent.putExtra(CommonConstant.KEY_ID_IMAGE_ID, idImageId)
        getActivity()?.setResult(Activity.RESULT_OK, intent)
        getActivity()?.finish()
    }

    /**
     * The dialog reports the user's choice through onCameraSelected or onGallerySelected, because
     * this fragment is its listener.
     */
    private fun showImageSourceDialog() {
        val dialog = ImageSourceDialog.DialogFactory.create()
        dialog.setListener(this)
        mActivityHelper.showAlertDialog(getActivity(), dialog, "image_source_dialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onViewCreated reads binding, which is assigned only here. Setting the view lifecycle owner
     * ties the binding's observation to the view's lifetime.
     */
    override fun onCreateView(instance: Bundle?, binding: CshPdFragmentUploadGadgetBinding) {
        this.binding = binding
        this.binding.lifecycleOwner = viewLifecycleOwner

    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_pd_fragment_upload_gadget
    }

    override fun onClick(v: View?) {

    }

    /**
     * Camera and write-storage permissions must both be granted before launching. Otherwise both
     * are requested together, and onRequestPermissionsResult launches the camera once they are
     * granted.
     */
    override fun onCameraSelected() {

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The returned path is kept so that onActivityResult can find the captured file.
            cameraImagePath = ImageUtil.launchCamera(
                getActivity(),
                cameraFileName,
                requestCodeCamera
            )
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                permissionRequestCamera
            )
        }
    }

    /**
     * Returns early when detached from an activity. Otherwise it checks the same two permissions
     * as the camera path before opening the gallery.
     */
    override fun onGallerySelected() {


        if (getActivity() == null) {
            return
        }
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ImageUtil.launchGallery(getActivity(), requestCodeGallery)
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                permissionRequestGallery
            )
        }

    }

    /**
     * Resets a slot: it shows the placeholder drawable, hides the gadgetImage view, and clears the
     * item's file, error and label. Once the label is cleared, getSelectedImagePaths no longer
     * counts the slot.
     */
    override fun bindImage(gadgetImage: View?, image: ImageView?, documentInfo: UploadItem?) {
        ImageCaching(requireActivity()).load(File("")).placeholder(R.drawable.csh_buyback_upload_device).into(image)
        gadgetImage?.visibility = View.GONE
        documentInfo?.file = null
        documentInfo?.onError(null)
        documentInfo?.label = null
    }

    /**
     * The listener must be stored before the dialog opens, because the upload that follows reports
     * to whatever uploadListener holds at that time.
     */
    override fun setCallback(onImageUploadListener: UploadCallbacks?) {
        uploadListener = onImageUploadListener
        showImageSourceDialog()
    }

    /**
     * Only RESULT_OK is handled. A cancelled camera or gallery leaves cameraImagePath as it was
     * and uploads nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A camera result with no saved path, for example after the path was already consumed,
            // is ignored.
            if (requestCode == requestCodeCamera && cameraImagePath != null) {

                compressAndUpload(requestCodeCamera,cameraImagePath!!)
                cameraImagePath = null
            } else if (requestCode == requestCodeGallery) {
                // Any exception while resolving or processing the gallery Uri becomes a
                // not-available snackbar instead of propagating.
                try {
                   handleGalleryResult(data,requestCodeGallery )
                } catch (e: Exception) {
                    e.printStackTrace()
                    UIHelper.showSnackBar(
                        getActivity(),
                        mResourceProvider.getString(R.string.csh_not_available),
                        DortavelAlertStyle.ERROR
                    )

                }
            }
        }
    }

    /**
     * Compresses the file through ImageCompressTask, then uploads the compressed path. An empty
     * input path or a null compression result ends without calling the listener.
     */
    private fun compressAndUpload(requestCode: Int, path: String) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        ImageCompressTask(path, object : CompressListener {

            override fun onCompressed(s: String?) {
                if (s != null) {
                    uploadImage(requestCode, s, uploadListener)
                }
            }


        }).execute()
    }

    /**
     * Signals start on the UI thread, then sends the file as a multipart upload. If the fragment
     * is detached, nothing is sent and the listener gets neither start nor result.
     */
    private fun uploadImage(requestCode: Int, s: String, uploadListener: UploadCallbacks?) {

        val activity = getActivity()
        if (activity != null) {
            if (uploadListener != null) {
                activity.runOnUiThread(ListenerStartRunnable(uploadListener))
            }

            UserModuleService<ImageUploadApi, CustomerUploadImageResponse>(
                ImageUploadApi::class.java,
                mResourceProvider.mContext
            )
                .execute(object : BaseAPICallback<ImageUploadApi, CustomerUploadImageResponse>(
                    viewModel.apiException
                ) {
                    // Completion is reported to the listener as onCancel, in addition to any
                    // onResult from onSuccess.
                    override fun onComplete() {
                         uploadListener?.onCancel()
                    }

                    // A failure adds no listener call here; the callback was built with
                    // viewModel.apiException.
                    override fun onFail(apiException: APIException) {
                    }

                    override fun onSuccess(
                        response: CustomerUploadImageResponse,
                        rawResponse: Response
                    ) {
                        super.onSuccess(response, rawResponse)
                        // Only status RESPONSE_OK counts as success. Any other status gives no
                        // onResult.
                        if ( response.status == BaseResponse.RESPONSE_OK) {

                            uploadListener?.onResult(s, response.imageId)
                        }

                    }

                    // Three form parts are sent: "qid" (the quote id on the upload screen's intent), the "ut" user type, and the compressed
                    // file's bytes under "img" with a fixed file name and no media type.
                    override fun getAPIAsync(api: ImageUploadApi): Deferred<retrofit2.Response<CustomerUploadImageResponse>> {
                        val parts: MutableList<MultipartBody.Part> = ArrayList<MultipartBody.Part>()

                        parts.add(
                            MultipartBody.Part.createFormData(
                                "qid",
                                activity?.intent?.getStringExtra(CommonConstant.KEY_QUOTE_ID) ?: ""
                            )
                        )
                        parts.add(
                            MultipartBody.Part.createFormData(
                                "ut",
                                userType.toString()
                            )
                        )

                        parts.add(
                            MultipartBody.Part.createFormData(
                                "img", "profile.jpg",
                                RequestBody.create(
                                    null,
                                    ImageUtil.fileToByte(s)
                                )
                            )
                        )

                        return api.uploadImages(parts)
                    }
                })
        }

    }

    /**
     * Each request asks for camera and write-storage permission together, so one denied entry
     * blocks the launch. An empty grantResults array leaves permissionsGranted true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestGallery || requestCode == permissionRequestCamera) {
            var permissionsGranted = true
            for (r in grantResults) {
                if (r == PackageManager.PERMISSION_DENIED) {
                    permissionsGranted = false
                }
            }

            val activity: FragmentActivity? = getActivity()

            // On success, the launch from the original selection runs again, and the camera path
            // is stored again for onActivityResult.
            if (permissionsGranted) {
                if (requestCode == permissionRequestCamera) {
                    cameraImagePath = ImageUtil.launchCamera(activity, cameraFileName, requestCodeCamera)
                } else if (requestCode == permissionRequestGallery && activity != null) {
                    ImageUtil.launchGallery(activity, requestCodeGallery)
                }
            }
        }
    }

    /**
     * From Android Q on, the Uri is compressed directly. Below Q, it is first resolved to a file
     * path through the content resolver, and a path that cannot be resolved shows a snackbar.
     */
    private fun handleGalleryResult(data: Intent?,  requestCode: Int) {
        val uri: Uri? = data?.data
              if(uri !=null) {
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                      processPickedUri(requestCode, uri)

                      return
                  }
                  val path: String? = getPathFromUri(uri)
                  if (path == null) {
                      UIHelper.showSnackBar(
                          getActivity(),
                          mResourceProvider.getString(R.string.csh_not_available),
                          DortavelAlertStyle.ERROR
                      )
                      return
                  }
                  compressAndUpload(
                      requestCode, path
                  )
              }
    }
    /**
     * Compresses the picked image straight from its Uri using the fragment's context, then uploads
     * the result. A null Uri, a missing context or a null compression result uploads nothing.
     * Unlike compressAndUpload, compression happens inside this call.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun processPickedUri(requestCode: Int,
                                 imageUri: Uri?) {


        if (imageUri != null){

            context?.let { ctx ->
                ImageUtil.compressImage(imageUri, ctx)?.let {
                    uploadImage(requestCode,
                        it,uploadListener)
                }
            }
        }

    }

    /**
     * Returns null when detached or given a null Uri. With no activity, the Uri's own path is
     * used. Otherwise the DATA column of the first row is read, giving null when the provider has
     * no such column.
     */
    fun getPathFromUri(contentUri: Uri?): String? {
        if (contentUri == null) {
            return null
        }
        var result: String? = null
        if (!isAdded) {
            return null
        }

        val cursor = if (getActivity() != null) {
            getActivity()!!.contentResolver.query(
                contentUri,
                null,
                null,
                null,
                null
            )
        } else {
            null
        }
        if (cursor == null) {
            result = contentUri.path
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            if (idx != -1) {
                result = cursor.getString(idx)
            }
            cursor.close()
        }

        return result
    }

    /**
     * Adds spacing around grid or list items. A layoutType of -1 defers the choice to the first
     * offset call, where it is resolved from the layout manager and then kept for later calls.
     */
    class SpacingDecoration @JvmOverloads constructor(
        private val spacing: Int,
        private var layoutType: Int = -1
    ) :
        RecyclerView.ItemDecoration() {


        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The adapter position and the state's item count decide which edges get extra
            // spacing.
            val position = parent.getChildViewHolder(view).adapterPosition
            val itemCount = state.itemCount

            applyOffsets(outRect, parent.layoutManager!!, position, itemCount)
        }


        private fun resolveLayoutType(layoutManager: RecyclerView.LayoutManager): Int {
            // GridLayoutManager is tested first because it is itself a LinearLayoutManager that
            // reports a scroll direction.
            if (layoutManager is GridLayoutManager) {
                return GRID
            }
            return if (layoutManager.canScrollHorizontally()) HORIZONTAL else VERTICAL
        }

        private fun applyOffsets(
            outRect: Rect,
            layoutManager: RecyclerView.LayoutManager,
            position: Int,
            itemCount: Int
        ) {
            // -1 means the layout type is taken from the layout manager
            if (layoutType == -1) {
                layoutType =
                    resolveLayoutType(layoutManager)
            }
            when (layoutType) {
                // Every item gets side and top spacing, and only the last item adds bottom
                // spacing, so gaps between items stay single rather than doubled.
                VERTICAL -> {
                    outRect.left = spacing
                    outRect.right = spacing
                    outRect.bottom = 0
                    outRect.top = spacing
                    if (position == itemCount - 1) {
                        outRect.bottom = spacing
                    }
                }

                // Mirrors the vertical case along the horizontal axis: right spacing is added only
                // on the last item.
                HORIZONTAL -> {
                    outRect.left = spacing
                    outRect.right = 0
                    outRect.top = spacing
                    outRect.bottom = spacing
                    if (position == itemCount - 1) {
                        outRect.right = spacing
                    }
                }

                // Each cell gets left and top spacing; the last column adds right spacing and the
                // last full row adds bottom spacing. For example, with 3 columns and 6 items,
                // other is 2: positions 2 and 5 get right spacing, and positions 3 to 5 get bottom
                // spacing.
                GRID -> {
                    if (layoutManager !is GridLayoutManager) {
                        return
                    }
                    val columnSize = layoutManager
                        .spanCount
                    // This is integer division. With 7 items in 3 columns, other is 2, so bottom
                    // spacing goes to the second row and not to the partial third row.
                    val other: Int = itemCount / layoutManager.spanCount
                    outRect.left = spacing
                    outRect.right = 0
                    outRect.top = spacing
                    outRect.bottom = 0
                    if (position % columnSize == columnSize - 1) {
                        outRect.right = spacing
                    }
                    if (position / columnSize == other - 1) {
                        outRect.bottom = spacing
                    }
                }
            }
        }

        companion object {
            private const val HORIZONTAL = 0
            private const val VERTICAL = 1
            private const val GRID = 2
        }
    }
}
