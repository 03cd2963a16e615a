// Stand-in for Inneractive's SDK class InneractiveUserConfig (the real SDK cannot be had here):
// holds the user's age and gender that it is given.
package com.inneractive.api.ads.sdk;

public class InneractiveUserConfig {

	public enum Gender {
		MALE,
		FEMALE
	}

	private int age;
	private Gender gender;

	public void setAge(int age) {
		this.age = age;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}
}
