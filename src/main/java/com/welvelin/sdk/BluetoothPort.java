/*
 * Manages one RFCOMM Bluetooth socket to a printer. connect waits for the adapter to turn on,
 * retries socket.connect every 200 ms until it times out, opens the streams, and starts one
 * background ReceiveThread on the first success. That thread polls read while readingEnabled is
 * true and posts results to handler. handler is a ReceiveHandler that calls the abstract
 * onDataReceived or the PrinterEventListener on its own thread. The connected flag gates write,
 * read and drain, and close clears it together with readingEnabled.
 */
package com.welvelin.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public abstract class BluetoothPort {

	private BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
	private byte[] zeroBuffer = new byte[]{(byte) 0x00};

	private BluetoothSocket socket;
	String address;

	/**
	 * Shared state: PrinterCore reads it, and connect, close and setReadEnabled set it.
	 */
	public boolean connected = false;
	private OutputStream outStream = null;
	private InputStream inStream = null;

	private String deviceName = "";
	private Thread readThread = null;
	/**
	 * ReceiveThread checks this on every pass and skips reading while it is false.
	 */
	boolean readingEnabled = true;

	private boolean started = false;

	/**
	 * Last result of read, stored here by the reader thread before it is posted.
	 */
	byte[] receivedData = null;

	/**
	 * Timeout in milliseconds that ReceiveThread passes to read.
	 */
	int readTimeout = 2000;

	/**
	 * ReceiveThread and ReceiveHandler use the same codes 0 to 4 as literals.
	 */
	private final int msgData = 0;
	private final int msgPaperEmpty = 1;
	private final int msgBusy = 2;
	private final int msgCoverOpen = 3;
	private final int msgPrintReady = 4;	

	PrinterEventListener listener = null;
	public abstract void onDataReceived(byte[] data);
	
	/**
	 * The handler is created when the field is initialized, so it binds to the Looper of the
	 * thread that builds the port. That thread needs a Looper, and messages are handled on it.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new ReceiveHandler(this);


	private String byteToHex(Byte b) {

	    String hexStr = String.format("", b);

	    return hexStr.toUpperCase();
	   
	}
	
	/**
	 * Joins each byte's formatted text with a trailing space; ReceiveThread uses it only for
	 * logging.
	 */
	final String bytesToHex(byte[] bytes) 
    { 
        StringBuilder hexStr = new StringBuilder(); 
        for (byte aByte : bytes) 
        { 
        	hexStr.append(byteToHex(aByte)).append(" ");
        }
        
        return hexStr.toString(); 
    }
	public BluetoothPort(PrinterEventListener listener)
	{
		this.listener = listener;
		// The reader thread is created once per port but is started only by the first successful
		// connect.
		if (readThread == null) {
            readThread = new Thread(new ReceiveThread(this));
        }
	}
	
	
	/**
	 * Sets both flags together, so disabling reading also makes write, read and drain refuse.
	 */
	public void setReadEnabled(boolean isEnable)
	{
		readingEnabled = isEnable;
		connected = isEnable;
	}
	public boolean close()
	{
		// Returns false when there is no socket. Otherwise, if connected, it closes the streams
		// and the socket and then clears socket so a later connect builds a new one. If closing
		// throws, connected is cleared, the socket reference is kept and false is returned.
		if (socket != null) 
		{
			if (connected)
			{				
				try
				{ 
					if (outStream != null) 
					{
						outStream.close();
						outStream = null;
					} 
					if (inStream != null) 
					{
						inStream.close();
						outStream = null;
					} 
					socket.close();
					Log.e("PP", "close success");
				}catch (Exception e) {
					connected = false;
					Log.e("PP", "close exception");
					return false;	
				}
			}
			connected = false;
			readingEnabled = false;
			socket = null;
			return true;	
		} else {
			connected = false;
			Log.e("PP", "mmBtSocket null");
			return false;

		}
	

	}

	/**
	 * 连接打印机
	 *
	 */

	public boolean connect(String btDevName, int msTimeout)
	{
		connected = false;
		
		// btDevName is the hardware address passed to getRemoteDevice.
		if (btDevName == null)
		{
			return false;
		}

		adapter = BluetoothAdapter.getDefaultAdapter();

		address = btDevName;
		
		// Timeouts under 1000 ms are raised to 1000, so 500 becomes 1000. The same value bounds
		// both the adapter wait and the connect retries, so the total wait can reach about twice
		// it.
		if (msTimeout < 1000 )
		{
			msTimeout = 1000;
		}
		long startTime = SystemClock.elapsedRealtime();
	
		// Polls every 200 ms until the adapter is on or msTimeout has passed.
		while (BluetoothAdapter.STATE_ON != adapter.getState())
		{
			long currentTime = SystemClock.elapsedRealtime();
	    	if (currentTime - startTime > msTimeout) 
	    	{
	    		Log.e("PP", "adapter state on timeout");
	    		return false;
	    	} else {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		BluetoothSocket newSocket;
		try
		{
			
			// Any failure while getting the device or creating the socket, including a malformed
			// address, ends in false.
			BluetoothDevice device = adapter.getRemoteDevice(address);

			newSocket = device.createRfcommSocketToServiceRecord(UUID.fromString(""));
			deviceName = device.getName();
			
		} catch (Exception e) { 
			Log.e("PP", "createRfcommSocketToServiceRecord exception");
			connected = false;
			return false;
		}
		socket = newSocket;

		//可能会有阻塞
		long curstartTime = SystemClock.elapsedRealtime();
		// socket.connect blocks. On failure it retries every 200 ms until msTimeout has passed
		// since the first attempt, then closes the socket and returns false.
		while (true)
		{
			try {
				socket.connect();
				break;
			} catch (Exception e) {
				e.printStackTrace();

				Log.e("PP", "connect exception");
				long currentTime = SystemClock.elapsedRealtime();
				if (currentTime - curstartTime > msTimeout) {
					try {
						socket.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					connected = false;
					Log.e("PP", "connet timeout");
					return false;
				} else {
					try {
						Thread.sleep(200);
					} catch (InterruptedException ee) {
						ee.printStackTrace();
					}
				}
			}
		}
		// Stream errors are only logged and the port is still marked connected; a null output
		// stream makes write return false later.
		try {
			outStream = socket.getOutputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try {
			inStream = socket.getInputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		connected = true;
		readingEnabled = true;

		// A Thread can be started only once, so started guards the reader across reconnects; the
		// thread keeps running after close.
		if (!started) {
            readThread.start();
            this.started = true;
        }

        Log.e("PP", "connect ok");
		return true;
	}

	public boolean write(byte[] bytes, int offset, int length)
	{
		if (!connected)
		{
			return false;
		}
		
		if (socket == null) {
			Log.e("PP", "mmBtSocket null");
			return false;
		}

		if (outStream == null) {
			Log.e("PP", "mmOutStream null");
			return false;
		}

		try

		{
			// Bytes are written only when the cached device name is non-empty and contains one of
			// the listed substrings. Otherwise nothing is sent, but true is still returned.
			if ((deviceName != null) && (!deviceName.equals("")))
            {
				if (deviceName.contains("") || deviceName.contains("") || deviceName.contains("")
						|| deviceName.contains("") || deviceName.contains("") || deviceName.contains("")
						|| deviceName.contains("Qring") || deviceName.contains("FlashToy") || deviceName.contains("Welvelin") || deviceName.contains(""))

                {
                	outStream.write(bytes, offset, length);
                }
            }
			
			return true;
		} catch (Exception e) {
		    // An exception during writing is reported as false.
		    return false;
		}		
	}
	
	
	/**
	 * Polls available() without sleeping until data arrives or timeout ms pass. It returns a
	 * buffer sized to what was available then, and null when not connected, on timeout, on a
	 * non-positive read or on an exception.
	 */
	public byte[] read(int timeout) 
	{
		byte[] buffer = null;

		if (!connected) 
		{
			return null;
		}
		
		try 
		{
			 long startTime = SystemClock.elapsedRealtime();
			 while (true)
			 {	 
				 int count = inStream.available();
				 if (count > 0) 
				 {
					 // If 2 bytes are pending, a 2-byte array is made; read may fill fewer, but
					 // the whole array is returned.
					 buffer = new byte[count];
					 int readLength = inStream.read(buffer);
					 
					 if (readLength > 0)
					 {
						 return buffer;
					 } else {
						 return null;
					 }
				 }
				 long currentTime = SystemClock.elapsedRealtime();
				 if (currentTime - startTime > timeout) 
				 {
					 return null;
				 }
			 }
			 
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Discards pending input in chunks of up to 64 bytes, sleeping 10 ms between passes, until
	 * available() reports 0. Returns false when not connected or on an IO error.
	 */
	public boolean drain() 
	{
		byte[] data;
		
		int count;
		int remaining;
		
		data = new byte[64];

		if (!connected) 
		{
			return false;
		}
		
		while (true) 
		{
			try
			{
				remaining = inStream.available();
				if (remaining == 0) 
				{
					return true;
				}
				
				if (remaining > 0) 
				{
					count = remaining;
					if (count > data.length)
					{
						count = data.length;
					}
					inStream.read(data, 0, count);
				}
				
			} catch (IOException e) {
				return false;
			}
			try 
			{
				 Thread.sleep(10);
			} catch (InterruptedException e) {
			}
		}
		
	}
	
}
