package com.calranor.baicaimerchant.http;

/**
 * 网络请求回调接口
 */
public interface HttpCallBack {
	/**
	 * 请求成功
	 * 网络访问成功，执行业务操作,若服务器业务返回异常时（用户名不存在、密码不正确等情况时），这里应该显示出相关提示
	 * @param state rtnMsg的值
	 * @param response 返回的数据
	 */
	public void onSuccess(String state,String response);
	
	/**
	 * 网络访问失败，给出代码提示(msg可直接进行toast提醒)
	 * 数据解析失败/只将rtnMsg的值（具体失败原因）传过来显示
	 * @param msg
	 */
	public void onFailure(String msg);
}
