/*
 * Wires each view field of the return/after-sale list screen to its view in the inflated layout,
 * and clears those fields again. bind looks up every id through the Finder and casts the result to
 * the field's declared type. unbind sets all eight fields back to null. The activity triggers bind
 * by calling ButterKnife.bind(this) right after setContentView, so every id must already exist in
 * that layout.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;

public class ReturnAndAfterSaleActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.ReturnAndAfterSaleActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the layout, and the quoted field text names
        // the field in that error. castView then converts the plain View to the field's type, for
        // example Button for settingBtn.
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
        target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
        view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
        target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
        view = finder.findRequiredView(source, R.id.rb_ing, "field 'rbIng'");
        target.rbIng = finder.castView(view, R.id.rb_ing, "field 'rbIng'");
        view = finder.findRequiredView(source, R.id.rb_finished, "field 'rbFinished'");
        target.rbFinished = finder.castView(view, R.id.rb_finished, "field 'rbFinished'");
        view = finder.findRequiredView(source, R.id.rg_order, "field 'rgOrder'");
        target.rgOrder = finder.castView(view, R.id.rg_order, "field 'rgOrder'");
        view = finder.findRequiredView(source, R.id.plv_data, "field 'plvData'");
        target.plvData = finder.castView(view, R.id.plv_data, "field 'plvData'");
        view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.viewEmpty = finder.castView(view, R.id.view_empty, "field 'viewEmpty'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, so they are not held
        // after teardown. This must list every field that bind sets.
        target.tvHeaderTitle = null;
        target.settingBtn = null;
        target.btnHeaderBack = null;
        target.rbIng = null;
        target.rbFinished = null;
        target.rgOrder = null;
        target.plvData = null;
        target.viewEmpty = null;
    }
}
