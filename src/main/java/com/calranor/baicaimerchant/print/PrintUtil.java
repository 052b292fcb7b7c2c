package com.calranor.baicaimerchant.print;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import com.calranor.baicaimerchant.activity.BondBtActivity;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.ToastUtils;

/**
 * 打印前检查蓝牙与绑定的打印机
 */
public class PrintUtil {

    /**
     * Address of the printer bound in BondBtActivity, read by BtService.
     */
    public static final String BT_ADDRESS = "bt_print_address";

    /**
     * True when Bluetooth is on and the bound printer is still paired. Otherwise asks to turn
     * Bluetooth on (request code 100, handled by the caller's onActivityResult) or opens
     * BondBtActivity, and returns false.
     */
    public static boolean isBindBtCustom(Context context, BluetoothAdapter btAdapter) {
        if (btAdapter == null) {
            ToastUtils.toastShort(context, "本机不支持蓝牙");
            return false;
        }
        if (!btAdapter.isEnabled()) {
            ((Activity) context).startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 100);
            return false;
        }
        String address = (String) ShareUtils.getParam(context, BT_ADDRESS, "");
        for (BluetoothDevice device : btAdapter.getBondedDevices()) {
            if (device.getAddress().equals(address)) {
                return true;
            }
        }
        ToastUtils.toastShort(context, "请先绑定蓝牙打印机");
        context.startActivity(new Intent(context, BondBtActivity.class));
        return false;
    }
}
