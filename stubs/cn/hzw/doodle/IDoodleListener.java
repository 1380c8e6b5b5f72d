// Stand-in for Doodle (cn.hzw.doodle.IDoodleListener; obfuscated cn.hzw.doodle.H in the code), not served by
// any registry: told when the board is ready and when a save has made its bitmap.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import cn.hzw.doodle.core.IDoodle;


public interface IDoodleListener {
    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    void onReady(IDoodle doodle);
}
