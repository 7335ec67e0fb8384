/*
 * Defines the notification message types, each pairing a numeric string code with a description,
 * and can list the constant names.
 */
package com.telraren.constants.notifier;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知类型.消息类型
 */
public enum NoticeTypeConstants {
	
	BORROW_STATUS_CHANGE("1","标状态改变通知"),
	TENDER_STATUS_CHANGE("2","用户持标状态改变通知"),
	USER_ACCOUNT_CHANGE("3","用户账户改变通知"),
	BANKCARD_OPERATE_CHANGE("4","用户绑卡/解卡操作通知"),
	CASHCHARGE_CHANGE("5","用户提现/充值操作通知"),
	REGISTER("6","用户注册通知"),
	LOGIN("7","用户登录通知"),
	IDENTIFICATION("8","用户认证信息改变通知");
	private final String type;
	private final String desc;
	
	private NoticeTypeConstants(String type,String desc){
		this.type=type;
		this.desc=desc;
	}
	
	public String getType() {
		return type;
	}

	public String getDesc() {
		return desc;
	}
	
	/**
	 * Returns a new list of constant names, not codes, in declaration order: BORROW_STATUS_CHANGE
	 * first, IDENTIFICATION last.
	 */
	public static List<String> nameAsList(){
		List<String> list=new ArrayList<String>();
		for(NoticeTypeConstants c:NoticeTypeConstants.values()){
			list.add(c.name());
		}
		return list;
	}
	
}
