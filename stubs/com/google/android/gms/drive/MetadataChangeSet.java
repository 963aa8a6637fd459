// Stand-in for Google Play services' MetadataChangeSet (play-services-drive, not served here): the
// title and MIME type a new file gets, stored beside it as properties.
package com.google.android.gms.drive;

import java.util.Properties;

public class MetadataChangeSet {

	final Properties properties_;

	private MetadataChangeSet(Properties properties) {
		properties_ = properties;
	}

	public static class Builder {
		private final Properties properties_ = new Properties();

		public Builder setMimeType(String mimeType) {
			properties_.setProperty("mimeType", mimeType);
			return this;
		}

		public Builder setTitle(String title) {
			properties_.setProperty("title", title);
			return this;
		}

		public MetadataChangeSet build() {
			return new MetadataChangeSet(properties_);
		}
	}
}
