/*
 * A serializable value object for one withdrawal account. It is filled either through the
 * five-argument constructor or through the no-argument constructor and the setters.
 */
package model;

import java.io.Serializable;

/** One withdrawal account of the member: a bank card, or an Alipay account when bankType is "2". */
public class BankCard implements Serializable {
	private String memberBankId;
	private String bankNum;
	private String bankName;
	private String realName;
	private String bankImg;
	private String bankType;

	/**
	 * Every field starts null, to be filled through the setters.
	 */
	public BankCard() {
	}

	/**
	 * Does not set bankType, which stays null and so is not "2"; an Alipay account needs
	 * setBankType("2") afterwards.
	 */
	public BankCard(String memberBankId, String bankNum, String bankName, String realName, String bankImg) {
		this.memberBankId = memberBankId;
		this.bankNum = bankNum;
		this.bankName = bankName;
		this.realName = realName;
		this.bankImg = bankImg;
	}

	public String getMemberBankId() {
		return memberBankId;
	}

	public void setMemberBankId(String memberBankId) {
		this.memberBankId = memberBankId;
	}

	public String getBankNum() {
		return bankNum;
	}

	public void setBankNum(String bankNum) {
		this.bankNum = bankNum;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getBankImg() {
		return bankImg;
	}

	public void setBankImg(String bankImg) {
		this.bankImg = bankImg;
	}

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}
}
