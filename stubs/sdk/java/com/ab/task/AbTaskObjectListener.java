// Stand-in for andbase (com.ab), which no registry serves: the work of an AbTaskItem, fetched
// off the main thread by getObject() and handed to update() on the main thread.
package com.ab.task;

public abstract class AbTaskObjectListener {

    /** Runs on a background thread; its result goes to update. */
    public abstract <T> T getObject();

    /** Runs on the main thread with what getObject returned. */
    public abstract <T> void update(T obj);
}
