/*
 * Runs Bluetooth printing on the IntentService worker thread. For each print intent it reads the
 * saved printer address, opens an RFCOMM socket with the Serial Port Profile UUID, writes the text
 * as GBK and closes the socket in finally. The outcome reaches callers only as an EventBus toast
 * event, never as a return value.
 */
package com.calranor.baicaimerchant.service;

import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.calranor.baicaimerchant.print.PrintMsgEvent;
import com.calranor.baicaimerchant.print.PrintUtil;
import com.calranor.baicaimerchant.print.PrinterMsgType;
import com.calranor.baicaimerchant.share.ShareUtils;

import de.greenrobot.event.EventBus;

import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙打印服务：把 PrintService 渲染好的文本发给绑定的打印机。
 * Each "action_print" intent opens an RFCOMM (serial port) connection to the printer stored
 * under PrintUtil.BT_ADDRESS, writes the "print_extra" text in GBK and closes it. The outcome
 * is posted as a PrintMsgEvent of type MESSAGE_TOAST.
 */
public class BtService extends IntentService {

    public static final String ACTION_PRINT = "action_print";
    public static final String PRINT_EXTRA = "print_extra";

    /**
     * The standard Serial Port Profile UUID, which serial-style Bluetooth printers accept for
     * RFCOMM connections.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public BtService() {
        super("BtService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or any other action is ignored and posts no event.
        if (intent != null && ACTION_PRINT.equals(intent.getAction())) {
            print(intent.getStringExtra(PRINT_EXTRA));
        }
    }

    private void print(String text) {
        String address = (String) ShareUtils.getParam(this, PrintUtil.BT_ADDRESS, "");
        BluetoothSocket socket = null;
        try {
            // An empty or malformed saved address makes getRemoteDevice throw
            // IllegalArgumentException, which ends in the failure toast below.
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // connect() blocks until connected or throws, which is acceptable because
            // onHandleIntent runs off the main thread.
            socket.connect();
            OutputStream out = socket.getOutputStream();
            out.write(text.getBytes("GBK"));
            out.flush();
            EventBus.getDefault().post(new PrintMsgEvent(PrinterMsgType.MESSAGE_TOAST, "打印完成"));
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new PrintMsgEvent(PrinterMsgType.MESSAGE_TOAST, "打印失败，请检查打印机"));
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
