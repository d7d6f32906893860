/*
 * Static helpers for byte data: joining a list of byte arrays into one array, turning boxed byte
 * lists into arrays, reading whole streams into arrays, and printing bytes as space-separated
 * decimals.
 */
package cpcl.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BytesUtils {
	public static byte[] byteListToByteArray(List<Byte> bytes)
	{
		int arrSize=bytes.size();
		byte[] rVal=new byte[arrSize];
		for(int i=0;i<arrSize;i++){
			rVal[i]=bytes.get(i);
		}
		return rVal;
	}
	public static String byteToString(byte[] bs) {
		String value = "";
		if (bs != null) {
			for (byte e : bs) {
				// Bytes print as signed decimals, so {-1, 10} gives "-1 10 ".
				value += e + " ";
			}
		}
		return value;
	}
	public static byte[] inputStreamToByte(InputStream is) throws IOException {
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		int ch;
		// Reads one byte at a time to the end of the stream and leaves the stream open.
		while ((ch = is.read()) != -1) {
			bytestream.write(ch);
		}
		byte imgdata[] = bytestream.toByteArray();
		bytestream.close();
		return imgdata;
	}

	public static byte[] listToBytes(List<byte[]>rawBytes){
		// A null or empty list gives null rather than an empty array.
		if(rawBytes==null || rawBytes.size()==0)
			return null;
		List<Byte> subBuffers=new ArrayList<Byte>();
		for(int i=0;i<rawBytes.size();i++)
		{
			for(int j=0;j<rawBytes.get(i).length;j++)
			{
				subBuffers.add(rawBytes.get(i)[j]);
			}
		}
		return byteListToByteArray(subBuffers);
	}
}
