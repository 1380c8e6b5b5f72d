/*
 * Runs label printing through one shared PrinterCore port and static fields that hold the job in
 * progress. A print scales each bitmap to the head width, parks it in pendingBitmap, sets
 * operateType and asks the port for its status. PrintPortCallback reads the reply, starts a
 * PrintJob thread when the status byte is clear, and after each page's reply calls prepareTag
 * again until the bitmaps list is used up. operateType must be set before each port call because
 * the callback routes every reply by its current value. getPrintPort creates the port once;
 * several other methods read the field directly and only show a toast or do nothing while it is
 * null.
 */
package com.caldalio.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import com.caldalio.R;
import com.welvelin.sdk.PrinterCore;
import com.welvelin.sdk.PrinterEventListener;
import com.blankj.utilcode.util.ImageUtils;
import com.quavanex.baselibrary.tool.KvStore;
import com.caldalio.activity.App;
import com.caldalio.constant.Constants;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.EventTracker;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Main manager class for handling printing and printer connections.
 * Manages printer operations including connect, disconnect, print, and status updates.
 */
public class PrintManager {
  static String tag = "PrinterDelegete";
  static PrinterCore printPort;
  /**
   * Last width chosen by getPrintWidth, 384 until then, and kept when the stored device name
   * matches none of its markers.
   */
  public static int printWidth = 384;
  /**
   * Pages of the current batch; tagIndex is the position of the next page prepareTag takes.
   */
  static List<Bitmap> bitmaps = new ArrayList<>();
  static boolean multiPage;
  static int shutTime;
  static int thickness;
  /**
   * Tells PrintPortCallback.onDataReceived how to read the next reply that comes from the port.
   */
  public static OperteType operateType = OperteType.OPETATE_INIT;
  static int tagIndex;
  private static int tagNumIndex;
  /**
   * Holds the third argument of printBitmaps or printBitmapList; prepareTag runs the OpenCV step
   * when it is 0.
   */
  static int copies;
  private static PrinterEventListener statusListener=new PrintStatusListener();
  /**
   * Set by prepareTag so the callback can prepare the following page with the same context.
   */
  static Context context;
  static Bitmap pendingBitmap;

  /**
   * Connects to the printer using stored preferences for device name and address.
   */
  public static void autoConnect() {
    String name = KvStore.getString("DeviceName", null, "QIRUI_Q1");
    if (name == null) {
      return;
    }
    String deviceAdress = KvStore.getString("DeviceAdress", null, "");
    if(TextUtils.isEmpty(deviceAdress)){
      return;
    }
    // The connection runs off the calling thread because connect(name, address) may block.
    Executors.newCachedThreadPool()
        .execute(() -> PrintManager.printPort.connect(name, deviceAdress));
  }

  /**
   * Connects again to the stored printer, for screens that find the link dropped.
   */
  public static void reconnect() {
    autoConnect();
  }

  /**
   * Disconnects from the printer and reports the disconnection after a delay.
   */
  public static void disconnect() {
    if (PrintManager.printPort != null) {
      // new Handler() binds to the calling thread's Looper, so disconnect must be called from a
      // thread that has one, such as the main thread; the disconnected event follows 1000 ms
      // later.
      PrintManager.printPort.disconnect();
      (new Handler()).postDelayed(
          () -> EventTracker.report(10004, Constants.DISCONNECTED),
          1000L);
    } else {
      LogUtils.log("====printPP = null=");
    }
  }

  /**
   * Returns the PrinterPort instance, initializing it if necessary.
   * @return PrinterPort instance
   */
  public static PrinterCore getPrintPort() {
    // The outer test skips the lock once the port exists; the inner test stops a thread that
    // waited on the lock from building a second port.
    if (printPort == null) {
      synchronized (PrintManager.class) {
        if (printPort == null) {
          printPort = createPrintPort();
        }
      }
    }
    return printPort;
  }

  public static PrinterCore getInstance() {
    return getPrintPort();
  }

  /**
   * Returns the current print width based on the device name.
   * @return Print width in pixels
   */
  public static int getPrintWidth() {
    // An empty name returns the current printWidth unchanged.
    String name = KvStore.getString("DeviceName", null, "QIRUI_Q1");
    if (TextUtils.isEmpty(name)) {
      LogUtils.log("==getPrintWidth==default=");
      return printWidth;
    }

    // Names are matched by substring, so any stored name that merely contains one of the markers
    // counts; a name matching neither group keeps whatever width an earlier call set.
    if (name.contains("QIRUI_Q2") || name.contains("MMGG_G2") || name.contains("QIRUI_Q3")) {
      printWidth = 576;
      LogUtils.log("==getPrintWidth==PRINT_WIDTH_576=");
    } else if (name.contains("QIRUI_Q1") || name.contains("MMGG_G1") || name.contains("prt")) {
      printWidth = 384;
      LogUtils.log("==getPrintWidth==PRINT_WIDTH=");
    }

    return printWidth;
  }

  /**
   * Initializes and returns a PrinterPort instance with callbacks for handling printer events.
   * @return Initialized PrinterPort instance
   */
  private static PrinterCore createPrintPort() {
    PrintManager.printPort=new PrintPortCallback(App.getContext(),statusListener);
    return printPort;
  }

  static void startPrinting() {
    if (PrintManager.pendingBitmap != null) {
      // Switching to OPETATE_PRINT before the thread starts sends the port's reply to the page
      // data into the callback's next-page branch.
      PrintManager.operateType = OperteType.OPETATE_PRINT;
      (new PrintJob()).start();
    }
  }

