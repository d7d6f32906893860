/*
 * Drives a printer over a TCP socket. OpenPort(ip, port) connects on a worker thread and, when
 * Config.isShake is set, checks the printer with Utilitys.CheckPrinter. Each write, read and close
 * then runs on its own short-lived thread that the caller joins, so every call blocks until that
 * work ends. The streams are instance fields shared by these threads, while host, port, printer
 * name and socket are static and shared by all instances. After ClosePort nulls the streams, reads
 * return an empty array and writes return -1.
 */
package cpcl.operator;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.util.Log;

import cpcl.Config;
import cpcl.IPort;
import cpcl.PrinterHelper;
import cpcl.utils.LogUlit;
import cpcl.utils.Utilitys;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class WiFiOperator implements IPort {
    /**
     * These are static, so another instance's constructor or OpenPort overwrites the host, port,
     * name and socket that every instance uses.
     */
    private static String host = "";
    private static int port = 0;
    private static String printerName = "";
    private boolean opening;
    private boolean connected = false;
    private InputStream inputStream;
    private OutputStream outputStream;
    private static Socket socket;
    private int status = 0;
    /**
     * Set by the connect thread and read after the join: 0 when connected, -1 when there is no
     * usable host or port or the connect fails, -3 when the handshake is rejected.
     */
    int openResult = -1;
    private Context context;

    public WiFiOperator(Context context){}

    public WiFiOperator(Context context,String name){
        // CheckPrinter receives this name during OpenPort; it may be a comma-separated list, and
        // each entry is tried.
        printerName = name;
        this.context = context;
    }
    @Override
    public boolean ClosePort() {
        try {
            // Closing runs on its own thread and is joined, so this returns only after the streams
            // and socket are closed and the 500 ms pause ends.
            CloseThread cThread = new CloseThread();
            cThread.start();
            cThread.join();
            return cThread.success;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int OpenPort(UsbDevice device) {
        // USB and name-based opening do not apply to this port type, so both report -1.
        return -1;
    }

    @Override
    public int OpenPort(String name) {
        return -1;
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

    @Override
    public boolean IsOpen() {
        // Sends a fixed three-byte query and then waits for a reply; a failed write marks the port
        // as not connected.
        byte[] bcip =new byte[3];
        bcip[0]=0x1d;
        bcip[1]=0x72;
        bcip[2]=0x01;
        status=WriteData(bcip);
        if(status<0) {
            connected=false;
            return false;
        }

        // ReadData counts in seconds, so this waits up to 3000 ms.
        status=ReadData(3).length;
        if(status<0){
            connected=false;
            return false;
        }
        connected = true;
        return true;
    }

    @Override
    public int OpenPort(String ip, String portNumber) {
        try {
            // Connecting runs on a separate thread that is joined before returning, so the call
            // blocks for up to the 5 second connect timeout plus any handshake.
            Thread cthread=new Thread(){
                @Override
                public void run() {
                    host = ip;
                    try {
                        // A port string that is not a number becomes 0, which fails the check
                        // below and leaves the result at -1.
                        port = Integer.parseInt(portNumber);
                    } catch (NumberFormatException e) {
                        port = 0;
                    }
                    opening = true;
                    connected = false;
                    openResult = -1;
                    // An empty host or a port of 0 or less (or no number) skips connecting, so
                    // the result stays -1.
                    if (host.length() > 0 && port > 0) {
                        try {
                            // Each open replaces the static socket.
                            socket = new Socket();
                            InetSocketAddress socketAddress = new InetSocketAddress(
                                    host, port);
                            socket.connect(socketAddress, 5 * 1000);// 超时设置
                            inputStream = socket.getInputStream();
                            outputStream = socket.getOutputStream();
                            // With handshaking on, CheckPrinter talks to the printer through
                            // PrinterHelper. On rejection the port is closed and -3 is returned.
                            if (Config.isShake){
                                if (new Utilitys().CheckPrinter(printerName)){
                                    openResult = 0;
                                    connected = true;
                                }
                                else{
                                    // ClosePort runs and joins CloseThread, which clears the
                                    // streams and the static socket before -3 is set.
                                    ClosePort();
                                    openResult = -3;
                                    connected = false;
                                }
                            }
                            else {
                                connected = true;
                                openResult = 0;
                            }
                        } catch (UnknownHostException e) {
                            Log.e("WiFiOperator","OpenPort --> UNconnect "+e.getMessage());
                            connected = false;
                            openResult = -1;
                        } catch (IOException e) {
                            Log.e("WiFiOperator","OpenPort --> UNconnect "+e.getMessage());
                            connected = false;
                            openResult = -1;
                        }
                    }
                }
            };
            cthread.start();
            cthread.join();
            return openResult;
        } catch (InterruptedException e) {
            // An interrupt while waiting for the connect thread reports failure.
            return -1;
        }
    }

    @Override
    public byte[] ReadData(int timeout) {
        // The timeout is in seconds: ReadData(2) waits up to 2000 ms.
        return ReadDataMillisecond(timeout*1000);
    }

    @Override
    public byte[] ReadDataMillisecond(int time) {
        // Gives an empty array when nothing arrives in time, when the stream is closed, or when
        // the wait is interrupted.
        ReadThread rThread=new ReadThread(time);
        rThread.start();
        try {
            rThread.join();
        } catch (InterruptedException e) {
            return new byte[0];
        }
        return rThread.data;
    }

    @Override
    public int WriteData(byte[] buffer) {
        return WriteData(buffer, 0, buffer.length);
    }

    @Override
    public int WriteData(byte[] buffer, int count) {
        return WriteData(buffer, 0, count);
    }

    @Override
    public int WriteData(byte[] buffer, int offset, int count) {
        try {
            // Copies count bytes starting at offset. If offset plus count runs past the buffer,
            // the copy throws, and the catch returns -1.
            byte[] tmp = new byte[count];
            for (int i = 0; i < count; i++) {
                tmp[i] = buffer[offset + i];
            }
            if (PrinterHelper.isLog)
                PrinterHelper.logcat("Writer:" + PrinterHelper.byteToHex(buffer));
            // Returns WriteThread.result: 1 when every byte was written, or -1 on any exception,
            // such as a closed port.
            WriteThread wthread=new WriteThread();
            wthread.setData(tmp);
            wthread.start();
            wthread.join();
            return wthread.result;
        } catch (Exception e) {
            Log.d("PRTLIB", "WriteData --> error "+e.getMessage());
            return -1;
        }
    }

    /**
     * Timeouts are fixed in this class, with 5 s for connecting and a caller-given value for each
     * read, so these setters do nothing.
     */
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
        return "WiFi";
    }

    /**
     * Polls available() until bytes appear or the timeout in milliseconds runs out. It then reads
     * only what is available at that moment, so a reply that arrives in pieces can come back
     * partial.
     */
    class ReadThread extends Thread {
        byte[] data = new byte[0];
        int timeout = 0;

        public ReadThread(int time) {
            timeout = time;
        }

        @Override
        public void run() {
            super.run();
            try {
                int wait=0;
                while (wait < timeout) {
                    if (inputStream == null)
                        return;
                    int length = inputStream.available();
                    if (length > 0) {
                        data = new byte[length];
                        inputStream.read(data);
                        if (PrinterHelper.isLog)
                            PrinterHelper.logcat("Read:" + PrinterHelper.byteToHex(data));
                        // Pushes wait past the timeout, so the loop ends after the first chunk.
                        wait = timeout+1;
                    } else {
                        try {
                            // Polls in tenths of the timeout, at least 1 ms: 3000 ms sleeps
                            // 300 ms per round, about ten rounds.
                            Thread.sleep(Math.max(timeout/10, 1));
                            wait+=Math.max(timeout/10, 1);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
            } catch (IOException e) {
            }
        }
    }
    /**
     * Closes the input stream, then the output stream, then the socket, and sets each to null so
     * that later reads stop and later writes fail.
     */
    class CloseThread extends Thread{
        boolean success = false;

        @Override
        public void run() {
            super.run();
            try {
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }
                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }
                if (socket != null) {
                    socket.close();
                    socket = null;
                }
                try {
                    // Pauses 500 ms before reporting success.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    success = false;
                }
                success = true;
            }
            catch (IOException e){
                success = false;
            }
        }
    }
    class WriteThread extends Thread{
        int result=1;
        byte[] data;
        public void setData(byte[] d){
            // Keeps a copy, so later changes to the caller's array do not affect the bytes sent.
            data = d.clone();
        }
        @Override
        public void run() {
            super.run();
            try {
                int offset=0;
                // Sends in chunks of at most 10240 bytes, flushing each one. For example, 25000
                // bytes go out as 10240, 10240 and 4520.
                int len_buffer=1024*10;//定义内存的大小
                byte[] buffer=new byte[len_buffer];
                int len_c=data.length;
                while (len_c>0){//剩下的字节数
                    int count=Math.min(len_c, len_buffer);
                    // data.length - len_c is the index of the first unsent byte.
                    System.arraycopy(data,data.length-len_c, buffer, 0, count);
                    outputStream.write(buffer,offset,count);
                    outputStream.flush();
                    len_c-=count;
                }
                // With file logging on, appends the bytes sent to SDK_log.txt under Print_SDK,
                // either as hex text with an optional timestamp or as raw bytes.
                if (PrinterHelper.isWriteLog){
                    if(PrinterHelper.isHex){
                        String rData = PrinterHelper.byteToHex(data);
                        if(PrinterHelper.isTime){
                            rData = Utilitys.getTime()+" Writer:"+rData;
                        }
                        LogUlit.writeFileToSDCard(context,rData.getBytes(),"Print_SDK",
                                "SDK_log.txt",true,true);
                    }else{
                        LogUlit.writeFileToSDCard(context,data,"Print_SDK",
                                "SDK_log.txt",true,true);
                    }
                }
            } catch (Exception e) {
                Log.d("PRTLIB","WriteData --> error " + e.getMessage());
                result = -1;
            }
        }

    }
}
