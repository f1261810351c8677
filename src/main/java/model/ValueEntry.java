/*
 * Database-mapped integer entry that ignores unknown stored fields. Equality and hash depend only
 * on value, so entries that differ in id or time compare equal.
 */
package model;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class ValueEntry {
	public int value;
	public int id;
	public long declare_time;

	public ValueEntry() {
	}

	public ValueEntry(int value) {
		this.value = value;
		this.id = -50;
		this.declare_time = 0;
	}

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ValueEntry && value == ((ValueEntry) obj).value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
