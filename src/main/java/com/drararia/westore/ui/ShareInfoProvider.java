package com.drararia.westore.ui;

/**
 * Supplies the app credentials and title that share actions use.
 */
public interface ShareInfoProvider {
	
	/**
	 * 获取appKey信息
	 * 
	 * @return appKey
	 */
	public String getAppKey();
	
	/**
	 * 获取appSecret信息
	 * 
	 * @return appSecret
	 */
	public String getAppSecret();
	
	/**
	 * 获取appToken信息
	 * 
	 * @return appToken
	 */
	public String getAppToken();
	
	/**
	 * 获取分享标题
	 * 
	 * @return title
	 */
	public String getTitle();
		
}
