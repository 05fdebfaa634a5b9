/*
 * Feeds synthetic camera frames to the QR scanner screen and checks what it does with the decoded
 * text. frameOf draws text as a QR code into the luminance plane of a preview-sized NV21 buffer.
 * cameraOf reaches the scanner's private camera by reflection, and each test pushes one frame
 * through the shadow camera's preview callback. A UPI payment URI closes the scanner and fills the
 * transfer form, while plain text is only displayed.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renmedor.rapidwallet.activity.QrcodeScannerActivity;
import com.renmedor.rapidwallet.activity.UpiTransferActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Scan a UPI QR code from the camera preview. */
public class QrScanTest extends AppTest {
    @Before
    public void grantCamera() {
        // Camera permission is granted before any scanner opens, so it can start its preview
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signedIn(RAVI, "123456", "Ravi Kumar");
    }

    /** A preview frame (NV21) whose luminance plane shows the text as a QR code. */
    private static byte[] frameOf(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Encoding at the preview size maps each matrix cell to exactly one luminance pixel.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 holds width times height luminance bytes followed by half as many chroma bytes. For
        // 640 by 480 that is 307200 plus 153600, 460800 in all; the chroma bytes stay zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Rows are stored one after another, so pixel (x, y) sits at y * width + x; dark
                // modules become 0 and light ones 255.
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    private static Camera cameraOf(QrcodeScannerActivity scanner) throws Exception {
        // The lookup relies on the scanner's field being named camera; renaming it makes
        // getDeclaredField throw NoSuchFieldException.
        Field field = QrcodeScannerActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(scanner);
    }

    @Test
    public void upiCodeFillsTheTransferForm() throws Exception {
        ActivityController<UpiTransferActivity> form = Robolectric.buildActivity(UpiTransferActivity.class).setup();
        tap(form.get(), R.id.txtScan);
        QrcodeScannerActivity scanner = next(form.get(), QrcodeScannerActivity.class);
        Camera camera = cameraOf(scanner);
        assertTrue(shadowOf(camera).isPreviewing());

        shadowOf(camera).invokePreviewCallback(frameOf(camera, "upi://pay?pa=shop.owner@okaxis&pn=Shop%20Owner&am=750&cu=INR"));
        // The callback itself finishes the scanner and releases the camera, so both hold right
        // after it returns.
        assertTrue(scanner.isFinishing());
        assertTrue(shadowOf(camera).isReleased());

        // Pausing and resuming lets the form pick up the scanned pa, pn and am values, with %20 in
        // pn decoded to a space.
        form.pause().resume();
        assertEquals("shop.owner@okaxis", text(form.get(), R.id.upi_id));
        assertEquals("Shop Owner", text(form.get(), R.id.upiName));
        assertEquals("750", text(form.get(), R.id.amount_edtx));
    }

    @Test
    public void plainTextCodeIsShownAndStoresNothing() throws Exception {
        QrcodeScannerActivity scanner = open(QrcodeScannerActivity.class);
        Camera camera = cameraOf(scanner);
        shadowOf(camera).invokePreviewCallback(frameOf(camera, "hello counter 4"));
        assertEquals("hello counter 4", text(scanner, R.id.txtBarcodeValue));
        assertFalse(scanner.isFinishing());
        // Text that is not a UPI URI is shown but not saved: the stored UPI id and name keep their
        // defaults of 0 and an empty string.
        assertEquals("0", prefs().getUpi());
        assertEquals("", prefs().getUpiName());
    }
}
