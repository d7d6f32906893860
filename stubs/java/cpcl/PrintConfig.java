// Stands in for the HPRT CPCL SDK's cpcl.PrintConfig: per-model keys for the printer check (Utilitys.CheckPrinter, md5.check).
package cpcl;

public class PrintConfig {
    public static final int[] PRINT_A300 = key(PrinterHelper.PRINT_NAME_A300);
    public static final int[] PRINT_A310 = key(PrinterHelper.PRINT_NAME_A310);
    public static final int[] PRINT_A330 = key(PrinterHelper.PRINT_NAME_A330);
    public static final int[] PRINT_A350 = key(PrinterHelper.PRINT_NAME_A350);
    public static final int[] PRINT_A388 = key(PrinterHelper.PRINT_NAME_A388);
    public static final int[] PRINT_A390 = key(PrinterHelper.PRINT_NAME_A390);
    public static final int[] PRINT_A398 = key(PrinterHelper.PRINT_NAME_A398);
    public static final int[] PRINT_BMA3 = key(PrinterHelper.PRINT_NAME_BMA3);
    public static final int[] PRINT_BMAU32S_SC = key(PrinterHelper.PRINT_NAME_BMAU32S_SC);
    public static final int[] PRINT_F35 = key(PrinterHelper.PRINT_NAME_F35);
    public static final int[] PRINT_300BU = key(PrinterHelper.PRINT_NAME_300BU);

    /** A model's key is its name's character codes, so every model gets a distinct key. */
    private static int[] key(String model) {
        int[] k = new int[model.length()];
        for (int i = 0; i < k.length; i++) {
            k[i] = model.charAt(i);
        }
        return k;
    }
}
