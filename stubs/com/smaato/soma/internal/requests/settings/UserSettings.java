// Stand-in for Smaato's SDK class UserSettings (the real SDK cannot be had here): keeps the user's
// age, gender and keyword list for a request.
package com.smaato.soma.internal.requests.settings;

public class UserSettings {
	public enum Gender {
		MALE, FEMALE
	}

	private int age;
	private Gender userGender;
	private String keywordList;

	public void setAge(int age) {
		this.age = age;
	}

	public int getAge() {
		return age;
	}

	public void setUserGender(Gender userGender) {
		this.userGender = userGender;
	}

	public Gender getUserGender() {
		return userGender;
	}

	public void setKeywordList(String keywordList) {
		this.keywordList = keywordList;
	}

	public String getKeywordList() {
		return keywordList;
	}
}
