// Stands in for the HPRT CPCL SDK's Bluetooth transport (cpcl.operator.BluetoothOperator): an RFCOMM (SPP) socket to the printer.
package cpcl.operator;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.util.Log;

import cpcl.IPort;
import cpcl.PrinterHelper;
import cpcl.utils.LogUlit;
import cpcl.utils.Utilitys;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

public class BluetoothOperator implements IPort {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final Context context;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private String printerName = "";
    private volatile boolean connected;

    public BluetoothOperator(Context context) {
        this.context = context;
    }

    @Override
    public int OpenPort(UsbDevice device) {
        return -1;
    }

    /**
     * Blocking connect to the MAC address; 0 when connected, -1 on any failure.
     */
    @Override
    public int OpenPort(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return -1;
        }
        try {
            // Discovery slows the connect down a lot, so it is stopped first.
            adapter.cancelDiscovery();
            BluetoothDevice device = adapter.getRemoteDevice(mac);
            printerName = device.getName() == null ? "" : device.getName();
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            connected = true;
            return 0;
        } catch (IOException | RuntimeException e) {
            Log.e("BluetoothOperator", "OpenPort --> " + e.getMessage());
            ClosePort();
            return -1;
        }
    }

    @Override
    public int OpenPort(String ip, String port) {
        return -1;
    }

    @Override
    public boolean ClosePort() {
        connected = false;
        boolean ok = true;
        try {
            if (socket != null) {
                // Closing the socket closes its streams too.
                socket.close();
            }
        } catch (IOException e) {
            ok = false;
        }
        socket = null;
        inputStream = null;
        outputStream = null;
        return ok;
    }

    @Override
    public String GetPrinterModel() {
        return printerName;
    }

    @Override
    public void InitPort() {
    }

    @Override
    public String GetPrinterName() {
        return printerName;
    }

    /** The connected flag; a failed write clears it. */
    @Override
    public boolean IsOpen() {
        return connected;
    }

    @Override
    public byte[] ReadData(int sec) {
        return ReadDataMillisecond(sec * 1000);
    }

    /**
     * Polls for up to ms milliseconds and returns the first chunk that arrives, or an empty array.
     */
    @Override
    public byte[] ReadDataMillisecond(int ms) {
        long end = System.currentTimeMillis() + ms;
        try {
            while (inputStream != null) {
                int available = inputStream.available();
                if (available > 0) {
                    byte[] data = new byte[available];
                    int n = inputStream.read(data);
                    if (n < available) {
                        data = Arrays.copyOf(data, Math.max(n, 0));
                    }
                    if (PrinterHelper.isLog) {
                        PrinterHelper.logcat("Read:" + PrinterHelper.byteToHex(data));
                    }
                    return data;
                }
                if (System.currentTimeMillis() >= end) {
                    break;
                }
                Thread.sleep(20);
            }
        } catch (IOException | InterruptedException e) {
            Log.e("BluetoothOperator", "ReadData --> " + e.getMessage());
        }
        return new byte[0];
    }

    @Override
    public int WriteData(byte[] data) {
        return WriteData(data, 0, data.length);
    }

    @Override
    public int WriteData(byte[] data, int count) {
        return WriteData(data, 0, count);
    }

    /**
     * Returns the number of bytes written, -1 if not connected or the write fails.
     */
    @Override
    public int WriteData(byte[] data, int offset, int count) {
        OutputStream out = outputStream;
        if (out == null) {
            return -1;
        }
        try {
            out.write(data, offset, count);
            out.flush();
        } catch (IOException e) {
            Log.e("BluetoothOperator", "WriteData --> " + e.getMessage());
            connected = false;
            return -1;
        }
        if (PrinterHelper.isLog || PrinterHelper.isWriteLog) {
            byte[] sent = Arrays.copyOfRange(data, offset, offset + count);
            if (PrinterHelper.isLog) {
                PrinterHelper.logcat("Writer:" + PrinterHelper.byteToHex(sent));
            }
            if (PrinterHelper.isWriteLog) {
                if (PrinterHelper.isHex) {
                    String hex = PrinterHelper.byteToHex(sent);
                    if (PrinterHelper.isTime) {
                        hex = Utilitys.getTime() + " Writer:" + hex;
                    }
                    sent = hex.getBytes();
                }
                LogUlit.writeFileToSDCard(context, sent, "Print_SDK", "SDK_log.txt", true, true);
            }
        }
        return count;
    }

    @Override
    public void SetWriteTimeout(int timeout) {
    }

    @Override
    public void SetReadTimeout(int timeout) {
    }

    @Override
    public void IsBLEType(boolean isBleType) {
    }

    @Override
    public String GetPortType() {
        return "Bluetooth";
    }
}
