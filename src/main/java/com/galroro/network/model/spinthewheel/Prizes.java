/*
 * Describes one wheel segment. Equality and hashing use only the id, so two instances with the
 * same id count as one segment whatever their name or image.
 */
package com.galroro.network.model.spinthewheel;

/**
 * One segment of the wheel. Two prizes are equal when their ids are.
 */
public class Prizes {

    private Integer id;

    private String name;

    private String image;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because instanceof is used, a null argument fails here and returns false.
        if (!(o instanceof Prizes)) {
            return false;
        }
        Prizes other = (Prizes) o;
        // Two null ids count as equal; a null id never equals a set one.
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashing consistent with equals for null ids.
        return id != null ? id.hashCode() : 0;
    }

}
