// Stand-in for Smaato's SDK class AdSettings (the real SDK cannot be had here): the numeric publisher
// and ad space ids of one ad request.
package com.smaato.soma;

public class AdSettings {
	private long publisherId;
	private long adspaceId;

	public void setPublisherId(long publisherId) {
		this.publisherId = publisherId;
	}

	public long getPublisherId() {
		return publisherId;
	}

	public void setAdspaceId(long adspaceId) {
		this.adspaceId = adspaceId;
	}

	public long getAdspaceId() {
		return adspaceId;
	}
}
