/*
 * Formats chart values with the pattern "#0.00", which always gives two decimals and at least one
 * integer digit and adds no percent sign, so 0.5 becomes "0.50".
 */
package com.calranor.baicaimerchant.util;

import com.github.mikephil.charting.utils.PercentFormatter;

import java.text.DecimalFormat;

/*
 * 格式化数值，保留两位小数
 * */
public class BaiCaiFormatter extends PercentFormatter{
    protected DecimalFormat mFormat;

    public BaiCaiFormatter() {
        mFormat = new DecimalFormat("#0.00");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
