/*
 * Public entry point. Its constructor creates a PrinterDelegate, and each method forwards to it;
 * events come back through the abstract methods here. Printing and commands only reach the printer
 * after connect succeeds, because PrinterCore.write returns false while the port is not connected.
 */
package com.welvelin.sdk;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * PrinterFacade 对外接口类
 * 使用方式 1、extends PrinterFacade，并实现onConnected、onDisconnected等异步通知抽象方法
 *         2、构造函数的第一个参数代表Context，用于注册蓝牙广播。建议使用App域的context，
 *         例：super(activity.getApplicationContext(), listener);
 *         3、调用connect（）连接蓝牙
 *         4、调用printBitmap打印
 *
 * */
public abstract class PrinterFacade {
    private PrinterCore core;

    public PrinterFacade(Context context, PrinterEventListener listener)
    {
        core = new PrinterDelegate(this,context,listener);
    }
    public abstract void onConnected();
    public abstract void onDisconnected();
    public abstract void onStateOff();
    public abstract void onStateOn();
    public abstract void onDataReceived(byte[] data);
    public void disconnect() {core.disconnect();}
    public void feedPaper(int lines)
    {
        core.feedDots(lines);
    }
    /**
     * nMode becomes the raster mode, or is ignored on the compressed path; nothing is printed
     * until connect has stored a model.
     */
    public void printBitmap(Bitmap bitmap,int nMode)
    {
        core.printBitmap(bitmap,nMode);
    }
    /**
     * pName is the device model, which selects the print format and commands; address is the
     * Bluetooth hardware address.
     */
    public boolean connect(String pName, String address)
    {
        return core.connect(pName, address);
    }
    public void finishPrint()
    {
        core.finishPrint();
    }
    public void setParam(int len)
    {
        core.setParam(len);
    }
    public void sendPadding(int padding)
    {
        core.sendPadding(padding);
    }
    public boolean isConnected()
    {
        return core.isConnected();
    }
    public void resetPrinter()
    {
        core.resetPrinter();
    }
    public void sendInit()
    {
        core.sendInit();
    }
    public boolean probeConnection()
    {
        return core.probeConnection();
    }
    public void flushBuffer()
    {
        core.flushBuffer();
    }
    public void cutAfterPrint()
    {
        core.cutAfterPrint();
    }
}
