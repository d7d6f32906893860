/*
 * Logging and formatting helpers, plus CheckPrinter, a challenge-response check on the connected
 * printer. CheckPrinter makes 16 random bytes and uses md5.check to compute an expected reply from
 * each listed name's key table. It sends a three-byte prefix and the random bytes through
 * PrinterHelper. It passes when the printer's reply, as hex text, contains one of the expected
 * replies.
 */
package cpcl.utils;

import android.util.Log;

import cpcl.Config;
import cpcl.PrintConfig;
import cpcl.PrinterHelper;
import cpcl.md5;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public  class Utilitys {

	public static void Logcat(String log) {
		Log.d("Print", log);
	}

	/**
	 * Writes two uppercase hex digits and a space for each byte, so {0x0A, 0xFF} gives "0A FF ".
	 */
	public static String bytetohex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length);
		String sTemp;
		for (byte b : bytes) {
			sTemp = String.format("%02X ", b);
			sb.append(sTemp);
		}
		return sb.toString();
	}

	/**
	 * 获取当前时间
	 */
	public static String getTime() {
		// Formats the date and time to the second, with Chinese year, month and day markers;
		// WiFiOperator uses it as its log prefix.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
		return sdf.format(new Date(System.currentTimeMillis()));

	}
	/**
	 * Returns the bytes before the first one equal to tag, or the input array itself when tag is
	 * absent. {1,2,0,3} with tag 0 gives {1,2}. tag is compared with the signed byte, so a tag
	 * above 127 never matches.
	 */
	public static byte[]subTag(byte[]datas,int tag){
        int index=-1;
        for(int i=0;i<datas.length;i++){
            if(tag==datas[i]){
                index=i;
                break;
            }
        }
        if(index==-1){
            return datas;
        }else{
            byte[]nData=new byte[index];
            System.arraycopy(datas,0,nData,0,index);
            return nData;
        }

    }
    /**
     * Returns true at the first name whose expected reply appears in the printer's response, and
     * false otherwise.
     */
    public boolean CheckPrinter(String PRINTERNAME){
        try{
            Utilitys.Logcat("CheckPrinter...");
            byte[]rand=new byte[16];
            for (int i=0;i<16;i++){
                // Each random byte is between 1 and 100, so none is zero.
                rand[i]=(byte)(Math.random() * 100 + 1);
            }
            String[] p = PRINTERNAME.split(",");

            List<int[]> printerType = new ArrayList<>();
            for(int i = 0; i < p.length; i++){
                // A name that matches no known constant falls back to the PRINT_A300 table.
                int[] price = PrintConfig.PRINT_A300;
                if (PrinterHelper.PRINT_NAME_A300.equals(p[i]))
                {
                    price = PrintConfig.PRINT_A300;
                } else if (PrinterHelper.PRINT_NAME_A310.equals(p[i]))
                {
                    price = PrintConfig.PRINT_A310;
                } else if (PrinterHelper.PRINT_NAME_A330.equals(p[i]))
                {
                    price = PrintConfig.PRINT_A330;
                } else if (PrinterHelper.PRINT_NAME_A350.equals(p[i]))
                {
                    price = PrintConfig.PRINT_A350;
                } else if (PrinterHelper.PRINT_NAME_A388.equals(p[i]))
                {
                    price = PrintConfig.PRINT_A388;
                } else if (PrinterHelper.PRINT_NAME_A390.equals(p[i]))
                {
                    price = PrintConfig.PRINT_A390;
                } else if (PrinterHelper.PRINT_NAME_BMA3.equals(p[i]))
                {
                    price = PrintConfig.PRINT_BMA3;
                } else if (PrinterHelper.PRINT_NAME_F35.equals(p[i]))
                {
                    price = PrintConfig.PRINT_F35;
                } else if (PrinterHelper.PRINT_NAME_300BU.equals(p[i]))
                {
                    price = PrintConfig.PRINT_300BU;
                } else if (PrinterHelper.PRINT_NAME_A398.equals(p[i]))
                {
                    price = PrintConfig.PRINT_A398;
                } else if (PrinterHelper.PRINT_NAME_BMAU32S_SC.equals(p[i]))
                {
                    price = PrintConfig.PRINT_BMAU32S_SC;
                }
                printerType.add(price);
            }
            List<byte[]> MD5Result = new ArrayList<>();
            byte[]buffer;
            for(int i = 0;i < printerType.size(); i++){
                // A null from md5.check ends the check at once with false.
                buffer= md5.check(rand, printerType.get(i));
                if(buffer == null){
                    Log.e("Print", "MD5Return==null");
                    return false;
                }
                if (Config.isLog) {
                    Logcat("MD5Rand:" + Utilitys.bytetohex(rand));
                    Logcat("MD5Return:" + Utilitys.bytetohex(buffer));
                }
                MD5Result.add(buffer);
            }

            // The frame is three 0x1b bytes followed by the 16 random bytes.
            byte[] writer = new byte[3 + 16];
            writer[0] = (byte) 0x1b;
            writer[1] = (byte) 0x1b;
            writer[2] = (byte) 0x1b;

            for (int i = 0; i < 16; i++) {
                writer[3 + i] = rand[i];
            }
            if (PrinterHelper.writeData(writer) == -1) {
                Log.d("Print", "CheckPrinterNot Right Printer.Write Error!");
                return false;
            }
            // Waits up to 2 seconds. An empty reply leads to one resend and one more read.
            buffer = PrinterHelper.readData(2);
            int result = buffer.length;
            if (buffer == null || buffer.length == 0) {
                //重传一次。
                if (PrinterHelper.writeData(writer) > 0) {
                    buffer = PrinterHelper.readData(2);
                    if (buffer == null || buffer.length == 0) {
                        Log.e("Print", "PrinterReturn==null");
                        return false;
                    }
                } else {
                    return false;
                }
            }
            if (Config.isLog) {
                Logcat("PrinterReturn:" + Utilitys.bytetohex(buffer));
            }
            // MD5Result lines up with p, because both got one entry per name in the same order.
            for(int i = 0;i < p.length; i++) {
                String name = p[i];
                if(PrinterHelper.PRINT_NAME_A388.equals(name)
                        || PrinterHelper.PRINT_NAME_A390.equals(name)
                        || PrinterHelper.PRINT_NAME_F35.equals(name)){
                    // For these three names, the reply must also contain the name's own bytes as
                    // hex. Matching spaced hex strings can only line up on byte boundaries.
                    if ((Utilitys.bytetohex(buffer)).contains(Utilitys.bytetohex(MD5Result.get(i))) && (Utilitys.bytetohex(buffer)).contains(Utilitys.bytetohex(name.getBytes()))) {
                        Log.d("Print", "CheckPrinterRight Printer succeed.");
                        return true;
                    } else {
                        Log.d("Print", "CheckPrinterNot Right PrinterReturn:" + Utilitys.bytetohex(buffer));
                        Log.d("Print", "CheckPrinterNot Right MD5Return:" + Utilitys.bytetohex(MD5Result.get(i)));
                    }
                }else {
                    if ((Utilitys.bytetohex(buffer)).contains(Utilitys.bytetohex(MD5Result.get(i)))) {
                        Log.d("Print", "CheckPrinterRight Printer succeed.");
                        return true;
                    } else {
                        Log.d("Print", "CheckPrinterNot Right PrinterReturn:" + Utilitys.bytetohex(buffer));
                        Log.d("Print", "CheckPrinterNot Right MD5Return:" + Utilitys.bytetohex(MD5Result.get(i)));
                    }
                }
            }
            Log.d("Print", "CheckPrinterNot Right Printer.Write Error!");
        }
        catch (Exception e){
        }
        // Any exception, such as a null name list, also ends here with false.
        return false;
    }
}
