// Stands in for the HPRT CPCL SDK's cpcl.PrinterHelper: opens the Bluetooth SPP port and writes CPCL command lines (GBK) to it.
package cpcl;

import android.content.Context;
import android.util.Log;

import cpcl.operator.BluetoothOperator;
import cpcl.utils.Utilitys;

import java.nio.charset.Charset;

public class PrinterHelper {
    public static final String TEXT = "TEXT";
    public static final String BARCODE = "BARCODE";
    public static final String code128 = "128";
    public static final String CENTER = "CENTER";
    public static final String LEFT = "LEFT";

    public static final String PRINT_NAME_A300 = "A300";
    public static final String PRINT_NAME_A310 = "A310";
    public static final String PRINT_NAME_A330 = "A330";
    public static final String PRINT_NAME_A350 = "A350";
    public static final String PRINT_NAME_A388 = "A388";
    public static final String PRINT_NAME_A390 = "A390";
    public static final String PRINT_NAME_A398 = "A398";
    public static final String PRINT_NAME_BMA3 = "BMA3";
    public static final String PRINT_NAME_BMAU32S_SC = "BMAU32S_SC";
    public static final String PRINT_NAME_F35 = "F35";
    public static final String PRINT_NAME_300BU = "300BU";

    /** Log every write and read to logcat. */
    public static boolean isLog = false;
    /** Append every write to Print_SDK/SDK_log.txt; isHex writes it as hex, isTime stamps it. */
    public static boolean isWriteLog = false;
    public static boolean isHex = false;
    public static boolean isTime = false;

    private static final Charset GBK = Charset.forName("GBK");
    private static IPort port;

    /**
     * Connects to the printer with this MAC over RFCOMM; blocking, so not on the main thread.
     * Returns 0 when connected, negative otherwise. A previous connection is closed first.
     */
    public static synchronized int portOpenBT(Context context, String mac) {
        if (port != null) {
            port.ClosePort();
            port = null;
        }
        BluetoothOperator operator = new BluetoothOperator(context);
        int result = operator.OpenPort(mac);
        if (result == 0) {
            port = operator;
        }
        return result;
    }

    /** Cheap: reports the connected flag, it does not probe the printer. */
    public static boolean isOpened() {
        IPort p = port;
        return p != null && p.IsOpen();
    }

    /** Starts a label: "! offset hRes vRes height qty". */
    public static int printAreaSize(String offset, String horizontal, String vertical, String height, String qty) {
        return command("! " + offset + " " + horizontal + " " + vertical + " " + height + " " + qty);
    }

    public static int setBold(String bold) {
        return command("SETBOLD " + bold);
    }

    public static int setMag(String width, String height) {
        return command("SETMAG " + width + " " + height);
    }

    /** CENTER or LEFT: alignment of the fields that follow. */
    public static int align(String align) {
        return command(align);
    }

    /** "TEXT font size x y data"; a null data prints nothing. */
    public static int text(String command, String font, String size, String x, String y, String data) {
        return command(command + " " + font + " " + size + " " + x + " " + y + " " + (data == null ? "" : data));
    }

    /**
     * "BARCODE type width ratio height x y data"; with underText the human-readable line is switched
     * on (font, size, offset) around it.
     */
    public static int barcode(String command, String type, String width, String ratio, String height,
                              String x, String y, boolean underText, String font, String size,
                              String offset, String data) {
        String bar = command + " " + type + " " + width + " " + ratio + " " + height + " " + x + " " + y + " " + data;
        if (underText) {
            return command("BARCODE-TEXT " + font + " " + size + " " + offset, bar, "BARCODE-TEXT OFF");
        }
        return command(bar);
    }

    /** Feeds to the next label's top. */
    public static int form() {
        return command("FORM");
    }

    /** Ends the label and prints it. */
    public static int print() {
        return command("PRINT");
    }

    /** Returns -1 when no port is open. */
    public static int writeData(byte[] data) {
        IPort p = port;
        return p == null ? -1 : p.WriteData(data);
    }

    /** Waits up to sec seconds; empty when nothing arrived or no port is open. */
    public static byte[] readData(int sec) {
        IPort p = port;
        return p == null ? new byte[0] : p.ReadData(sec);
    }

    public static void logcat(String msg) {
        Log.d("PRTLIB", msg);
    }

    public static String byteToHex(byte[] data) {
        return Utilitys.bytetohex(data);
    }

    private static int command(String... lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            sb.append(line).append("\r\n");
        }
        return writeData(sb.toString().getBytes(GBK));
    }
}
