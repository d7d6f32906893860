// Stands in for the HPRT CPCL SDK's cpcl.IPort: the transport interface that WiFiOperator and BluetoothOperator implement.
package cpcl;

import android.hardware.usb.UsbDevice;

public interface IPort {

    boolean ClosePort();

    int OpenPort(UsbDevice device);

    int OpenPort(String name);

    int OpenPort(String ip, String port);

    String GetPrinterModel();

    void InitPort();

    String GetPrinterName();

    boolean IsOpen();

    /** Waits up to sec seconds; never returns null. */
    byte[] ReadData(int sec);

    byte[] ReadDataMillisecond(int ms);

    /** Returns a negative value on failure. */
    int WriteData(byte[] data);

    int WriteData(byte[] data, int count);

    int WriteData(byte[] data, int offset, int count);

    void SetWriteTimeout(int timeout);

    void SetReadTimeout(int timeout);

    void IsBLEType(boolean isBleType);

    String GetPortType();
}
