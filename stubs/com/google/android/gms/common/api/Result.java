// Stand-in for Google Play services' Result (play-services, not served here): what every
// PendingResult delivers.
package com.google.android.gms.common.api;

public interface Result {
	Status getStatus();
}
