/*
 * Drives picture printing through every screen it passes, in order: pick, filter, rotate, crop,
 * print. The editor starts the picker at once. The test builds the picker from the captured
 * intent, taps the only photo, and hands the result back. The filter, rotate and crop screens are
 * each built from the intent the editor starts, and after each one the bitmap in
 * `image_clip_column` is checked by aspect ratio and by object identity. Printing reaches the
 * print screen through a sticky EventBus event. A linked StandInPrinter then collects the two
 * column pages, and each page must carry ink.
 */
package com.caldalio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.ImageEditingActivity;
import com.caldalio.activity.home.ImageRotateActivity;
import com.caldalio.activity.home.PhotoCropActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.print.PrintManager;
import com.caldalio.printer.StandInPrinter;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Picture printing as the tool tab opens it: pick, filter, rotate, crop, print. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePrintTest extends AppTestCase {

    /**
     * Used to take the activities the editor starts, since the rotate, crop and print screens are
     * started without a result.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() throws Exception {
        // Prepares the device media for every test; the test itself stores the one photo it picks.
        DeviceMedia.install();
    }

    /** A 200x100 photo (a real PNG file): white, with a black 60x60 square in the middle. */
    private static byte[] photo() throws Exception {
        // 200 wide by 100 high, so the picked picture has a 2.0 aspect ratio that later checks
        // trace through rotation and cropping.
        BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // A pixel is black when |x-100| < 30 and |y-50| < 30, that is x from 71 to 129 and
                // y from 21 to 79; every other pixel is white.
                image.setRGB(x, y, Math.abs(x - 100) < 30 && Math.abs(y - 50) < 30 ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the black and white pixels reach the app unchanged.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Requires the view to hold a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void pickFilterRotateCropAndPrint() throws Exception {
        // The two sizes given match the 200x100 image written by `photo()`.
        DeviceMedia.put("DCIM/Camera", "photo.png", "image/png", photo(), 200, 100);
        ImageEditingActivity editing = Robolectric.buildActivity(ImageEditingActivity.class, new Intent(app, ImageEditingActivity.class)).setup().get();

        // the picker opens at once; the user taps the photo
        ShadowActivity.IntentForResult pick = shadowOf(editing).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        // The grid is found by its position in the picker's layout, as the second child of the
        // content's first child; a change to that layout breaks this path.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Taps position 0, the only photo stored, which finishes the picker as the next line
        // checks.
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // Plays the part of the framework: the picker's result code and intent go back to the
        // editor as its activity result.
        shadowOf(editing).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ImageView photoView = editing.findViewById(R.id.image_clip_column);
        Bitmap picked = shown(photoView);
        // 200 / 100 = 2.0; the 0.05 tolerance allows for scaling that rounds the sides.
        assertEquals(2.0, picked.getWidth() / (double) picked.getHeight(), 0.05);

        // filter: black and white
        Screens.click(editing.findViewById(R.id.ll_filter));
        Screens.clickRow((RecyclerView) editing.findViewById(R.id.rv_img_filter), "黑白");
        Bitmap filtered = shown(photoView);
        // The filter makes a new bitmap and keeps the width, so a check on identity tells the
        // filtered picture from the picked one.
        assertNotSame(picked, filtered);
        assertEquals(picked.getWidth(), filtered.getWidth());

        // rotate a quarter turn
        Screens.click(editing.findViewById(R.id.ll_rotate));
        Intent rotateIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageRotateActivity.class.getName(), rotateIntent.getComponent().getClassName());
        ImageRotateActivity rotate = Robolectric.buildActivity(ImageRotateActivity.class, rotateIntent).setup().get();
        Screens.click(rotate.findViewById(R.id.rotate_clockwise));
        Screens.click(rotate.findViewById(R.id.rotate_confirm));
        assertTrue(rotate.isFinishing());
        Bitmap turned = shown(photoView);
        // One clockwise quarter turn swaps the sides, so the 2.0 ratio becomes 0.5.
        assertEquals(0.5, turned.getWidth() / (double) turned.getHeight(), 0.05);
        // the filter goes on again at the size shown, that of the drawing layer the print lays on it
        assertEquals(editing.findViewById(R.id.ivImgGraffiti).getLayoutParams().width, turned.getWidth());

        // crop with the crop screen's frame (2% off each side)
        Screens.click(editing.findViewById(R.id.ll_shear));
        Intent cropIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        PhotoCropActivity crop = Robolectric.buildActivity(PhotoCropActivity.class, cropIntent).setup().get();
        Screens.waitFor(() -> ((ImageView) crop.findViewById(R.id.cropImage)).getDrawable() != null);
        Screens.click(crop.findViewById(R.id.save_icon));
        assertTrue(crop.isFinishing());
        Bitmap cropped = shown(photoView);
        // Taking 2% off each side scales both sides by 0.96, so the ratio stays at 0.5 while the
        // bitmap is a new one.
        assertNotSame(turned, cropped);
        assertEquals(0.5, cropped.getWidth() / (double) cropped.getHeight(), 0.05);

        // print: the printer is connected; the picture goes to the print screen
        StandInPrinter printer = new StandInPrinter("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        // The printer is linked before the print tap, so the editor goes on to the print screen.
        printer.link(PrintManager.getPrintPort());
        Screens.click(editing.findViewById(R.id.image_right));
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        // The picture reaches the print screen as a sticky event rather than as an intent extra;
        // being taller than wide shows it is the rotated picture.
        BitmapEvent event = EventBus.getDefault().getStickyEvent(BitmapEvent.class);
        assertNotNull(event);
        assertTrue(event.getBitmap().getHeight() > event.getBitmap().getWidth());

        // in two columns it prints page by page, as the app's first print: 打印 sends the first,
        // then 上一张 and 立即打印 show, which sends the next; each page carries its part of the square
        Screens.click(editing.findViewById(R.id.image_up));
        Screens.click(editing.findViewById(R.id.image_right));
        fingerTap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打印"));
        // Each page is sent only after the delay and the printer's reply, so the wait on the page
        // count comes after `sendPage`.
        sendPage(printer);
        Screens.waitFor(() -> printer.pages().size() == 1);
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上一张"));
        fingerTap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即打印"));
        sendPage(printer);
        Screens.waitFor(() -> printer.pages().size() == 2);
        // Each page is a grid of dots; `inked` over all rows must count some, so the square shows
        // on both halves.
        printer.close();
        for (boolean[][] page : printer.pages()) {
            assertTrue(StandInPrinter.inked(page, 0, page.length) > 0);
        }
    }

    /** The page goes out 200 ms after the tap, asking the printer's state first; the printer is ready. */
    private static void sendPage(StandInPrinter printer) throws Exception {
        // Moves the main looper's clock forward so that the delayed send runs, then answers the
        // state query the send makes.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        printer.reply((byte) 0x00);
    }
}
