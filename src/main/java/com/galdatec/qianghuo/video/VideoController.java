package com.galdatec.qianghuo.video;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sits on top of the picture inside a {@link VideoViewLayout} and passes the player's state on to
 * its control components, the views that show play state to the user.
 */
public class VideoController extends FrameLayout {

    /**
     * Component to "private" flag: a private component lives in another layout (a page of the
     * list); it is only told the state, and it is dropped when the player is released, because the
     * player then moves on to another page.
     */
    private final Map<VideoView, Boolean> mComponents = new LinkedHashMap<>();
    private int mPlayState = VideoViewLayout.STATE_IDLE;

    public VideoController(Context context) {
        super(context);
    }

    /**
     * Adds a component. A component that is not private is shown inside the controller.
     */
    public void addControlComponent(VideoView component, boolean isPrivate) {
        if (component == null) {
            return;
        }
        // Adding the same component again only updates its private flag; the LinkedHashMap keeps
        // the order of first addition.
        mComponents.put(component, isPrivate);
        // A component that already has a parent is registered but not added again, since addView
        // would throw for it.
        if (!isPrivate && component.getParent() == null) {
            addView(component, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A new component gets the current state at once instead of waiting for the next change.
        component.onPlayStateChanged(mPlayState);
    }

    /**
     * Called by the player on each state change.
     */
    void setPlayState(int playState) {
        mPlayState = playState;
        for (VideoView component : mComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        // Private components are told IDLE first and dropped after, so they can reset before the
        // player moves to another page.
        if (playState == VideoViewLayout.STATE_IDLE) {
            removePrivateComponents();
        }
    }

    private void removePrivateComponents() {
        // Removal goes through the iterator to avoid a ConcurrentModificationException.
        for (Iterator<Map.Entry<VideoView, Boolean>> it = mComponents.entrySet().iterator(); it.hasNext(); ) {
            if (Boolean.TRUE.equals(it.next().getValue())) {
                it.remove();
            }
        }
    }
}
