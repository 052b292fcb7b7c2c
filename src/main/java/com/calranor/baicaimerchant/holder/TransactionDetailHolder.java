/*
 * Shows one order item row with its image, name, price, and an editable count plus unit, and
 * writes edits of the count back to the item. The constructor registers the holder with the
 * default EventBus. onEvent switches the count field between editable and read-only, and
 * unregisters on its context's event. initView binds the views and must run before refreshView,
 * which fills them from mData and attaches a TextWatcher that corrects the typed text, then checks
 * and stores it.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.common.Constants;
import com.calranor.baicaimerchant.entity.OrderItemListBean;
import com.calranor.baicaimerchant.util.DataFormat;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

public class TransactionDetailHolder extends BaseHolder<OrderItemListBean> {
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_x)
    TextView tvX;
    @Bind(R.id.et_count)
    EditText etCount;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    private Context mContext;
    private View rootView;
    private TextWatcher countWatcher;

    public TransactionDetailHolder(Context mContext) {
        this.mContext = mContext;
        // Registration happens once per holder, so each row stays subscribed until the context
        // itself is posted to the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void refreshView() {
        Glide.with(mContext).load(ImageURLUtil.getRealURLPath(mData.getImgPath())).error(R.drawable.index_list_default).centerCrop().into(ivLogo);
        tvName.setText(mData.getName());
        // An item without a package unit shows the plain unit. Otherwise it shows the package with
        // its contents: package "Box", amount 10 and unit "kg" give "Box(10kg)". The count text is
        // the same in both branches.
        if (StringUtil.isEmpty(mData.getPackageUnitId())){
            etCount.setText(DataFormat.handleWeight(mData.getQuantity(),"0"));
            tvUnit.setText(mData.getUnitName());
        }else {
            etCount.setText(DataFormat.handleWeight(mData.getQuantity(),"0"));
            tvUnit.setText(mData.getPackageName()+"("+mData.getUnitAmount()+mData.getUnitName()+")");
        }
        // Rounded half up to two decimals: "12.5" shows as "￥12.50", "2.125" as "￥2.13".
        tvMoney.setText("￥"+new BigDecimal(mData.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
        // One watcher per row: the one added by an earlier refresh is removed first.
        etCount.removeTextChangedListener(countWatcher);
        etCount.addTextChangedListener(countWatcher = new TextWatcher() {
            int editStart;
            int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than two digits after the point are cut, not rounded, so "1.239" becomes
                // "1.23". Each setText here runs this watcher again on the new text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etCount.setText(s);
                        etCount.setSelection(s.length());
                    }
                }
                // A leading point gets a zero in front, so ".5" becomes "0.5".
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    etCount.setText(s);
                    etCount.setSelection(s.length());
                }
                // A leading zero followed by anything but a point keeps only the zero, so "05"
                // becomes "0" and whole numbers have no leading zeros.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etCount.setText(s.subSequence(0, 1));
                        etCount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A text that onTextChanged has already replaced by setText is no longer shown, so
                // its value is neither checked nor stored: "3.456" stores "3.45", as shown.
                if (s != etCount.getText()) {
                    return;
                }
                // Text that BigDecimal cannot parse makes its constructor throw, and the catch
                // swallows this, so nothing is stored for that text.
                try {
                    // Counts of 1000 or more are refused by deleting the character just before the
                    // cursor. Typing a fourth digit after "999" gives "9999", which goes back to
                    // "999".
                    if (s.length() > 0
                            && new BigDecimal(s.toString().trim())
                            .compareTo(new BigDecimal(
                                    "1000")) >= 0) {
                        editStart = etCount
                                .getSelectionStart();
                        editEnd = etCount.getSelectionEnd();
                        ToastUtils.toastShort(mContext,"数量应该小于1000");
                        s.delete(editStart - 1, editEnd);
                        etCount.setText(s);
                        etCount.setSelection(s.length());
                    } else if (!StringUtil.isEmpty(s.toString())
                            && !s.toString().equals(".")) {
                        mData.setQuantity(s.toString());
                    }
                } catch (Exception e) {

                }
            }
        });
    }


    @Override
    public View initView() {
        rootView = inflate(R.layout.item_transaction_detail);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * "ORDER_EDIT" makes the count editable with an input background. "ORDER_FINISH" disables it,
     * drops focus and clears the background. The holder's own screen, posted when it is destroyed,
     * unregisters the holder. Any other event is ignored.
     */
    public void onEvent(Object event) {
        // The event's toString is compared, so any posted object whose text equals a constant
        // triggers that branch. The event must not be null.
        if (Constants.ORDER_EDIT.equals(event.toString())) {
            etCount.setEnabled(true);
            etCount.setFocusable(true);
            etCount.setBackgroundResource(R.drawable.iforminput_bg);
        }else if (Constants.ORDER_FINISH.equals(event.toString())){
            etCount.setEnabled(false);
            etCount.clearFocus();
            etCount.setFocusable(false);
            etCount.setBackgroundResource(android.R.drawable.screen_background_light_transparent);

        }else if (event == mContext){
            EventBus.getDefault().unregister(this);
        }
    }
}
