// Stand-in for Doodle (cn.hzw.doodle.DoodleParams), not served by any registry: the settings a doodle screen
// is started with, and the hook that may take over its dialogs.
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

    private static DialogInterceptor dialogInterceptor;

    public boolean mIsFullScreen = false;
    public String mImagePath;
    public String mSavePath;
    public boolean mSavePathIsDir;
    public long mChangePanelVisibilityDelay = 800;
    public float mZoomerScale = 2.5f;
    public boolean mIsDrawableOutside;
    public float mPaintPixelSize = -1;
    public float mPaintUnitSize = -1;
    public float mMinScale = 0.25f;
    public float mMaxScale = 5f;
    public int mPaintColor = Color.RED;
    public boolean mSupportScaleItem = true;
    public boolean mOptimizeDrawing = true;

    public DoodleParams() {
    }

    public static DialogInterceptor getDialogInterceptor() {
        return dialogInterceptor;
    }

    public static void setDialogInterceptor(DialogInterceptor interceptor) {
        dialogInterceptor = interceptor;
    }

    protected DoodleParams(Parcel in) {
        mIsFullScreen = in.readInt() == 1;
        mImagePath = in.readString();
        mSavePath = in.readString();
        mSavePathIsDir = in.readInt() == 1;
        mChangePanelVisibilityDelay = in.readLong();
        mZoomerScale = in.readFloat();
        mIsDrawableOutside = in.readInt() == 1;
        mPaintPixelSize = in.readFloat();
        mPaintUnitSize = in.readFloat();
        mMinScale = in.readFloat();
        mMaxScale = in.readFloat();
        mPaintColor = in.readInt();
        mSupportScaleItem = in.readInt() == 1;
        mOptimizeDrawing = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIsFullScreen ? 1 : 0);
        dest.writeString(mImagePath);
        dest.writeString(mSavePath);
        dest.writeInt(mSavePathIsDir ? 1 : 0);
        dest.writeLong(mChangePanelVisibilityDelay);
        dest.writeFloat(mZoomerScale);
        dest.writeInt(mIsDrawableOutside ? 1 : 0);
        dest.writeFloat(mPaintPixelSize);
        dest.writeFloat(mPaintUnitSize);
        dest.writeFloat(mMinScale);
        dest.writeFloat(mMaxScale);
        dest.writeInt(mPaintColor);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
        dest.writeInt(mOptimizeDrawing ? 1 : 0);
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
