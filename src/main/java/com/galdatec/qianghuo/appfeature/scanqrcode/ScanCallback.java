/*
 * Receives the text of one successful scan from the scanning screen.
 */
package com.galdatec.qianghuo.appfeature.scanqrcode;

public interface ScanCallback {
    void onResult(String result);
}
