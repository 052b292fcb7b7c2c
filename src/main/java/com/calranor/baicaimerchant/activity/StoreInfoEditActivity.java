/*
 * Lets the user edit one store setting and hands the new value back to the calling screen. An int
 * extra picks the setting: name, signature and hotline use a free text field, delivery fee uses a
 * numeric field with input limits, and the two time settings use a pair of start and end time
 * pickers. initViews relies on flag and data, which initVariables reads from the intent, so that
 * must run first. On save, the value goes back under the "content" extra with RESULT_OK, and the
 * back button finishes without setting any result.
 */
package com.calranor.baicaimerchant.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.math.BigDecimal;

public class StoreInfoEditActivity extends BaseBossActivity implements View.OnClickListener {

   @Bind(R.id.tv_header_title)
   TextView tvHeaderTitle;
   @Bind(R.id.settingBtn)
   Button settingBtn;
   @Bind(R.id.btn_header_back)
   Button btnHeaderBack;
   @Bind(R.id.header_root)
   RelativeLayout headerRoot;
   @Bind(R.id.et_content)
   EditText etContent;
   @Bind(R.id.ll_pei_song)
   LinearLayout llPeiSong;
   @Bind(R.id.ll_accept_time)
   LinearLayout llAcceptTime;
   @Bind(R.id.et_pei_song)
   EditText etPeiSong;
   @Bind(R.id.tv_time1)
   TextView tvTime1;
   @Bind(R.id.tv_time2)
   TextView tvTime2;
   /**
    * Selects the edited setting and is matched against the constants below; it is 0 when the extra
    * is absent, which matches none of them.
    */
   private int flag;
   /**
    * Starting text; only etContent receives it, even when the flag hides that field.
    */
   private String data;
   public static final int NAME = 1;
   public static final int SIGN = 2;
   public static final int HOTLINE = 3;
   public static final int DELIVERY_MONEY = 4;
   public static final int RECEIVE_TIME = 5;
   public static final int DELIVERY_TIME = 6;
   private String currentTitle;
   private String peisongfei;
   private String time1;
   private String time2;
   /**
    * The chosen start and end times. They stay 0 until a picker sets them, so an unset time counts
    * as 00:00 in the save check.
    */
   private int hour1;
   private int minute1;
   private int hour2;
   private int minute2;
   /**
    * Fee text from just before each edit, used by afterTextChanged to undo an entry of 100 or
    * more.
    */
   private String temp;

   @Override
   public void initVariables() {
      flag = getIntent().getIntExtra("flag", 0);
      data = getIntent().getStringExtra("data");
   }

