/*
 * Runs a camera video diagnostic. It opens the front or back camera chosen from the test context
 * and shows a preview on a SurfaceView. While a countdown runs, it records a low-quality video to
 * a temp file, then submits a DiagnoseResult when the user taps next or the countdown ends. Camera
 * setup is tried from both onResume and the surface-created callback, and opens the camera only
 * when the camera permission, the camera feature, the view and a ready surface are all in place.
 * In auto mode, recording starts as soon as the camera opens and the flash and focus controls are
 * shown; otherwise a start button begins recording. The shared result field is overwritten by each
 * outcome, and onPause releases the recorder and camera so the next onResume reopens them.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.TestContextV2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Camera
import android.hardware.Camera.Area
import android.hardware.Camera.AutoFocusCallback
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.PictureCallback
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceHolder.Callback
import android.view.SurfaceView
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.DiagnoseTest
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.cameraArea
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import `in`.dortavel.instantdiagnose.widget.InstantCircleRoadProgress
import `in`.dortavel.instantdiagnose.widget.InstantDrawingFocusView

import java.io.File
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Semaphore

/**
 * The fragment is its own touch listener for the focus overlay, which is why it implements
 * OnTouchListener; onPictureTaken is empty.
 */
class VideoDiagnoseFragmentV2 : DiagnoseFragment(), PictureCallback,
    InstantCircleRoadProgress.ProgressListener, OnTouchListener, AutoFocusCallback {
    /**
     * Set and cleared by surfaceCallback; ensureCameraReady opens the camera only when this is
     * true, so a call from onResume before the surface exists does nothing and surfaceCreated
     * repeats it.
     */
    private var surfaceReady = false
    /**
     * Single permit held while releaseCamera tears down the recorder and camera; the finally block
     * always returns it.
     */
    private val cameraLock = Semaphore(1)
    private var timer: CountDownTimer? = null
    private var timerText: TextView? = null
    /**
     * Milliseconds left as of the last tick, set to -1 once the countdown finishes.
     */
    private var remainingTime: Long = 0
    private var focusView: InstantDrawingFocusView? = null
    /**
     * Nullable flags set to false in initViews; onClick compares them with true, so null behaves
     * as off.
     */
    private var flashOn: Boolean? = null
    private var focusOn: Boolean? = null
    private var flashButton: Button? = null
    private var startButton: Button? = null
    private var focusButton: Button? = null
    private var mediaRecorder: MediaRecorder? = null
    private var camera: Camera? = null
    /**
     * Never reassigned here, so exceptions while opening the camera or starting recording record
     * code 0.
     */
    private var errorCode = 0
    private var testContext: TestContextV2? = null
    /**
     * The code stored in result once MediaRecorder.start returns without throwing.
     */
    private val successCode = 1
    private var surfaceView: SurfaceView? = null
    private var permissionRequested = false
    private var additionalPermissionRequested = false
    /**
     * Pending outcome; each path overwrites it, and the submit paths fill in a fallback code only
     * when it is still null.
     */
    private var result: DiagnoseResult? = null
    private var cameraInfo: CameraInfo? = null
    /**
     * Read in ensureCameraReady before the camera opens; getDisplayOrientation turns it into
     * degrees.
     */
    private var displayRotation = 0
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Returns the context parsed from the arguments in onCreate, or null when none was passed.
     */
    public override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the view is inflated; with no test context the title is null.
        setPageTitle(
            testContext?.title
        )
        super.createView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.instant_auto_video_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        updateButtonVisibility()
    }

    /**
     * Registered in initViews; surfaceDestroyed only clears the flag, while the camera itself is
     * released in onPause.
     */
    private val surfaceCallback: Callback = object : Callback {

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            Log.e("OTEx Diagnose", "surfaceChanged")
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            Log.e("OTEx Diagnose", "surfaceCreated")
            surfaceReady = true
            ensureCameraReady()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Log.e("OTEx Diagnose", "surfaceDestroyed")
            surfaceReady = false
        }
    }

    public override fun onResume() {
        super.onResume()
        updateStartButton()
        ensureCameraReady()
    }

    /**
     * Passed to autoFocus by focusOnRect; it cancels autofocus through the fragment's camera
     * field, not the lambda's own camera parameter.
     */
    private val autoFocusCallback = AutoFocusCallback { success, camera ->
        if (success) {
            this@VideoDiagnoseFragmentV2.camera?.cancelAutoFocus()
        }
    }

    /**
     * Front cameras use (360 - (orientation + degrees) % 360) % 360, e.g. orientation 270 at
     * ROTATION_0 gives 90; back cameras use (orientation - degrees + 360) % 360, e.g. 90 at
     * ROTATION_90 gives 0. The back branch dereferences info, so findCameraId must have set
     * cameraInfo first.
     */
    private fun getDisplayOrientation(info: CameraInfo?): Int {
        val degrees: Int = when (displayRotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return if (info != null && info.facing == CameraInfo.CAMERA_FACING_FRONT) (360 - (info.orientation + degrees) % 360) % 360 else (info!!.orientation - degrees + 360) % 360
    }

    /**
     * Converts the touch rect to camera coordinates and uses it as the only focus and metering
     * area with weight 1000. It writes the parameters back before starting autofocus; any
     * exception is logged and swallowed.
     */
    private fun focusOnRect(targetFocusRect: Rect) {
        try {
            val focusList: MutableList<Area> = ArrayList()
            val focusArea = Area(toCameraArea(targetFocusRect), 1000)
            focusList.add(focusArea)
            val p = camera!!.parameters
            p.focusAreas = focusList
            p.meteringAreas = focusList
            camera!!.parameters = p
            camera!!.autoFocus(autoFocusCallback)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.i("OTEx Diagnose", "Unable to autofocus")
        }
    }

    // Maps a preview rect to the camera's -1000..1000 space, as CameraVideoActivity does.
    private fun toCameraArea(viewRect: Rect): Rect = cameraArea(
        viewRect, facingType == CameraInfo.CAMERA_FACING_FRONT, getDisplayOrientation(cameraInfo),
        surfaceView!!.width, surfaceView!!.height
    )

    /**
     * The order follows MediaRecorder's state rules: unlock the camera before setCamera, set the
     * sources before the profile, and set the profile, output file and preview before prepare and
     * start. The countdown starts first; an exception from the recorder propagates to the caller,
     * and result is marked successful only after start returns.
     */
    private fun startRecording(targetCamera: Camera) {
        startCountdown(getTestDuration())
        targetCamera.unlock()
        mediaRecorder?.setCamera(targetCamera)
        mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
        mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.DEFAULT)
        // The profile sets the output format, encoders, bit rates and frame size in one call.
        val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW)
        mediaRecorder?.setProfile(profile)
        val videoFile = createOutputFile()
        mediaRecorder?.setOutputFile(videoFile.absolutePath)
        mediaRecorder?.setPreviewDisplay(surfaceHolder?.surface)
        mediaRecorder?.prepare()
        mediaRecorder?.start()
        result = DiagnoseResult(
            testTag, successCode,
            true
        )
    }

    /**
     * Opens the matching camera, creates a fresh recorder, applies orientation and parameters and
     * starts the preview; in auto mode it then records at once. Any exception, including from
     * startRecording, records errorCode as a failure.
     */
    private fun openCamera(holder: SurfaceHolder?) {
        try {
            camera = Camera.open(findCameraId())
            mediaRecorder = MediaRecorder()

            if (camera != null) {
                val parameters = camera!!.parameters

                // hasFlashMode reads the camera's parameters, so it must run after Camera.open;
                // auto focus is set only for the back camera when flash-on is supported.
                if (hasFlashMode() && facingType == CameraInfo.CAMERA_FACING_BACK) {
                    parameters?.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                }

                camera?.setDisplayOrientation(getDisplayOrientation(cameraInfo))

                camera?.setPreviewDisplay(holder)
                camera?.parameters = parameters
                camera?.startPreview()

                // A missing context or isAuto value counts as manual mode, so the start button
                // path is used.
                val isAuto: Boolean = testContext?.isAuto ?: false
                val _camera: Camera? = camera
                if (_camera != null && isAuto) {
                    startRecording(_camera)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = DiagnoseResult(
                testTag, errorCode,
                false
            )
        }
    }

    /**
     * Both toggles start off each time the view is created, matching the button texts set
     * elsewhere.
     */
    private fun initViews(inflatedView: View?) {
        surfaceView = inflatedView?.findViewById(R.id.cameraPreview)
        surfaceHolder = surfaceView?.getHolder()
        surfaceHolder?.addCallback(surfaceCallback)
        flashButton = inflatedView?.findViewById(R.id.btn_flash)
        startButton = inflatedView?.findViewById(R.id.btn_start)
        focusButton = inflatedView?.findViewById(R.id.btn_focus)
        focusView = inflatedView?.findViewById(R.id.dfv_focus)
        timerText = inflatedView?.findViewById(R.id.tv_timer)
        focusOn = false
        flashOn = false
    }

    /**
     * A front test requires FEATURE_CAMERA_FRONT, while a back test accepts any camera feature.
     */
    private fun hasCameraFeature(context: Context): Boolean {
        val facingType: Int = facingType
        return context.packageManager.hasSystemFeature(
            if (facingType == CameraInfo.CAMERA_FACING_FRONT) PackageManager.FEATURE_CAMERA_FRONT else PackageManager.FEATURE_CAMERA_ANY
        )
    }

    /**
     * The 20 px margin matches the 20 px half-size of the touch rect in onTouch, keeping it inside
     * the preview; on a 1080 px wide view, x must lie strictly between 20 and 1060.
     */
    private fun isInPreviewBounds(event: MotionEvent): Boolean {
        return event.x > 20 && event.x < surfaceView!!.width - 20 && event.y > 20 && event.y < surfaceView!!.height - 20
    }

    /**
     * Recomputed on every access; only the FRONT_VIDEO test id selects the front camera, and any
     * other id or a null context selects the back one.
     */
    private val facingType: Int
        private get() = if (testContext?.id == DiagnoseTest.FRONT_VIDEO.testId) CameraInfo.CAMERA_FACING_FRONT else CameraInfo.CAMERA_FACING_BACK
    private val testTag: String
        private get() = if (testContext?.id == DiagnoseTest.FRONT_VIDEO.testId) "fcv" else "bcv"

    /**
     * The next button submits the stored result, or a 4001 failure if none was set. The focus
     * toggle always ends off when surfaceView is null, flash flips its state, and start records
     * only after a camera has been opened.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onClick(v: View) {
        if (v.id == R.id.btn_next) {
            if (result == null) {
                result = DiagnoseResult(testTag, 4001, false, true)
            }
            submitResult(result!!)
        } else if (v.id == R.id.btn_focus) {
            if (surfaceView == null || focusOn == true) {
                focusOn = false
                focusView!!.visibility = View.GONE
                focusButton!!.text = mResourceProvider!!.getString(R.string.csh_diagno_instant_focus_on)
            } else {
                focusOn = true
                focusView!!.visibility = View.VISIBLE
                focusView!!.setOnTouchListener(this)
                focusButton!!.text =
                    mResourceProvider!!.getString(R.string.csh_diagno_instant_focus_off)
            }
        } else if (v.id == R.id.btn_flash) {
            if (flashOn != true) {
                toggleFlash(true)
            } else {
                toggleFlash(false)
            }
        } else if (v.id == R.id.btn_start) {
            if (camera != null) {
                try {
                    startRecording(camera!!)
                    startButton!!.isEnabled = false
                    startButton!!.setBackgroundResource(R.drawable.instant_light_teal_bg_round_corner)
                } catch (ex: Exception) {
                    Toast.makeText(lifecycleActivity, ex.toString(), Toast.LENGTH_LONG).show()
                    result = DiagnoseResult(
                        testTag, errorCode,
                        false
                    )
                }
            }
        }
    }

    /**
     * Always returns true, consuming every event; only an ACTION_DOWN inside the bounds focuses,
     * e.g. a touch at (500, 300) gives Rect(480, 280, 520, 320).
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (isInPreviewBounds(ev) && ev.action == MotionEvent.ACTION_DOWN) {
                Log.d("VideoDiagnoseFragmentV2", ev.pressure.toString() + "")

                val x = ev.x
                val y = ev.y
                val touchRect = Rect(
                    (x - 20).toInt(), (y - 20).toInt(), (x + 20).toInt(), (y + 20).toInt()
                )

                focusOnRect(touchRect)

                focusView!!.setHaveTouch(true, touchRect)
                focusView!!.invalidate()
            }
        }
        return true
    }

    /**
     * Runs from onResume and surfaceCreated and stops at the first unmet step. With no camera
     * permission, the first call requests it and the next records 4002; the additional permission
     * is requested once, and later calls proceed even if it was denied. A missing feature records
     * 4003 and a missing view 4004.
     */
    private fun ensureCameraReady() {
        if (lifecycleActivity == null) return

        displayRotation = lifecycleActivity?.windowManager?.defaultDisplay?.rotation!!

        if (!hasPermission(Manifest.permission.CAMERA)) {
            if (permissionRequested) {
                result = DiagnoseResult(testTag, 4002, false)
                return
            }

            requestCameraPermission()
            permissionRequested = true
            return
        } else if (!hasAdditionalPermission(lifecycleActivity, VERSION_CODES.O)
            && !additionalPermissionRequested
        ) {
            requestAdditionalPermission()
            additionalPermissionRequested = true
            return
        }

        if (!hasCameraFeature(lifecycleActivity!!)) {
            result = DiagnoseResult(testTag, 4003, false)
            return
        }

        if (surfaceView == null) {
            result = DiagnoseResult(testTag, 4004, false)
            return
        }

        if (surfaceReady) {
            openCamera(surfaceHolder)
        }
    }

    private fun requestCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
    }

    /**
     * Releases the camera and timer before the superclass pause, so nothing keeps recording in the
     * background.
     */
    public override fun onPause() {
        releaseCamera()
        cancelTimer()
        super.onPause()
    }

    /**
     * Used before each new countdown and on pause, so at most one timer is held.
     */
    private fun cancelTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Ticks once a second and shows whole seconds by integer division, e.g. 9500 ms shows "9s".
     * onFinish calls onProgressFinished, which submits the result.
     */
    private fun startCountdown(updateTime: Long) {
        cancelTimer()
        timer = object : CountDownTimer(updateTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                timerText?.text = MessageFormat.format("{0}s", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                remainingTime = -1
                timerText?.text =
                    mResourceProvider?.getString(R.string.csh_diagno_instant_initial_sec)
                onProgressFinished()
            }
        }.start()
    }

    /**
     * Turning on needs hasFlashMode; without it the call falls to the off branch, leaving flashOn
     * false. Torch mode keeps the light on continuously instead of firing per frame.
     */
    private fun toggleFlash(flashMode: Boolean) {
        if (camera == null) return
        if (flashMode && hasFlashMode()) {
            val params = camera!!.parameters
            params.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            camera!!.setParameters(params)
            flashButton!!.text =
                mResourceProvider?.getString(R.string.csh_diagno_instant_flash_off)
            flashOn = true
        } else {
            val params = camera!!.parameters
            params.flashMode = Camera.Parameters.FLASH_MODE_OFF
            camera!!.setParameters(params)
            flashButton!!.text =
                mResourceProvider?.getString(R.string.csh_diagno_instant_flash_on)
            flashOn = false
        }
    }

    /**
     * If the recorder or camera is null, the !! throws, the message is shown in a toast, and the
     * finally block still returns the permit.
     */
    private fun releaseCamera() {
        try {
            cameraLock.acquire()

            try {
                mediaRecorder!!.stop()
            } catch (e: RuntimeException) {
                // A recorder that never started cannot be stopped; it is still released below.
            }
            mediaRecorder!!.release()
            mediaRecorder = null

            camera!!.stopPreview()
            camera!!.release()
            camera = null
        } catch (e: Throwable) {
            Toast.makeText(lifecycleActivity, e.toString(), Toast.LENGTH_LONG)
                .show()
        } finally {
            cameraLock.release()
        }
    }

    /**
     * Called when the countdown finishes; with no outcome recorded yet, it submits a 4005 failure.
     */
    override fun onProgressFinished() {
        if (result == null) {
            result = DiagnoseResult(testTag, 4005, false)
        }
        submitResult(result!!)
    }

    override fun onProgressStarted() {
        // do nothing
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * No picture is taken; the method exists only to satisfy PictureCallback.
     */
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {

    }

    /**
     * Without the "arg_camera_diagnose" argument, testContext stays null, which selects the back
     * camera and the tag "bcv".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            testContext = arguments?.getParcelable("arg_camera_diagnose")
        }
    }

    /**
     * createTempFile inserts a unique part between the timestamped prefix and ".mp4", so repeated
     * recordings never collide; with a null directory it falls back to the system temp directory.
     */
    private fun createOutputFile(): File {
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val mediaStorageDir: File? = lifecycleActivity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_$date" + "_", ".mp4", mediaStorageDir)
    }

    /**
     * Runs on every resume, so a start button disabled by an earlier recording becomes usable
     * again and the timer shows the full duration.
     */
    private fun updateStartButton() {
        startButton!!.isEnabled = true
        startButton!!.setBackgroundResource(R.drawable.instant_primary_bg_round_corner)
        timerText?.text = MessageFormat.format("{0}s", getTestDuration() / 1000)
    }

    /**
     * Returns the first camera whose facing matches and stores its CameraInfo for orientation; if
     * none matches, it returns -1 and leaves cameraInfo unchanged.
     */
    private fun findCameraId(): Int {
        val cameraCount: Int = Camera.getNumberOfCameras()
        for (camID in 0 until cameraCount) {
            val info = CameraInfo()
            Camera.getCameraInfo(camID, info)
            if (info.facing == facingType) {
                cameraInfo = info
                return camID
            }
        }

        return -1
    }

    private fun updateButtonVisibility() {
        // Without a test context the visibility is left untouched. The flash and focus buttons are
        // shown and wired only when isAuto is true, the start button only when it is false.
        val visible: Boolean = testContext?.isAuto ?: return
        val vis = if (visible) View.VISIBLE else View.GONE

        flashButton?.visibility = vis
        focusButton?.visibility = vis
        startButton?.visibility = if (visible) View.GONE else View.VISIBLE
        if (!visible) {
            startButton?.setOnClickListener(this@VideoDiagnoseFragmentV2)
        }

        if (vis == View.VISIBLE) {
            flashButton?.setOnClickListener(this@VideoDiagnoseFragmentV2)
            focusButton?.setOnClickListener(this@VideoDiagnoseFragmentV2)
        }
    }

    /**
     * Returns false when there is no camera or no list of supported modes; only FLASH_MODE_ON
     * counts as support.
     */
    private fun hasFlashMode(): Boolean {
        var valueFound = false

        val parameters = camera?.parameters
        if (parameters != null) {
            val flashModes: List<String>? = parameters.supportedFlashModes
            if (flashModes != null) {
                for (flashMode in flashModes) {
                    if (Camera.Parameters.FLASH_MODE_ON == flashMode) {
                        valueFound = true
                        break
                    }
                }
            }
        }

        return valueFound
    }

    /**
     * The fragment's own autofocus callback; it cancels autofocus whether or not focusing
     * succeeded, while focusOnRect registers autoFocusCallback instead.
     */
    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        this.camera!!.cancelAutoFocus()
    }
}
