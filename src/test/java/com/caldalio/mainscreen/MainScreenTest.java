/*
 * Drives the app's main screens in Robolectric, starting each one the way the launcher does:
 * through the splash, as a stored login or as a visitor with another locale. The tests check the
 * bottom tabs and their pages, the printer status icon as Bluetooth link broadcasts arrive, the
 * update offer for an older build, and the location request that leads to the device list. Started
 * activities queue on the application shadow, and `next()` and `opens()` take them in order. So
 * each step must consume the intent it caused before the next one is read.
 */
package com.caldalio.mainscreen;

import static com.caldalio.mainscreen.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.fragment.NewFodderFragment;
import com.caldalio.fragment.UserFragment;
import com.caldalio.fragment.foregin.ForeignHomeFragment;
import com.caldalio.fragment.foregin.ForeignMainLeft;
import com.caldalio.fragment.home.FragmentIndex;
import com.caldalio.fragment.home.FragmentIndexLeft;
import com.caldalio.fragment.home.FragmentIndexNew;
import com.caldalio.fragment.tool.FragmentNewTool;
import com.quavanex.baselibrary.tool.KvStore;
import com.caldalio.views.TwoButtonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The main screens as the app starts them: for a user, for a visitor, in another language. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MainScreenTest extends MainScreenTestCase {

    @Test
    public void loggedInUserReachesTheMainScreen() throws Exception {
        MainActivity main = startLoggedIn();
        // The visitor flag defaults to false here, so the check passes whether the extra is absent
        // or set to false.
        assertFalse(main.getIntent().getBooleanExtra("isVistor", false));
        // Five bottom tabs; `eachTabShowsItsPage` lists one page class per tab in this order.
        assertEquals(5, ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabs)).getTabCount());
        // `fragment()` searches the activity's fragments and, recursively, the child fragments of
        // added ones, and fails if none matches.
        FragmentIndexNew home = fragment(main, FragmentIndexNew.class);
        assertTrue(home.isResumed());
        // The home pager: the shortcut entries, then the subjects.
        assertNotNull(fragment(main, FragmentIndexLeft.class).getView());
        assertNotNull(fragment(main, FragmentIndex.class).getView());
    }

    @Test
    @Config(qualifiers = "en-rUS-w360dp-h640dp")
    public void visitorInAnotherLanguageReachesTheForeignMainScreen() {
        // With no stored login, the splash's next intent is the login screen rather than
        // `MainActivity`.
        Intent login = startApp();
        LoginNewActivity screen = Robolectric.buildActivity(LoginNewActivity.class, login).setup().get();
        // `click()` idles the main looper 600 ms after the click, so the intent the visitor button
        // starts is already queued.
        click(screen.getWindow().getDecorView(), R.id.bt_visitor);
        // The splash's intent was taken inside `startApp`, so this one is the intent the visitor
        // button started.
        Intent intent = next();
        assertEquals(MainForeignActivity.class.getName(), intent.getComponent().getClassName());
        MainForeignActivity main = Robolectric.buildActivity(MainForeignActivity.class, intent).setup().get();
        assertTrue(fragment(main, ForeignHomeFragment.class).isResumed());
        assertNotNull(fragment(main, ForeignMainLeft.class).getView());
        // `selectTab` asserts the pager moved to the index, then returns the adapter's `getItem`
        // for it; only its type is checked.
        assertTrue(selectTab(main, 2) instanceof NewFodderFragment);
        assertTrue(selectTab(main, 0) instanceof ForeignHomeFragment);
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        MainActivity main = startLoggedIn();
        // Tabs 1 and 2 both map to `FragmentNewTool`.
        Class<?>[] pages = {FragmentIndexNew.class, FragmentNewTool.class, FragmentNewTool.class, NewFodderFragment.class, UserFragment.class};
        // Walking from the last tab back to the first makes each selection a change from the
        // current tab, including the final return to tab 0, which is selected at start.
        for (int i = pages.length - 1; i >= 0; i--) {
            androidx.fragment.app.Fragment page = selectTab(main, i);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isResumed());
            // `isShown` also requires every ancestor to be visible, so a page the pager keeps
            // hidden fails here.
            assertTrue(page.getView().isShown());
        }
    }

    @Test
    public void printerStatusFollowsConnectAndDisconnect() throws Exception {
        // A printer used before, in reach: the main screen connects to it on its own.
        Application app = RuntimeEnvironment.getApplication();
        // The shadow enables the adapter, and `getRemoteDevice` yields a device object for the
        // address without any scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The address is stored before the activity starts, so it is already there when the screen
        // sets up.
        KvStore.putString("DeviceAdress", printer.getAddress(), app);
        MainActivity main = startLoggedIn();
        ImageView status = main.findViewById(R.id.ib_bottom);
        TextView label = main.findViewById(R.id.tv_bottom);
        // Icons are compared by the resource id the drawable was created from, not by pixels.
        assertEquals(R.mipmap.ic_printer_disconnected, shadowOf(status.getDrawable()).getCreatedFromResId());

        // The link itself stops at the blank RFCOMM UUID; the system reports it up, then down.
        waitFor(() -> {
            // The connected broadcast is sent again on each poll until the icon changes, so it
            // doesn't matter when the screen's receiver starts listening.
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
            idle();
            return shadowOf(status.getDrawable()).getCreatedFromResId() == R.mipmap.ic_printer_connected;
        });
        // The label's colour follows the icon to the connected state.
        assertEquals(ContextCompat.getColor(main, R.color.printer_connected_text), label.getCurrentTextColor());

        // The disconnect needs only one broadcast and one idle to switch both icon and colour
        // back.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        idle();
        assertEquals(R.mipmap.ic_printer_disconnected, shadowOf(status.getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(main, R.color.printer_disconnected_text), label.getCurrentTextColor());
    }

    @Test
    public void mainScreenOffersANewerVersion() throws Exception {
        // An older build than the backend's current version (2.3.1).
        Application app = RuntimeEnvironment.getApplication();
        // The shadow's package info is patched before startup, so the screen reads 2.2.0 as its
        // own version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.2.0";
        MainActivity main = startLoggedIn();
        // The dialog comes from a network answer, so this polls while advancing the looper clock
        // rather than idling once.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(offer).getTitle().toString().contains("2.3.1"));
        // The positive button should start a view intent for the versioned APK, which `next()`
        // reads after the idle.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent download = next();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("labelprinter-2.3.1.apk"));
        // Starting the download leaves the main screen open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void printerButtonAsksForLocationThenOpensTheDeviceList() throws Exception {
        MainActivity main = startLoggedIn();
        // Tapping the printer status icon with no location permission granted should bring up the
        // explanation dialog first.
        click(main.getWindow().getDecorView(), R.id.ib_bottom);
        TwoButtonDialog ask = null;
        // If several matching dialogs are showing, the last one in the shown list is kept, since
        // `ask` is overwritten.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof TwoButtonDialog && d.isShowing()) {
                ask = (TwoButtonDialog) d;
            }
        }
        assertNotNull(ask);
        assertEquals(main.getString(R.string.permission_location_title), ((TextView) ask.findViewById(R.id.title)).getText().toString());
        ask.findViewById(R.id.btn_sure).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The same request code, 5, is passed back to the activity below.
        assertEquals(5, request.requestCode);
        // The user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and `PERMISSION_GRANTED` is 0, so every requested
        // permission reads as granted.
        int[] granted = new int[request.requestedPermissions.length];
        main.onRequestPermissionsResult(5, request.requestedPermissions, granted);
        // `opens` asserts that the next started activity is the device list and that it doesn't
        // finish at once.
        opens(DeviceListActivity.class);
    }
}