   @Override
   public void initViews() {
      setContentView(R.layout.activity_store_info_edit);
      ButterKnife.bind(this);
      settingBtn.setText("保存");
      btnHeaderBack.setOnClickListener(this);
      settingBtn.setOnClickListener(this);
      // An empty or null extra leaves the field as the layout defines it.
      if (!TextUtils.isEmpty(data)) {
         etContent.setText(data);
         //移动光标至末尾
         etContent.setSelection(etContent.length());
      }
      // Any other flag matches no case, so the title stays null and visibility stays as the layout
      // sets it.
      switch (flag) {
         case NAME:
            currentTitle = "店铺名称";
            etContent.setVisibility(View.VISIBLE);
            llPeiSong.setVisibility(View.GONE);
            llAcceptTime.setVisibility(View.GONE);
            break;
         case SIGN:
            currentTitle = "店铺签名";
            etContent.setVisibility(View.VISIBLE);
            llPeiSong.setVisibility(View.GONE);
            llAcceptTime.setVisibility(View.GONE);
            break;
         case HOTLINE:
            currentTitle = "服务热线";
            etContent.setVisibility(View.VISIBLE);
            llPeiSong.setVisibility(View.GONE);
            llAcceptTime.setVisibility(View.GONE);
            break;
         case DELIVERY_MONEY:
            currentTitle = "配送费";
            etContent.setVisibility(View.GONE);
            llPeiSong.setVisibility(View.VISIBLE);
            llAcceptTime.setVisibility(View.GONE);
            break;
         case RECEIVE_TIME:
            currentTitle = "接单时间";
            etContent.setVisibility(View.GONE);
            llPeiSong.setVisibility(View.GONE);
            llAcceptTime.setVisibility(View.VISIBLE);
            break;
         case DELIVERY_TIME:
            currentTitle = "配送时间";
            etContent.setVisibility(View.GONE);
            llPeiSong.setVisibility(View.GONE);
            llAcceptTime.setVisibility(View.VISIBLE);
            break;
      }
      tvHeaderTitle.setText(currentTitle);
      // Each setText in this watcher changes the text again and so re-enters the watcher before
      // the current call returns.
      etPeiSong.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
               // Trims to two decimals. For "1.234" the dot is at index 1 and 5-1-1 = 3 digits
               // follow, so subSequence(0, 4) gives "1.23".
               if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                  s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                  etPeiSong.setText(s);
                  etPeiSong.setSelection(s.length());
               }
            }
            // A leading dot gets a zero in front, so ".5" becomes "0.5".
            if (s.toString().trim().startsWith(".")) {
               s = "0" + s;
               etPeiSong.setText(s);
               etPeiSong.setSelection(s.length());
            }
            // A leading zero followed by anything other than a dot collapses to "0". For example
            // "05" becomes "0", while "0.5" is kept.
            if (s.toString().startsWith("0")
                  && s.toString().trim().length() > 1) {
               if (!s.toString().substring(1, 2).equals(".")) {
                  etPeiSong.setText(s.subSequence(0, 1));
                  etPeiSong.setSelection(1);
               }
            }
         }

         public void beforeTextChanged(CharSequence s, int start, int count,
                                       int after) {
            temp = s.toString();
         }

         public void afterTextChanged(Editable s) {
            try {
               // Anything at or above 100 is rejected: with "10" in the field, typing "0" shows
               // the toast and restores "10" from temp. Text that BigDecimal cannot parse throws,
               // the catch ignores it, and the text stays as it is.
               if (s.length() > 0 && new BigDecimal(s.toString().trim()).compareTo(new BigDecimal("100")) >= 0) {
                  ToastUtils.toastShort(StoreInfoEditActivity.this, "数量应该小于100");
                  etPeiSong.setText(temp);
                  etPeiSong.setSelection(etPeiSong.length());
               } else if (s.length() == 0) {
                  // The refilled 0.00 is selected, so the next typed digit replaces it.
                  etPeiSong.setText("0.00");
                  etPeiSong.selectAll();
               }
            } catch (Exception e) {
            }
         }
      });
      tvTime1.setOnClickListener(this);
      tvTime2.setOnClickListener(this);
   }

   @Override
   public void initData() {
   }

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.settingBtn:
            // This local shadows the data field; it only carries the result back.
            Intent data = new Intent();
            switch (flag) {
               case DELIVERY_MONEY:
                  peisongfei = etPeiSong.getText().toString().trim();
                  if (TextUtils.isEmpty(peisongfei)) {
                     // A blank fee is returned as "0.00".
                     peisongfei = "0.00";
                  }
                  data.putExtra("content", peisongfei);
                  break;
               case RECEIVE_TIME:
                  // The end time may not be earlier than the start. Start 18:30 with end 18:15 has
                  // equal hours and 30 > 15, so the toast shows and the screen stays open with no
                  // result. Equal times pass.
                  if (hour1 > hour2 || (hour1 == hour2 && minute1 > minute2)) {
                     ToastUtils.toastShort(StoreInfoEditActivity.this, "最晚时间不能早于最早时间");
                     return;
                  }
                  // The result is the two displayed texts joined with a dash, for example
                  // "08:00-21:30". The check above uses the stored ints, not these texts.
                  time1 = tvTime1.getText().toString().trim();
                  time2 = tvTime2.getText().toString().trim();
                  data.putExtra("content", time1 + "-" + time2);
                  break;
               case DELIVERY_TIME:
                  if (hour1 > hour2 || (hour1 == hour2 && minute1 > minute2)) {
                     ToastUtils.toastShort(StoreInfoEditActivity.this, "最晚时间不能早于最早时间");
                     return;
                  }
                  time1 = tvTime1.getText().toString().trim();
                  time2 = tvTime2.getText().toString().trim();
                  data.putExtra("content", time1 + "-" + time2);
                  break;
               // Covers NAME, SIGN, HOTLINE and any unknown flag. This text is returned untrimmed,
               // unlike the fee and the times.
               default:
                  data.putExtra("content", etContent.getText().toString());
                  break;
            }
            setResult(RESULT_OK, data);
            finish();
            break;
         case R.id.btn_header_back:
            finish();
            break;
         case R.id.tv_time1:
            // The picker always opens at 8:00, whatever was picked before. The false argument
            // selects the 12-hour view; the callback still receives a 0–23 hour.
            TimePickerDialog timePicker1 = new TimePickerDialog(StoreInfoEditActivity.this, new TimePickerDialog.OnTimeSetListener() {
               @Override
               public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                  hour1 = hourOfDay;
                  minute1 = minute;
                  String hour;
                  // Pads both parts to two digits, so hour 9 and minute 5 display as "09:05".
                  if (hourOfDay < 10) {
                     hour = "0" + hourOfDay;
                  } else {
                     hour = "" + hourOfDay;
                  }
                  String minuteofhour;
                  if (minute < 10) {
                     minuteofhour = "0" + minute;
                  } else {
                     minuteofhour = "" + minute;
                  }
                  tvTime1.setText(hour + ":" + minuteofhour);
               }
            }, 8, 0, false);
            timePicker1.show();
            break;
         case R.id.tv_time2:
            // The same as the start picker, but it stores hour2 and minute2 and writes to tvTime2.
            TimePickerDialog timePicker2 = new TimePickerDialog(StoreInfoEditActivity.this, new TimePickerDialog.OnTimeSetListener() {
               @Override
               public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                  hour2 = hourOfDay;
                  minute2 = minute;
                  String hour;
                  if (hourOfDay < 10) {
                     hour = "0" + hourOfDay;
                  } else {
                     hour = "" + hourOfDay;
                  }
                  String minuteofhour;
                  if (minute < 10) {
                     minuteofhour = "0" + minute;
                  } else {
                     minuteofhour = "" + minute;
                  }
                  tvTime2.setText(hour + ":" + minuteofhour);
               }
            }, 8, 0, false);
            timePicker2.show();
            break;
      }
   }
}
