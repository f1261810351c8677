/*
 * Lets a subclass veto changes to an ArrayList: each overridden mutator calls ensureMutable before
 * delegating, so an exception thrown there leaves the list unchanged. Because ensureMutable
 * returns void, throwing is the only way an implementation can refuse a change; returning normally
 * lets it go through. Reads pass straight to ArrayList.
 */
package app.util.collection;

import java.util.ArrayList;
import java.util.Collection;

public abstract class GuardedArrayList<E> extends ArrayList<E> {

    /**
     * The capacity only pre-sizes the backing array; the list starts empty, and ArrayList throws
     * IllegalArgumentException for a negative value.
     */
    public GuardedArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public boolean add(E object) {
        ensureMutable();
        return super.add(object);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    protected void removeRange(int start, int end) {
        // removeRange is protected, so this guard applies to calls from subclasses, from classes
        // in this package and from ArrayList itself.
        ensureMutable();
        super.removeRange(start, end);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int index, E object) {
        ensureMutable();
        return super.set(index, object);
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public boolean remove(Object object) {
        ensureMutable();
        return super.remove(object);
    }

    // Called before every modification of the list.
    public abstract void ensureMutable();
}
