// Stand-in for InMobi's SDK class InMobiSdk (the real SDK cannot be had here): init records the
// account id; a null or empty one is refused.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {

	private static String accountId;

	public static void init(Context context, String accountId) {
		if (accountId == null || accountId.isEmpty())
			throw new IllegalArgumentException("InMobi account id is empty");
		InMobiSdk.accountId = accountId;
	}
}
