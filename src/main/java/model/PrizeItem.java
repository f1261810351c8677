package model;

import lc.e_2;
import lc.h_2;

public class PrizeItem {

	public int id;
	public String name;
	public String platform;
	public int prize;
	public String image;

	public Object timestamp = h_2.a;

	public @e_2
	long getTimestampCreatedLong() {
		// Only valid once timestamp holds a Long. Otherwise the cast throws.
		return (Long) timestamp;
	}
}