  public static void printBitmap(Context context, Bitmap bitmap, int isBackgroundSwitch) {
    PrintManager.multiPage = false;
    final int printWidth = PrintManager.getPrintWidth();
    LogUtils.log("==printBitmap==width=" + printWidth);

    // Height keeps the aspect ratio with integer division: a 1000×1500 bitmap on a 384 head
    // becomes 384×576 (1500*384/1000).
    Bitmap scaledImage = ImageUtils.scale(
            bitmap,
            printWidth,
            bitmap.getHeight() * printWidth / bitmap.getWidth());

    // A value of 0 runs the OpenCV step with the supplied context.
    if (isBackgroundSwitch == 0) {
      scaledImage = BitmapUtil.processWithOpenCv(context, scaledImage);
    }
    PrintManager.startPrint(context, scaledImage);
  }

  public static void setShutTime(Context context, final int shutTime) {
    // The value is stored even when no port exists, though it is sent only when one does.
    PrintManager.shutTime = shutTime;
    if (PrintManager.printPort != null) {
      operateType = OperteType.OPETATE_SHUTTIME;
      PrintManager.printPort.setParam(shutTime);
    } else {
      ToastUtils.showToast(context, R.string.printer_not_connected_tip);
    }
  }

  public static void setThickness(Context context, final int thickness) {
    if (PrintManager.printPort != null) {
      PrintManager.thickness = thickness;
      int t;
      // Out-of-range levels fall back to 2: 5 or -1 sends 2, while the raw value stays in
      // thickness and is what the callback reports on "OK".
      if (thickness < 0 || thickness > 2) {
        t = 2;
      } else {
        t = thickness;
      }

      PrintManager.operateType = OperteType.OPETATE_THICKNESS;
      PrintManager.printPort.sendPadding(t);
    }
  }

  public static void printBitmaps(Context context,
      List<Bitmap> images, int isBackgroundSwitch, int isAutoDirection) {
    // Multi-page mode makes PrintJob feed a shorter gap and cut after each page.
    PrintManager.multiPage = true;
    PrintManager.bitmaps.clear();
    PrintManager.bitmaps.addAll(images);
    PrintManager.tagIndex = 0;
    tagNumIndex = 0;
    PrintManager.copies = isBackgroundSwitch;
    // Only the first page is prepared here; the rest follow from the callback's replies.
    PrintManager.prepareTag(context, PrintManager.copies);
  }

  public static void printBitmaps(Context context, List<Bitmap> images, int isBackgroundSwitch) {
    printBitmaps(context, images, isBackgroundSwitch, 0);
  }

  public static void printBitmapList(Context context,
      List<Bitmap> images, int mCopies) {
    // Same batch flow as printBitmaps, but PrintJob uses the longer single-job feed and no
    // per-page cut.
    PrintManager.multiPage = false;
    bitmaps.clear();
    bitmaps.addAll(images);
    PrintManager.tagIndex = 0;
    tagNumIndex = 0;
    PrintManager.copies = mCopies;
    PrintManager.prepareTag(context, PrintManager.copies);
  }

  public static void startPrint(Context context, Bitmap image) {
    // Only the status probe is sent here; printing begins when the reply's status byte has none of
    // the tested flag bits set.
    pendingBitmap = image;
    if (PrintManager.printPort != null) {
      PrintManager.operateType = OperteType.OPETATE_PRINT_STATUS;
      isPrinterReady(context);
    }
  }

  public static boolean isPrinterReady(Context context) {
    boolean result = false;
    if (PrintManager.printPort != null) {
      // The printer's status byte arrives later through onDataReceived, not in this return value.
      result = PrintManager.printPort.probeConnection();
    } else {
      ToastUtils.showToast(context, R.string.printer_not_connected_tip);
    }

    return result;
  }

  public static void prepareTag(Context context, int copies) {
    PrintManager.context = context;
    try {
      // Blocks the calling thread one second before each page, including the callback thread when
      // the next page is prepared from a reply; an interrupt is logged and the method carries on.
      Thread.sleep(1000L);
    } catch (InterruptedException e1) {
      e1.printStackTrace();
    }
    final int printWidth = getPrintWidth();
    // bitmaps must hold an entry at tagIndex, else get throws IndexOutOfBoundsException, so an
    // empty list passed to printBitmaps fails here.
    Bitmap bitmap = PrintManager.bitmaps.get(PrintManager.tagIndex);
    // Advanced before the page prints, so the callback's tagIndex < size test asks whether another
    // page remains.
    PrintManager.tagIndex++;
    LogUtils.log("==prepareTag==111111==tagIndex=" + PrintManager.tagIndex);
    LogUtils.log("==prepareTag==222222==tagNumIndex=" + PrintManager.tagNumIndex);
    Bitmap scaledImage = ImageUtils.scale(
        bitmap,
        printWidth,
        bitmap.getHeight() * printWidth / bitmap.getWidth());

    // copies == 0 selects the OpenCV step, just as isBackgroundSwitch == 0 does in printBitmap.
    if (copies == 0) {
      scaledImage = BitmapUtil.processWithOpenCv(PrintManager.context, scaledImage);
    }
    pendingBitmap = scaledImage;

    if (PrintManager.printPort != null) {
      PrintManager.operateType = OperteType.OPETATE_PRINT_STATUS;
      isPrinterReady(context);
    }
  }


}
