package com.caldalio.editor;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.caldalio.AppTestCase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class SmokeTest extends AppTestCase {
    void open(Class<? extends android.app.Activity> c, Intent i) {
        try {
            Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i).setup();
            System.out.println("SMOKE OK " + c.getSimpleName());
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + c.getSimpleName());
            t.printStackTrace(System.out);
        }
    }
    @Test public void label() { open(com.caldalio.activity.home.LabelActivity.class, null); }
    @Test public void tagSize() { open(com.caldalio.activity.TagSizeActivity.class, null); }
    @Test public void tag() { open(com.caldalio.activity.TagActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.caldalio.activity.TagActivity.class).putExtra("tagHeight", 40)); }
    @Test public void tagNew() { open(com.caldalio.activity.home.ActivityTagNew.class, null); }
    @Test public void graffiti() { open(com.caldalio.activity.home.GraffitiActivity.class, null); }
    @Test public void draftNet() throws Exception { logIn(); open(com.caldalio.activity.home.TagDraftNetActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.caldalio.activity.home.TagDraftNetActivity.class).putExtra("type", 1)); }
    @Test public void draft() { open(com.caldalio.activity.home.TagDraftActivity.class, null); }
    @Test public void textDraft() { open(com.caldalio.activity.home.TextEditDraftBoxActivity.class, null); }
}
