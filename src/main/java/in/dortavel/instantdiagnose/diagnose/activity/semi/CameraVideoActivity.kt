/*
 * Runs a camera video recording test. The activity reads a test context from its launch intent and
 * picks the front or back camera from the test id. Once the preview surface exists and the
 * permission and feature checks pass, it opens the camera and shows the preview. It then records
 * to a temporary mp4, either at once or when the start button is pressed. The camera, recorder and
 * testResult are shared across the lifecycle callbacks, and the first failure code is kept in
 * testResult. onComplete releases the camera, picks success or failure from the output file's
 * size, and returns the result and file path to the caller.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult as TestResult
import diagnose.core.model.context.semi.VideoTestContext as TestContextV2
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.Keep
import com.google.gson.Gson
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.DiagnoseTest
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.widget.InstantDrawingFocusView
import java.io.File
import java.io.IOException
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Semaphore

/**
 * Acts as its own click listener for the three buttons and as the touch listener for the focus
 * overlay, as well as implementing the camera callbacks.
 */
class CameraVideoActivity : SemiDiagnoseActivity(), Camera.PictureCallback, View.OnClickListener, View.OnTouchListener, Camera.AutoFocusCallback {
    private var outputFile: File? = null
    var timerView: TextView? = null
    private var focusView: InstantDrawingFocusView? = null
    private var flashOn = false // to on flash
    private var focusOn = false // to on autofocus
    private var startButton: Button? = null
    private var flashButton: Button? = null
    private var focusButton: Button? = null
    private var mediaRecorder: MediaRecorder? = null
    private var camera: Camera? = null
    /**
     * Code given to every generic failure from opening the camera or recording; the permission,
     * feature, preview and empty-file cases use their own codes.
     */
    private val errorCode = 0
    private var testContext: TestContextV2? = null
    private var previewView: SurfaceView? = null
    /**
     * Set after the first permission request or op alert, so a later initCamera pass that still
     * lacks permission reports failure instead of asking again.
     */
    private var permissionRequested = false
    /**
     * Holds the exact 4002 result object, so initCamera can clear testResult by identity once
     * permission arrives without discarding any other failure.
     */
    private var permissionFailure: TestResult? = null
    /**
     * Null means no failure so far; onComplete fills in success or 4005 only while it is still
     * null.
     */
    var testResult: TestResult? = null
    private var cameraInfo: Camera.CameraInfo? = null
    /**
     * Display rotation captured in initCamera and read by getDisplayOrientation.
     */
    private var rotation = 0
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * True between surfaceCreated and surfaceDestroyed; initCamera opens the camera only while it
     * is set.
     */
    private var surfaceReady = false

    /**
     * Single-permit semaphore held by releaseCamera while it tears down the recorder and camera.
     */
    private val cameraLock = Semaphore(1)
    /**
     * Serialized with Gson into the result's extra on a successful run.
     */
    val resultData = HashMap<String, Any>()
    /**
     * Combines the sensor's mount angle with the display rotation. For example, a back camera
     * mounted at 90 on a display at ROTATION_90 gives (90 - 90 + 360) % 360 = 0. A front camera at
     * 270 with ROTATION_0 gives 270, which the mirror correction turns into 90. It needs the info
     * that findCameraId stored.
     */
    private fun getDisplayOrientation(info: Camera.CameraInfo?): Int {
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        var result: Int
        if (info!!.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360
        }
        return result
    }

