// Stand-in for andbase (com.ab), which no registry serves: one unit of work for AbTask.
package com.ab.task;

public class AbTaskItem {

    private AbTaskObjectListener mListener;

    public AbTaskItem() {
    }

    public void setListener(AbTaskObjectListener listener) {
        mListener = listener;
    }

    public AbTaskObjectListener getListener() {
        return mListener;
    }
}
