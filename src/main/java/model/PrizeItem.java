/*
 * Prize record mapped to Firebase. Its timestamp starts as the server-timestamp placeholder.
 */
package model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

public class PrizeItem {

	public int id;
	public String name;
	public String platform;
	public int prize;
	public String image;

	public Object timestamp = ServerValue.TIMESTAMP;

	public @Exclude
	long getTimestampCreatedLong() {
		return (Long) timestamp;
	}
}
