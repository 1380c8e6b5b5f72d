package com.caldalio.materials;

import com.caldalio.AppTestCase;

import org.junit.After;
import org.robolectric.shadows.ShadowLooper;

/**
 * ButterKnife's debounced clicks post their re-enable to the main looper and keep the flag in a
 * static field; the looper is cleared between tests, so each test runs what its last click posted
 * before it ends (else every later debounced click in the run is ignored).
 */
abstract class MaterialsCase extends AppTestCase {

    @After
    public void runPostedClicks() {
        ShadowLooper.idleMainLooper();
    }
}
