package com.norletor.babasuper_driver.video;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.TextureView;

import java.io.File;
import java.io.IOException;

/**
 * Front-camera preview on a texture view and recording of short MP4 clips into a folder.
 */
public class CameraController {
    private static CameraController mInstance;

    private Camera camera;
    private int cameraId;
    private MediaRecorder mediaRecorder;
    private String folderPath;
    private String savePath;

    /**
     * One controller serves every recording screen; the camera belongs to the screen that called
     * InitCamera last.
     */
    public static CameraController getmInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new CameraController();
        }
        return mInstance;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    /**
     * Path of the last recorded clip.
     */
    public String getSavePath() {
        return savePath;
    }

    /**
     * Opens the front camera (or the first one), releasing one opened before, and shows its
     * preview on textureView now or once its surface exists.
     */
    public void InitCamera(CircleTextureView textureView) {
        releaseCamera();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        camera = Camera.open(cameraId);
        camera.setDisplayOrientation(90);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Portrait: the preview's width runs along the screen's height.
        textureView.setAspectRatio(size.height, size.width);
        if (textureView.isAvailable()) {
            startPreview(textureView.getSurfaceTexture());
            return;
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPreview(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                releaseCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    private void startPreview(SurfaceTexture surface) {
        if (camera == null) return;
        try {
            camera.setPreviewTexture(surface);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Starts recording to a new file VID_<time>.mp4 in the folder.
     */
    public void startRecordingVideo() {
        new File(folderPath).mkdirs();
        savePath = folderPath + "/VID_" + System.currentTimeMillis() + ".mp4";
        camera.unlock();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setCamera(camera);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoSize(640, 480);
        mediaRecorder.setVideoEncodingBitRate(1500000);
        // The front sensor is mounted at 270 degrees; the hint makes the clip play upright in portrait.
        mediaRecorder.setOrientationHint(270);
        mediaRecorder.setOutputFile(savePath);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
        }
    }

    /**
     * Ends the clip started last; without one running it does nothing.
     */
    public void stopRecordingVideo() {
        if (mediaRecorder == null) return;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // A clip stopped before any data arrived (under about a second) has nothing to save.
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        camera.lock();
    }
}
