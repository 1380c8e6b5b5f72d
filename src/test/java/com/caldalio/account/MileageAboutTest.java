/*
 * Drives the mileage and about screens. The mileage test logs in and records two label prints
 * through the printing API with the session token. It then opens the mileage screen and waits for
 * the summed figure and the ranking list to appear. The about test checks the version label and
 * fires both clickable spans of the agreement text. It then opens the web screen with the second
 * started intent and confirms its WebView loaded the same address.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.WebActivity;
import com.caldalio.activity.setting.AboutActivity;
import com.caldalio.activity.setting.MileageActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My printed length and the ranking; about and the agreements. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class MileageAboutTest extends AccountCase {

    @Test
    public void myMileageAndRanking() throws Exception {
        logIn();
        String token = UserPrefs.getToken(app());
        // Two prints of 180000 and 70000 are recorded, so the screen is expected to show their
        // sum, 250000, with one decimal and an m suffix as 250000.0m.
        call("printing/printAdd", "{\"objectType\":\"LABEL\",\"mileage\":180000}", token);
        call("printing/printAdd", "{\"objectType\":\"LABEL\",\"mileage\":70000}", token);
        MileageActivity mileage = open(MileageActivity.class);
        TextView mine = mileage.findViewById(R.id.text_mileage);
        waitFor("my mileage", () -> "250000.0m".contentEquals(mine.getText()));
        // With mileage on record the tip text stays hidden.
        assertEquals(View.GONE, mileage.findViewById(R.id.text_tip).getVisibility());
        RecyclerView rank = mileage.findViewById(R.id.recycler_view);
        // The ranking loads asynchronously, and the assertions below expect this user as rank 1 in
        // its first row, shown under the stored nickname.
        waitFor("ranking", () -> rank.getChildCount() > 0);
        View first = rank.getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.rank)).getText().toString());
        assertEquals(UserPrefs.getNickName(app()), ((TextView) first.findViewById(R.id.nick_name)).getText().toString());
    }

    @Test
    public void aboutOpensTheAgreements() {
        AboutActivity about = open(AboutActivity.class);
        assertEquals("V" + com.blankj.utilcode.util.AppUtils.getAppVersionName(), ((TextView) about.findViewById(R.id.text_version)).getText().toString());
        TextView agreement = about.findViewById(R.id.text_agreement);
        // The agreement text carries its links as ClickableSpans: the first starts a WebActivity
        // for the terms page and the second for the privacy page, each with the address in the
        // KEY_URL extra.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(agreement);
        Intent terms = nextStarted(WebActivity.class);
        assertEquals("https://legal.example/softagreement", terms.getStringExtra("KEY_URL"));
        links[1].onClick(agreement);
        Intent privacy = nextStarted(WebActivity.class);
        assertEquals("https://legal.example/privacyagreement", privacy.getStringExtra("KEY_URL"));

        // Opening WebActivity with the captured privacy intent checks that the screen accepts the
        // extra without finishing and passes the address to its WebView.
        WebActivity web = open(WebActivity.class, privacy);
        assertFalse(web.isFinishing());
        WebView page = findWebView(web.getWindow().getDecorView());
        assertEquals("https://legal.example/privacyagreement", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Searches the view tree depth first and returns the first WebView met, or null when the tree
     * holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
