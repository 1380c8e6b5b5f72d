// Stand-in for Doodle (cn.hzw.doodle.DoodleParams), not served by any registry: the settings a doodle screen
// is started with, and the dialog hook the code asks for (none is ever set here).
package cn.hzw.doodle;

import android.app.Activity;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import cn.hzw.doodle.core.IDoodle;

public class DoodleParams implements Parcelable {
    public enum DialogType {SAVE, CLEAR_ALL, COLOR_PICKER}

    public interface DialogInterceptor {
        /** Returns true when it shows its own dialog instead of the default one. */
        boolean onShow(Activity activity, IDoodle doodle, DialogType dialogType);
    }

    public String mImagePath;
    public String mSavePath;
    public boolean mSavePathIsDir;
    public long mChangePanelVisibilityDelay = 800;
    public float mZoomerScale = 2.5f;
    public float mPaintPixelSize = -1;
    public float mPaintUnitSize = -1;
    public int mPaintColor = Color.RED;
    public boolean mSupportScaleItem = true;

    public DoodleParams() {
    }

    /** Nothing here sets an interceptor, so the default dialogs are always shown. */
    public static DialogInterceptor getDialogInterceptor() {
        return null;
    }

    protected DoodleParams(Parcel in) {
        mImagePath = in.readString();
        mSavePath = in.readString();
        mSavePathIsDir = in.readInt() == 1;
        mChangePanelVisibilityDelay = in.readLong();
        mZoomerScale = in.readFloat();
        mPaintPixelSize = in.readFloat();
        mPaintUnitSize = in.readFloat();
        mPaintColor = in.readInt();
        mSupportScaleItem = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImagePath);
        dest.writeString(mSavePath);
        dest.writeInt(mSavePathIsDir ? 1 : 0);
        dest.writeLong(mChangePanelVisibilityDelay);
        dest.writeFloat(mZoomerScale);
        dest.writeFloat(mPaintPixelSize);
        dest.writeFloat(mPaintUnitSize);
        dest.writeInt(mPaintColor);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
