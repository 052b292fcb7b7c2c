/*
 * Lets the user choose the Bluetooth printer that printing will use. The receiver registered in
 * initData sends six system broadcasts to the BtInterface callbacks, and each of them keeps the
 * on-screen list current. devices and deviceTexts stay in step because refreshList rebuilds every
 * text from devices and from the stored address. pairingDevice links a tap on an unpaired device
 * to the bond-state broadcast that arrives later. initVariables must run before initData, because
 * initData checks btAdapter for null. onDestroy applies the same null check, so it undoes
 * registration only when it happened.
 */
package com.calranor.baicaimerchant.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.print.PrintUtil;
import com.calranor.baicaimerchant.print.bt.BtInterface;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙打印机绑定：列出已配对和搜索到的设备，点击已配对的设备即绑定为打印机，点击未配对的设备先配对，
 * 配对成功后绑定。绑定的地址存在 PrintUtil.BT_ADDRESS 下，BtService 打印时使用。
 */
public class BondBtActivity extends BaseBossActivity implements View.OnClickListener, BtInterface {

    private Button btnHeaderBack;
    private TextView tvHeaderTitle;
    private Button btnSearch;
    private ListView lvDevice;

    /**
     * Null on a device without Bluetooth; initData then closes the screen before anything else
     * touches it.
     */
    private BluetoothAdapter btAdapter;
    /**
     * Row order of the list: a tapped position indexes this list directly, which works because
     * refreshList builds deviceTexts in the same order.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * mAdapter holds this list itself, so refreshList clears and refills it instead of assigning a
     * new list.
     */
    private List<String> deviceTexts = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    /**
     * The device the user chose to pair; it is bound once its bond completes.
     */
    private BluetoothDevice pairingDevice;

    /**
     * Registered only once btAdapter is known to exist; each action goes to the matching
     * BtInterface method and any other action is ignored.
     */
    private BroadcastReceiver btReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                btFoundDevice(intent);
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                btBondStatusChange(intent);
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                btPairingRequest(intent);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                btStatusChanged(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                btStartDiscovery(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                btFinishDiscovery(intent);
            }
        }
    };

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_bond_bt);
        // getDefaultAdapter returns null when the hardware has no Bluetooth.
        btAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public void initViews() {
        btnHeaderBack = (Button) findViewById(R.id.btn_header_back);
        tvHeaderTitle = (TextView) findViewById(R.id.tv_header_title);
        btnSearch = (Button) findViewById(R.id.btn_search);
        lvDevice = (ListView) findViewById(R.id.lv_device);
        tvHeaderTitle.setText("蓝牙打印机");
        btnHeaderBack.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, deviceTexts);
        lvDevice.setAdapter(mAdapter);
        lvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BluetoothDevice device = devices.get(position);
                // An already bonded device is bound at once, because no bond broadcast will follow
                // for it.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    bindPrinter(device);
                } else {
                    // The scan is stopped so it does not run alongside pairing.
                    btAdapter.cancelDiscovery();
                    // Remembered so btBondStatusChange can tell this device's result from other
                    // bond changes.
                    pairingDevice = device;
                    device.createBond();
                    ToastUtils.toastShort(context, "正在配对");
                }
            }
        });
    }

    @Override
    public void initData() {
        if (btAdapter == null) {
            ToastUtils.toastShort(context, "本机不支持蓝牙");
            finish();
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered before asking to enable Bluetooth, so the STATE_ON broadcast after the user
        // agrees reaches btStatusChanged and loads the paired devices.
        registerReceiver(btReceiver, filter);
        if (btAdapter.isEnabled()) {
            loadBondedDevices();
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 100);
        }
    }

    /**
     * Starts the list over with the paired devices; found ones are added as discovery reports them.
     */
    private void loadBondedDevices() {
        // Clearing also drops devices found by an earlier scan, so each search starts from the
        // paired set.
        devices.clear();
        devices.addAll(btAdapter.getBondedDevices());
        refreshList();
    }

    private void refreshList() {
        // The stored address is read on every refresh; the "" default matches no real address, so
        // with nothing bound no row shows 已绑定.
        String bound = (String) ShareUtils.getParam(context, PrintUtil.BT_ADDRESS, "");
        deviceTexts.clear();
        for (BluetoothDevice device : devices) {
            String state;
            // Checked before the bond state, so the bound printer shows 已绑定 even though it is also
            // paired.
            if (device.getAddress().equals(bound)) {
                state = "已绑定";
            } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                state = "已配对";
            } else {
                state = "未配对";
            }
            // getName can be null for a device that has not reported its name, which would
            // otherwise print "null".
            String name = device.getName() == null ? "" : device.getName();
            // A paired device named P shows as "P（已配对）" with its address on the second line.
            deviceTexts.add(name + "（" + state + "）\n" + device.getAddress());
        }
        mAdapter.notifyDataSetChanged();
    }

    private void bindPrinter(BluetoothDevice device) {
        // Overwrites any earlier address, so only one printer is bound at a time.
        ShareUtils.setParam(context, PrintUtil.BT_ADDRESS, device.getAddress());
        ToastUtils.toastShort(context, "绑定成功");
        refreshList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.btn_search:
                // With Bluetooth off the tap asks to turn it on instead of scanning; a tap during
                // a running scan does nothing.
                if (!btAdapter.isEnabled()) {
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 100);
                } else if (!btAdapter.isDiscovering()) {
                    loadBondedDevices();
                    btAdapter.startDiscovery();
                }
                break;
        }
    }

    @Override
    public void btFoundDevice(Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // BluetoothDevice equality compares addresses, so a device that discovery reports more
        // than once is listed once.
        if (!devices.contains(device)) {
            devices.add(device);
            refreshList();
        }
    }

    @Override
    public void btBondStatusChange(Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        // equals is false while pairingDevice is null, so bond changes that nobody started only
        // refresh the labels.
        if (device.equals(pairingDevice) && state == BluetoothDevice.BOND_BONDED) {
            pairingDevice = null;
            bindPrinter(device);
        } else if (device.equals(pairingDevice) && state == BluetoothDevice.BOND_NONE) {
            pairingDevice = null;
            ToastUtils.toastShort(context, "配对失败");
            refreshList();
        } else {
            // Intermediate states such as BOND_BONDING and changes on other devices only update
            // the state labels.
            refreshList();
        }
    }

    @Override
    public void btPairingRequest(Intent intent) {
        // The system shows its own dialog for the PIN or confirmation; nothing to do here.
    }

    @Override
    public void btStatusChanged(Intent intent) {
        // Transitional states (turning on or off) fall through and leave the list as it is.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        if (state == BluetoothAdapter.STATE_ON) {
            loadBondedDevices();
        } else if (state == BluetoothAdapter.STATE_OFF) {
            devices.clear();
            refreshList();
        }
    }

    @Override
    public void btStartDiscovery(Intent intent) {
        btnSearch.setText("正在搜索...");
    }

    @Override
    public void btFinishDiscovery(Intent intent) {
        btnSearch.setText("搜索设备");
    }

    @Override
    protected void onDestroy() {
        if (btAdapter != null) {
            // Guarded like initData: the receiver is registered only when btAdapter exists, and
            // unregistering one that was never registered would throw.
            btAdapter.cancelDiscovery();
            unregisterReceiver(btReceiver);
        }
        super.onDestroy();
    }
}
