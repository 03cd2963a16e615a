// Stand-in for Tappx's SDK class AdRequest (the real SDK cannot be had here): the user's gender, age
// and keywords sent with an interstitial load.
package com.tappx.sdk.android;

public class AdRequest {
	public enum Gender {
		MALE, FEMALE
	}

	private Gender gender;
	private int age;
	private String keywords;

	public AdRequest gender(Gender gender) {
		this.gender = gender;
		return this;
	}

	public AdRequest age(int age) {
		this.age = age;
		return this;
	}

	public AdRequest keywords(String keywords) {
		this.keywords = keywords;
		return this;
	}
}
