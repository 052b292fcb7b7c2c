/*
 * Loads a print template from the app's assets into a String, copying it through a 1024-byte
 * buffer and decoding the collected bytes as UTF-8 only at the end.
 */
package com.calranor.baicaimerchant.print.templete;

import com.calranor.baicaimerchant.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 读取打印模板
 */
public class StringTemplateHelper {

    /**
     * The template assets/fileName as UTF-8 text; empty when it cannot be read.
     */
    public static String readTemplateFileAsString(String fileName) {
        try {
            InputStream in = BaseApplication.getContext().getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // Decoding once after every byte is collected keeps multi-byte UTF-8 characters that
            // straddle two buffer reads intact.
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
