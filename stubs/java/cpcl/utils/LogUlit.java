// Stands in for the HPRT CPCL SDK's cpcl.utils.LogUlit: appends the bytes sent to the printer to a log file.
package cpcl.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogUlit {

    /**
     * Writes data to the app's external files dir/dir/fileName; does nothing without a Context or
     * external storage.
     */
    public static void writeFileToSDCard(Context context, byte[] data, String dir, String fileName,
                                         boolean append, boolean newLine) {
        if (context == null) {
            return;
        }
        File folder = context.getExternalFilesDir(dir);
        if (folder == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName), append)) {
            out.write(data);
            if (newLine) {
                out.write("\r\n".getBytes());
            }
        } catch (IOException e) {
            Log.e("LogUlit", "writeFileToSDCard --> " + e.getMessage());
        }
    }
}