    /**
     * On success, it cancels autofocus so the lens is not held locked. It uses the activity's
     * camera field, not the lambda's parameter.
     */
    private val autoFocusCallback : Camera.AutoFocusCallback = Camera.AutoFocusCallback { success, camera ->
        if (success) {
            this.camera?.cancelAutoFocus()
        }
    }
    /**
     * Uses one area, at the maximum weight of 1000, for both focusing and metering, then starts a
     * focus pass. Any failure, including a null camera, is only logged.
     */
    private fun focusAt(targetFocusRect: Rect) {
        try {
            // Setup the metering area to be the same as the touched area
            val focusAreas: MutableList<Camera.Area?> = ArrayList<Camera.Area?>()
            focusAreas.add(Camera.Area(toCameraArea(targetFocusRect), 1000))
            val parameters: Camera.Parameters = camera!!.getParameters()
            parameters.setFocusAreas(focusAreas)
            parameters.setMeteringAreas(focusAreas)
            camera!!.setParameters(parameters)
            camera!!.autoFocus(autoFocusCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("Video Activity", "Unable to autofocus")
        }
    }

    /**
     * Converts the touched view rect using the same orientation applied to the preview and the
     * preview's current pixel size.
     */
    private fun toCameraArea(viewRect: Rect): Rect = cameraArea(
        viewRect, facing == Camera.CameraInfo.CAMERA_FACING_FRONT, getDisplayOrientation(cameraInfo),
        previewView!!.width, previewView!!.height
    )

    /**
     * The steps must run in this order: the camera is unlocked before the recorder takes it,
     * sources are set before the profile, and the output file and preview are set before prepare,
     * which comes before start. Exceptions from unlock or setCamera reach the caller; failures
     * from file creation through start become a generic failure. Nothing happens without a test
     * context.
     */
    private fun startRecording(mCamera: Camera) {
        val testContext = getDiagnoseContext()
        if (testContext != null) {
            // The countdown starts before the recorder is prepared.
            startTimer(testContext.testDurationInMillis)
            mCamera.unlock()
            mediaRecorder?.setCamera(mCamera)
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.DEFAULT)
            val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW)
            mediaRecorder?.setProfile(profile)
            try {
                outputFile = createOutputFile()
                mediaRecorder?.setOutputFile(outputFile?.absolutePath)
                mediaRecorder?.setPreviewDisplay(surfaceHolder?.surface)
                mediaRecorder?.prepare()
                mediaRecorder?.start()
            } catch (e: Exception) {
                e.printStackTrace()
                testResult = TestResult(
                    testCode, errorCode, false
                )
            }
        }
    }

    /**
     * Creates a fresh MediaRecorder with each camera. Flash and focus labels are reset, then the
     * preview starts with the computed orientation. Any exception is recorded as a generic
     * failure.
     */
    private fun openCamera(holder: SurfaceHolder?) {
        try {
            camera = Camera.open(findCameraId())
            mediaRecorder = MediaRecorder()
            camera?.let { mCamera ->
                val parameters = mCamera.getParameters()
                focusOn = false
                resetControls()
                // Auto focus and an explicit torch-off are applied only to a back camera that
                // supports torch mode.
                if (hasFlash() && facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    parameters?.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    setFlash(false)
                }
                mCamera.setDisplayOrientation(getDisplayOrientation(cameraInfo))
                mCamera.setPreviewDisplay(holder)
                mCamera.setParameters(parameters)
                mCamera.startPreview()
                // Recording starts here only when isRecording is exactly false; null or true
                // leaves it to the start button.
                if (testContext?.isRecording != null && testContext?.isRecording == false) {
                    startRecording(mCamera)
                }
            }
            if (!hasFlash()) {
                disableButton(flashButton)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            testResult = TestResult(
                testCode, errorCode, false
            )
        }
    }

    private fun disableButton(b: Button?) {
        b?.isEnabled = false
        b?.setBackgroundResource(R.drawable.instant_light_teal_bg_round_corner)
    }

    /**
     * Turns the torch on only if it is asked for and supported; every other case turns it off. The
     * button label names the next action. If setting the parameters throws, flashOn keeps its old
     * value.
     */
    private fun setFlash(mode:Boolean){
        try {
            camera?.let { mCamera ->
                if (mode && hasFlash()){
                    val parameters = mCamera.getParameters()
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    mCamera.setParameters(parameters)
                    flashButton!!.text = mResourceProvider.getString(R.string.csh_diagno_instant_flash_off)
                    flashOn = true
                } else {
                    val parameters = mCamera.getParameters()
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    mCamera.setParameters(parameters)
                    flashButton!!.text = mResourceProvider.getString(R.string.csh_diagno_instant_flash_on)
                    flashOn = false
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The front test requires a front camera; the back test accepts any camera.
     */
    private fun hasCameraFeature(ctx: Context): Boolean {
        return if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) else
            ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    /**
     * A 20-pixel margin equals half the focus rect's size, so the rect built in onTouch stays
     * inside the view. With a width of 1080, x must lie strictly between 20 and 1060.
     */
    private fun isInsidePreview(event: MotionEvent) =
        event.x > 20 && event.x < (previewView!!.width - 20) && event.y > 20 && event.y < (previewView!!.height - 20)

    /**
     * No still pictures are taken; the empty body only meets the interface.
     */
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {}

    /**
     * Stops and releases the recorder before the camera, because the recorder holds the unlocked
     * camera. Both fields are nulled, so a second call from onComplete after onPause does nothing.
     */
    private fun releaseCamera() {
        try {
            cameraLock.acquire()
            mediaRecorder?.apply {
                try {
                    stop()
                } catch (e: RuntimeException) {
                    // stop() throws when the recording was never started
                    e.printStackTrace()
                }
                release()
            }
            mediaRecorder = null

            camera?.let { cam ->
                setFlash(false)
                cam.stopPreview()
                cam.release()
                camera = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }finally {
            cameraLock.release()
        }
    }

    /**
     * createTempFile adds random characters between prefix and suffix, so each run gets a new file
     * in the app's external pictures directory. If that directory is null, Java falls back to the
     * default temp directory.
     */
    @Throws(IOException::class)
    private fun createOutputFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".mp4",  /* suffix */
            storageDir      /* directory */
        )
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onClick(v: View) {
        when (v.id) {
            // Toggles on the tracked flashOn state, not on the camera's reported mode.
            R.id.btn_flash -> {
                if (!flashOn){
                    setFlash(true)
                } else {
                    setFlash(false)
                }
            }
            R.id.btn_focus -> {
                // Focus mode is entered only when a preview exists. Leaving it hides the overlay,
                // which keeps its touch listener.
                if (previewView != null && !focusOn) {
                    focusOn = true
                    focusView!!.visibility = View.VISIBLE
                    focusView!!.setOnTouchListener(this)
                    focusButton!!.text = mResourceProvider.getString(R.string.csh_diagno_instant_focus_off)
                } else {
                    focusOn = false
                    focusView!!.visibility = View.GONE
                    focusButton!!.text = mResourceProvider.getString(R.string.csh_diagno_instant_focus_on)
                }
            }
            // Only works with an open camera. The start button stays disabled even if prepare or
            // start failed inside startRecording.
            R.id.btn_start -> {
                camera?.let { cam ->
                    try {
                        startRecording(cam)
                        disableButton(startButton)
                    } catch (e: Exception) {
                        testResult = TestResult(
                            testCode, errorCode, false
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the duration in whole seconds; for example, 15000 ms shows as 15s.
     */
    private fun showReadyState() {
        startButton!!.isEnabled = true
        startButton!!.setBackgroundResource(R.drawable.instant_primary_bg_round_corner)
        getDiagnoseContext()?.testDurationInMillis?.let { milli ->
            timerView?.text = MessageFormat.format("{0}s", milli / 1000)
        }
    }

    /**
     * Returns the first camera whose facing matches, or -1 if none does. As a side effect, it
     * stores that camera's info for orientation math.
     */
    private fun findCameraId(): Int {
        var cameraId = -1
        val numberOfCameras = Camera.getNumberOfCameras()
        for (i in 0 until numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(i, info)
            if (info.facing == facing) {
                cameraId = i
                cameraInfo = info
                break
            }
        }
        return cameraId
    }

    /**
     * The front camera is used only for the FRONT_VIDEO test; every other id uses the back camera.
     */
    private val facing: Int
        get() = if (testContext?.id == DiagnoseTest.FRONT_VIDEO.testId) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK

    private val testCode: String
        get() = if (testContext?.id ==
            DiagnoseTest.FRONT_VIDEO.testId) "fcv" else "bcv"

    /**
     * Buttons are shown and wired only in mode 1. In other modes they stay invisible, still take
     * up layout space, and have no listeners. With no context, they are left as they are.
     */
    private fun updateButtonVisibility() {
        val testContext = testContext ?: return
        val visibility = if (testContext.mode == 1) View.VISIBLE else View.INVISIBLE
        flashButton?.visibility = visibility
        focusButton?.visibility = visibility
        startButton?.visibility = visibility
        if (visibility == View.VISIBLE) {
            flashButton?.setOnClickListener(this)
            focusButton?.setOnClickListener(this)
            startButton?.setOnClickListener(this)
        }
    }


    private fun hasFlash(): Boolean {
        val parameters = camera?.getParameters()
        parameters?.getSupportedFlashModes()?.let { list ->
            for (mode in list) {
                // Reports true only when FLASH_MODE_TORCH is among the supported modes. With no open
                // camera it returns false.
                if (Camera.Parameters.FLASH_MODE_TORCH == mode) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Called from both onResume and surfaceCreated. Each gate returns early, and the camera is
     * opened only when the surface is ready.
     */
    private fun initCamera() {
        val display = windowManager.defaultDisplay
        // Rotation is read before any early return, so it is current whenever the camera opens.
        rotation = display.rotation
        if (!hasPermission(Manifest.permission.CAMERA)) {
            if (permissionRequested) {
                testResult = TestResult(
                    testCode, 4002, false
                )
                permissionFailure = testResult
                return
            }
            // The first pass only requests permission and returns. Below Android M no request is
            // made, but the flag is still set, so the next pass reports 4002.
            requestCameraPermission()
            permissionRequested = true
            return
        }
        // Clears only the earlier permission failure, matched by reference, once permission is
        // present.
        if (testResult === permissionFailure) testResult = null
        // 26 is the camera app-op code
        if (!checkOp(this, 26) && !permissionRequested) {
            // The op check blocks only before any request has been made; after the alert sets the
            // flag, later passes go on.
            showOperationAlert()
        permissionRequested = true
        return
        }
        // Missing hardware is reported as 4003.
        if (!hasCameraFeature(this)) {
            testResult = TestResult(
                testCode, 4003, false
            )
            return
        }
        // With a preview but no surface yet, nothing happens here; surfaceCreated calls initCamera
        // again. A missing preview view is reported as 4004.
        previewView?.let {
            if (surfaceReady) {
                openCamera(surfaceHolder)
            }
        } ?: kotlin.run {
            testResult = TestResult(
                testCode, 4004, false
            )
        }
    }

    /**
     * Runtime permission requests exist only from Android M onward, using request code 0.
     */
    private fun requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
        }
    }

    /**
     * Registering the surface callback here is what later triggers initCamera from surfaceCreated.
     */
    private fun bindViews() {
        previewView = findViewById(R.id.cameraPreview)
        surfaceHolder = previewView?.holder
        surfaceHolder?.addCallback(surfaceCallback)
        flashButton = findViewById(R.id.btn_flash)
        startButton = findViewById(R.id.btn_start)
        focusButton = findViewById(R.id.btn_focus)
        focusView = findViewById(R.id.dfv_focus)
        timerView = findViewById(R.id.tv_timer)
    }

    private val surfaceCallback : SurfaceHolder.Callback = object : SurfaceHolder.Callback{
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            Log.e("Video Activity", "surfaceChanged")
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            Log.e("Video Activity", "surfaceCreated")
            // Set before initCamera so its surface gate passes on this call.
            surfaceReady = true
            initCamera()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Log.e("Video Activity", "surfaceDestroyed")
            surfaceReady = false
        }
    }

    //Reset the buttons to their initial state
    private fun resetControls() {
        // Also hides the focus overlay; openCamera clears focusOn just before calling this.
        flashButton!!.text = mResourceProvider.getString(R.string.csh_diagno_instant_flash_on)
        focusButton!!.text = mResourceProvider.getString(R.string.csh_diagno_instant_focus_on)
        focusView!!.visibility = View.GONE
    }

    /**
     * The context is read before super.onCreate, so anything the base onCreate calls that reads
     * testContext already sees it. Views are bound afterwards, once a layout can be found.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        testContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        bindViews()
        updateButtonVisibility()
    }

    override fun onResume() {
        super.onResume()
        showReadyState()
        // If the surface is not ready yet, this pass does only the permission and feature checks.
        initCamera()
    }

    override fun onPause() {
        // The camera is released before the base pause, so another app can open it.
        releaseCamera()
        super.onPause()
    }

    /**
     * Only ACTION_DOWN inside the margin sets focus. A touch at (500, 300) gives Rect(480, 280,
     * 520, 320). It always returns true to consume the event.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!=null && isInsidePreview(event) && event.action == MotionEvent.ACTION_DOWN) {
            Log.d("VideoDiagnoseFragmentV2", "" + event.pressure)
            //Convert touch coordinates into touch areas
            val pointX = event.x.toInt()
            val pointY = event.y.toInt()
            val size = 20
            val focusRect = Rect(pointX - size, pointY - size, pointX + size, pointY + size)
            focusAt(focusRect)
            focusView?.setHaveTouch(true, focusRect)
            focusView?.invalidate()
        }
        return true
    }

    /**
     * Releases first, so the recorder finishes the file before its size is read. An earlier
     * failure is kept. Otherwise more than 100 bytes gives success code 1, and anything smaller, a
     * missing file or no file gives 4005.
     */
    override fun onComplete() {
        releaseCamera()
        val fileSize: Long = outputFile?.length() ?: 0L
        if (testResult == null) {
            if (fileSize > 100) {
                testResult = TestResult(
                    testCode, 1, true
                )
                testResult?.extra = Gson().toJson(resultData)
            } else {
                testResult = TestResult(
                    testCode, 4005, false
                )
            }
        }
        val data = Intent()
        data.putExtra("result", testResult)
        // The path is null if no output file was ever created.
        data.putExtra("PATH", outputFile?.absolutePath)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun getLayoutId() = R.layout.instant_auto_video_layout

    override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun getStartTimer() = false

    /**
     * Cancels any running autofocus whatever the outcome.
     */
    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        this.camera!!.cancelAutoFocus()
    }

    override fun isAnimAllowed() = false

    @Keep
    companion object {
        /**
         * Stores the context under the same key that onCreate reads.
         */
        fun getLaunchIntent(context: Context, cameraContext: TestContextV2?): Intent {
            val intent = Intent(context, CameraVideoActivity::class.java)
            intent.putExtra("arg_context", cameraContext as Parcelable?)
            return intent
        }
    }
}

/**
 * Maps a rect on a preview of the given size to the camera's -1000..1000 space, undoing the display
 * rotation and the front camera's mirroring.
 */
internal fun cameraArea(viewRect: Rect, front: Boolean, orientation: Int, width: Int, height: Int): Rect {
    // The matrix is built from camera space to view space: mirror, rotate, scale 2000 units to the
    // view size, then move the origin to the center. Inverting it turns view pixels into camera
    // coordinates. For a 1000x2000 back-camera preview at 0 degrees, Rect(480, 280, 520, 320) maps
    // to (-40, -720, 40, -680).
    val matrix = Matrix()
    matrix.setScale(if (front) -1f else 1f, 1f)
    matrix.postRotate(orientation.toFloat())
    matrix.postScale(width / 2000f, height / 2000f)
    matrix.postTranslate(width / 2f, height / 2f)
    matrix.invert(matrix)
    val area = RectF(viewRect)
    // mapRect stores the bounding box, so the edges stay ordered even after rotation or mirroring.
    matrix.mapRect(area)
    // Clamping keeps rects near the view edge inside the -1000..1000 range that camera areas
    // require.
    return Rect(
        area.left.toInt().coerceIn(-1000, 1000), area.top.toInt().coerceIn(-1000, 1000),
        area.right.toInt().coerceIn(-1000, 1000), area.bottom.toInt().coerceIn(-1000, 1000)
    )
}
