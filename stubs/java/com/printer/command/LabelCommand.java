// Stands in for the printer SDK's com.printer.command.LabelCommand: collects raw command bytes for DeviceConnFactoryManager.sendDataImmediately.
package com.printer.command;

import java.nio.charset.Charset;
import java.util.Vector;

public class LabelCommand {
    private final Vector<Byte> command = new Vector<>();

    public LabelCommand() {
    }

    /**
     * Appends str encoded with charset (e.g. "GBK"), unchanged: the strings are ready-made printer commands.
     */
    public void addStrToCommand(String str, String charset) {
        for (byte b : str.getBytes(Charset.forName(charset))) {
            command.add(b);
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
