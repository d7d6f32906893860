// Stands in for the HPRT CPCL SDK's cpcl.Config: global switches read by WiFiOperator and Utilitys.
package cpcl;

public class Config {
    /** Challenge-response printer check on open (Utilitys.CheckPrinter); off, so any CPCL printer is accepted. */
    public static boolean isShake = false;
    /** Logs the printer check's random bytes and digests. */
    public static boolean isLog = false;
}
