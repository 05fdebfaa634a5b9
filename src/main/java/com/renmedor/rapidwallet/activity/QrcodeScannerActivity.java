/*
 * Opens the back camera in onResume, asking for permission first, and draws its preview on
 * surfaceView. It tries to decode a QR code from every preview frame. The camera is opened in
 * onResume and released in onPause, so it is held only while the screen is in front.
 * surfaceCreated attaches the preview when the surface appears after the camera has opened. On a
 * match, onCode and releaseCamera run before finish, so no frame arrives after the screen closes.
 */
package com.renmedor.rapidwallet.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.helper.MyPreferences;

import java.io.IOException;

/**
 * Scans a UPI QR code from the back camera's preview. A upi://pay link stores its id (pa), name
 * (pn) and amount (am) in MyPreferences, which UpiTransferActivity.onResume reads back, and
 * closes the screen; any other code is only shown.
 */
public class QrcodeScannerActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Ties onRequestPermissionsResult to this one request; other request codes are ignored there.
     */
    private static final int CAMERA_REQUEST = 101;
    SurfaceView surfaceView;
    TextView txtBarcodeValue;
    private Camera camera;
    private MyPreferences myPreferences;
    /**
     * One reader serves every frame and is reset after each attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_scanner_activity);
        myPreferences = MyPreferences.getPreferences(this);
        surfaceView = findViewById(R.id.surfaceView);
        txtBarcodeValue = findViewById(R.id.txtBarcodeValue);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the permission dialog; openCamera's null
        // check stops a second open.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result from a cancelled request, closes the screen after the
        // toast.
        if (requestCode == CAMERA_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (requestCode == CAMERA_REQUEST) {
            Toast.makeText(this, "Camera permission is needed to scan", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void openCamera() {
        // onResume and the permission result can both call this, so the null check keeps a single
        // open camera.
        if (camera == null) {
            // Camera.open() with no arguments opens the first back-facing camera.
            camera = Camera.open();
            camera.setPreviewCallback(this);
            // If the surface does not exist yet, surfaceCreated repeats this step once it does.
            startPreview(surfaceView.getHolder());
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // The first width×height bytes of the default NV21 preview are the luminance plane, read
        // here as the whole frame with no crop and no mirroring.
        Camera.Size size = cam.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false);
        try {
            // ReaderException covers frames with no code and codes that fail checksum or format
            // checks; only a full decode reaches onCode.
            onCode(reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        } catch (ReaderException e) {
            // no readable code in this frame: scanning goes on
        } finally {
            reader.reset();
        }
    }

    /**
     * Preview callbacks arrive on the looper of the thread that opened the camera, which is the
     * main thread here, so the view can be set directly.
     */
    private void onCode(String text) {
        txtBarcodeValue.setText(text);
        Uri uri = Uri.parse(text);
        if ("upi".equalsIgnoreCase(uri.getScheme()) && uri.isHierarchical() && uri.getQueryParameter("pa") != null) {
            myPreferences.setUpi(uri.getQueryParameter("pa"));
            String name = uri.getQueryParameter("pn");
            // A missing pn is stored as "" so a name from an earlier scan does not carry over.
            myPreferences.setUpiName(name == null ? "" : name);
            // am is optional; when it is absent the stored amount keeps its previous value.
            if (uri.getQueryParameter("am") != null) {
                myPreferences.setUpiAmount(uri.getQueryParameter("am"));
            }
            releaseCamera();
            finish();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared first so no frame is delivered while the camera stops and is
            // released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Clearing the field lets openCamera open the camera again on the next resume.
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Only when the camera is already open; otherwise openCamera calls startPreview itself.
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }
}
