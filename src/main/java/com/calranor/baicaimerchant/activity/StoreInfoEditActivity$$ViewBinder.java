/*
 * Binds ten views of StoreInfoEditActivity by resource id into its package-visible fields, and
 * clears them again. bind looks up each id in source through the finder, which fails with the
 * given field description when the view is absent, then casts the view to the field's declared
 * type. unbind sets every one of those fields back to null, so the target stops holding the views.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class StoreInfoEditActivity$$ViewBinder<T extends StoreInfoEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines first finds the view and then casts
    // and stores it.
    View view;
    // The quoted field description only feeds the error message raised when the id is missing or
    // the cast fails; it does not pick the field.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.header_root, "field 'headerRoot'");
    target.headerRoot = finder.castView(view, R.id.header_root, "field 'headerRoot'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.ll_pei_song, "field 'llPeiSong'");
    target.llPeiSong = finder.castView(view, R.id.ll_pei_song, "field 'llPeiSong'");
    view = finder.findRequiredView(source, R.id.ll_accept_time, "field 'llAcceptTime'");
    target.llAcceptTime = finder.castView(view, R.id.ll_accept_time, "field 'llAcceptTime'");
    view = finder.findRequiredView(source, R.id.et_pei_song, "field 'etPeiSong'");
    target.etPeiSong = finder.castView(view, R.id.et_pei_song, "field 'etPeiSong'");
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tv_time2, "field 'tvTime2'");
  }

  /**
   * Clears exactly the ten fields assigned in bind, so a field added to one method must also be
   * added to the other.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.headerRoot = null;
    target.etContent = null;
    target.llPeiSong = null;
    target.llAcceptTime = null;
    target.etPeiSong = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
  }
}
