/*
 * Plain data record for a named group with an image and a list of prize items.
 */
package model;

import java.util.List;

public class UserGroup {

	public int id;
	public String name;
	public String image;
	public List<PrizeItem> users;
}
