/*
 * Turns PrineRel's user fields into each ad network's targeting object, applying the same three
 * rules every time. Age is sent only when above 0, gender only when it is 0 (male) or 1 (female),
 * and interests only when not null. With PrineRel's defaults (age 0, gender -1, no interests),
 * every result carries no targeting.
 */
package prinerel.sdk;

import prinerel.sdk.base.PrineRel;

import android.app.Activity;

import java.util.Calendar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.smaato.soma.internal.requests.settings.UserSettings;

/** Network request settings that carry PrineRel's age, gender and interests. */
public class PrineRelSDKSettings {

	public static boolean CHARTBOOST_WILL_DISPLAY = false;

	/** MoPub's keyword string, such as "m_age:25,m_gender:f,m_interests:music"; never null. */
	public static String getMopubKeywords() {
		PrineRel prineRel = PrineRel.getInstance();
		StringBuilder keywords = new StringBuilder();
		if (prineRel.getAge() > 0)
			keywords.append("m_age:").append(prineRel.getAge());
		// A comma is added only when something comes before, so gender alone gives "m_gender:m"
		// with no leading comma.
		if (prineRel.getGender() == 0 || prineRel.getGender() == 1)
			keywords.append(keywords.length() > 0 ? "," : "").append("m_gender:").append(prineRel.getGender() == 0 ? "m" : "f");
		if (prineRel.getInterests() != null)
			keywords.append(keywords.length() > 0 ? "," : "").append("m_interests:").append(prineRel.getInterests());
		return keywords.toString();
	}

	public static AdRequest.Builder getAdRequestBuilder(Activity activity) {
		return withUser(new AdRequest.Builder());
	}

	public static PublisherAdRequest.Builder getPublisherAdRequest(Activity activity) {
		return withUser(new PublisherAdRequest.Builder());
	}

	/**
	 * Bounded on AdRequest.Builder so both builders pass through one body, and each caller gets
	 * its own builder type back.
	 */
	private static <B extends AdRequest.Builder> B withUser(B builder) {
		PrineRel prineRel = PrineRel.getInstance();
		if (prineRel.getAge() > 0)
			builder.setBirthday(birthday(prineRel.getAge()));
		if (prineRel.getGender() == 0 || prineRel.getGender() == 1)
			builder.setGender(prineRel.getGender() == 0 ? AdRequest.GENDER_MALE : AdRequest.GENDER_FEMALE);
		if (prineRel.getInterests() != null)
			builder.addKeyword(prineRel.getInterests());
		return builder;
	}

	public static UserSettings getSmaatoUserSettings() {
		PrineRel prineRel = PrineRel.getInstance();
		UserSettings settings = new UserSettings();
		if (prineRel.getAge() > 0)
			settings.setAge(prineRel.getAge());
		if (prineRel.getGender() == 0 || prineRel.getGender() == 1)
			settings.setUserGender(prineRel.getGender() == 0 ? UserSettings.Gender.MALE : UserSettings.Gender.FEMALE);
		if (prineRel.getInterests() != null)
			settings.setKeywordList(prineRel.getInterests());
		return settings;
	}

	/**
	 * Counts back from the current moment: age 30 gives this day and time, 30 years ago. The date
	 * therefore shifts with each call.
	 */
	private static java.util.Date birthday(int age) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, -age);
		return calendar.getTime();
	}
}
