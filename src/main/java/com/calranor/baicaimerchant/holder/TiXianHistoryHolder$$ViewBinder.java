/*
 * ButterKnife binder for TiXianHistoryHolder. bind copies the four views marked @Bind from the
 * inflated row into the holder's fields, and unbind sets each of them back to null.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class TiXianHistoryHolder$$ViewBinder<T extends TiXianHistoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name when the layout lacks the id, instead of
    // leaving the field null, and castView then gives the view the field's type.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.ll_tx_wx, "field 'llTxWx'");
    target.llTxWx = finder.castView(view, R.id.ll_tx_wx, "field 'llTxWx'");
  }

  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.tvAccount = null;
    target.llTxWx = null;
  }
}
