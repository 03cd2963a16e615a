// Stand-in for Google Mobile Ads' SDK class AdRequest (the real SDK cannot be had here): a request holding the birthday, gender and keywords its Builder was given.
package com.google.android.gms.ads;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private final Date birthday;
    private final int gender;
    private final Set<String> keywords;

    protected AdRequest(Builder builder) {
        this.birthday = builder.birthday;
        this.gender = builder.gender;
        this.keywords = new LinkedHashSet<String>(builder.keywords);
    }

    public Date getBirthday() {
        return birthday;
    }

    /** 0 (AdMob's "unknown") when no gender was set. */
    public int getGender() {
        return gender;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public static class Builder {

        private Date birthday;
        private int gender;
        private final Set<String> keywords = new LinkedHashSet<String>();

        public Builder setBirthday(Date birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
